/*
 * One key of the journal and its files: two clean paths, two dirty ".tmp" paths and a length per
 * file. Its flags, its current editor and its count of open snapshots decide whether it can be
 * read. snapshot() hands out a Snapshot only for a settled, complete entry, and Snapshot.close
 * undoes the count it adds.
 */
package app.diskcache;

import java.io.IOException;
import java.util.ArrayList;

import okio.Path;

public final class Entry {
	public final String key;

	public final ArrayList cleanFiles;

	public final ArrayList dirtyFiles;
	/**
	 * One length per file; both arrays and lists are sized for exactly two files.
	 */
	public final long[] lengths;
	public final Journal cache;
	public boolean readable;
	public boolean writable;
	public Editor currentEditor;

	/**
	 * Counts open snapshots: snapshot() adds one and Snapshot.close removes one.
	 */
	public int sequenceNumber;

	public Entry(Journal cache, String key) {
		super();
		this.cache = cache;
		this.key = key;
		this.lengths = new long[2];
		this.cleanFiles = new ArrayList(2);
		this.dirtyFiles = new ArrayList(2);

		StringBuilder fileBuilder = new StringBuilder(key);
		fileBuilder.append('.');
		int truncateTo = fileBuilder.length();

		// each entry has a clean file "key.i" and a dirty file "key.i.tmp"
		for (int i = 0; i < 2; ++i) {
			fileBuilder.append(i);
			// Example: key "abc" yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp in the journal
			// directory.
			this.cleanFiles.add(this.cache.directory.resolve(fileBuilder.toString()));
			fileBuilder.append(".tmp");
			this.dirtyFiles.add(this.cache.directory.resolve(fileBuilder.toString()));
			// Cuts the name back to "key." so the next index starts fresh.
			fileBuilder.setLength(truncateTo);
		}

	}

	public final Snapshot snapshot() {
		if (!this.readable) {
			return null;
		} else if (this.currentEditor != null || this.writable) {
			return null;
		} else {
			ArrayList files = this.cleanFiles;
			int n = files.size();
			Journal cache;
			for (int index = 0; index < n; ++index) {
				Path value = (Path) files.get(index);
				cache = this.cache;
				if (!cache.fileSystem.exists(value)) {
					try {
						// removeEntry can throw an IOException without declaring it
						if (false) {
							throw (IOException) null;
						}
						// A missing clean file makes the entry unusable, so it is dropped from the
						// journal and no snapshot is returned; a failure while dropping also
						// yields null.
						cache.removeEntry(this);

					} catch (IOException e) {
						return null;
					}

					return null;
				}

			}

			++this.sequenceNumber;
			return new Snapshot(this.cache, this);
		}
	}

}
