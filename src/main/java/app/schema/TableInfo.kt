package app.schema

import c8.SupportDatabase
import java.util.TreeMap

class TableInfo(
    val name: String,
    val columns: Map<String, Column>,
    val foreignKeys: Set<ForeignKey>,
    val indices: Set<Index>?
) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableInfo) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (columns != other.columns) {
            return false
        }
        if (foreignKeys != other.foreignKeys) {
            return false
        }
        // A null set on either side counts as equal, for example when read could not load index
        // info. Otherwise the two sets must match.
        return indices == null || other.indices == null || indices == other.indices
    }

    override fun hashCode(): Int {
        // indices are left out because equals may ignore them, and including them could give equal
        // objects different hashes.
        return (31 * ((31 * name.hashCode()) + columns.hashCode())) + foreignKeys.hashCode()
    }

    public override fun toString(): String {
        return "TableInfo{name='$name', columns=$columns, foreignKeys=$foreignKeys, indices=$indices}"
    }

    companion object {
        @JvmStatic
        fun read(database: SupportDatabase, tableName: String): TableInfo {
            // Backticks quote the table name. Rows are keyed by column name, so put keeps the last
            // row for any repeated name.
            val columns: Map<String, Column> = database.query("PRAGMA table_info(`$tableName`)")
                .use { cursor ->
                    if (cursor.columnCount <= 0) {
                        return@use emptyMap()
                    }
                    val nameIndex: Int = cursor.getColumnIndex("name")
                    val typeIndex: Int = cursor.getColumnIndex("type")
                    val notNullIndex: Int = cursor.getColumnIndex("notnull")
                    val pkIndex: Int = cursor.getColumnIndex("pk")
                    val defaultValueIndex: Int = cursor.getColumnIndex("dflt_value")

                    buildMap<String, Column> {
                        while (cursor.moveToNext()) {
                            val name: String = cursor.getString(nameIndex)
                            val type: String = cursor.getString(typeIndex)
                            // Any nonzero notnull value means NOT NULL.
                            val notNull: Boolean = cursor.getInt(notNullIndex) != 0
                            // pk is 0 for columns outside the primary key, otherwise the column's
                            // 1-based position in it.
                            val primaryKeyPosition: Int = cursor.getInt(pkIndex)
                            val defaultValue: String? = cursor.getString(defaultValueIndex)

                            val column: Column = Column(
                                primaryKeyPosition,
                                2,
                                name, type, defaultValue, notNull
                            )
                            put(name, column)
                        }
                    }
                }
            val foreignKeys: Set<ForeignKey> = database.query(
                "PRAGMA foreign_key_list(`$tableName`)"
            ).use { cursor ->
                val idColumnIndex: Int = cursor.getColumnIndex("id")
                val seqColumnIndex: Int = cursor.getColumnIndex("seq")
                val tableIndex: Int = cursor.getColumnIndex("table")
                val onDeleteIndex: Int = cursor.getColumnIndex("on_delete")
                val onUpdateIndex: Int = cursor.getColumnIndex("on_update")
                val mappingIdIndex: Int = cursor.getColumnIndex("id")
                val mappingSeqIndex: Int = cursor.getColumnIndex("seq")
                val fromIndex: Int = cursor.getColumnIndex("from")
                val toIndex: Int = cursor.getColumnIndex("to")

                // The first pass collects every id, seq, from and to row, sorted with
                // ForeignKeyWithSequence's compareTo.
                val ordered: List<ForeignKeyWithSequence> = buildList {
                    while (cursor.moveToNext()) {
                        val currentId: Int = cursor.getInt(mappingIdIndex)
                        val seq: Int = cursor.getInt(mappingSeqIndex)
                        val from: String = cursor.getString(fromIndex)
                        val to: String = cursor.getString(toIndex)
                        add(ForeignKeyWithSequence(from, currentId, to, seq))
                    }
                }.sorted()
                // Rewinds to before the first row so the second pass reads the same rows again.
                cursor.moveToPosition(-1)

                buildSet<ForeignKey> {
                    while (cursor.moveToNext()) {
                        // Only the seq 0 row starts a key, so a composite key spread over several
                        // rows becomes one ForeignKey.
                        if (cursor.getInt(seqColumnIndex) != 0) {
                            continue
                        }
                        val id: Int = cursor.getInt(idColumnIndex)
                        val columnNames: MutableList<String> = ArrayList()
                        val referenceColumnNames: MutableList<String> = ArrayList()
                        val sortedColumns: MutableList<ForeignKeyWithSequence> = ArrayList()
                        // Gathers every column pair that shares this key's id, in sorted order.
                        // For example, id 0 with rows a to x (seq 0) and b to y (seq 1) yields
                        // columnNames a and b and references x and y.
                        for (value: ForeignKeyWithSequence in ordered) {
                            if (value.id == id) {
                                sortedColumns.add(value)
                            }
                        }
                        for (column: ForeignKeyWithSequence in sortedColumns) {
                            columnNames.add(column.from)
                            referenceColumnNames.add(column.to)
                        }
                        val refTable: String = cursor.getString(tableIndex)
                        val onDelete: String = cursor.getString(onDeleteIndex)
                        val onUpdate: String = cursor.getString(onUpdateIndex)
                        add(ForeignKey(refTable, onDelete, onUpdate, columnNames, referenceColumnNames))
                    }
                }
            }

            val indices: Set<Index>? = database.query(
                "PRAGMA index_list(`$tableName`)"
            ).use { cursor ->
                val nameColumnIndex: Int = cursor.getColumnIndex("name")
                val originColumnIndex: Int = cursor.getColumnIndex("origin")
                val uniqueColumnIndex: Int = cursor.getColumnIndex("unique")

                // If index_list lacks an expected column, indices stay null, which equals treats
                // as matching anything.
                if (nameColumnIndex == -1 || originColumnIndex == -1 || uniqueColumnIndex == -1) {
                    return@use null
                }

                buildSet<Index> {
                    while (cursor.moveToNext()) {
                        val origin: String? = cursor.getString(originColumnIndex)
                        // Only origin "c" indices, made by CREATE INDEX, are kept. Indices from
                        // UNIQUE or PRIMARY KEY constraints are skipped.
                        if ("c" != origin) continue
                        val indexName: String = cursor.getString(nameColumnIndex)
                        val unique: Boolean = cursor.getInt(uniqueColumnIndex) == 1
                        // If any one index cannot be read, the whole set becomes null rather than
                        // a partial set.
                        val index: Index = readIndex(database, indexName, unique) ?: return@use null
                        add(index)
                    }
                }
            }

            return TableInfo(tableName, columns, foreignKeys, indices)
        }

        /**
         * Reads one index's columns and sort orders from index_xinfo. Returns null when an
         * expected result column is missing.
         */
        private fun readIndex(database: SupportDatabase, name: String, unique: Boolean): Index? {
            database.query(
                "PRAGMA index_xinfo(`$name`)"
            ).use { cursor ->
                val seqnoColumnIndex: Int = cursor.getColumnIndex("seqno")
                val cidColumnIndex: Int = cursor.getColumnIndex("cid")
                val nameColumnIndex: Int = cursor.getColumnIndex("name")
                val descColumnIndex: Int = cursor.getColumnIndex("desc")
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 ||
                    descColumnIndex == -1
                ) {
                    return null
                }

                // TreeMaps keyed by seqno keep the entries in index position order, whatever order
                // the rows arrive in.
                val columns: MutableMap<Int, String> = TreeMap()
                val orders: MutableMap<Int, String> = TreeMap()
                while (cursor.moveToNext()) {
                    val cid: Int = cursor.getInt(cidColumnIndex)
                    // A negative cid marks an entry that is not a table column, such as the rowid
                    // or an expression, and it is skipped.
                    if (cid < 0) continue
                    val seq: Int = cursor.getInt(seqnoColumnIndex)
                    val columnName: String = cursor.getString(nameColumnIndex)
                    // desc 1 gives "DESC", and desc 0 gives "ASC".
                    val order: String = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    columns[seq] = columnName
                    orders[seq] = order
                }
                // Both lists follow seqno order, so the column at position i pairs with the order
                // at position i.
                val index: Index = Index(name, columns.values.toList(), orders.values.toList(), unique)
                return index
            }
        }
    }
}
