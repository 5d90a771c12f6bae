/*
 * Binds a PastTrip onto a detail screen. Its flights fill one RecyclerView, its bag-tag models
 * fill another, and its PNR sets the title text and a formatted content description. setPastTrip
 * and invalidateAll set dirty bits under a lock and request a rebind. executeBindings takes and
 * clears the bits and, for either bit, refreshes every bound view.
 */
package app.ui7

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.pelnotro.PastFlightAdapter
import app.ixnolor.BagTagPastTripAdapter
import trip.pages.ItemBagTagPastTripModel
import com.weldaro.copaAirlines.domainLayer.models.entities.PastFlight
import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mttnow.android.copa.production.R
import loader.PageLoaderBinding
import util.StringResources

class PastTripDetailBinding private constructor(@NonNull view : View, bindings : Array<Any?>) : PastTripDetailBase(view, bindings[6] as AppBarLayout, bindings[10] as ImageView, bindings[15] as LinearLayout, bindings[7] as CollapsingToolbarLayout, bindings[3] as RecyclerView, bindings[4] as RecyclerView, bindings[14] as RecyclerView, bindings[12] as LinearLayout, bindings[1] as ConstraintLayout, bindings[2] as TextView, bindings[0] as FrameLayout, bindings[8] as TextView, bindings[9] as TextView, bindings[13] as TextView) {
	
	companion object {
		/**
		 * Mapped ids take slots 5 to 16 of the 17-slot array. Slot 5 is used in init, and slots 11
		 * and 16 are mapped but not passed to the base constructor.
		 */
		private val viewIds = SparseIntArray()
		init {
			viewIds.put(R.id.pageLoader, 5)
			viewIds.put(R.id.appbar, 6)
			viewIds.put(R.id.collapsing, 7)
			viewIds.put(R.id.titleAux, 8)
			viewIds.put(R.id.titleName, 9)
			viewIds.put(R.id.back, 10)
			viewIds.put(R.id.pnrTitle, 11)
			viewIds.put(R.id.passengerContent, 12)
			viewIds.put(R.id.titlePassengers, 13)
			viewIds.put(R.id.listPassengers, 14)
			viewIds.put(R.id.bagTagContent, 15)
			viewIds.put(R.id.titleBagTag, 16)
		}
	}
	// 0x1: pastTrip changed, 0x2: full rebind requested
	private var dirtyFlags : Long = -1
	init {
		// binds the included page loader layout
		val pageLoader = bindings[5]
		// The bind is skipped when the slot is null.
		if (pageLoader != null) {
			PageLoaderBinding.bind(pageLoader as View)
		}
		this.tripList.tag = null
		this.extrasList.tag = null
		this.contentLayout.tag = null
		this.titleText.tag = null
		this.bannerFrame.tag = null
		view.setTag(R.id.dataBinding, this)
		invalidateAll()
	}
	constructor(@NonNull view : View) : this(view, mapBindings(null, view, 17, null, viewIds))
	
	override fun invalidateAll() {
		synchronized(this) {
			// Assigns 2 instead of ORing; a dropped 0x1 bit does no harm because executeBindings
			// handles both bits the same way.
			dirtyFlags = 2
		}
		requestRebind()
	}
	
	override fun hasPendingBindings() : Boolean {
		synchronized(this) {
			return dirtyFlags != 0L
		}
	}
	
	override fun setVariable(variableId : Int, @Nullable variable : Any?) : Boolean  {
		var variableSet = true
		// variable id 2 holds the past trip
		if (2 == variableId) {
			setPastTrip(variable as PastTrip?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	/**
	 * Overrides the base class setter; property id 2 in notifyPropertyChanged matches the variable
	 * id that setVariable accepts.
	 */
	override fun setPastTrip( pastTrip : PastTrip?) {
		this.pastTrip = pastTrip
		synchronized(this) {
			dirtyFlags =  dirtyFlags or 0x1L
		}
		notifyPropertyChanged(2)
		super.requestRebind()
	}
	
	override fun onFieldChange(localFieldId : Int, @Nullable observable : Any?, fieldId : Int) : Boolean  {
		return false
	}
	
	override fun executeBindings() {
		var dirtyFlags = 0.toLong()
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0
		}
		val pastTrip = pastTrip
		var pelnoTro : List<PastFlight>? = null
		var pnrCopy : String? = null
		var bagTagItems : List<ItemBagTagPastTripModel>? = null
		var titlePnrExtras : String? = null
		// Both bits lead to the same work, so a new pastTrip and a full rebind refresh
		// identically. A null pastTrip leaves every value null, and the lists below then receive
		// empty ArrayLists, which clears them.
		if ((dirtyFlags and 0x3L) != 0L) {
			if (pastTrip != null) {
				// read pastTrip.flights
				pelnoTro = pastTrip.flights
				// read pastTrip.pnr
				pnrCopy = pastTrip.pnr
				// read pastTrip.bagTagDetailsToItemBagTagPastTripModel()
				bagTagItems = pastTrip.bagTagDetailsToItemBagTagPastTripModel()
			}
			// Formats the PNR into the cd_past_item_pnr resource string for the content
			// description; this line runs even when pastTrip is null, with a null argument.
			titlePnrExtras = String.format(this.contentLayout.getResources().getString(R.string.cd_past_item_pnr), pnrCopy)
		}
		if ((dirtyFlags and 0x3L) != 0L) {
			// reuse the adapter already attached, otherwise attach a new one
			val listTrips = this.tripList
			val flightAdapter : PastFlightAdapter
			// The first pass creates the adapter and turns off item animation. Later passes reuse
			// the attached adapter, so setItems only swaps the data.
			if (listTrips.getAdapter() != null) {
				flightAdapter = listTrips.getAdapter() as PastFlightAdapter
			} else {
				listTrips.setItemAnimator(null)
				listTrips.setAdapter(PastFlightAdapter())
				flightAdapter = listTrips.getAdapter() as PastFlightAdapter
			}
			flightAdapter.setItems(pelnoTro ?: ArrayList())
			val extrasList = this.extrasList
			val bagTagAdapter : BagTagPastTripAdapter
			if (extrasList.getAdapter() != null) {
				bagTagAdapter = extrasList.getAdapter() as BagTagPastTripAdapter
			} else {
				extrasList.setItemAnimator(null)
				extrasList.setAdapter(BagTagPastTripAdapter())
				bagTagAdapter = extrasList.getAdapter() as BagTagPastTripAdapter
			}
			bagTagAdapter.setItems(bagTagItems ?: ArrayList())
			StringResources.bindText(this.titleText, pnrCopy)
			// The content description is set only when getBuildSdkInt returns at least 4.
			if (getBuildSdkInt() >= 4) {
				this.contentLayout.setContentDescription(titlePnrExtras)
			}
		}
	}
}
