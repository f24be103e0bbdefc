package app.image.decode;

import android.webkit.MimeTypeMap;

import bi.r_2;

import kotlin.coroutines.Continuation;

import java.io.File;

import app.player.j1_2;

import no.a0_2;
import no.p_2;
import no.w_2;

public final class FileFetcher implements DecodeTask {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    /**
     * The file is read through the file system from p_2.a_2. The MIME type is looked up by
     * extension and stays null when MimeTypeMap has no match. The data source code is 3.
     */
    @Override // app.image.decode.DecodeTask
    public final Object fetch(Continuation continuation) {
        String separator = a0_2.b;
        File file = this.file;
        a0_2 path = j1_2.h(file);
        w_2 fileSystem = p_2.a_2;
        g9.n_2 source = new g9.n_2(path, fileSystem, null, null);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(r_2.X1(file));
        return new DecodeStep(source, mimeType, 3);
    }
}
