/*
 * Turns a local file into a DecodeStep by wrapping its path on the system file system as an image
 * source and looking up a MIME type from its extension.
 */
package app.image.decode;

import android.webkit.MimeTypeMap;

import bi.r_2;

import kotlin.coroutines.Continuation;

import java.io.File;

import okio.FileSystem;
import okio.Path;

public final class FileFetcher implements DecodeTask {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override // app.image.decode.DecodeTask
    public final Object fetch(Continuation continuation) {
        String separator = Path.DIRECTORY_SEPARATOR;
        File file = this.file;
        Path path = Path.get(file, false);
        FileSystem fileSystem = FileSystem.SYSTEM;
        coil.decode.ImageSource source = coil.decode.ImageSources.create(path, fileSystem, null, null);
        // MimeTypeMap returns null for an unknown extension, so mimeType may be null; DecodeStep's
        // equality and hashing accept that.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(r_2.X1(file));
        // Results from files always carry data-source code 3.
        return new DecodeStep(source, mimeType, 3);
    }
}
