/*
 * Four distinct instances of a final, member-free o_2 subtype.
 */
package ql;

public final class n_2 extends o_2 {
    public static final n_2 a = new n_2();
    public static final n_2 b = new n_2();
    public static final n_2 c = new n_2();
    public static final n_2 d = new n_2();
}
