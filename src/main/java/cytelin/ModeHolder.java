/*
 * Subclass of i1.m_2 whose constructor passes mode to r_2.s but does not keep it.
 */
package cytelin;

import ai.r_2;

public final class ModeHolder extends i1.m_2 {
    public ModeHolder(String mode) {
        super();
        r_2.s(mode, "mode");
    }
}
