/*
 * Single shared instance of a final, member-free m_2 subtype.
 */
package ql;

public final class k_2 extends m_2 {
    public static final k_2 a = new k_2();
}
