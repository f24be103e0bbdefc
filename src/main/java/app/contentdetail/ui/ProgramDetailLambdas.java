/*
 * Creates, once at class load, a single static e1.b_2 from q_2.x under a fixed key.
 */
package app.contentdetail.ui;

import app.flow.internal.q_2;

public abstract class ProgramDetailLambdas {
    public static final e1.b_2 lambda;

    static {
        q_2 x = q_2.x;
        Object obj = e1.c_2.a;
        lambda = new e1.b_2(-1058512448, x, false);
    }
}
