/*
 * Holds a class-name tag and one mutable, nullable shared store reference.
 */
package app.data

import work.SharedStore

object Constants
{
    @JvmField
    val TAG: String? = Constants::class.simpleName
    @JvmField
    var sharedStore : SharedStore? = null
}
