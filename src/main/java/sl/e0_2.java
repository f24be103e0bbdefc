// sl.e0_2: kotlinx.serialization.internal.GeneratedSerializer (what a hand-expanded serializer implements) under its obfuscated name.
package sl;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface e0_2 extends GeneratedSerializer<Object> {
}
