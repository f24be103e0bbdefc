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

import app.navigation.i_2;

import common.base.g_2;
import common.base.h_2;

import rl.c_2;

import tl.d_2;
import tl.l_2;
import tl.m_2;

/**
 * Reads and writes an active subscription response as an object whose subscriptions array holds
 * one element per subscription.
 */
public final class ActiveSubscriptionResponseSerializer implements pl.b_2 {
    public final h_2 descriptor;
    public final SubscriptionSerializer subscriptionSerializer;

    public ActiveSubscriptionResponseSerializer(SubscriptionSerializer subscriptionSerializer) {
        super();
        this.subscriptionSerializer = subscriptionSerializer;
        this.descriptor = ud.a.H("custom.elevatemap.subscription.list", new g_2[0], new ActionsLambda(this, 4));
    }

    @Override
    public final Object deserialize(c_2 decoder) {
        r_2.s(decoder, "decoder");
        // A missing subscriptions key gives an empty list instead of an error.
        l_2 element = (l_2) m_2.d(lb.a.d(decoder).f()).get("subscriptions");
        d_2 elements = null;
        if (element != null) {
            elements = m_2.c(element);
        }
        List list;
        if (elements != null) {
            // The capacity comes from the element count, falling back to 10.
            ArrayList arrayList = new ArrayList<>(bi.r_2.V1(elements, 10));
            list = arrayList;
            for (Iterator it = elements.iterator(); it.hasNext();) {
                l_2 item = (l_2) it.next();
                // Each element goes through the subscription serializer, so a malformed element
                // aborts the whole decode.
                arrayList.add((Subscription) k7.a.a_2.a(this.subscriptionSerializer, item));
            }
        } else {
            list = w_2.a_2;
        }
        return new ActiveSubscriptionResponse(list);
    }

    @Override
    public final g_2 getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(rl.d_2 encoder, Object value) {
        ActiveSubscriptionResponse response = (ActiveSubscriptionResponse) value;
        r_2.s(encoder, "encoder");
        r_2.s(response, "value");
        Collection<Subscription> subscriptions = (Collection) response.getSubscriptions();
        int index = 0;
        subscriptions.size();
        rl.b_2 composite = encoder.a(this.descriptor);
        Iterator it = subscriptions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object item = it.next();
            int nextIndex = index + 1;
            // Guards index overflow; after Integer.MAX_VALUE items the counter wraps negative and
            // this throws.
            if (index < 0) {
                th.a.D1();
                throw null;
            }
            ((i_2) composite).d0(this.descriptor, index, this.subscriptionSerializer, (Subscription) item);
            index = nextIndex;
        }
        // The composite must be ended after the last element so that the encoder closes the
        // structure.
        composite.c(this.descriptor);
    }
}
