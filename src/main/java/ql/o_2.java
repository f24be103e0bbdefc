/*
 * Abstract, member-free m_2 subtype that n_2 extends.
 */
package ql;

public abstract class o_2 extends m_2 {}
