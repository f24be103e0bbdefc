/*
 * Immutable value describing one selection handle: its type, packed position, anchor and
 * visibility. It has field-by-field equality, a hash built from the same fields and a readable
 * string form.
 */
package app.selection;

import app.compose.screens.HashUtils;
import app.geometry.PackedPosition;
import app.shared.HashCombiner;
import app.strings.StateRemember;
import app.ui4.HandleType;

public final class SelectionHandleInfo {
    public final HandleType handle;

    /**
     * Packed coordinates, compared with PackedPosition.equal rather than ==.
     */
    public final long position;

    public final int anchor;

    public final boolean visible;

    public SelectionHandleInfo(HandleType handleType, long j, int i, boolean z) {
        this.handle = handleType;
        this.position = j;
        this.anchor = i;
        this.visible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo other = (SelectionHandleInfo) obj;
        if (this.handle != other.handle) {
            return false;
        }
        if (!PackedPosition.equal(this.position, other.position)) {
            return false;
        }
        if (this.anchor != other.anchor) {
            return false;
        }
        return this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31, so instances equal under
        // equals always hash alike.
        int h = this.handle.hashCode() * 31;
        int hash = HashUtils.hashLong(this.position, h, 31);
        int i2 = (HashCombiner.hashInt(this.anchor) + hash) * 31;
        return Boolean.hashCode(this.visible) + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=").append(this.handle).append(", position=");
        sb.append((Object) PackedPosition.describe(this.position));
        sb.append(", anchor=");
        // Anchor and position are printed through helper names rather than as raw numbers.
        sb.append(StateRemember.anchorName(this.anchor));
        sb.append(", visible=");
        return StateRemember.appendField(sb, this.visible, ')');
    }
}
