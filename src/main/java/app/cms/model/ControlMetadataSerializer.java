/*
 * Converts ControlMetadata values to and from a kotlinx.serialization structure of 50 optional
 * elements described by one shared static descriptor, whose element order fixes indices 0 to 49.
 * deserialize reads elements in the order the decoder reports them, records which ones appeared in
 * two int bit masks and passes masks and values to the ControlMetadata constructor. serialize
 * walks the indices in order and writes an element only when the encoder asks for defaults or the
 * value differs from the default coded here. The descriptor, childSerializers, the decode switch
 * and the encode calls must agree on each index and its type.
 */
package app.cms.model;

import encoding.ElementEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for the {@link ControlMetadata} class.
 */
public final class ControlMetadataSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the companion returns it, and the static block creates it before the
     * descriptor so that it can be handed to the descriptor's constructor.
     */
    public static final ControlMetadataSerializer INSTANCE;
    /**
     * Shared descriptor of 50 elements; every encode and decode call in this class passes this
     * same object, and its element order defines the index of each element.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // Built first because the descriptor below needs a reference to it.
        ControlMetadataSerializer controlMetadataSerializer = new ControlMetadataSerializer();
        INSTANCE = controlMetadataSerializer;
        // The count 50 must equal the number of addElement calls below, and this serializer is
        // passed in so the descriptor can take its element descriptors from childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app1001.common.data.control.model.ControlMetadata", controlMetadataSerializer, 50);
        // Each element is added with the optional flag true, so input lacking it is still
        // accepted; the order of these calls gives indices 0 to 49 used by childSerializers, the
        // decode switch and serialize, so inserting or moving a line here shifts every later index
        // in all of them.
        pluginGeneratedSerialDescriptor.addElement("appName", true);
        pluginGeneratedSerialDescriptor.addElement("ovpEndpointURL", true);
        pluginGeneratedSerialDescriptor.addElement("routesMapping", true);
        pluginGeneratedSerialDescriptor.addElement("mainMenuEntryId", true);
        pluginGeneratedSerialDescriptor.addElement("defaultLocale", true);
        pluginGeneratedSerialDescriptor.addElement("dictionary", true);
        pluginGeneratedSerialDescriptor.addElement("landingPageEntryAnonymousId", true);
        pluginGeneratedSerialDescriptor.addElement("landingPageEntryId", true);
        pluginGeneratedSerialDescriptor.addElement("defaultTheme", true);
        // Index 9, the first element that is not a string; from here types mix, as listed by
        // position in childSerializers.
        pluginGeneratedSerialDescriptor.addElement("ovpPageSize", true);
        pluginGeneratedSerialDescriptor.addElement("searchInvokeTimeoutMillis", true);
        pluginGeneratedSerialDescriptor.addElement("searchMinimumLetterThreshold", true);
        pluginGeneratedSerialDescriptor.addElement("imageResizerServiceUrl", true);
        pluginGeneratedSerialDescriptor.addElement("playbackContinueWatchingUpdateInterval", true);
        pluginGeneratedSerialDescriptor.addElement("continueWatchingProgressPercentage", true);
        pluginGeneratedSerialDescriptor.addElement("brightcoveAccountId", true);
        pluginGeneratedSerialDescriptor.addElement("brightcovePolicyKey", true);
        pluginGeneratedSerialDescriptor.addElement("jumpTvAppKey", true);
        pluginGeneratedSerialDescriptor.addElement("jumpTvEndpointUrl", true);
        pluginGeneratedSerialDescriptor.addElement("googleImaCustomVast", true);
        pluginGeneratedSerialDescriptor.addElement("carouselDisplayLimit", true);
        pluginGeneratedSerialDescriptor.addElement("searchEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("recommendationsEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("middlewareServiceUrl", true);
        pluginGeneratedSerialDescriptor.addElement("countryCodes", true);
        pluginGeneratedSerialDescriptor.addElement("minRequiredVersionAndroid", true);
        pluginGeneratedSerialDescriptor.addElement("minRequiredVersionAndroidTV", true);
        pluginGeneratedSerialDescriptor.addElement("storeUrlAndroid", true);
        pluginGeneratedSerialDescriptor.addElement("storeUrlAndroidTV", true);
        pluginGeneratedSerialDescriptor.addElement("favoritesServiceUrl", true);
        pluginGeneratedSerialDescriptor.addElement("deliveryRuleId", true);
        // Index 31, the last element tracked in the first presence mask; the next line, index 32,
        // starts the second mask.
        pluginGeneratedSerialDescriptor.addElement("timeoutForRefreshingHomepage", true);
        pluginGeneratedSerialDescriptor.addElement("androidSideloadMessageActive", true);
        pluginGeneratedSerialDescriptor.addElement("androidSideloadMessageDismissible", true);
        pluginGeneratedSerialDescriptor.addElement("continueWatchingBaseUrl", true);
        pluginGeneratedSerialDescriptor.addElement("cuePointsFallback", true);
        pluginGeneratedSerialDescriptor.addElement("resendOTPTimer", true);
        pluginGeneratedSerialDescriptor.addElement("specialPagesEntry", true);
        pluginGeneratedSerialDescriptor.addElement("timeDelayToShowSkipIntro", true);
        pluginGeneratedSerialDescriptor.addElement("skipIntroDisplayInterval", true);
        pluginGeneratedSerialDescriptor.addElement("skipnextcountdowntimer", true);
        pluginGeneratedSerialDescriptor.addElement("timedelaytoshowskipnextcountdowntimer", true);
        pluginGeneratedSerialDescriptor.addElement("androidSubscriptionPlansScreenV3", true);
        pluginGeneratedSerialDescriptor.addElement("blockvpnconnections", true);
        pluginGeneratedSerialDescriptor.addElement("vpnErrorBarDisableAfter", true);
        pluginGeneratedSerialDescriptor.addElement("enableSafeMode", true);
        pluginGeneratedSerialDescriptor.addElement("customIntro", true);
        pluginGeneratedSerialDescriptor.addElement("enableSubscriptionFlow", true);
        pluginGeneratedSerialDescriptor.addElement("tvSubscriptionQrCode", true);
        // Index 49, the last element and the only float.
        pluginGeneratedSerialDescriptor.addElement("ratingPromptThreshold", true);
        // Assigned only after all 50 elements are added, so the static field never exposes a
        // partial element list.
        descriptor = pluginGeneratedSerialDescriptor;
    }


    /**
     * Returns one serializer per element in index order: strings at 0-8, 12, 15-19, 23-30, 34, 35,
     * 37, 42, 46 and 48; ints at 9, 11, 13, 14, 20, 31, 36 and 38-41; longs at 10 and 44; booleans
     * at 21, 22, 32, 33, 43, 45 and 47; a float at 49. The length must stay 50 and each entry must
     * match the reader and writer used for that index.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Three objects cover most positions, so the array holds repeated references to the same
        // serializers.
        KSerializer kSerializer = StringSerializer.INSTANCE;
        KSerializer kSerializer2 = IntSerializer.INSTANCE;
        KSerializer kSerializer3 = BooleanSerializer.INSTANCE;
        // Position 10 and position 44 take LongSerializer directly, and position 49 takes
        // FloatSerializer; all other positions reuse the three locals.
        return new KSerializer[]{kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer2, LongSerializer.INSTANCE, kSerializer2, kSerializer, kSerializer2, kSerializer2, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer2, kSerializer3, kSerializer3, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer2, kSerializer3, kSerializer3, kSerializer, kSerializer, kSerializer2, kSerializer, kSerializer2, kSerializer2, kSerializer2, kSerializer2, kSerializer, kSerializer3, LongSerializer.INSTANCE, kSerializer3, kSerializer, kSerializer3, kSerializer, FloatSerializer.INSTANCE};
    }

    /**
     * Reads one structure, taking elements in whatever order the decoder reports them, and builds
     * a ControlMetadata from the collected values together with the two presence masks.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // A null decoder fails here before any input is consumed.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Opens the structure against the shared descriptor; the same descriptor must be passed to
        // every element read and to endStructure below.
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Bit masks of the elements present in the input, elements 0-31 and 32-49
        int seen0 = 0;
        // Element index i sets bit i of seen0 when i is below 32, otherwise bit i minus 32 of
        // seen1; for example index 40 sets 1 << 8 = 256 in seen1.
        int seen1 = 0;
        // Each local starts at null, zero or false and keeps that value if its element never
        // appears; only the clear mask bit records the absence, so a decoded 0 and a missing
        // element differ only in the mask.
        String appName = null;
        String ovpEndpointURL = null;
        String routesMapping = null;
        String mainMenuEntryId = null;
        String defaultLocale = null;
        String dictionary = null;
        String landingPageEntryAnonymousId = null;
        String landingPageEntryId = null;
        String defaultTheme = null;
        // Starts at 0 although serialize treats 25 as this element's default; an absent element
        // reaches the constructor as 0 with bit 512 clear.
        int ovpPageSize = 0;
        long searchInvokeTimeoutMillis = 0L;
        int searchMinimumLetterThreshold = 0;
        String imageResizerServiceUrl = null;
        int playbackContinueWatchingUpdateInterval = 0;
        int continueWatchingProgressPercentage = 0;
        String brightcoveAccountId = null;
        String brightcovePolicyKey = null;
        String jumpTvAppKey = null;
        String jumpTvEndpointUrl = null;
        String googleImaCustomVast = null;
        int carouselDisplayLimit = 0;
        // Starts false although serialize treats true as this element's default; the clear bit
        // 2097152 marks it as absent.
        boolean searchEnabled = false;
        boolean recommendationsEnabled = false;
        String middlewareServiceUrl = null;
        String countryCodes = null;
        String minRequiredVersionAndroid = null;
        String minRequiredVersionAndroidTV = null;
        String storeUrlAndroid = null;
        String storeUrlAndroidTV = null;
        String favoritesServiceUrl = null;
        String deliveryRuleId = null;
        int timeoutForRefreshingHomepage = 0;
        boolean androidSideloadMessageActive = false;
        boolean androidSideloadMessageDismissible = false;
        String continueWatchingBaseUrl = null;
        String cuePointsFallback = null;
        int resendOTPTimer = 0;
        String specialPagesEntry = null;
        int timeDelayToShowSkipIntro = 0;
        int skipIntroDisplayInterval = 0;
        int skipNextCountdownTimer = 0;
        int timeDelayToShowSkipNextCountdownTimer = 0;
        String androidSubscriptionPlansScreenV3 = null;
        boolean blockVpnConnections = false;
        long vpnErrorBarDisableAfter = 0L;
        boolean enableSafeMode = false;
        String customIntro = null;
        boolean enableSubscriptionFlow = false;
        String tvSubscriptionQrCode = null;
        // Placeholder 0.0f for element 49, whose serialize default is 0.2f.
        float ratingPromptThreshold = 0.0f;
        // Cleared only by the end-of-structure index; every other outcome either stores an element
        // or throws.
        boolean decoding = true;
        // Each pass asks the decoder for the next element index and reads it with the primitive
        // reader matching that index's type in childSerializers; an index seen twice is read
        // again, the later value replaces the earlier one and its mask bit stays set.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's signal that no elements remain
                // (CompositeDecoder.DECODE_DONE).
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The index argument must equal the case label so the reader matches the
                    // element the decoder just reported.
                    appName = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // Element 0 sets bit 0, value 1; each later case doubles the bit, so element 9
                    // sets 512 and element 12 sets 0x1000.
                    seen0 |= 1;
                    break;
                case 1:
                    ovpEndpointURL = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen0 |= 2;
                    break;
                case 2:
                    routesMapping = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seen0 |= 4;
                    break;
                case 3:
                    mainMenuEntryId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    seen0 |= 8;
                    break;
                case 4:
                    defaultLocale = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    seen0 |= 16;
                    break;
                case 5:
                    dictionary = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                    seen0 |= 32;
                    break;
                case 6:
                    landingPageEntryAnonymousId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                    seen0 |= 64;
                    break;
                case 7:
                    landingPageEntryId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
                    seen0 |= 128;
                    break;
                case 8:
                    defaultTheme = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 8);
                    seen0 |= 256;
                    break;
                case 9:
                    ovpPageSize = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 9);
                    seen0 |= 512;
                    break;
                case 10:
                    // Must be read with decodeLongElement to match LongSerializer at position 10;
                    // an int reader here would disagree with the descriptor's element type.
                    searchInvokeTimeoutMillis = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 10);
                    seen0 |= 1024;
                    break;
                case 11:
                    searchMinimumLetterThreshold = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 11);
                    seen0 |= 2048;
                    break;
                case 12:
                    imageResizerServiceUrl = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 12);
                    seen0 |= 0x1000;
                    break;
                case 13:
                    playbackContinueWatchingUpdateInterval = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 13);
                    seen0 |= 0x2000;
                    break;
                case 14:
                    continueWatchingProgressPercentage = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 14);
                    seen0 |= 0x4000;
                    break;
                case 15:
                    brightcoveAccountId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 15);
                    seen0 |= 0x8000;
                    break;
                case 16:
                    brightcovePolicyKey = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 16);
                    seen0 |= 0x10000;
                    break;
                case 17:
                    jumpTvAppKey = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 17);
                    seen0 |= 0x20000;
                    break;
                case 18:
                    jumpTvEndpointUrl = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 18);
                    seen0 |= 0x40000;
                    break;
                case 19:
                    googleImaCustomVast = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 19);
                    seen0 |= 0x80000;
                    break;
                case 20:
                    carouselDisplayLimit = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 20);
                    // 1048576 is 1 << 20, the bit for element 20.
                    seen0 |= 1048576;
                    break;
                case 21:
                    // First boolean element; read with decodeBooleanElement to match
                    // BooleanSerializer at position 21.
                    searchEnabled = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 21);
                    seen0 |= 2097152;
                    break;
                case 22:
                    recommendationsEnabled = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 22);
                    seen0 |= 4194304;
                    break;
                case 23:
                    middlewareServiceUrl = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 23);
                    seen0 |= 8388608;
                    break;
                case 24:
                    countryCodes = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 24);
                    seen0 |= 16777216;
                    break;
                case 25:
                    minRequiredVersionAndroid = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 25);
                    seen0 |= 33554432;
                    break;
                case 26:
                    minRequiredVersionAndroidTV = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 26);
                    seen0 |= 67108864;
                    break;
                case 27:
                    storeUrlAndroid = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 27);
                    seen0 |= 134217728;
                    break;
                case 28:
                    storeUrlAndroidTV = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 28);
                    seen0 |= 268435456;
                    break;
                case 29:
                    favoritesServiceUrl = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 29);
                    seen0 |= 536870912;
                    break;
                case 30:
                    deliveryRuleId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 30);
                    seen0 |= 1073741824;
                    break;
                case 31:
                    timeoutForRefreshingHomepage = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 31);
                    // Element 31 owns bit 31, the sign bit of an int, so Integer.MIN_VALUE (1 <<
                    // 31) is used and seen0 becomes negative once this element is read.
                    seen0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    androidSideloadMessageActive = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 32);
                    // From element 32 on, bits go into seen1 and restart at 1, so the bit index is
                    // the element index minus 32.
                    seen1 |= 1;
                    break;
                case 33:
                    androidSideloadMessageDismissible = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 33);
                    seen1 |= 2;
                    break;
                case 34:
                    continueWatchingBaseUrl = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 34);
                    seen1 |= 4;
                    break;
                case 35:
                    cuePointsFallback = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 35);
                    seen1 |= 8;
                    break;
                case 36:
                    resendOTPTimer = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 36);
                    seen1 |= 16;
                    break;
                case 37:
                    specialPagesEntry = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 37);
                    seen1 |= 32;
                    break;
                case 38:
                    timeDelayToShowSkipIntro = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 38);
                    seen1 |= 64;
                    break;
                case 39:
                    skipIntroDisplayInterval = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 39);
                    seen1 |= 128;
                    break;
                case 40:
                    skipNextCountdownTimer = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 40);
                    seen1 |= 256;
                    break;
                case 41:
                    timeDelayToShowSkipNextCountdownTimer = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 41);
                    seen1 |= 512;
                    break;
                case 42:
                    androidSubscriptionPlansScreenV3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 42);
                    seen1 |= 1024;
                    break;
                case 43:
                    blockVpnConnections = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 43);
                    seen1 |= 2048;
                    break;
                case 44:
                    // Second long element; the reader must stay decodeLongElement to match
                    // LongSerializer at position 44.
                    vpnErrorBarDisableAfter = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 44);
                    seen1 |= 4096;
                    break;
                case 45:
                    enableSafeMode = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 45);
                    seen1 |= 8192;
                    break;
                case 46:
                    customIntro = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 46);
                    seen1 |= 0x4000;
                    break;
                case 47:
                    enableSubscriptionFlow = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 47);
                    seen1 |= 0x8000;
                    break;
                case 48:
                    tvSubscriptionQrCode = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 48);
                    seen1 |= 0x10000;
                    break;
                case 49:
                    // The only float element, read with decodeFloatElement to match
                    // FloatSerializer at position 49.
                    ratingPromptThreshold = beginStructure.decodeFloatElement(pluginGeneratedSerialDescriptor, 49);
                    // 0x20000 is 1 << 17, since 49 minus 32 is 17; this is the highest bit either
                    // mask receives, so seen1 uses only its low 18 bits.
                    seen1 |= 0x20000;
                    break;
                default:
                    // Any index outside 0 to 49, such as the code a decoder reports for an
                    // unrecognized key, stops decoding with UnknownFieldException, and
                    // endStructure is then not reached.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Reached only when the loop ended through -1; lets the decoder consume or check the end
        // of the structure.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Passes both masks first, then the 50 values in index order; absent elements arrive as
        // the placeholders above with their bits clear.
        return new ControlMetadata(seen0, seen1, appName, ovpEndpointURL, routesMapping, mainMenuEntryId, defaultLocale, dictionary, landingPageEntryAnonymousId, landingPageEntryId, defaultTheme, ovpPageSize, searchInvokeTimeoutMillis, searchMinimumLetterThreshold, imageResizerServiceUrl, playbackContinueWatchingUpdateInterval, continueWatchingProgressPercentage, brightcoveAccountId, brightcovePolicyKey, jumpTvAppKey, jumpTvEndpointUrl, googleImaCustomVast, carouselDisplayLimit, searchEnabled, recommendationsEnabled, middlewareServiceUrl, countryCodes, minRequiredVersionAndroid, minRequiredVersionAndroidTV, storeUrlAndroid, storeUrlAndroidTV, favoritesServiceUrl, deliveryRuleId, timeoutForRefreshingHomepage, androidSideloadMessageActive, androidSideloadMessageDismissible, continueWatchingBaseUrl, cuePointsFallback, resendOTPTimer, specialPagesEntry, timeDelayToShowSkipIntro, skipIntroDisplayInterval, skipNextCountdownTimer, timeDelayToShowSkipNextCountdownTimer, androidSubscriptionPlansScreenV3, blockVpnConnections, vpnErrorBarDisableAfter, enableSafeMode, customIntro, enableSubscriptionFlow, tvSubscriptionQrCode, ratingPromptThreshold);
    }

    /**
     * Returns the one static descriptor on every call, so callers and this class agree on element
     * names and indices.
     */
    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes one structure, emitting each element only when the encoder asks for defaults or the
     * value differs from its default; an omitted element is simply absent from the output and
     * comes back from deserialize with its mask bit clear.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks, so an object of another type fails with
        // ClassCastException, while a null value passes the cast and fails at the value check two
        // lines below.
        ControlMetadata controlMetadata = (ControlMetadata) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(controlMetadata, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Every element write below casts this composite encoder to ElementEncoder, so
        // beginStructure must return that type or the first element actually written fails the
        // cast.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Used only for element 49, whose decision is made in two steps below instead of inline
        // like the others.
        boolean shouldEncodeRatingPromptThreshold = false;
        // String elements use the empty string as their default: unless the encoder asks for
        // defaults, appName is written only when it is not equal to "", and the same rule holds
        // for every string element below.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.appName, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 0, controlMetadata.appName);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.ovpEndpointURL, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 1, controlMetadata.ovpEndpointURL);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.routesMapping, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 2, controlMetadata.routesMapping);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.mainMenuEntryId, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 3, controlMetadata.mainMenuEntryId);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.defaultLocale, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 4, controlMetadata.defaultLocale);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.dictionary, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 5, controlMetadata.dictionary);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.landingPageEntryAnonymousId, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 6, controlMetadata.landingPageEntryAnonymousId);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.landingPageEntryId, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 7, controlMetadata.landingPageEntryId);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.defaultTheme, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 8, controlMetadata.defaultTheme);
        }
        // Numeric elements compare against their own literal default; with defaults not requested,
        // ovpPageSize 25 is omitted and 26 is written, and decoding output without it leaves bit
        // 512 of seen0 clear.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.ovpPageSize != 25) {
            ((ElementEncoder) beginStructure).encodeIntElement(9, controlMetadata.ovpPageSize, pluginGeneratedSerialDescriptor);
        }
        // The int literal 150 is widened to long for the comparison; a timeout of 150 is omitted,
        // 151 is written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.searchInvokeTimeoutMillis != 150) {
            ((ElementEncoder) beginStructure).encodeLongElement(pluginGeneratedSerialDescriptor, 10, controlMetadata.searchInvokeTimeoutMillis);
        }
        // Omitted at 3; any other value, including 0, is written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.searchMinimumLetterThreshold != 3) {
            ((ElementEncoder) beginStructure).encodeIntElement(11, controlMetadata.searchMinimumLetterThreshold, pluginGeneratedSerialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.imageResizerServiceUrl, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 12, controlMetadata.imageResizerServiceUrl);
        }
        // Omitted at 55; element 14 below is omitted at 95.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.playbackContinueWatchingUpdateInterval != 55) {
            ((ElementEncoder) beginStructure).encodeIntElement(13, controlMetadata.playbackContinueWatchingUpdateInterval, pluginGeneratedSerialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.continueWatchingProgressPercentage != 95) {
            ((ElementEncoder) beginStructure).encodeIntElement(14, controlMetadata.continueWatchingProgressPercentage, pluginGeneratedSerialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.brightcoveAccountId, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 15, controlMetadata.brightcoveAccountId);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.brightcovePolicyKey, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 16, controlMetadata.brightcovePolicyKey);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.jumpTvAppKey, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 17, controlMetadata.jumpTvAppKey);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.jumpTvEndpointUrl, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 18, controlMetadata.jumpTvEndpointUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.googleImaCustomVast, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 19, controlMetadata.googleImaCustomVast);
        }
        // Omitted at 15.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.carouselDisplayLimit != 15) {
            ((ElementEncoder) beginStructure).encodeIntElement(20, controlMetadata.carouselDisplayLimit, pluginGeneratedSerialDescriptor);
        }
        // Booleans whose default is true are written only when false: searchEnabled false is
        // emitted, true is omitted unless defaults are requested; element 22 below follows the
        // same rule.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !controlMetadata.searchEnabled) {
            ((ElementEncoder) beginStructure).encodeBooleanElement(pluginGeneratedSerialDescriptor, 21, controlMetadata.searchEnabled);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !controlMetadata.recommendationsEnabled) {
            ((ElementEncoder) beginStructure).encodeBooleanElement(pluginGeneratedSerialDescriptor, 22, controlMetadata.recommendationsEnabled);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.middlewareServiceUrl, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 23, controlMetadata.middlewareServiceUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.countryCodes, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 24, controlMetadata.countryCodes);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.minRequiredVersionAndroid, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 25, controlMetadata.minRequiredVersionAndroid);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.minRequiredVersionAndroidTV, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 26, controlMetadata.minRequiredVersionAndroidTV);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.storeUrlAndroid, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 27, controlMetadata.storeUrlAndroid);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.storeUrlAndroidTV, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 28, controlMetadata.storeUrlAndroidTV);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.favoritesServiceUrl, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 29, controlMetadata.favoritesServiceUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.deliveryRuleId, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 30, controlMetadata.deliveryRuleId);
        }
        // Omitted at 3600, the last element whose presence decoding records in seen0.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.timeoutForRefreshingHomepage != 3600) {
            ((ElementEncoder) beginStructure).encodeIntElement(31, controlMetadata.timeoutForRefreshingHomepage, pluginGeneratedSerialDescriptor);
        }
        // This boolean's default is false, so it is written only when true; elements 43, 45 and 47
        // follow the same rule.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.androidSideloadMessageActive) {
            ((ElementEncoder) beginStructure).encodeBooleanElement(pluginGeneratedSerialDescriptor, 32, controlMetadata.androidSideloadMessageActive);
        }
        // Unlike element 32 just above, this boolean defaults to true and is written only when
        // false.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !controlMetadata.androidSideloadMessageDismissible) {
            ((ElementEncoder) beginStructure).encodeBooleanElement(pluginGeneratedSerialDescriptor, 33, controlMetadata.androidSideloadMessageDismissible);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.continueWatchingBaseUrl, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 34, controlMetadata.continueWatchingBaseUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.cuePointsFallback, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 35, controlMetadata.cuePointsFallback);
        }
        // Omitted at 3000.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.resendOTPTimer != 3000) {
            ((ElementEncoder) beginStructure).encodeIntElement(36, controlMetadata.resendOTPTimer, pluginGeneratedSerialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.specialPagesEntry, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 37, controlMetadata.specialPagesEntry);
        }
        // Elements 38 to 41 default to zero, so any nonzero value, negative ones included, is
        // written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.timeDelayToShowSkipIntro != 0) {
            ((ElementEncoder) beginStructure).encodeIntElement(38, controlMetadata.timeDelayToShowSkipIntro, pluginGeneratedSerialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.skipIntroDisplayInterval != 0) {
            ((ElementEncoder) beginStructure).encodeIntElement(39, controlMetadata.skipIntroDisplayInterval, pluginGeneratedSerialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.skipNextCountdownTimer != 0) {
            ((ElementEncoder) beginStructure).encodeIntElement(40, controlMetadata.skipNextCountdownTimer, pluginGeneratedSerialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.timeDelayToShowSkipNextCountdownTimer != 0) {
            ((ElementEncoder) beginStructure).encodeIntElement(41, controlMetadata.timeDelayToShowSkipNextCountdownTimer, pluginGeneratedSerialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.androidSubscriptionPlansScreenV3, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 42, controlMetadata.androidSubscriptionPlansScreenV3);
        }
        // Written only when true.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.blockVpnConnections) {
            ((ElementEncoder) beginStructure).encodeBooleanElement(pluginGeneratedSerialDescriptor, 43, controlMetadata.blockVpnConnections);
        }
        // Second long element, omitted at 20; the int literal is widened to long before comparing.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.vpnErrorBarDisableAfter != 20) {
            ((ElementEncoder) beginStructure).encodeLongElement(pluginGeneratedSerialDescriptor, 44, controlMetadata.vpnErrorBarDisableAfter);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.enableSafeMode) {
            ((ElementEncoder) beginStructure).encodeBooleanElement(pluginGeneratedSerialDescriptor, 45, controlMetadata.enableSafeMode);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.customIntro, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 46, controlMetadata.customIntro);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || controlMetadata.enableSubscriptionFlow) {
            ((ElementEncoder) beginStructure).encodeBooleanElement(pluginGeneratedSerialDescriptor, 47, controlMetadata.enableSubscriptionFlow);
        }
        // Last string element, omitted when equal to "" unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(controlMetadata.tvSubscriptionQrCode, "")) {
            ((ElementEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 48, controlMetadata.tvSubscriptionQrCode);
        }
        // Float.compare compares exactly, so only a value identical to 0.2f is omitted; 0.21f is
        // written, and so is NaN, which Float.compare does not treat as equal to 0.2f.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || Float.compare(controlMetadata.ratingPromptThreshold, 0.2f) != 0) {
            shouldEncodeRatingPromptThreshold = true;
        }
        // Same outcome as the inline checks above, split into a flag and a separate write.
        if (shouldEncodeRatingPromptThreshold) {
            ((ElementEncoder) beginStructure).encodeFloatElement(pluginGeneratedSerialDescriptor, 49, controlMetadata.ratingPromptThreshold);
        }
        // Closes the structure after all 50 decisions have been made, written or not.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * ControlMetadata takes no type parameters, so there are no argument serializers to supply and
     * the shared empty array is returned.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
