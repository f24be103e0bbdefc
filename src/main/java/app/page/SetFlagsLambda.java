package app.page;

import ai.b0_2;
import ai.r_2;

import ni.k_2;

import tl.g_2;

/**
 * Builder configuration: enables c and h, disables b.
 */
public final class SetFlagsLambda implements k_2 {
    @Override
    public final Object invoke(Object $receiver) {
        // The receiver must be a g_2; any other type fails with ClassCastException.
        g_2 dsl = (g_2) $receiver;
        r_2.s(dsl, "$receiver");
        dsl.c = true;
        dsl.h = true;
        dsl.b = false;
        // Returns b0_2.a as the lambda's result.
        return b0_2.a;
    }
}
