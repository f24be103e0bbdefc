package app.page;

import ai.b0_2;
import ai.r_2;

import ni.k_2;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Builder configuration: enables c and h, disables b.
 */
public final class SetFlagsLambda implements k_2 {
    @Override
    public final Object invoke(Object $receiver) {
        // The receiver must be a g_2; any other type fails with ClassCastException.
        JsonBuilder dsl = (JsonBuilder) $receiver;
        r_2.s(dsl, "$receiver");
        dsl.setIgnoreUnknownKeys(true);
        dsl.setCoerceInputValues(true);
        dsl.setExplicitNulls(false);
        // Returns b0_2.a as the lambda's result.
        return b0_2.a;
    }
}
