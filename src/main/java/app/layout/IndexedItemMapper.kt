/*
 * Acts as a function that maps a numeric index to the transformed list item at that index.
 */
package app.layout

class IndexedItemMapper(val kind: Int, val items: List<Any?>, val transform: (Any?) -> Any?) : (Any?) -> Any? {
    public fun mapItem(index: Int): Any? = transform(items[index])
    override fun invoke(value: Any?): Any? = mapItem((value as Number).toInt())
}
