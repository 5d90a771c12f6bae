/*
 * Exposes typeToString as a function object over reflection Type values.
 */
package app.reflect

import java.lang.reflect.Type

object TypeToStringFunction : (Type) -> String {
  override fun invoke(type: Type): String = typeToString(type)
}
