package app.reflect

import androidx.fragment.app.Fragment
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties

/** Holds the fragment on screen that a return to the foreground refreshes (ForegroundObserver). */
object MembershipFormatter {
    @JvmField
    var currentFragment: Fragment? = null

    /** The JVM getter name of a builtin special property (for example "size" for Collection.size); null for others. */
    @JvmStatic
    fun getJvmName(descriptor: PropertyDescriptor): String? =
        ClassicBuiltinSpecialProperties.INSTANCE.getBuiltinSpecialPropertyGetterName(descriptor)
}
