/*
 * Two distinct singleton instances of a final, member-free d_2 subtype.
 */
package ql;

public final class c_2 extends d_2 {
    public static final c_2 a = new c_2();
    public static final c_2 b = new c_2();
}
