/*
 * Builds, once at class load, a single static e1.b_2 from ComposeLambdas.CloseIconLarge, using a
 * fixed key and false.
 */
package app.cyneren.ui;

import app.ui.compose.ComposeLambdas;

public abstract class CalendarLambdaB {
    public static final e1.b_2 lambda;

    static {
        ComposeLambdas closeIconLarge = ComposeLambdas.CloseIconLarge;
        Object obj = e1.c_2.a;
        lambda = new e1.b_2(1158846847, closeIconLarge, false);
    }
}
