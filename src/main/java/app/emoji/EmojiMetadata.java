package app.emoji;

import java.nio.ByteBuffer;

import flatbuffer.RootTable;
import flatbuffer.Table;
import metadata.AirFareItemBinding;

/**
 * Describes one emoji entry of the loaded metadata and reads its fields from the flatbuffer.
 */
public final class EmojiMetadata {
    /**
     * Index of this entry in the metadata list.
     */
    public final int index;

    /**
     * Thread-confined re-used table accessor. This accesses a flatbuffer, and is re-used to avoid
     * memory churn.
     */
    public static final ThreadLocal<Table> threadLocalBuffer =
            new ThreadLocal<>();

    /**
     * The metadata that contains this entry.
     */
    public final AirFareItemBinding table;

    public volatile int id = 0;

    /**
     * @param table the metadata holding this entry
     * @param index index of this entry in the metadata list
     */
    public EmojiMetadata(final AirFareItemBinding table, final int index) {
        this.table = table;
        this.index = index;
    }

    /**
     * Obtains or creates the thread local accessor and points it at this entry.
     *
     * @return the accessor positioned on this entry
     */
    public final Table getTableAccessor() {
        // One accessor per thread, shared by every entry. Each call repositions it, so read what
        // you need before calling this for another entry on the same thread.
        Table tableAccessor = threadLocalBuffer.get();
        if (tableAccessor == null) {
            tableAccessor = new Table();
            threadLocalBuffer.set(tableAccessor);
        }
        RootTable list = (RootTable) table.rootTable;
        // Field slot 6 of the root table holds the entry vector. When it is absent, the accessor
        // is returned where it last pointed, or unset if it is fresh.
        final int offset = list.fieldOffset(6);
        if (offset != 0) {
            final int vector = offset + list.position;
            // The field stores a relative offset to the vector, whose first 4 bytes are its
            // length. For example, a value of 40 read at 100 puts the length at 140 and element 0
            // at 144.
            final int vectorStart = list.buffer.getInt(vector) + vector + 4;
            // Each element is a 4-byte offset relative to its own position. index must lie within
            // the list, since no length check is made.
            final int entry = index * 4 + vectorStart;
            final int entryPosition = list.buffer.getInt(entry) + entry;
            ByteBuffer buffer = list.buffer;
            tableAccessor.position = entryPosition;
            tableAccessor.buffer = buffer;
        }

        return tableAccessor;
    }

    /**
     * Returns the emoji id for this metadata.
     *
     * @return id
     */
    public final int getId() {
        Table bb = getTableAccessor();
        // Slot 4 holds the id. An absent field reads as 0.
        final int __o = bb.fieldOffset(4);
        return (__o != 0) ? bb.buffer.getInt(__o + bb.position) : 0;
    }

    /**
     * Returns the number of codepoints that defines this emoji.
     *
     * @return number of codepoints that defines this emoji
     */
    public final int getCodepointCount() {
        Table bb = getTableAccessor();
        // Slot 16 is the codepoint vector. The int at its target is the length, so an absent field
        // counts as zero codepoints.
        final int __o = bb.fieldOffset(16);
        int __len = 0;
        if (__o != 0) {
            final int __vector = __o + bb.position;
            final int __vectorIndex = bb.buffer.getInt(__vector) + __vector;
            __len = bb.buffer.getInt(__vectorIndex);
        }
        return __len;
    }

    /**
     * Returns the codepoint of the emoji with given position.
     *
     * @param start start index of the emoji in multi-codepoint definition, starts from zero
     * @return codepoint of the code with given position, or 0 when the table has no codepoints.
     */
    public final int getCodepoint(final int start) {
        Table bb = getTableAccessor();
        final int __o = bb.fieldOffset(16);
        int __result = 0;
        if (__o != 0) {
            final int __vector = __o + bb.position;
            // Elements follow the 4-byte length. Position 2 reads at vector start + 4 + 8. start
            // is not checked against getCodepointCount.
            final int __startIndex = start * 4;
            final int __vectorIndex =
                    bb.buffer.getInt(__vector) + __vector + 4;
            __result = bb.buffer.getInt(__vectorIndex + __startIndex);
        }
        return __result;
    }

    /**
     * For debugging and log outputs only.
     *
     * @return String representation of this object.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Each getter call repositions this thread's shared accessor.
        sb.append(super.toString()).append(", id:").append(Integer.toHexString(getId()));
        sb.append(", codepoints:");
        for (int i = 0, len = getCodepointCount(); i < len; i++) {
            sb.append(Integer.toHexString(getCodepoint(i))).append(" ");
        }
        return sb.toString();
    }
}
