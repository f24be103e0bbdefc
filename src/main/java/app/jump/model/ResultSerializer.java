/*
 * Converts a SearchHit to and from a thirteen-element structure whose element names, such as
 * is_premium or imagebanner, are the keys in encoded data. deserialize walks the elements in
 * whatever order the decoder yields them, stores each in a local and sets one bit per element in
 * seenMask. It then hands everything to the SearchHit constructor, which replaces unset elements
 * with defaults and fails when required_consent_code is absent. serialize goes the other way,
 * writing an element only when its value differs from that same default or the encoder asks for
 * defaults. The exception is required_consent_code, which is written every time. The descriptor
 * built once in the static block serves both paths and is also passed along on SearchHit's
 * missing-element path.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ResultSerializer implements GeneratedSerializer {

    public static final ResultSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ResultSerializer resultSerializer = new ResultSerializer();
        INSTANCE = resultSerializer;
        // Indices 0 to 12 follow the addElement order below. They are the numbers used by every
        // decode and encode call and by the seenMask bits, with element n using bit 2 to the power
        // n.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app1001.common.service.jump.model.Result", resultSerializer, 13);
        // true marks an element optional: the input may omit it, and the constructor then supplies
        // a default.
        pluginGeneratedSerialDescriptor.addElement("contentId", true);
        pluginGeneratedSerialDescriptor.addElement("contentType", true);
        pluginGeneratedSerialDescriptor.addElement("rank", true);
        pluginGeneratedSerialDescriptor.addElement("genres", true);
        pluginGeneratedSerialDescriptor.addElement("imagebanner", true);
        pluginGeneratedSerialDescriptor.addElement("imagelandscape", true);
        pluginGeneratedSerialDescriptor.addElement("imageportrait", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("contenttypeexternal", true);
        pluginGeneratedSerialDescriptor.addElement("is_premium", true);
        pluginGeneratedSerialDescriptor.addElement("is_family_safe", true);
        pluginGeneratedSerialDescriptor.addElement("required_package", true);
        // false makes required_consent_code the one required element. The input must carry it,
        // though its value may be null.
        pluginGeneratedSerialDescriptor.addElement("required_consent_code", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // SearchHit.serializers has an entry only at index 3, for the list of genre strings; every
        // other element uses the fixed serializers written out here.
        KSerializer[] serializers = SearchHit.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices: contentId and contentType strings, the rank int,
        // genres, three image strings, title, contenttypeexternal, two booleans, then the package
        // and consent codes. The elements decoded as nullable are 4, 5, 6, 11 and 12.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, serializers[3], th.a.getNullable(stringSerializer), th.a.getNullable(stringSerializer), th.a.getNullable(stringSerializer), stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, th.a.getNullable(IntSerializer.INSTANCE), th.a.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = SearchHit.serializers;
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        // These starting values never reach the SearchHit fields. Each one is either overwritten
        // by a decoded element or, when its bit stays clear, ignored by the constructor in favour
        // of its own default.
        int rank = 0;
        boolean isPremium = false;
        boolean isFamilySafe = false;
        String contentId = null;
        String contentType = null;
        String imageBanner = null;
        String imageLandscape = null;
        String imagePortrait = null;
        List genres = null;
        String title = null;
        String contentTypeExternal = null;
        String requiredConsentCode = null;
        Integer packageCode = null;
        int seenMask = 0;
        while (reading) {
            // -1 from decodeElementIndex ends the loop, and any index outside 0 to 12 falls to the
            // default branch and fails decoding.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    contentId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    contentType = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    rank = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    // The current genres value is passed as the previous value, so a repeated
                    // genres element is merged by the list serializer.
                    genres = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, serializers[3], genres);
                    seenMask |= 8;
                    continue;
                case 4:
                    // The image strings are read as nullable, so an explicit null is kept as null.
                    // This differs from the empty-string default used when the element is missing.
                    imageBanner = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, imageBanner);
                    seenMask |= 16;
                    continue;
                case 5:
                    imageLandscape = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, imageLandscape);
                    seenMask |= 32;
                    continue;
                case 6:
                    imagePortrait = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, imagePortrait);
                    seenMask |= 64;
                    continue;
                case 7:
                    title = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
                    seenMask |= 128;
                    continue;
                case 8:
                    contentTypeExternal = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 8);
                    seenMask |= 256;
                    continue;
                case 9:
                    isPremium = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 9);
                    seenMask |= 512;
                    continue;
                case 10:
                    isFamilySafe = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 10);
                    seenMask |= 1024;
                    continue;
                case 11:
                    // A present packageCode may be null, while a missing one becomes 0 in the
                    // constructor, so null and 0 stay distinct.
                    packageCode = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, IntSerializer.INSTANCE, packageCode);
                    seenMask |= 2048;
                    continue;
                case 12:
                    requiredConsentCode = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, StringSerializer.INSTANCE, requiredConsentCode);
                    // Bit 4096 is the one the SearchHit constructor requires; without it no
                    // SearchHit is built.
                    seenMask |= 4096;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The arguments are positional and follow element order. Swapping two of the String
        // arguments would still compile but would put data in the wrong fields.
        return new SearchHit(seenMask, contentId, contentType, rank, genres, imageBanner, imageLandscape, imagePortrait, title, contentTypeExternal, isPremium, isFamilySafe, packageCode, requiredConsentCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        boolean writeContentId;
        boolean writeContentType;
        boolean writeRank;
        boolean writeGenres;
        boolean writeImageBanner;
        boolean writeImageLandscape;
        boolean writeImagePortrait;
        boolean writeTitle;
        boolean writeContentTypeExternal;
        boolean writeIsPremium;
        boolean writeIsFamilySafe;
        boolean writePackageCode;
        SearchHit searchHit = (SearchHit) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(searchHit, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ResultCompanion resultCompanion = SearchHit.Companion;
        // a field holding its default value is written only when the encoder asks for it
        boolean forceContentId = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        String contentId = searchHit.contentId;
        if (forceContentId) {
            writeContentId = true;
        } else {
            // Example: a contentId of "" is skipped unless forced, and decoding then restores ""
            // because bit 1 stays clear; any other id, such as "abc", is written.
            writeContentId = !Intrinsics.areEqual(contentId, "");
        }
        if (writeContentId) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, contentId);
        }
        boolean forceContentType = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String contentType = searchHit.contentType;
        if (forceContentType) {
            writeContentType = true;
        } else {
            writeContentType = !Intrinsics.areEqual(contentType, "");
        }
        if (writeContentType) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, contentType);
        }
        boolean forceRank = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        int rank = searchHit.rank;
        if (forceRank) {
            writeRank = true;
        } else {
            // A rank of 0 equals the default, so it is written only when the encoder forces
            // defaults.
            writeRank = rank != 0;
        }
        if (writeRank) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 2, rank);
        }
        boolean forceGenres = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        List<String> genres = searchHit.genres;
        if (forceGenres) {
            writeGenres = true;
        } else {
            // EmptyList equals any empty list, so an empty genres list of any kind is omitted.
            writeGenres = !Intrinsics.areEqual(genres, EmptyList.INSTANCE);
        }
        if (writeGenres) {
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, SearchHit.serializers[3], genres);
        }
        boolean forceImageBanner = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        String imageBanner = searchHit.imageBanner;
        if (forceImageBanner) {
            writeImageBanner = true;
        } else {
            // A null banner differs from the empty default, so it is written as an explicit null
            // and decodes back to null rather than to the default.
            writeImageBanner = !Intrinsics.areEqual(imageBanner, "");
        }
        if (writeImageBanner) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, imageBanner);
        }
        boolean forceImageLandscape = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        String imageLandscape = searchHit.imageLandscape;
        if (forceImageLandscape) {
            writeImageLandscape = true;
        } else {
            writeImageLandscape = !Intrinsics.areEqual(imageLandscape, "");
        }
        if (writeImageLandscape) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, imageLandscape);
        }
        boolean forceImagePortrait = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6);
        String imagePortrait = searchHit.imagePortrait;
        if (forceImagePortrait) {
            writeImagePortrait = true;
        } else {
            writeImagePortrait = !Intrinsics.areEqual(imagePortrait, "");
        }
        if (writeImagePortrait) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, imagePortrait);
        }
        boolean forceTitle = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7);
        String title = searchHit.title;
        if (forceTitle) {
            writeTitle = true;
        } else {
            writeTitle = !Intrinsics.areEqual(title, "");
        }
        if (writeTitle) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 7, title);
        }
        boolean forceContentTypeExternal = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8);
        String contentTypeExternal = searchHit.contentTypeExternal;
        if (forceContentTypeExternal) {
            writeContentTypeExternal = true;
        } else {
            writeContentTypeExternal = !Intrinsics.areEqual(contentTypeExternal, "");
        }
        if (writeContentTypeExternal) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 8, contentTypeExternal);
        }
        boolean forceIsPremium = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9);
        boolean isPremium = searchHit.isPremium;
        if (forceIsPremium) {
            writeIsPremium = true;
        } else {
            // A flag is written only when true, since false is its default; decoding a missing
            // flag gives false again.
            writeIsPremium = isPremium;
        }
        if (writeIsPremium) {
            compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 9, isPremium);
        }
        boolean forceIsFamilySafe = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10);
        boolean isFamilySafe = searchHit.isFamilySafe;
        if (forceIsFamilySafe) {
            writeIsFamilySafe = true;
        } else {
            writeIsFamilySafe = isFamilySafe;
        }
        if (writeIsFamilySafe) {
            compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 10, isFamilySafe);
        }
        boolean forcePackageCode = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11);
        Integer packageCode = searchHit.packageCode;
        // The default here is 0, not null, so a null packageCode is written as an explicit null
        // and only 0 is left out. Example: 0 is skipped, null is written as null and 5 is written
        // as 5.
        if (forcePackageCode || packageCode == null) {
            writePackageCode = true;
        } else {
            writePackageCode = packageCode.intValue() != 0;
        }
        if (writePackageCode) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, IntSerializer.INSTANCE, packageCode);
        }
        // required_consent_code is non-optional in the descriptor, so it is written every time,
        // null included, with no comparison against a default.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, StringSerializer.INSTANCE, searchHit.requiredConsentCode);
        // Every element write for this value has to happen between beginStructure and this call.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SearchHit has no type parameters, so there are no type-argument serializers to supply.
        return th.a.EMPTY_SERIALIZER_ARRAY;
    }
}
