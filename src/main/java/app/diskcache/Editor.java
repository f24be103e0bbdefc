/*
 * Multi-purpose editor whose kind, set by the constructor, decides how source, buffer and owner
 * are used. Kind 0 edits a two-file journal Entry. Kind 1 holds a map and an OwnerCallback. Kind 2
 * edits a b_2 entry of a d_2 cache. Kind 3 walks the extension fields of an m_2 message and writes
 * them. commit and newSource assume kind 0, newFile assumes kind 2, and writeEntries assumes kind
 * 3, because each casts the shared fields to that kind's types.
 */
package app.diskcache;

import ai.r_2;

import androidx.datastore.preferences.protobuf.j0_2;

import app.compose.view.OwnerCallback;

import ck.b0_2;
import ck.g_2;
import ck.j_2;
import ck.k0_2;
import ck.l0_2;
import ck.m_2;
import ck.n_2;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okio.Path;

import qb.b_2;
import qb.d_2;

import t9.e_2;

public final class Editor {
	public int kind;
	public boolean closed;
	public final Object source;
	public Object buffer;
	public final Object owner;

	/*
	 * Kind 0: edits an entry of a journal; buffer marks which of its files were written.
	 */
	public Editor(Journal journal, Entry entry) {
		this.kind = 0;
		this.owner = journal;
		this.source = entry;
		this.buffer = new boolean[2];
	}

	/*
	 * Kind 2: edits an entry of a file based LRU cache.
	 */
	public Editor(d_2 diskLruCache, b_2 entry, int arg) {
		// arg is ignored; this constructor behaves like the two-argument one.
		this(diskLruCache, entry);

		this.kind = 2;
	}

	public Editor(d_2 diskLruCache, b_2 entry) {
		this.kind = 2;
		this.owner = diskLruCache;
		this.source = entry;
		// When entry.e is set, no flag array is made, and newFile then records nothing.
		this.buffer = (entry.e ? null : new boolean[diskLruCache.g]);
	}

	public Editor() {
		this.kind = 1;
		this.closed = false;
		this.source = new s.g_2();
		this.buffer = new HashMap<>();
		this.owner = new OwnerCallback(this, 2);
	}

	public Editor(m_2 result) {
		this(result, 0);

		this.kind = 3;
	}

	/*
	 * Kind 3: walks the extension fields of a message; buffer holds the next entry.
	 */
	public Editor(m_2 result, int empty) {
		this.kind = 3;
		this.owner = result;
		j_2 p = result.a;
		boolean lazy = p.c;
		b0_2 fields = p.a;
		// When p.c is set, the field iterator is wrapped in j0_2 with 1; otherwise the plain
		// iterator is used.
		this.source = lazy
				? new j0_2(((s.a) fields.e()).iterator(), 1)
				: ((s.a) fields.e()).iterator();
		Iterator iterator = (Iterator) this.source;
		// Primes buffer with the first entry. With no fields, buffer stays null and writeEntries
		// writes nothing.
		if (iterator.hasNext())
			this.buffer = (Map.Entry) iterator.next();
		this.closed = false;
	}

	public final void abort() {
		switch (this.kind) {
		case 0:
			// For kind 0, abort is a commit with false, so the journal discards this edit.
			commit(false);
			return;

		default:
			d_2.c((d_2) this.owner, this, false);
			return;
		}

	}

	public final void commit(boolean isCommitted) {
		Journal journal = (Journal) this.owner;
		synchronized (journal) {
			// A second commit or abort on the same kind 0 editor throws, because the first one set
			// closed.
			if (!!this.closed) {
				throw new IllegalStateException("editor is closed".toString());
			} else {
				// If the entry has since been given to another editor, this one is only closed and
				// the journal is left alone.
				if (r_2.i(((Entry) this.source).currentEditor, this)) {
					Journal.completeEdit(journal, this, isCommitted);
				}

				this.closed = true;
			}
		}
	}

	public final Path newSource(int index) {
		Journal journal = (Journal) this.owner;
		synchronized (journal) {
			if (!!this.closed) {
				throw new IllegalStateException("editor is closed".toString());
			} else {
				((boolean[]) this.buffer)[index] = true;
				Object dirtyFile = ((Entry) this.source).dirtyFiles.get(index);
				ParentCreatingFileSystem fileSystem = journal.fileSystem;
				Path file = (Path) dirtyFile;
				if (!fileSystem.exists(file)) {
					// Opening a sink on a missing dirty file creates it, so the caller always gets
					// an existing path.
					e_2.a(fileSystem.sink(file));
				}

				return file;
			}
		}
	}

	public final File newFile() {
		synchronized ((d_2) this.owner) {
			b_2 entry = (b_2) this.source;
			// Only the entry's current editor may get its file; a stale editor fails with
			// IllegalStateException.
			if (entry.f != this) {
				throw new IllegalStateException();
			} else {
				if (!entry.e) {
					((boolean[]) this.buffer)[0] = true;
				}
				File file = entry.d[0];

				// The cache directory is recreated if it was removed, so writing to the returned
				// file can succeed.
				if (!((d_2) this.owner).a.exists()) {
					((d_2) this.owner).a.mkdirs();
				}

				return file;
			}
		}
	}

	public final void writeEntries(int limit, g_2 out) {
		while (true) {
			Object current = this.buffer;
			// Writes fields in iteration order until the next one has number b at or above limit.
			// That field stays in buffer for a later call with a higher limit.
			if ((Map.Entry) current == null || ((n_2) ((Map.Entry) current).getKey()).b >= limit) {
				return;
			}
			n_2 field = (n_2) ((Map.Entry) this.buffer).getKey();
			int dataSize = 0;
			// When closed is set, a non-repeated MESSAGE field uses the grouped form with its
			// number written inside, not the plain tagged form.
			if (this.closed && field.c.a == l0_2.MESSAGE && !field.d) {
				ck.a value = (ck.a) ((Map.Entry) this.buffer).getValue();
				out.x(1, 3);
				out.x(2, 0);
				out.v(field.b);
				out.o(3, value);
				out.x(1, 4);
			} else {
				Object value = ((Map.Entry) this.buffer).getValue();
				k0_2 fieldType = field.c;
				int number = field.b;
				if (field.d) {
					List repeatedValue = (List) value;
					if (field.e) {
						// packed: tag, total size, then the elements without tags
						out.x(number, 2);
						for (Object element : repeatedValue) {
							// Sizes are summed before any element is written, because the length
							// must precede the data; elements of 1, 2 and 1 bytes give dataSize 4.
							dataSize += j_2.c(fieldType, element);
						}
						out.v(dataSize);
						for (Object element : repeatedValue) {
							j_2.m(out, fieldType, element);
						}
					} else {
						// Unpacked repeated fields repeat the tag for every element.
						for (Object element : repeatedValue) {
							j_2.l(out, fieldType, number, element);
						}
					}
				} else {
					j_2.l(out, fieldType, number, value);
				}
			}

			Iterator it = (Iterator) this.source;
			if (it.hasNext()) {
				this.buffer = (Map.Entry) it.next();
				continue;
			}

			// Once the iterator is exhausted, buffer becomes null and the next loop check returns.
			this.buffer = null;
		}
	}

}
