/*
 * Shows one trip's flights as horizontal pages, and runs the shopping cart bar, its tooltip and
 * the banners over them. FlightsPresenterImpl loads the trip and calls back through FlightsView,
 * and showTrip builds or refreshes the FlightDetailsAdapter pages. One-shot navigation flags
 * arrive in the fragment arguments or the activity intent extras, and each is removed once acted
 * on so a later resume or reload does not repeat it. onPause saves the current page and the
 * closed-alert positions into the arguments, and showTrip restores them. The global banner and
 * cart holders are set in onCreateView and onResume, and cleared again in onPause and
 * onDestroyView.
 */
package com.weldaro.copaAirlines.presentationLayer.flights

import android.app.ActivityOptions
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import analytics.AppUtils
import app.banner.BannerManager
import app.banner.ShoppingCartState
import app.booking.MealRepository
import app.util4.JsonHelper
import app.util4.PermissionRequestContract
import banner.BannerHost
import banner.PendingBanner
import com.google.android.gms.internal.measurement.n0_2
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ContentsDatabase
import com.weldaro.copaAirlines.databinding.FragmentFlightsBinding
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.presentationLayer.adapters.flightDetails.FlightDetailsAdapter
import com.weldaro.copaAirlines.presentationLayer.flights.seatMap.SeatMapActivity
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapWebViewActivity
import com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary.ShoppingCartSummaryActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mttnow.android.copa.production.R
import flightsevents.FlightsScreenListener
import flightsevents.FlightsScreenListenerHolder
import flightsview.FlightsPresenter
import flightsview.FlightsPresenterImpl
import flightsview.FlightsView
import refreshtrip.RefreshContract
import seatmapresult.SeatMapContract
import upgrade.UpgradeModalContractModel
import upgrade.UpgradeModalResultContract
import util.DbUtil
import viewBinding.ViewBindingFragment

