/*
 * Builder for a JournaledCache. A directory must be set before build. The size limit is then
 * either a fraction of the directory's file system capacity or, when the ratio is not positive,
 * the fixed maxSize.
 */
package app.diskcache;

import android.os.StatFs;

import app.coroutines.selects.n0_2;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.FileSystem;
import okio.Path;

public final class DiskCache {
	public Path directory;
	public final FileSystem fileSystem;
	public double maxSizeRatio;
	public long maxSize;
	public final long minimumSize;
	public final long maximumSize;
	public final CoroutineDispatcher dispatcher;

	public DiskCache() {
		this.fileSystem = FileSystem.SYSTEM;
		this.maxSizeRatio = 0.02;
		// 10485760 bytes is 10 MiB and 262144000 is 250 MiB; both go to lb.a.k with the computed
		// size.
		this.minimumSize = 10485760L;
		this.maximumSize = 262144000L;
		this.dispatcher = n0_2.c;
	}

	public final JournaledCache build() {
		Path localDirectory = this.directory;
		if (localDirectory == null) {
			throw new IllegalStateException("directory == null".toString());
		} else {
			long maxSize;
			if (this.maxSizeRatio > 0.0) {
				try {
					localDirectory.toFile().mkdirs();
					StatFs statFs = new StatFs(localDirectory.toFile().getAbsolutePath());
					// Example: 0.02 of a 64,000,000,000-byte volume gives 1,280,000,000 bytes
					// before lb.a.k is applied.
					maxSize = (long) (this.maxSizeRatio * statFs.getBlockCountLong() * statFs.getBlockSizeLong());
					maxSize = lb.a.k(maxSize, this.minimumSize, this.maximumSize);
				} catch (Exception e) {
					// Any failure while creating the directory or querying the file system falls
					// back to the 10 MiB minimum.
					maxSize = this.minimumSize;
				}
			} else {
				maxSize = this.maxSize;
			}

			return new JournaledCache(maxSize, localDirectory, this.fileSystem, this.dispatcher);
		}
	}

}
