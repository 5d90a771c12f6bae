// A value with a natural order, as the decompiled comparators receive it.
package concurrency

typealias OrderedValue = Comparable<*>
