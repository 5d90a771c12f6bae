/*
 * Strings longer than one character go to Strings.concat with "L" and ';'; shorter ones come back
 * unchanged.
 */
package app.metadata

import app.boardingpass.ui.Strings

object ArrayDescriptorWrapper : (String) -> String {
  override fun invoke(s: String): String = s.let { if (it.length > 1) Strings.concat("L", it, ';') else it }

}
