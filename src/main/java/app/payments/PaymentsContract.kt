// The payments presenter (PaymentsPresenter) as the payments screen calls it.
package app.payments

import app.coroutines.ResultCallback

interface PaymentsContract : ResultCallback {
    fun isFastTrackUser(): Boolean
    fun initWithValidWebUrl()
    fun goInitialRequestFailed()
    fun fetchTrip()
    fun onDestroy()
    fun checkSeatmapToWeb()
}
