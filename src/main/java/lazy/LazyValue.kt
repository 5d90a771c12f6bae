// A value computed on first use by its initializer (Kotlin's synchronized lazy).
package lazy

class LazyValue<T>(initializer: () -> T) : Lazy<T> by kotlin.lazy(initializer)
