package iy

/** Kotlin's sequence helpers under the short name their callers use: L0 is firstOrNull. */
object m_2 {
    @JvmStatic
    fun <T> L0(sequence: Sequence<T>): T? = sequence.firstOrNull()
}
