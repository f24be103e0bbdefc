/*
 * kotlinx.serialization serializer for ActiveSubscriptionResponse that delegates each Subscription
 * to the SubscriptionSerializer it is given. Decoding reads the raw JSON tree, takes the
 * subscriptions array and decodes each element in it. Encoding writes each subscription as a
 * numbered element of a structure built from the descriptor.
 */
package app.subscription;

import ai.r_2;

import app1001.common.domain.model.subscription.ActiveSubscriptionResponse;
import app1001.common.domain.model.subscription.Subscription;

import app.show.detail.ActionsLambda;

import bi.w_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import tl.m_2;

public final class ActiveSubscriptionResponseSerializer implements KSerializer {
    public final SerialDescriptor descriptor;
    public final SubscriptionSerializer subscriptionSerializer;

    public ActiveSubscriptionResponseSerializer(SubscriptionSerializer subscriptionSerializer) {
        super();
        this.subscriptionSerializer = subscriptionSerializer;
        // The descriptor's elements are declared through ActionsLambda with this serializer, under
        // the serial name given here.
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("custom.elevatemap.subscription.list", new SerialDescriptor[0], new ActionsLambda(this, 4));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        r_2.s(decoder, "decoder");
        // This works only with a JsonDecoder; for any other decoder the cast throws
        // ClassCastException.
        JsonElement element = (JsonElement) m_2.d(((JsonDecoder) decoder).decodeJsonElement()).get("subscriptions");
        JsonArray elements = null;
        if (element != null) {
            elements = m_2.c(element);
        }
        List list;
        // A missing subscriptions key yields w_2.a_2 instead of failing.
        if (elements != null) {
            ArrayList arrayList = new ArrayList<>(bi.r_2.V1(elements, 10));
            list = arrayList;
            for (Iterator it = elements.iterator(); it.hasNext();) {
                JsonElement item = (JsonElement) it.next();
                // Each element is decoded with Json.Default rather than the calling decoder's Json
                // instance, so that instance's settings do not apply here.
                arrayList.add((Subscription) Json.Default.decodeFromJsonElement(this.subscriptionSerializer, item));
            }
        } else {
            list = w_2.a_2;
        }
        return new ActiveSubscriptionResponse(list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ActiveSubscriptionResponse response = (ActiveSubscriptionResponse) value;
        r_2.s(encoder, "encoder");
        r_2.s(response, "value");
        Collection<Subscription> subscriptions = (Collection) response.getSubscriptions();
        int index = 0;
        subscriptions.size();
        CompositeEncoder composite = encoder.beginStructure(this.descriptor);
        Iterator it = subscriptions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object item = it.next();
            int nextIndex = index + 1;
            // index is negative only after int overflow, and that path ends in a throw.
            if (index < 0) {
                th.a.D1();
                throw null;
            }
            // Element indices run 0, 1, 2 in iteration order, so three subscriptions fill indices
            // 0 to 2 of the descriptor.
            composite.encodeSerializableElement(this.descriptor, index, this.subscriptionSerializer, (Subscription) item);
            index = nextIndex;
        }
        // endStructure must come after all elements so the encoder closes the structure.
        composite.endStructure(this.descriptor);
    }
}
