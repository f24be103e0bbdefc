/*
 * Converts NavMenu to and from a kotlinx.serialization format through one shared instance and one
 * static descriptor. deserialize loops over the element indices the decoder reports, keeps the
 * value read for each and ORs one bit per element seen into a mask, then hands the values and the
 * mask to NavMenu's constructor. serialize writes the page every time and writes each other
 * element only when it differs from its default or the encoder asks for defaults. The index order
 * 0 to 4 must agree across the descriptor names, childSerializers, deserialize and serialize.
 */
package app.cms.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import sl.e0_2;
import sl.e1_2;

/**
 * Reads and writes NavMenu by the five element indices declared below; the page (index 2) is the
 * only required element.
 */
public final class NavMenuSerializer implements e0_2 {
    public static final NavMenuSerializer INSTANCE;
    public static final e1_2 descriptor;

    static {
        NavMenuSerializer navMenuSerializer = new NavMenuSerializer();
        INSTANCE = navMenuSerializer;
        // The names below are given in index order, title 0 through requireAuthentication 4, which
        // is the order the switch in deserialize and the writes in serialize use.
        e1_2 pluginGeneratedSerialDescriptor = new e1_2("app1001.common.data.control.model.NavMenu", navMenuSerializer, 5);
        pluginGeneratedSerialDescriptor.j("title", true);
        pluginGeneratedSerialDescriptor.j("icon", true);
        pluginGeneratedSerialDescriptor.j("page", false);
        pluginGeneratedSerialDescriptor.j("hiddenWhenUserAuthenticated", true);
        pluginGeneratedSerialDescriptor.j("requireAuthentication", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // These are returned in element index order; title and icon share one String serializer,
        // and both flags share one Boolean serializer.
        KSerializer<String> stringSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
        KSerializer<Boolean> booleanSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.BooleanCompanionObject.INSTANCE);
        return new KSerializer[]{stringSerializer, stringSerializer, PageSerializer.INSTANCE, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        e1_2 pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // An element absent from the input keeps these starting values: null for the strings and
        // the page, false for both flags. Its bit also stays clear in i.
        String title = null;
        String icon = null;
        Page2 page = null;
        boolean hiddenWhenUserAuthenticated = false;
        boolean requireAuthentication = false;
        boolean reading = true;
        int i = 0;
        // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once the object has no more
        // elements; an index outside 0 to 4 throws UnknownFieldException.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // Each element sets its own bit. For input with only title and page, i ends as
                    // 1 | 4 = 5.
                    i |= 1;
                    break;
                case 1:
                    icon = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    page = (Page2) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, PageSerializer.INSTANCE, page);
                    i |= 4;
                    break;
                case 3:
                    hiddenWhenUserAuthenticated = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    requireAuthentication = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 4);
                    i |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the object on the decoder once the loop has seen DECODE_DONE, before
        // any NavMenu is built.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The mask i is passed to the constructor together with the decoded values.
        return new NavMenu(i, title, icon, page, hiddenWhenUserAuthenticated, requireAuthentication);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NavMenu navMenu = (NavMenu) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(navMenu, "value");
        e1_2 pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Fields still holding their default value are skipped unless the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(navMenu.title, "")) {
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, navMenu.title);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(navMenu.icon, "")) {
            // A null icon passes the check, since null is not equal to the empty string, and is
            // then written as an empty string.
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, navMenu.icon == null ? "" : navMenu.icon);
        }
        // The page has no default check and is written every time.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, PageSerializer.INSTANCE, navMenu.page);
        // Both flags default to false, so only a true flag is written unless defaults are
        // requested.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || navMenu.hiddenWhenUserAuthenticated) {
            compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, navMenu.hiddenWhenUserAuthenticated);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || navMenu.requireAuthentication) {
            compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 4, navMenu.requireAuthentication);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // NavMenuSerializer takes no type parameters, so there are no serializers to supply.
        return new KSerializer[0];
    }
}
