package app.reflect

import android.app.Activity
import androidx.fragment.app.Fragment
import app.presentation.airline.AirlineSelectionPresenter
import app.presentation.airline.AirlineSelectionView
import app.presentation.airline.IAirlineSelectionPresenter
import com.weldaro.copaAirlines.presentationLayer.booking.airlineSelection.AirlineSelectionActivity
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

    /** Closes the airline selection with RESULT_OK, after a choice or from its close button. */
    @JvmStatic
    fun closeSelection(presenter: IAirlineSelectionPresenter) {
        val activity = (presenter as AirlineSelectionPresenter).view as AirlineSelectionActivity? ?: return
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /** Back on the airline selection closes it without a result. */
    @JvmStatic
    fun handleBack(presenter: AirlineSelectionView) {
        ((presenter as AirlineSelectionPresenter).view as AirlineSelectionActivity?)?.finish()
    }
}
