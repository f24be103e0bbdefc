/*
 * Configures a kotlinx JsonBuilder so decoding skips unknown keys and coerces invalid or null
 * values for non-null fields to their defaults, while encoding leaves out null properties.
 */
package app.page;

import kotlin.Unit;
import ai.r_2;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Builder configuration: enables c and h, disables b.
 */
public final class SetFlagsLambda implements Function1 {
    @Override
    public final Object invoke(Object $receiver) {
        JsonBuilder dsl = (JsonBuilder) $receiver;
        r_2.s(dsl, "$receiver");
        dsl.setIgnoreUnknownKeys(true);
        dsl.setCoerceInputValues(true);
        dsl.setExplicitNulls(false);
        return Unit.INSTANCE;
    }
}
