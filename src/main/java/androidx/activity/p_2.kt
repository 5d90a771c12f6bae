package androidx.activity

import android.os.Bundle
import android.os.Parcelable

/** Reads the widget destination from a bundle with the typed getParcelable of API 33 and later. */
object p_2 {
    @JvmStatic
    fun p(bundle: Bundle): Parcelable? = bundle.getParcelable("WIDGET_DESTINATION_KEY", Parcelable::class.java)
}
