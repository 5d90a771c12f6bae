// Parcelable creator of the club pass passenger selections: reads PassengerSelection's three strings in its writer's order.
package data

import android.os.Parcel
import android.os.Parcelable
import com.weldaro.copaAirlines.mvvm.prineVexSelectionReview.PassengerSelection

class PassengerSelectionCreator(val kind: Int) : Parcelable.Creator<PassengerSelection> {
    override fun createFromParcel(parcel: Parcel): PassengerSelection =
        PassengerSelection(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")

    override fun newArray(size: Int): Array<PassengerSelection?> = arrayOfNulls(size)
}
