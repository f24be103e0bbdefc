/*
 * Converts Page2 to and from any kotlinx.serialization format using a descriptor of seven named
 * elements. Decoding accepts the elements in any order, records which ones arrived in a bitmask
 * and hands that mask to the Page2 mask constructor, which supplies defaults for the rest.
 * Encoding goes the other way and leaves out fields that still equal their defaults, unless the
 * format requests them. Element indices 0 to 6, mask bits 1 to 64 and the slots of
 * Page2.serializers must stay in the same order for the three to agree.
 */
package app.cms.model;

import ai.r_2;
import bi.w_2;
import bi.x_2;
import sl.e0_2;
import sl.e1_2;
import kotlinx.serialization.KSerializer;

import java.util.List;
import java.util.Map;

public final class PageSerializer implements e0_2 {
    public static final PageSerializer INSTANCE;
    public static final e1_2 descriptor;

    static {
        PageSerializer pageSerializer = new PageSerializer();
        INSTANCE = pageSerializer;
        // The names follow the same 0 to 6 order as the switch cases in deserialize and the encode
        // calls in serialize; keep all of them aligned when adding a field.
        e1_2 pluginGeneratedSerialDescriptor = new e1_2("app1001.common.data.control.model.Page", pageSerializer, 7);
        pluginGeneratedSerialDescriptor.j("id", true);
        pluginGeneratedSerialDescriptor.j("title", true);
        pluginGeneratedSerialDescriptor.j("template", true);
        pluginGeneratedSerialDescriptor.j("contentText", true);
        pluginGeneratedSerialDescriptor.j("menuItems", true);
        pluginGeneratedSerialDescriptor.j("containerList", true);
        pluginGeneratedSerialDescriptor.j("colorsMap", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializerArr = Page2.serializers;
        KSerializer<String> stringSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
        return new KSerializer[]{stringSerializer, stringSerializer, serializerArr[2], stringSerializer, serializerArr[4], serializerArr[5], serializerArr[6]};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        r_2.s(decoder, "decoder");
        e1_2 pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializerArr = Page2.serializers;
        compositeDecoder.decodeSequentially();
        String title = null;
        String id = null;
        Template template = null;
        String contentText = null;
        List menuItems = null;
        List containerList = null;
        Map colorsMap = null;
        boolean reading = true;
        int i = 0;
        // The loop ends only on index -1, which is CompositeDecoder.DECODE_DONE. Each case stores
        // its value and sets the bit for its index, so a repeated string element simply overwrites
        // the earlier value.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    title = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // The current local is passed as the previous value, so when an element
                    // repeats, the serializer decodes it with the earlier result available.
                    template = (Template) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, serializerArr[2], template);
                    i |= 4;
                    break;
                case 3:
                    contentText = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    menuItems = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, serializerArr[4], menuItems);
                    i |= 16;
                    break;
                case 5:
                    containerList = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, serializerArr[5], containerList);
                    i |= 32;
                    break;
                case 6:
                    colorsMap = (Map) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, serializerArr[6], colorsMap);
                    i |= 64;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input holding only title and menuItems leaves i = 2 | 16 = 18, so id,
        // contentText and the other fields take Page2's defaults instead of the null locals.
        return new Page2(i, id, title, template, contentText, menuItems, containerList, colorsMap);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // The cast runs before any check, so a value that is not a Page2 fails here with
        // ClassCastException.
        Page2 page2 = (Page2) obj;
        r_2.s(encoder, "encoder");
        r_2.s(page2, "value");
        e1_2 pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializerArr = Page2.serializers;
        // Fields still holding their default value are skipped unless the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !r_2.i(page2.id, "")) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, page2.id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !r_2.i(page2.title, "")) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, page2.title);
        }
        // Template is checked by reference against Template.EMPTY, the same default the mask
        // constructor assigns.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || page2.template != Template.EMPTY) {
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, serializerArr[2], page2.template);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !r_2.i(page2.contentText, "")) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, page2.contentText);
        }
        // Collections are checked against the very default objects Page2 assigns, so a decoded
        // page that lacked menuItems or containerList is written back without them.
        java.util.List emptyList = w_2.a_2;
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !r_2.i(page2.menuItems, emptyList)) {
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, serializerArr[4], page2.menuItems);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !r_2.i(page2.containerList, emptyList)) {
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, serializerArr[5], page2.containerList);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || !r_2.i(page2.colorsMap, x_2.a)) {
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, serializerArr[6], page2.colorsMap);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return th.a.k;
    }
}
