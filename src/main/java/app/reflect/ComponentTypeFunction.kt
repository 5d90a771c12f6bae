/*
 * Returns the element class of an array class, or null for any non-array class.
 */
package app.reflect

object ComponentTypeFunction : (Class<*>) -> Class<*>? {
  override fun invoke(type: Class<*>): Class<*>? = type.getComponentType()

}
