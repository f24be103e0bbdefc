// cursors.TestTagModifier: androidx.room.util.CursorUtil (column lookup of Room's generated DAOs) under its obfuscated name.
package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class TestTagModifier {
    private TestTagModifier() {
    }

    /** The index of the named column in the cursor, or -1 when the query has no such column. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
