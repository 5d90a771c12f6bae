package runtime

/**
 * Stands in for the slot-table writer of Compose's runtime (internal to the Compose module, so Kotlin code outside
 * it can't name it; missing from the tree): a table of groups, each starting at a data index into slots. Group
 * addresses are group indexes here (no gap), so group i's slots run from groups[i] up to the next group's start.
 */
class SlotWriter(@JvmField val groups: IntArray, @JvmField val slots: Array<Any?>) {
    /** The number of groups. */
    val size: Int
        get() = groups.size

    fun groupIndexToAddress(index: Int): Int = index

    /** The data index of the group's first slot; past the last group, the end of the slots. */
    fun dataIndex(address: Int, groups: IntArray): Int = if (address < groups.size) groups[address] else slots.size

    fun slotIndex(address: Int, groups: IntArray): Int = dataIndex(address, groups)

    fun dataIndexToDataAddress(index: Int): Int = index
}
