package concurrency

/** A value that orders against others of its kind (Kotlin's Comparable), under the name the compiled comparators cast to. */
typealias OrderedValue = Comparable<*>
