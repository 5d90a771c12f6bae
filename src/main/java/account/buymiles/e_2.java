package account.buymiles; // androidx.room.util.CursorUtil under its short name: t0 finds a column by name

import android.database.Cursor;

public final class e_2 {
    private e_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow. */
    public static int t0(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
