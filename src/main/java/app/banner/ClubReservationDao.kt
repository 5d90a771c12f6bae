// Whether the account screen is waiting to be opened: MainActivityBindingLambda kind 1 opens it and clears the flag.
package app.banner

import androidx.lifecycle.MutableLiveData

object ClubReservationDao {
    @JvmField
    val pendingAccountNavigation = MutableLiveData<Boolean>(false)
}
