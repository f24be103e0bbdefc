/*
 * Decodes a JsonObject as a map by walking twice as many positions as it has keys. An even
 * position yields a key as a string literal, and the odd position after it yields the value stored
 * under that key. decodeElementIndex advances the shared position, and elementName and
 * getValueByTag depend on that position matching the index just returned.
 */
package app.json.tree;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonObject;
import maps.MapLookup;

public final class JsonTreeMapDecoder extends JsonTreeDecoder {

    public final JsonObject jsonObject;
    public final List keys;
    public final int size;
    public int position;


    public JsonTreeMapDecoder(Json json, JsonObject value) {
        super(json, value, null, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.jsonObject = value;
        // Copies the keys into a list so each index maps to the same key for the whole decode.
        this.keys = CollectionsKt.toList((Iterable) value.keySet());
        // An object with keys a and b gives size 4: positions 0 and 1 are key a and its value, and
        // positions 2 and 3 are key b and its value.
        this.size = this.keys.size() * 2;
        this.position = -1;
    }


    @Override
    public final JsonElement currentElement() {
        return this.jsonObject;
    }


    @Override
    public final JsonObject getObject() {
        return this.jsonObject;
    }


    @Override
    public final void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }


    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int current = this.position;
        // With size 4 the calls return 0, 1, 2, 3 and then -1 to end the decode; an empty object
        // has size 0 and returns -1 at once.
        if (current < this.size - 1) {
            int next = current + 1;
            this.position = next;
            return next;
        }
        return -1;
    }


    @Override
    public final String elementName(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Index 3 maps to key 3 / 2 = 1, so a key position and its value position share the same
        // name.
        return (String) this.keys.get(index / 2);
    }


    // Even positions decode the key itself, odd positions the value stored under it.
    @Override
    public final JsonElement getValueByTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The literal is created with isString set to true, so the key decodes as a quoted string.
        return this.position % 2 == 0 ? new JsonLiteral(tag, true) : (JsonElement) MapLookup.getValue(tag, this.jsonObject);
    }
}
