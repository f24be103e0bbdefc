/*
 * Value pairing a list of draw modifier nodes with a packed offset; equality compares the list and
 * checks the offsets through c_2.b, and toString renders the offset with c_2.j.
 */
package cytelin;

import ai.r_2;

import java.util.ArrayList;

import o1.OffsetStatics.c_2;

public final class DrawModifierData {
    public final ArrayList drawModifierNodes;
    public final long offset;

    public DrawModifierData(ArrayList drawModifierNodes, long offset) {
        this.drawModifierNodes = drawModifierNodes;
        this.offset = offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawModifierData)) {
            return false;
        }
        DrawModifierData drawModifierData = (DrawModifierData) obj;
        return r_2.i(this.drawModifierNodes, drawModifierData.drawModifierNodes) && c_2.b(this.offset, drawModifierData.offset);
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares: the list hash times 31 plus
        // Long.hashCode of the offset.
        return Long.hashCode(this.offset) + (this.drawModifierNodes.hashCode() * 31);
    }

    public final String toString() {
        String str = c_2.j(this.offset);
        return "DrawModifierData(drawModifierNodes=" + this.drawModifierNodes + ", offset=" + str + ")";
    }
}
