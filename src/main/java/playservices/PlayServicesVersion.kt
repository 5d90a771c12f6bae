package playservices

import com.google.android.gms.common.GoogleApiAvailability

/** The Google Play services version the app was built against. */
object PlayServicesVersion {
    @JvmField
    val versionCode: Int = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
}
