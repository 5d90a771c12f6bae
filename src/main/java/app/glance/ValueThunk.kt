/*
 * Wraps a BrushData as a no-argument Producer; invoking it returns value.resolve() when kind is 0,
 * otherwise value itself.
 */
package app.glance

import functions.Producer
import kotlin.jvm.internal.Lambda

class ValueThunk(@JvmField val value: BrushData, @JvmField val kind: Int) :
  Lambda<Any?>(0),
  Producer {
  override fun invoke(): Any? =
    when (kind) {
      0 -> value.resolve()
      else -> value
    }
}
