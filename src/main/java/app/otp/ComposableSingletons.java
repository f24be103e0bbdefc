/*
 * Holds one static e1.b_2, built once at class load from ll.j_2.o.
 */
package app.otp;

public abstract class ComposableSingletons {
    public static final e1.b_2 lambda1;

    static {
        ll.j_2 content = ll.j_2.o;
        Object marker = e1.c_2.a;
        lambda1 = new e1.b_2(1128508630, content, false);
    }
}
