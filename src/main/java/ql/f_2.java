/*
 * Abstract, member-free m_2 subtype. e_2 is the only subclass that extends it.
 */
package ql;

public abstract class f_2 extends m_2 {}
