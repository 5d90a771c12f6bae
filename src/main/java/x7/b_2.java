package x7; // androidx.room.DatabaseConfiguration as the generated createOpenHelper reads it: context, name, open helper factory

import androidx.room.DatabaseConfiguration;

public final class b_2 {
    public final DatabaseConfiguration config;
    public final android.content.Context a;
    public final String b;
    public final b8.c_2 c;

    public b_2(DatabaseConfiguration config) {
        this.config = config;
        this.a = config.context;
        this.b = config.name;
        this.c = new b8.c_2(config.sqliteOpenHelperFactory);
    }
}
