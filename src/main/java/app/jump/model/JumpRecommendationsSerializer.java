/*
 * Converts SearchResponse to and from any kotlinx.serialization format as a structure with two
 * optional elements: result, a list of SearchHit written by ResultSerializer, and the integer
 * statusCode. The static block creates one shared instance and the descriptor that every method
 * passes to the encoder or decoder. deserialize records which elements arrived in a bit mask and
 * leaves it to the SearchResponse constructor to fill in defaults for the rest. serialize leaves
 * out elements still holding those same defaults unless the encoder asks for them, so both
 * directions agree on an empty list and status 200.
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

public final class JumpRecommendationsSerializer implements GeneratedSerializer {

    public static final JumpRecommendationsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        JumpRecommendationsSerializer jumpRecommendationsSerializer = new JumpRecommendationsSerializer();
        INSTANCE = jumpRecommendationsSerializer;
        // The last argument is the element count and must match the addElement calls below. The
        // serial name and element names are what encoded data carries, so changing them changes
        // the format.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app1001.common.service.jump.model.JumpRecommendations", jumpRecommendationsSerializer, 2);
        // Elements are indexed in the order they are added, so result is 0 and statusCode is 1.
        // true marks an element optional, which is why either may be absent on input.
        pluginGeneratedSerialDescriptor.addElement("result", true);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i is the serializer for element i. The descriptor takes its element descriptors
        // from here, so the order must follow the addElement calls.
        return new KSerializer[]{SearchResponse.serializers[0], IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = SearchResponse.serializers;
        compositeDecoder.decodeSequentially();
        int seenMask = 0;
        boolean reading = true;
        int statusCode = 0;
        List list = null;
        while (reading) {
            // Loops until decodeElementIndex reports -1, the end of the structure; elements may
            // arrive in any order.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index == 1) {
                    statusCode = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // Any index other than -1, 0 or 1 fails the decode.
                    throw new UnknownFieldException(index);
                }
            } else {
                // The list read so far is passed as the previous value, so the list serializer can
                // merge a repeated result element into it.
                list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], list);
                // Element 0 sets bit 1 and element 1 sets bit 2; the constructor reads these bits
                // to choose between the decoded value and a default. Example: input holding only
                // statusCode 404 gives seenMask 2, so result becomes the empty list and statusCode
                // stays 404.
                seenMask |= 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new SearchResponse(seenMask, list, statusCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        boolean writeResult;
        SearchResponse searchResponse = (SearchResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(searchResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        JumpRecommendationsCompanion jumpRecommendationsCompanion = SearchResponse.Companion;
        // a field holding its default value is written only when the encoder asks for it
        boolean forceResult = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        List<SearchHit> list = searchResponse.result;
        if (forceResult) {
            writeResult = true;
        } else {
            // Kotlin's EmptyList equals any empty list, so an empty result of any list type is
            // omitted as well, not only EmptyList itself.
            writeResult = !Intrinsics.areEqual(list, EmptyList.INSTANCE);
        }
        if (writeResult) {
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, SearchResponse.serializers[0], list);
        }
        boolean forceStatusCode = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        int statusCode = searchResponse.statusCode;
        // 200 is the constructor's default status, so it is skipped unless forced; decoding an
        // object without statusCode restores 200.
        if (forceStatusCode || statusCode != 200) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 1, statusCode);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SearchResponse declares no type parameters, so there are no type-argument serializers to
        // supply.
        return th.a.EMPTY_SERIALIZER_ARRAY;
    }
}
