/*
 * Nine distinct instances of a final, field-free f_2 subtype. Since no equals is defined,
 * comparing them means comparing references.
 */
package ql;

public final class e_2 extends f_2 {

    public static final e_2 a = new e_2();
    public static final e_2 b = new e_2();
    public static final e_2 c = new e_2();
    public static final e_2 d = new e_2();
    public static final e_2 e = new e_2();
    public static final e_2 f = new e_2();
    public static final e_2 g = new e_2();
    public static final e_2 h = new e_2();
    public static final e_2 i = new e_2();
}
