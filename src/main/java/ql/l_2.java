/*
 * Single shared instance of a final, member-free m_2 subtype.
 */
package ql;

public final class l_2 extends m_2 {
    public static final l_2 a = new l_2();
}
