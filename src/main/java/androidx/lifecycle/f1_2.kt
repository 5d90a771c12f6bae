// Observer handing each value to a Kotlin function (the compiled callers' short name; kind only tells the call sites apart).
package androidx.lifecycle

class f1_2(@JvmField val kind: Int, @JvmField val fn: Function1<Any?, Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fn.invoke(value)
    }
}
