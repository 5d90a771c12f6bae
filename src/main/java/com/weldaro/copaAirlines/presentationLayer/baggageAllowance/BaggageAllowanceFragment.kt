// The baggage allowance screen: BaggageRequest (ScreenFactory kind 0) loads the trip and its allowance; one block per route.
package com.weldaro.copaAirlines.presentationLayer.baggageAllowance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.baggage2.BaggageNavigator
import app.baggage2.BaggageRequest
import app.baggage2.ScreenFactory
import app.cyvetia.PassengerModel
import app.cyvetia.TagModel
import app.data.ServiceHub
import app.util.AppHelpers
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceByOriginDestination
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.AllowanceBags
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.BaggageWeightAllowed

class BaggageAllowanceFragment : Fragment(), BaggageNavigator {
    /**
     * Set once in onViewCreated, and every use checks it for null.
     */
    private var request: BaggageRequest? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_baggage_allowance, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.back)?.setOnClickListener { activity?.onBackPressed() }
        // Null without a pnr argument; the screen then stays on its loader.
        request = ScreenFactory(0, this).invoke() as BaggageRequest?
        load()
    }

    private fun load() {
        // Without a request, this returns before touching any view.
        val request = request ?: return
        showLoading()
        // showLoading runs first, so a retry after an error hides the error and empties the list
        // before the new fetch.
        AppHelpers().fetchTrip(request, ServiceHub.getObriNoDatabase(request.context), request.disposeBag, request.pnr)
    }

    fun showLoading() {
        find<View>(R.id.pageLoader)?.visibility = View.VISIBLE
        find<View>(R.id.error)?.visibility = View.GONE
        // Removes the rows of a previous result or error.
        find<LinearLayout>(R.id.list)?.removeAllViews()
    }

    /**
     * Null once the view is gone, so the show methods do nothing after onDestroyView.
     */
    private fun <T : View> find(id: Int): T? = view?.findViewById(id)

    /**
     * Rebuilds the list from scratch. Each route gets a header of its code and date, then one line
     * per passenger (plus an allowance line) or one line per tag.
     */
    override fun showBaggageAllowance(items: List<BaggageAllowanceByOriginDestination>, initialIndex: Int?) {
        find<View>(R.id.pageLoader)?.visibility = View.GONE
        val list = find<LinearLayout>(R.id.list) ?: return
        list.removeAllViews()
        // Only the route at initialIndex gets a selected header; a null index selects none.
        items.forEachIndexed { index, route ->
            addLine(list, "${route.codeOD}\n${route.flightDate}", index == initialIndex)
            // A null baggageItems leaves only the header, and an item that is neither
            // PassengerModel nor TagModel adds no line.
            route.baggageItems?.forEach { item ->
                when (item) {
                    is PassengerModel -> {
                        addLine(list, "${item.baggagePassenger.givenName} ${item.baggagePassenger.lastName}", false)
                        // The route's allowance BaggageRequest kept for the passenger (none shown for an infant).
                        item.baggagePassenger.allowanceBags.firstOrNull()?.takeIf { item.baggagePassenger.typeCode != "INF" }
                            ?.let { addLine(list, allowanceText(it), false) }
                    }
                    is TagModel -> addLine(list, "${item.tag} · ${item.passengerName}", false)
                }
            }
        }
    }

    /**
     * Replaces the loader and any rows with the error view.
     */
    override fun showBaggageError(items: List<BaggageAllowanceByOriginDestination>) {
        find<View>(R.id.pageLoader)?.visibility = View.GONE
        find<LinearLayout>(R.id.list)?.removeAllViews()
        val error = find<TextView>(R.id.error) ?: return
        error.visibility = View.VISIBLE
        // A tap retries, as the error row of the list does (ErrorStateBinding).
        error.setOnClickListener { load() }
    }

    // Checked bags, carry-on and personal items, each count with its weights ("Checked bags: 2 · 23 KG").
    private fun allowanceText(bag: AllowanceBags) = listOf(
        getString(R.string.baggage_allowance_checked_bag, bag.bags.totalBags) + weights(bag.bags.maximumWeightAllowed),
        getString(R.string.baggage_allowance_carryon_Bag, bag.carryOn.maximumCarryOnBagsAllowed) + weights(bag.carryOn.maximumCarryOnWeightAllowed),
        getString(R.string.baggage_allowance_personal_item, bag.personalItems.maximumPersonalItems)
    ).joinToString("\n")

    /**
     * Puts " · " first, then each weight with its code joined by " / ": 23 KG and 50 LB give " ·
     * 23 KG / 50 LB".
     */
    private fun weights(allowed: List<BaggageWeightAllowed>) = allowed.joinToString(" / ", " · ") { "${it.weight} ${it.code}" }

    private fun addLine(list: LinearLayout, text: String, selected: Boolean) {
        val line = TextView(requireContext())
        line.text = text
        // Only sets the selected state; how a selected row looks depends on the row's styling.
        line.isSelected = selected
        // setPadding takes raw pixels, so the 16 above and below is not scaled to screen density.
        line.setPadding(0, 16, 0, 16)
        list.addView(line)
    }

    override fun onDestroyView() {
        // Empties the disposeBag that fetchTrip was given before the view goes away; the request
        // field itself is kept.
        request?.disposeBag?.clear()
        super.onDestroyView()
    }
}
