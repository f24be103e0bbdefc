// sl.e1_2: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (the descriptor a hand-expanded serializer builds) under its obfuscated name.
package sl;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class e1_2 extends PluginGeneratedSerialDescriptor {
    public e1_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** PluginGeneratedSerialDescriptor.addElement. */
    public final void j(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
