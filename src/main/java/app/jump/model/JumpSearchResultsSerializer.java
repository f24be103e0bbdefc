/*
 * Encodes and decodes JumpSearchResults as a two-element structure: result, a list of SearchHit
 * written by ResultSerializer, and the integer statusCode, both optional. One instance and one
 * descriptor are created in the static block and shared by every call. Decoding gathers whichever
 * elements appear, together with a presence mask, and passes them to the JumpSearchResults
 * constructor, which defaults the rest. Encoding skips an element equal to that default unless the
 * encoder requests defaults, so an omitted value reads back unchanged.
 */
package app.jump.model;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class JumpSearchResultsSerializer implements GeneratedSerializer {

    public static final JumpSearchResultsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        JumpSearchResultsSerializer jumpSearchResultsSerializer = new JumpSearchResultsSerializer();
        INSTANCE = jumpSearchResultsSerializer;
        // The final argument, 2, is the number of elements and has to equal the addElement calls
        // that follow. The serial name and element names appear in encoded data, so editing them
        // breaks compatibility with existing input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app1001.common.service.jump.model.JumpSearchResults", jumpSearchResultsSerializer, 2);
        // Insertion order fixes the indices, result at 0 and statusCode at 1; the true flag makes
        // both optional.
        pluginGeneratedSerialDescriptor.addElement("result", true);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position i serves element i, and the descriptor derives its element descriptors from
        // this array, so it must stay in addElement order.
        return new KSerializer[]{JumpSearchResults.serializers[0], IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = JumpSearchResults.serializers;
        compositeDecoder.decodeSequentially();
        int seenMask = 0;
        boolean reading = true;
        int statusCode = 0;
        List list = null;
        while (reading) {
            // decodeElementIndex returns -1 once the structure is exhausted, which ends the loop;
            // otherwise it yields the next element index in input order.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index == 1) {
                    statusCode = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // Indices other than 0 and 1 are rejected, ending decoding with an exception.
                    throw new UnknownFieldException(index);
                }
            } else {
                // Handing over the current list as the previous value lets the list serializer
                // merge a repeated result element into it.
                list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], list);
                // The mask bits are 1 for result and 2 for statusCode. Example: input with both
                // elements gives seenMask 3 and the constructor keeps both decoded values.
                seenMask |= 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new JumpSearchResults(seenMask, list, statusCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        boolean writeResult;
        JumpSearchResults jumpSearchResults = (JumpSearchResults) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(jumpSearchResults, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        JumpSearchResultsCompanion jumpSearchResultsCompanion = JumpSearchResults.Companion;
        // a field holding its default value is written only when the encoder asks for it
        boolean forceResult = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        List<SearchHit> list = jumpSearchResults.result;
        if (forceResult) {
            writeResult = true;
        } else {
            // EmptyList compares equal to every empty list, so any empty result list is left out
            // unless the encoder forces defaults.
            writeResult = !Intrinsics.areEqual(list, EmptyList.INSTANCE);
        }
        if (writeResult) {
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, JumpSearchResults.serializers[0], list);
        }
        boolean forceStatusCode = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        int statusCode = jumpSearchResults.statusCode;
        // Status 200 is the default the constructor supplies, so only other codes are written
        // unless defaults are forced. Example: 404 is written, 200 is not.
        if (forceStatusCode || statusCode != 200) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 1, statusCode);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // JumpSearchResults has no type parameters, so there is nothing to return here.
        return th.a.EMPTY_SERIALIZER_ARRAY;
    }
}
