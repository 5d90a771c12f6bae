package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Lambda

/**
 * Position value: each step of [j0_2.f] counts 500 units on top of [j0_2.d];
 * the second kind adds 100 while [j0_2.a] holds.
 */
class k0_2(val source: j0_2, val kind: Int) :
    Lambda<Float>(0), () -> Float {
    /**
     * For example, d() 20 and f() 2 give 1020, or 1120 in the second kind when a() is true.
     */
    override fun invoke(): Float = when (kind) {
        0 -> (source
            .d() + (source.f() * 500)).toFloat()
        else -> if (source
                .a()
        ) ((source.d() + (source.f() * 500)).toFloat()) + 100 else (source.d() + (source.f() * 500)).toFloat()
    }
}
