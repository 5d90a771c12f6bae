/*
 * Mutable holder whose one public field passes a Cursor reference between callers.
 */
package app.prinevex.ui;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
