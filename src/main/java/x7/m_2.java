package x7; // androidx.room.InvalidationTracker under its short name; keeps the table names for clearAllTables

import java.util.Map;
import java.util.Set;

public class m_2 extends androidx.room.InvalidationTracker {
    public final String[] tables;

    public m_2(x_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.tables = tableNames;
    }
}
