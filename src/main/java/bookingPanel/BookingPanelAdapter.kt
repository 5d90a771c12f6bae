// The booking tab's pager adapter (BookingPanelFragment's ViewPager2): page 0 is the round-trip form
// (app.booking2.StopoverViewHolder, TaskRunnable kind 13), page 1 the one-way form
// (app.providers.StopoverViewHolder, kind 12); each form is set up by its kind once its view is laid out.
// Page 2 is the multi-city list (app.multicity.MultiCityAdapter). The page shown is BookingDefaults.tripType.
package bookingPanel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.rules.BusinessLogic
import app.booking2.StopoverViewHolder as RoundTripStopoverViewHolder
import app.multicity.MultiCityAdapter
import app.obrino.RemoteConfig
import app.providers.StopoverViewHolder
import app.tasks.TaskRunnable
import app.ui7.AppBarPagerBinding
import app.ui7.ExpandableFormBinding
import app.ui7.ExpandableSwitchFormBinding
import com.weldaro.copaAirlines.presentationLayer.booking.BookingPanelFragment
import com.mttnow.android.copa.production.R

class BookingPanelAdapter(
    val fragment: BookingPanelFragment,
    val remoteConfig: RemoteConfig,
    val headerBinding: AppBarPagerBinding?,
    val selectTypeTripContract: ActivityResultLauncher<Unit>,
    val selectPreferredAirline: ActivityResultLauncher<Unit>,
    val businessLogic: BusinessLogic
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There are always three pages, one for each constant in the companion object.
     */
    override fun getItemCount(): Int = 3

    /**
     * The position doubles as the view type, so each page gets its own holder kind and a holder is
     * never rebound to another page.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val activity = fragment.requireActivity()
        // The multi-city page is not inflated: it is a full-size vertical RecyclerView built here,
        // given a fresh MultiCityAdapter and wrapped in an anonymous holder.
        if (viewType == MULTI_CITY) {
            val list = RecyclerView(parent.context)
            list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            list.layoutManager = LinearLayoutManager(parent.context)
            list.adapter = MultiCityAdapter(activity, remoteConfig, null, headerBinding, this, selectTypeTripContract, businessLogic)
            return object : RecyclerView.ViewHolder(list) {}
        }
        // Both form pages inflate the same layout; only the binding applied to it and the holder
        // class differ.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_form, parent, false)
        return if (viewType == ROUND_TRIP) {
            RoundTripStopoverViewHolder(ExpandableSwitchFormBinding.bind(view), remoteConfig, activity, this, headerBinding,
                selectTypeTripContract, selectPreferredAirline, businessLogic)
        } else {
            StopoverViewHolder(ExpandableFormBinding.bind(view), remoteConfig, activity, this, headerBinding,
                selectTypeTripContract, selectPreferredAirline, businessLogic)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // On the multi-city page, binding only asks the nested adapter to redraw its rows; the
        // force-unwrap relies on the adapter set in onCreateViewHolder.
        if (position == MULTI_CITY) return (holder.itemView as RecyclerView).adapter!!.notifyDataSetChanged()
        // Setup is posted to the page's view so it runs after layout; position 0 gives a
        // round-trip holder and kind 13, and position 1 gives kind 12.
        holder.itemView.post(TaskRunnable(if (holder is RoundTripStopoverViewHolder) 13 else 12, holder))
    }

    /** Redraws every page from the booking extras of the activity's intent. */
    fun refresh() {
        // Rebinds all three pages, so each form's setup is posted again and the multi-city list is
        // redrawn.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * These values are page positions and view types at once, so reordering them changes which
         * form appears where.
         */
        const val ROUND_TRIP = 0
        const val ONE_WAY = 1
        const val MULTI_CITY = 2
    }
}
