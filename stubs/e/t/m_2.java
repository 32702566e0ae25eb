// Stand-in under the obfuscated name that the app's Room DAO implementations call for column
// lookups: each member hands on to Room's androidx.room.util.CursorUtil.
package e.t;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class m_2 {
    private m_2() {
    }

    /** The index of a column, or -1 when the cursor has none of that name. */
    public static int q(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** The index of a column; throws when the cursor has none of that name. */
    public static int r(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
