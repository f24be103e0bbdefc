/*
 * Abstract, member-free m_2 subtype that c_2 extends as its only subclass.
 */
package ql;

public abstract class d_2 extends m_2 {}
