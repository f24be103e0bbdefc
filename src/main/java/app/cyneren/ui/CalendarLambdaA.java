/*
 * Builds, once at class load, a single static e1.b_2 from ComposeLambdas.CloseIconSmall, using a
 * fixed key and false.
 */
package app.cyneren.ui;

import app.ui.compose.ComposeLambdas;

public abstract class CalendarLambdaA {
    public static final e1.b_2 lambda;

    static {
        ComposeLambdas closeIconSmall = ComposeLambdas.CloseIconSmall;
        Object obj = e1.c_2.a;
        lambda = new e1.b_2(521070884, closeIconSmall, false);
    }
}
