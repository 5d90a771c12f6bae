/*
 * Keeps a map's entries sorted by key. Up to maxSize of the smallest keys sit in an ArrayList
 * searched by binary search, and larger keys go to a TreeMap overflow. putEntry spills the list's
 * last entry into the overflow when the list is full, and removeAt refills the list with the
 * smallest overflow entry, so every list key stays below every overflow key. Keys must be mutually
 * Comparable, because findIndex casts them. Once immutable is set, the mutating methods here throw
 * UnsupportedOperationException.
 */
package com.bravemex.protobuf

import java.util.AbstractMap
import java.util.ArrayList
import java.util.Collections
import java.util.SortedMap
import java.util.TreeMap
import kotlin.jvm.internal.j_2
import views.EntrySetView

class SmallSortedMap<K, V>(
  @JvmField val maxSize: Int,
) : AbstractMap<K, V>() {

  @JvmField var immutable = false
  /**
   * Starts as a shared empty list and is replaced by an ArrayList with capacity maxSize on the
   * first insertion.
   */
  @JvmField var entryList: MutableList<SmallEntry<K, V>> = Collections.emptyList()
  /**
   * Both overflow fields start as empty maps; getSortedOverflow replaces them with a TreeMap and
   * its descending view on first use.
   */
  @JvmField var overflowMap: MutableMap<K, V> = Collections.emptyMap()
  @JvmField var descendingOverflow: MutableMap<K, V> = Collections.emptyMap()
  @Volatile @JvmField var entrySetView: MutableSet<MutableMap.MutableEntry<K, V>>? = null

  override val size: Int get() = totalSize()

  override fun clear() {
    clearEntries()
  }

  fun clearEntries() {
    checkMutable()
    if (entryList.isNotEmpty()) {
      entryList.clear()
    }
    if (overflowMap.isNotEmpty()) {
      overflowMap.clear()
    }
  }

  fun checkMutable() {
    if (immutable) {
      throw UnsupportedOperationException()
    }
  }

  override fun containsKey(key: K): Boolean = containsEntryKey(key)

  fun containsEntryKey(key: K): Boolean {
    return findIndex(key) >= 0 || overflowMap.containsKey(key)
  }

  /** Index of [key] in the array part, or -(insertion point + 1) when it is absent. */
  @Suppress("UNCHECKED_CAST")
  fun findIndex(key: K): Int {
    val lo = 0
    val comparableKey = key as Comparable<Any>
    // The last element is checked first, so a key above it returns at once and appending in
    // ascending order skips the search. With keys [2, 5, 9], key 12 gives -4, while key 7 runs the
    // search and gives -3.
    var hi = entryList.size - 1

    if (hi >= 0) {
      val cmp = comparableKey.compareTo(entryList[hi].key as Comparable<Any>)
      if (cmp > 0) {
        return -(hi + 2)
      } else if (cmp == 0) {
        return hi
      }
    }

    var index = lo
    while (index <= hi) {
      val mid = (index + hi) / 2
      val cmp = comparableKey.compareTo(entryList[mid].key as Comparable<Any>)
      when {
        cmp < 0 -> hi = mid - 1
        cmp > 0 -> index = mid + 1
        else -> return mid
      }
    }
    return -(index + 1)
  }

  fun getEntryAt(index: Int): Map.Entry<K, V> = entryList[index]

  fun getListSize(): Int = entryList.size

  override fun get(key: K): V? = getEntryValue(key)

  fun getEntryValue(key: K): V? {
    val index = findIndex(key)
    return if (index >= 0) entryList[index].value else overflowMap[key]
  }

  override fun put(key: K, value: V): V? = putEntry(key, value)

  fun putEntry(key: K, value: V): V? {
    checkMutable()
    var index = findIndex(key)
    if (index >= 0) {
      return entryList[index].setValue(value)
    }
    checkMutable()
    if (entryList.isEmpty() && entryList !is ArrayList) {
      entryList = ArrayList(maxSize)
    }
    val insertionPoint = -(index + 1)
    // A key whose insertion point is at or beyond maxSize is larger than every list key, so it
    // goes straight to the overflow.
    if (insertionPoint >= maxSize) {
      return getSortedOverflow().put(key, value)
    }
    // A full array pushes its last entry into the overflow map.
    if (entryList.size == maxSize) {
      val last = entryList.removeAt(maxSize - 1)
      getSortedOverflow().put(last.key, last.value)
    }
    entryList.add(insertionPoint, SmallEntry(this, key, value))
    return null
  }

  override fun remove(key: K): V? = removeEntry(key)

  fun removeEntry(key: K): V? {
    checkMutable()
    val index = findIndex(key)
    return if (index >= 0) {
      removeAt(index)
    } else if (overflowMap.isEmpty()) {
      null
    } else {
      overflowMap.remove(key)
    }
  }

  fun removeAt(index: Int): V? {
    checkMutable()
    val result = entryList.removeAt(index).value
    // Refill the array part with the smallest overflow entry.
    if (overflowMap.isNotEmpty()) {
      val iterator = getSortedOverflow().entries.iterator()
      val entry = iterator.next()
      // The smallest overflow key is larger than every list key, so appending it at the end keeps
      // the list sorted.
      entryList.add(SmallEntry(this, entry.key, entry.value))
      iterator.remove()
    }
    return result
  }

  fun getSortedOverflow(): SortedMap<K, V> {
    checkMutable()
    if (overflowMap.isEmpty() && overflowMap !is TreeMap) {
      val map = TreeMap<K, V>()
      overflowMap = map
      descendingOverflow = map.descendingMap()
    }
    return overflowMap as SortedMap<K, V>
  }

  fun getOverflowEntries(): Iterable<*> {
    return if (overflowMap.isEmpty()) j_2.b else overflowMap.entries
  }

  override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
    get() = getEntrySetView()

  fun getEntrySetView(): MutableSet<MutableMap.MutableEntry<K, V>> {
    // Created on first request and reused afterwards.
    if (entrySetView == null) {
      entrySetView = EntrySetView(this)
    }
    return checkNotNull(entrySetView)
  }

  override fun hashCode(): Int = computeHashCode()

  fun computeHashCode(): Int {
    var result = 0
    val listSize = getListSize()
    repeat(listSize) { i ->
      result += entryList[i].hashCode()
    }
    // Each list entry adds its own hash and the overflow map adds the sum of its entries' hashes,
    // giving the sum over all entries that Map.hashCode defines.
    return if (overflowMap.size > 0) result + overflowMap.hashCode() else result
  }

  override fun equals(other: Any?): Boolean = equalsMap(other)

  @Suppress("UNCHECKED_CAST")
  fun equalsMap(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SmallSortedMap<*, *>) {
      return super.equals(other)
    }

    val otherMap = other as SmallSortedMap<K, V>
    val size = totalSize()
    if (size != otherMap.totalSize()) return false

    val listSize = getListSize()
    // When the list sizes differ, the layouts cannot be compared slot by slot, so the comparison
    // falls back to the entry-set views.
    if (listSize != otherMap.getListSize()) {
      return getEntrySetView() == otherMap.getEntrySetView()
    }

    // With equal list sizes, entries are compared position by position, and the overflow maps only
    // if there is any overflow.
    repeat(listSize) { i ->
      if (getEntryAt(i) != otherMap.getEntryAt(i)) return false
    }

    if (listSize != size) {
      return overflowMap == otherMap.overflowMap
    }

    return true
  }

  fun totalSize(): Int {
    val listSize = entryList.size
    return overflowMap.size + listSize
  }

  companion object {
    @JvmField val ZERO = 0
  }
}
