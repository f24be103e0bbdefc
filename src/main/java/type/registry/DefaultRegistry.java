/*
 * Holds a shared Object-to-Object Glide LoadPath alongside an ArrayMap and an AtomicReference that
 * start empty.
 */
package type.registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

public final class DefaultRegistry {
    /**
     * Created once when the class loads and shared by every instance; its single DecodePath has no
     * decoders and an identity UnitTranscoder.
     */
    public static final LoadPath DEFAULT = new LoadPath(
            Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)),
            null);
    public final androidx.collection.ArrayMap adapters = new androidx.collection.ArrayMap();
    public final AtomicReference lastResult = new AtomicReference();
}