class FlightsFragment : ViewBindingFragment<FragmentFlightsBinding>(
    R.layout.fragment_flights,
    FragmentFlightsBinding::bind
), FlightsView, View.OnClickListener, FlightsScreenListener {

    /**
     * Set only when the tooltip's entrance animation ends, so the first scroll or tab change after
     * that fades the tooltip out once; onScroll resets it to false.
     */
    private var shouldAnimateScroll : Boolean = false

    /**
     * Kept so that each showTrip call can detach the previous mediator before attaching a new one
     * to the same tab layout and pager.
     */
    private var tabMediator : TabLayoutMediator? = null

    // Opens the trip only when every requested permission was granted
    private val tripPaymentLauncher= registerForActivityResult(PermissionRequestContract()){
        // The contract result is cast to a trip plus a map of permission names to grant flags; a
        // null trip skips the call even when every flag is true.
        val result = it as Pair<Trip?, Map<String, Boolean>>
        if (result.second.all { it.value }){
            result.first?.let { trip -> n0_2.C(trip,requireActivity()) }
        }

    }

    /**
     * Runs only when the result's first element is true, and passes the third element before the
     * second, the same order as the flightDate and flightNumber pair given to openSeatMap in
     * showTrip.
     */
    private val pnrLauncher = registerForActivityResult(UpgradeModalResultContract()){
        val result = it as Triple<Boolean, String?, String?>
        if (result.first){
            presenter.openSeatMap(result.third, result.second)
        }
    }

    /**
     * On a true result the current banner is hidden, then the travel guide opens, with an empty
     * PNR when the presenter has none.
     */
    private val refreshLauncher = registerForActivityResult(RefreshContract()){ refreshed ->
        if (refreshed as Boolean) {
            hideBanner()
            openTravelGuide(presenter.getPnr() ?: "", presenter.getSurname())
        }
    }


    /**
     * Built on first access, which comes at the latest in onCreateView, from the "pnr" and
     * "surname" arguments (empty strings when missing).
     */
    val presenter : FlightsPresenter by lazy{
        val openPua = arguments?.getBoolean("openPuaFromNotification")
        // Removed right after it is read, so later reads of the arguments find false for this flag
        // and the notification action is passed to only one presenter.
        arguments?.remove("openPuaFromNotification")
        FlightsPresenterImpl(this, requireContext(),
            arguments?.getString("pnr")?:"",
            arguments?.getString("surname")?:"",
            openPua)
    }

    /**
     * The seat map result is received but not handled here.
     */
    val seatMapLauncher = registerForActivityResult(SeatMapContract()) {
    }

    /**
     * Select and unselect both schedule onScroll for the next animation frame, so one tab change
     * calls it twice; the second call does nothing because onScroll has already cleared
     * shouldAnimateScroll.
     */
    private val tabSelectionListener = object: TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.view?.let {
                it.postOnAnimation { this@FlightsFragment.onScroll() }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.view?.let {
                it.postOnAnimation { this@FlightsFragment.onScroll() }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    /**
     * Asks the shared BannerManager to redraw its banner, with the context cast to ContextWrapper.
     */
    override fun showPendingBanner() {
        context?.let { BannerManager.refreshBanner(BannerManager.INSTANCE, it as ContextWrapper) }
    }

    /**
     * Shows the cart bar with the given text as its value.
     */
    override fun showShoppingCart(value: String) {
        binding?.shoppingCartValue?.text = value
        binding?.shoppingCart?.isVisible = true
        // Mirrors the cart's visibility for other screens; it is cleared again in hideShoppingCart
        // and onDestroyView.
        ShoppingCartState.isVisible = true
    }

    override fun showTripDestination(tripDestination: String) {
        setHeaderText(tripDestination, tripDestination)
    }

    /**
     * Back delegates to the activity's back handling. The cart card starts the summary through the
     * activity with request code 1019, so its result goes to the activity rather than this
     * fragment.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            binding?.back?.id -> activity?.onBackPressed()
            binding?.shoppingCartCard?.id ->{
                Intent(activity, ShoppingCartSummaryActivity::class.java).apply {
                    putExtra("triggerAction", "Shopping Cart")
                    activity?.startActivityForResult(this, 1019)
                }
            }
        }
    }

    /**
     * Dropping the saved positions means the next adapter built in showTrip starts with an empty
     * closed-alert list. Always reports true.
     */
    override fun clearClosedBanners() : Boolean{
        arguments?.remove("close_banner_positions")
        return true
    }

    /**
     * The focus extra is removed first, so the onResume that passes it to the presenter does not
     * show the tooltip again. The content description joins the tooltip text with the cart text
     * that includes the current value.
     */
    override fun showShoppingCartTooltip() {
        activity?.intent?.removeExtra("needFocusOnShoppingCart")
        val cdText = context?.getString(R.string.cd_flight_details_shopping_cart_tooltip)
        val cdCartText = context?.getString(R.string.cd_trip_details_shooping_cart, binding?.shoppingCartValue?.text)

        binding?.shoppingCartContainer?.contentDescription =
            "$cdText $cdCartText"

        // The tooltip starts transparent and a full tooltip_height below its place, then rises to
        // a tenth of that offset: with a height of 40 px it moves from 40 to 4 px while fading in.
        val scrollDistance = resources.getDimension(R.dimen.tooltip_height)

        binding?.tooltip?.alpha = 0f
        binding?.tooltip?.translationY = scrollDistance
        binding?.shoppingCart?.setBackgroundResource(R.drawable.shadow_shopping_cart_tooltip)

        binding?.tooltip?.isVisible = true

        // The first run block sets the target values and the end action, and the second adds a 200
        // ms delay and starts the 500 ms animation, so shouldAnimateScroll turns true only once
        // the tooltip is fully shown.
        binding?.tooltip?.animate()
            ?.run {
                translationY(scrollDistance / 10)
                alpha(1f)
                duration = 500L
                withEndAction {
                    shouldAnimateScroll = true
                }
            }
            ?.run {
                startDelay = 200L
                start()
            }
    }

    override fun requestPnr(request: UpgradeModalContractModel) {
        pnrLauncher.launch(request)
    }

    /**
     * The view is attached to the presenter before the first loadTrip, so that callbacks from the
     * load can reach this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)

        // On tablets the pager takes the scroll_width_percent share of the screen width and the
        // collapsing header is padded equally on both sides. With a 1000 px width and 0.8, the
        // list is 800 px wide and each side gets (1 - 0.8) * 1000 / 2 = 100 px.
        if (activity?.resources?.getBoolean(R.bool.isTablet) == true) {
            val point: Point = DbUtil.getScreenSize(requireActivity())
            val typedValue= TypedValue()
            requireActivity().resources.getValue(R.dimen.scroll_width_percent, typedValue, true)
            val percentage = typedValue.float
            val padding = ((1 - percentage) * point.x / 2).toInt()
            binding?.list?.layoutParams?.width = (point.x * percentage).toInt()
            binding?.collapsing?.setPadding(padding, 0, padding, 0)
        }
        binding?.back?.setOnClickListener(this)
        binding?.shoppingCartCard?.setOnClickListener(this)
        // Flights are paged sideways, one flight per page.
        binding?.list?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding?.list?.isVerticalScrollBarEnabled = false

        // The initial load passes false for both flags, the same as the plain path in onResume.
        presenter.loadTrip(false, false)

        binding?.title?.let { AppUtils.markAsHeading(it) }
    }

    /**
     * Does nothing until showTrip has set an adapter; otherwise it sets the adapter's flag and
     * redraws every page.
     */
    override fun setAdapterUpdating(isUpdating : Boolean) {
        if (binding?.list?.adapter == null) return

        (binding?.list?.adapter as FlightDetailsAdapter).run {
            this.isUpdating = isUpdating
            notifyDataSetChanged()
        }
    }

    /**
     * Redraws the pages, then picks the load mode. Returning from check-in or restricted
     * materials, or a need_to_refresh flag in the intent or arguments, gives a refreshing load;
     * anything else gives a plain load.
     */
    override fun onResume() {
        super.onResume()
        if (binding?.list?.adapter != null) {
            (binding?.list?.adapter as? FlightDetailsAdapter)?.notifyDataSetChanged()
        }
        val navHostFragment = activity?.supportFragmentManager?.findFragmentById(
            R.id.navHostFragment) as NavHostFragment? ?: return
        val currentDestination = navHostFragment.navController.currentDestination
        // The labels are compared against the nav controller's current destination.
        if (currentDestination?.label == "fragment_check_in"
            || currentDestination?.label == "fragment_restricted_materials"
            || activity?.intent?.extras?.getBoolean("need_to_refresh") == true
            || arguments?.getBoolean("need_to_refresh") == true){
            activity?.intent?.removeExtra("need_to_refresh")
            arguments?.remove("need_to_refresh")
            // Bundle.getBoolean returns false for a missing key, so forceUpdate is null, and then
            // true, only when the fragment has no arguments at all.
            var forceUpdate = arguments?.getBoolean("force_update")
            if (forceUpdate == null){
                forceUpdate = true
            }
            arguments?.remove("force_update")
            Log.i("TIME_TRACKER_FLIGHT", "force_update $forceUpdate")
            presenter.loadTrip(true, forceUpdate)
        }else{
            presenter.loadTrip(false, false)
        }
        // The TIF request comes with the page index in the flightItem extra, which openTif removes
        // later.
        if (activity?.intent?.extras?.getBoolean("needGoToTIF") == true) {
            activity?.intent?.removeExtra("needGoToTIF")
            presenter.openTif(activity?.intent?.extras?.getInt("flightItem"))
        }
        // Both flags are only read here; showShoppingCartTooltip and refreshSeats remove them once
        // they are handled.
        val needFocusOnShoppingCart = activity?.intent?.extras?.getBoolean("needFocusOnShoppingCart")
        val needUpdateSeatsList = activity?.intent?.extras?.getBoolean("needUpdateSeatsList")
        // Registers this fragment for banner and flight screen events, which onPause unregisters.
        BannerHost.listener = this
        FlightsScreenListenerHolder.listener = this
        presenter.onResumed(needFocusOnShoppingCart, needUpdateSeatsList)
    }


    /**
     * Shows a red generic service error banner, with no title and no actions.
     */
    override fun showErrorBanner() {
        context?.let {
            BannerManager.showBanner(BannerManager.INSTANCE, R.color.system_main_red, null,
                it.getString(R.string.generic_error_for_service_unavailable), null, null, null, null, null, false, false, 0)
        }
    }

    override fun hideLoader() {
        binding?.pageLoaderContent?.isVisible = false
        binding?.pageLoader?.progressBar?.isVisible = false
    }

    /**
     * The loader area is always shown; with show false the progress bar becomes invisible but
     * still takes its space, unlike hideLoader, which hides both.
     */
    override fun showLoader(show : Boolean) {
        binding?.pageLoaderContent?.isVisible = true
        binding?.pageLoader?.progressBar?.isInvisible = !show
    }

    fun setHeaderText( title : String?,  contentDescription : String?){
        binding?.title?.text = title
        binding?.title?.contentDescription = contentDescription
    }

    /**
     * Passes the trip on together with the page index from the intent's flightItem extra. The
     * index is null when the intent has no extras; when the extras lack the key, getInt gives 0.
     */
    override fun onTripReceived( trip : Trip?) {
        val position = activity?.intent?.extras?.getInt("flightItem")
        presenter.onTripLoaded(trip, position)
    }

    /**
     * Returns at once without a binding. An existing adapter is given the new trip and redrawn,
     * and a missing flights list becomes an empty one.
     */
    override fun showTrip( trip : Trip) {
        val tabLayout = binding?.tabLayout ?: return
        val pager = binding?.list ?: return

        if(pager.adapter != null){
            (binding?.list?.adapter as FlightDetailsAdapter).run {
                tripDetail = trip
                flights = trip.flights ?: ArrayList()
                notifyDataSetChanged()
            }
        }else{
            val context = requireContext()
            // Double-checked creation of the shared Room database: the instance is built under a
            // lock only if still null, and stored for later callers.
            // fallbackToDestructiveMigration lets Room drop and recreate the tables when no
            // migration path fits.
            val database = ContentsDatabase.instance ?: synchronized(ContentsDatabase::class) {
                ContentsDatabase.instance ?: Room.databaseBuilder(context, ContentsDatabase::class.java, "contents_db")
                    .apply { fallbackToDestructiveMigration() }
                    .build()
                    .also { ContentsDatabase.instance = it }
            }
            // A new adapter restores the alert positions that onPause saved, so alerts closed
            // earlier stay closed.
            binding?.list?.adapter = FlightDetailsAdapter(
                trip = trip,
                activity = requireActivity(),
                presenter = presenter,
                closedAlerts = arguments?.getIntegerArrayList("close_banner_positions")?.toMutableList()
                    ?: ArrayList(),
                validations = MealRepository(database.contentsDao, database.contentsSecondaryDao),
                shouldScrollHeader = ::onScroll,
                onBannerCloseClick = tripPaymentLauncher)
        }


        // A saved page index wins over a flightKey. With neither present, the pager keeps its
        // current page.
        val listPosition = arguments?.getInt("list_position", -1) ?: -1
        val flightKey = arguments?.getString("flightKey")

        when {
            listPosition != -1 -> {
                // Removed so the saved page is restored once; a later reload keeps the page shown.
                arguments?.remove("list_position")
                binding?.list?.setCurrentItem(listPosition, false)
            }
            // The key is removed so the jump happens once, and selectedPosition minus one is
            // passed as the flight index to the pay later and baggage actions.
            !flightKey.isNullOrEmpty() -> {
                arguments?.remove("flightKey")
                val selectedPosition = presenter.getFlightPosition(trip, flightKey)

                binding?.list?.setCurrentItem(selectedPosition,false)

                if (arguments?.getBoolean("openPayLater") == true) {
                    arguments?.remove("openPayLater")
                    presenter.openPayLater(true, trip, selectedPosition - 1)
                }
                if (arguments?.getBoolean("openBaggageAllowance") == true) {
                    arguments?.remove("openBaggageAllowance")
                    presenter.openBaggageAllowance(trip,selectedPosition -  1)
                }
            }
        }

        // Each of these flags is removed before acting, so a reload of the same trip does not open
        // the screen again.
        if(arguments?.getBoolean("openTripPreparation") == true){
            arguments?.remove("openTripPreparation")
            openTravelGuide(trip.pnr, trip.surname)
        }
        if(arguments?.getBoolean("openSeatMap") == true){
            arguments?.remove("openSeatMap")
            // Looks up the flight by the flightKey read above; when none matches, both seat map
            // arguments are null.
            val flightSelected = trip.flights?.find { it.flightKey == flightKey }
            presenter.openSeatMap(flightSelected?.flightDate, flightSelected?.flightNumber)
        }

        // The tab configuration lambda is empty, so the tabs carry no text or icon and only follow
        // the pager's pages.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(tabLayout, pager) { tab, position ->
        }.also { it.attach() }
        tabLayout.addOnTabSelectedListener(tabSelectionListener)
        binding?.list?.let { ViewCompat.setNestedScrollingEnabled(it, false) }
    }

    // Fades the shopping cart tooltip out once the user starts scrolling
    private fun onScroll() {
        // Runs only once per shown tooltip. The cart background changes to a transition drawable,
        // which plays once with 150 ms fades when it is an AnimationDrawable.
        if (shouldAnimateScroll) {
            shouldAnimateScroll = false

            val duration = 150L

            binding?.shoppingCart?.setBackgroundResource(R.drawable.transition_shadow_shopping_cart)

            (binding?.shoppingCart?.background as? AnimationDrawable)?.run {
                isOneShot = true
                setEnterFadeDuration(duration.toInt())
                setExitFadeDuration(duration.toInt())
                start()
            }

            // The tooltip fades out over the same 150 ms with no delay, then
            // hideShoppingCartTooltip restores the normal cart background and description.
            binding?.tooltip
                ?.animate()
                ?.run {
                    alpha(0f)
                    this.duration = duration
                    withEndAction { hideShoppingCartTooltip() }
                }
                ?.run {
                    startDelay = 0L
                    start()
                }
        }
    }

    /**
     * Asks the presenter for a refresh with true and then false as its flags.
     */
    override fun reloadTrip() {
        presenter.refreshTrip(true, false)
    }

    /**
     * The auto check-in extra is removed, so showAutoCheckInBanner cannot show that banner again
     * after this pause.
     */
    override fun onPause(){
        super.onPause()
        activity?.intent?.removeExtra("successful_auto_check_in")

        hideBanner()
        val flightItem = binding?.list?.currentItem ?: 0
        // Stores the page being viewed (0 without a binding), which showTrip uses to restore it
        // once.
        arguments?.putInt("list_position", flightItem)
        if(binding?.list?.adapter != null){
            // Copies the adapter's closed-alert positions, so changes the adapter makes later do
            // not alter the saved list.
            arguments?.also { args ->
                args.putIntegerArrayList("close_banner_positions",
                    ArrayList((binding?.list?.adapter as FlightDetailsAdapter).closedAlerts))
            }
        }
        // Set again in onResume, so banner events reach this fragment only between onResume and onPause.
        BannerHost.listener = null
        FlightsScreenListenerHolder.listener = null
    }

    /**
     * Shows a green banner only when the auto check-in extra is still true, and removes the extra
     * first, so each success is announced once.
     */
    override fun showAutoCheckInBanner() {
        if (activity?.intent?.getBooleanExtra("successful_auto_check_in", false) == true) {
            activity?.intent?.removeExtra("successful_auto_check_in")
            val context = requireContext()
            BannerManager.showBanner(BannerManager.INSTANCE,
                R.color.system_main_green,
                context.getString(R.string.banner_title_auto_check_in),
                context.getString(R.string.banner_content_auto_check_in),
                null, null, null, null, null, false, false, 0
            )
        }
    }

    /**
     * Clears the value and the accessibility text as well as hiding the bar, and resets the shared
     * visibility flag that showShoppingCart set.
     */
    override fun hideShoppingCart() {
        binding?.shoppingCartValue?.text = null
        binding?.shoppingCartContainer?.contentDescription = null
        binding?.shoppingCart?.isVisible = false
        ShoppingCartState.isVisible = false
    }


    /**
     * Returns without navigating when the trip has no flight list or the flight has baggage
     * allowance disabled. Navigation happens only while flightsFragment is the current
     * destination.
     */
    override fun openBaggageAllowance(trip : Trip, flightItem: Int) {
        val flight = trip.flights?.get(flightItem) ?: return
        if (!flight.isEnableBaggageAllowance) return
        Bundle().apply {
            putString("flightKey", flight.flightKey)
            putString("pnr", trip.pnr)
            AppUtils.navigateIfCurrent(binding?.root, R.id.flightsFragment,
                R.id.action_flightsFragment_to_baggageAllowanceFragment, this, null)
        }
    }

    /**
     * The accessibility text goes back to the plain cart text that includes the current value.
     */
    override fun hideShoppingCartTooltip() {
        binding?.run {
            shoppingCartContainer.contentDescription =
                context?.getString(R.string.cd_trip_details_shooping_cart, shoppingCartValue.text)
            shoppingCart.setBackgroundResource(R.drawable.shadow_shopping_cart)
            tooltip.isVisible = false
        }
    }

    /**
     * The flag is removed so the next onResume does not ask for another seat refresh.
     */
    override fun refreshSeats() {
        activity?.intent?.removeExtra("needUpdateSeatsList")
        binding?.list?.adapter?.notifyDataSetChanged()
    }

    override fun launchSeatMap(trip : Trip?){
        seatMapLauncher.launch(trip)

    }

    /**
     * The origin label tells a notification apart from the button, and the payment intent comes
     * from the presenter. Request code 1021 sends the result to the activity.
     */
    override fun openPayment(isNotification : Boolean,  trip : Trip, flightPosition : Int) {
        val originCode = if (isNotification) "Pay Reservation Notification" else "Pay Reservation CTA"
        activity?.startActivityForResult(presenter.getPaymentIntent(originCode, trip, flightPosition), 1021)
    }

    /**
     * All trip details travel as intent extras, and request code 1019 is the same one the cart
     * summary uses.
     */
    override fun openSeatMapWebView(
        flightItem : Int,
        pnr : String?,
        lastName : String?,
        destination : String?,
        tripOriginCode : String?,
        tripDestinationCode : String?,
        tripCurrencyCode : String?
    ) {
        Intent(activity, SeatMapWebViewActivity::class.java).apply {
            putExtra("pnr", pnr)
            putExtra("lastName", lastName)
            putExtra("destination", destination)
            putExtra("tripOriginCode", tripOriginCode)
            putExtra("tripDestinationCode", tripDestinationCode)
            putExtra("tripCurrencyCode", tripCurrencyCode)
            putExtra("flightItem", flightItem)
            activity?.startActivityForResult(this, 1019)
        }
    }

    /**
     * Casts the shared banner host to MainActivity to hide its banner; nothing happens when the
     * host is null.
     */
    override fun hideBanner() {
        (BannerManager.host as MainActivity?)?.hideBanner(null)
    }

    /**
     * Drops the activity callback, the pending-banner listener, the tab mediator, the adapter
     * callback, the tab listener and the presenter's view, so none of them keeps this destroyed
     * view.
     */
    override fun onDestroyView() {
        (activity as? MainActivity)?.flightsCallback = null
        PendingBanner.listener = null
        context?.let {
            // A pending banner that has not been shown yet is refreshed, so leaving this screen
            // does not lose it.
            if(PendingBanner.banner != null && !PendingBanner.isShown){
                BannerManager.refreshBanner(BannerManager.INSTANCE, it as ContextWrapper)
            }
        }
        BannerManager.pnr = null
        BannerManager.surname = null
        tabMediator?.detach()
        tabMediator = null
        (binding?.list?.adapter as? FlightDetailsAdapter)?.callback = null
        // Detaching the adapter lets the pager drop its pages along with the view.
        binding?.list?.adapter = null
        binding?.tabLayout?.removeOnTabSelectedListener(tabSelectionListener)
        presenter.detachView()
        super.onDestroyView()
        // Reset after super.onDestroyView(), so the banner and cart state start empty for the next screen.
        BannerManager.currentBanner = null
        ShoppingCartState.isVisible = false
    }

    /**
     * Opens the seat map screen with a scene transition, using request code 1018 on the activity.
     */
    override fun openSeatMap(pnr : String?,  lastName : String?){
        Intent(activity, SeatMapActivity::class.java).apply {
            putExtra("pnr", pnr)
            putExtra("lastName", lastName)
            activity?.startActivityForResult(this,
                1018,
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
    }
    /**
     * Sends the given parameters under the fixed event name through AppUtils.trackEvent.
     */
    override fun logScheduleChange(firebaseEvent : HashMap<String, String>) {
        activity?.let { AppUtils.trackEvent(it, "Schedule_Change_Minor01", firebaseEvent) }
    }

    /**
     * The result comes back in refreshLauncher's callback.
     */
    override fun launchRefresh( pnr : String){
        refreshLauncher.launch(pnr)
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Publishes the presenter's PNR and surname to BannerManager before the view exists;
     * onDestroyView clears them.
     */
    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View?{
        BannerManager.pnr = presenter.getPnr()
        BannerManager.surname = presenter.getSurname()
        // A "refreshAfterWCI" fragment result triggers a load with both flags true, the strongest
        // reload this screen requests.
        setFragmentResultListener("refreshAfterWCI") { _, _ -> presenter.loadTrip(true, true) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Sets the header to the arrival location and logs a view event. The path is formatted from
     * the departure and arrival codes, so "PTY" and "MIA" give "PTY-MIA".
     */
    override fun showFlightDetails( flight: Flight,  pnr : String) {
        context?.run{
            setHeaderText(
                getString(
                    R.string.flight_details_flight_to,
                    flight.arrivalLocation
                ),
                getString(R.string.cd_trip_details_main, flight.arrivalLocation)
            )

            activity?.let {
                AppUtils.trackEvent(
                    it,
                    "Flight_Details",
                    mapOf(
                        "PNR" to pnr,
                        "Path" to String.format("%1s-%2s", flight.departureCode, flight.arrivalCode),
                    )
                )
            }
        }
    }

    /**
     * The flightItem extra is removed so it is not reused. Nothing happens without a context or a
     * nav controller, and the flight goes into the bundle as a JSON string.
     */
    override fun openTif( flight : Flight,  pnr : String,  isNonRevenue : Boolean,  isRedemption : Boolean) {
        activity?.intent?.removeExtra("flightItem")
        val context = context ?: return
        val navController = (activity?.supportFragmentManager?.findFragmentById(
                R.id.navHostFragment) as NavHostFragment?)?.navController ?: return
        Bundle().also {
            it.putString("flight", JsonHelper.toJsonString(flight))
            it.putString("pnr", pnr)
            it.putBoolean("isNonRevenue", isNonRevenue)
            it.putBoolean("isRedemption", isRedemption)
            it.putString("travelerKey", flight.passengers?.let { passengers -> passengers.firstOrNull() }?.travelerKey)
            // Only the first passenger decides the outcome. A locked TIF shows an alert and does
            // not navigate, even though the bundle was filled.
            if(flight.passengers?.let { passengers -> passengers.firstOrNull() }?.isTIFLocked == true){
                AlertDialog.Builder(
                    context,
                    R.style.AlertDialogCustom
                ).setTitle(context.getString(R.string.flight_details_infant_alert_title))
                    .setMessage(context.getString(R.string.flight_details_infant_alert_content))
                    .setPositiveButton(context.getString(R.string.flight_details_infant_alert_action), null)
                    .show()
            }else{
                // Otherwise the first passenger's isAbleToTeltaVik flag picks between the two
                // destinations, with post check-in TIF as the fallback.
                if(flight.passengers?.let { passengers -> passengers.firstOrNull() }?.isAbleToTeltaVik == true){
                    navController.navigate(R.id.action_flightsFragment_to_teltaVikFragment,it)
                }else{
                    navController.navigate(R.id.action_flightsFragment_to_postCheckInTifFragment,it)
                }
            }
        }
    }

    /**
     * popUpTo with inclusive true takes this fragment off the back stack, so going back from past
     * trips does not return here.
     */
    override fun openPastTrips( pnr : String){
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.flightsFragment, true)
            .build()
        Bundle().run {
            putString("pnr", pnr)
            AppUtils.navigateIfCurrent(binding?.list, R.id.flightsFragment,
                R.id.action_flightsFragment_to_pastTripsFragment, this, navOptions)
        }
    }

    /**
     * Passes a possibly null link straight to AppUtils with false as its last flag.
     */
    override fun openLink( link : String?){
        AppUtils.openUrlInBrowser(context, link, false)
    }

    /**
     * Unlike the restore in showTrip, this jump is animated.
     */
    override fun scrollToFlight( currentItem : Int) {
        binding?.list?.setCurrentItem(currentItem, true)
    }

    /**
     * Navigates only while flightsFragment is the current destination, so a late call from
     * refreshLauncher after leaving this screen does nothing.
     */
    fun openTravelGuide( pnr : String,  surname : String){
        Bundle().run {
            putString("pnr", pnr)
            putString("surname", surname)
            AppUtils.navigateIfCurrent(view, R.id.flightsFragment,
                R.id.action_flightsFragment_to_travelGuideFragment, this, null)
        }
    }
}
