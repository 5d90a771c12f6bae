// A value with a natural order, as the comparators receive it.
package concurrency

typealias OrderedValue = Comparable<*>
