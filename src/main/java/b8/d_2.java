/*
 * Collects a context, a database name (b) and an open callback (c). a() then copies them into a
 * new d_2 and builds its Configuration from them, while the d_2 that b(context) returns keeps
 * configuration null.
 */
package b8; // SupportSQLiteOpenHelper.Configuration and its builder under one short name: b(context) starts it, a() builds it

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class d_2 {
    public final Context context;
    public String b;
    public SupportSQLiteOpenHelper.Callback c;
    public SupportSQLiteOpenHelper.Configuration configuration;

    private d_2(Context context) {
        this.context = context;
    }

    public static d_2 b(Context context) {
        return new d_2(context);
    }

    public d_2 a() {
        d_2 built = new d_2(context);
        built.b = b;
        built.c = c;
        // Built now from the copied name and callback, so later changes to this builder's fields
        // leave it unchanged.
        built.configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(b).callback(c).build();
        return built;
    }
}
