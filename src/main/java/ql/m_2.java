// ql.m_2: kotlinx.serialization.descriptors.SerialKind (hand-expanded), the base of the kinds k_2, l_2, d_2, f_2 and o_2.
package ql;

/**
 * Kind of a serial descriptor. Kinds are shared instances compared by identity; like SerialKind,
 * toString names the kind's class and hashCode follows toString.
 */
public abstract class m_2 {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
