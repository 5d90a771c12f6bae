/*
 * Shows a cart summary for seat charges, built each time the activity resumes from the seat-map
 * session in UiHelpers.seatMapSession, and finishes if there is no session. onResume places a
 * header, a seats item and a subtotal cell in a ShoppingCartAdapter, then asks the presenter to
 * load the summary. updateSubtotalHeight resizes the trailing subtotal cell to fill the leftover
 * list height, and removeItems drops other cell types before handing the list back to the
 * presenter. Pay opens PaymentsActivity for a result and passes an OK result back to this screen's
 * caller. onDestroy clears the presenter's subscriptions and then detaches the view.
 */
package com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AppUtils
import app.activity.BaseActivity
import cart.ActivityHost
import app.shoppingcart.adapter.ShoppingCartAdapter
import app.raltemex.ScrollVisibilityListener
import app.raltemex.ShoppingCartSummaryPresenter
import app.raltemex.ShoppingCartSummaryView
import app.raltemex.ShoppingCartView
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartCell
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartSubtotalCell
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartSummaryHeader
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartSummaryItem
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartSummaryItemType
import com.weldaro.copaAirlines.presentationLayer.payments.PaymentsActivity
import com.mttnow.android.copa.production.R
import databinding.ActivityShoppingCartSummaryBinding
import app.paylater3.UiHelpers
import app.util4.SubscriptionHolder
import utils.formatCurrencyString

class ShoppingCartSummaryActivity :
    BaseActivity(),
    ShoppingCartSummaryView,
    ActivityHost,
    View.OnClickListener {

    companion object {
        /**
         * Links onActivityResult back to the payments launch in onClick.
         */
        const val REQUEST_GO_TO_PAY = 1019
    }

    val binding by lazy { ActivityShoppingCartSummaryBinding.inflate(layoutInflater) }
    val presenter: ShoppingCartView by lazy { ShoppingCartSummaryPresenter(this) }
    /**
     * Read once, on first use; it is 0 if the root has no insets yet, and that value then stays
     * fixed.
     */
    private val bottomInset: Int by lazy {
        ViewCompat.getRootWindowInsets(binding.root)?.systemWindowInsetBottom ?: 0
    }
    private val origin: String? by lazy { intent?.getStringExtra("Seats_Summary_Origin") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.done.setOnClickListener(this)
        binding.pay.setOnClickListener(this)
        val scrollListener = ScrollVisibilityListener(binding.grandTotalShadow)
        binding.shoppingCartSummary.addOnScrollListener(scrollListener)
        // origin.toString() on a null extra yields the text "null", so analytics still gets a
        // value.
        AppUtils.trackActivityEvent(this, "Seats_Map_Summary", hashMapOf("Seats_Summary_Origin" to origin.toString()))
    }

    // Stretches the subtotal cell over the free list height; the shadow shows when there is none.
    fun updateSubtotalHeight(remainingSpace: Int) {
        // Does nothing until a ShoppingCartAdapter is set, which onResume does.
        val adapter = binding.shoppingCartSummary.adapter as? ShoppingCartAdapter ?: return
        // Counted before the removal, so position - 1 is the subtotal cell's index.
        val position = adapter.itemCount
        // Example: list height 1200, inset 100, remainingSpace 300 gives 800, so the cell height
        // is 800 plus the base dimension; with remainingSpace 1200 the result is -100, so the cell
        // keeps the base height and the shadow shows.
        val availableHeight = binding.shoppingCartSummary.height - (bottomInset + remainingSpace)
        val subtotalHeight = if (availableHeight <= 0) {
            binding.grandTotalShadow.visibility = View.VISIBLE
            resources.getDimension(R.dimen.trip_extra_subtotal_height).toInt()
        } else {
            binding.grandTotalShadow.visibility = View.GONE
            availableHeight + resources.getDimension(R.dimen.trip_extra_subtotal_height).toInt()
        }
        // Only a trailing ShoppingCartSubtotalCell is resized. In any other case, including an
        // empty list, nothing is removed or inserted, so no negative index is used.
        val lastCell = adapter.cells.lastOrNull() as? ShoppingCartSubtotalCell
        val newElement = lastCell?.copy(height = subtotalHeight)
        // The cell is removed and re-inserted at the same index, so RecyclerView binds it again
        // with its new height.
        if (lastCell != null) {
            adapter.cells.remove(lastCell)
            binding.shoppingCartSummary.adapter?.notifyItemRemoved(position - 1)
        }
        if (newElement != null) {
            adapter.cells.add(position - 1, newElement)
            binding.shoppingCartSummary.adapter?.notifyItemInserted(position - 1)
        }
    }

    fun removeItems(removedSize: Int, subtotalCellList: ArrayList<ShoppingCartCell>) {
        val presenter = this.presenter as ShoppingCartSummaryPresenter
        // This is the size before filtering, so the difference below is the count of dropped
        // cells.
        val tripSize = subtotalCellList.size
        // removeAll returns true only if some cell was dropped. Headers, summary items and
        // subtotal cells are kept.
        if (subtotalCellList.removeAll {
                it !is ShoppingCartSummaryHeader && it !is ShoppingCartSummaryItem && it !is ShoppingCartSubtotalCell
            }
        ) {
            // Example: 6 cells with 2 dropped and removedSize 1 notify a range starting at 2 with
            // a count of 2.
            val firstNonHeaderPosition = removedSize + 1
            val itemCount = tripSize - subtotalCellList.size
            (presenter.view as ShoppingCartSummaryActivity?)?.run {
                binding.shoppingCartSummary.adapter?.notifyItemRangeRemoved(firstNonHeaderPosition, itemCount)
                updateSubtotalHeight(0)
            }
            presenter.toggleSeatsSummary(subtotalCellList, true)
        } else {
            // If nothing was dropped, the whole summary is loaded again.
            presenter.loadSummary(this)
        }
    }

    override fun onDestroy() {
        val presenter = presenter as ShoppingCartSummaryPresenter
        (presenter.subscriptionHolder.value as SubscriptionHolder).clear()
        presenter.view = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val presenter = presenter as ShoppingCartSummaryPresenter
        val cookies = UiHelpers.seatMapSession
        if (cookies == null) {
            (presenter.view as ShoppingCartSummaryActivity?)?.finish()
            return
        }
        // The subtotal appears in both the seats item and the subtotal cell, and the total fills
        // the grand-total field.
        val totalAmount = cookies.seatsCookiesResponse.values.subtotal
        val taxes = cookies.seatsCookiesResponse.values.taxes
        val extrasTotal = cookies.seatsCookiesResponse.values.total
        val currency = cookies.seatsCookiesResponse.currency.code
        val totalAmountCurrency = formatCurrencyString(totalAmount, currency)
        val taxesCurrency = formatCurrencyString(taxes, currency)
        val extrasTotalCurrency = formatCurrencyString(extrasTotal, currency)
        (presenter.view as ShoppingCartSummaryActivity?)?.run {
            val title = getString(R.string.extra_summary_section_title)
            val titleDescription = getString(R.string.cd_extra_summary_section_header)
            val sectionHeader =
                ShoppingCartSummaryHeader(title, heightResource = R.dimen.trip_extra_header_height, itemWCAG = titleDescription)
            val subtotalCell = ShoppingCartSummaryItem(getString(R.string.extra_summary_seats_cta), ShoppingCartSummaryItemType.SEATS_SUMMARY, totalAmountCurrency, R.drawable.ic_seat, R.dimen.trip_extra_item_height)
            // The cell starts at the base height; updateSubtotalHeight may grow it later.
            val subtotalLayoutHeight = getResources().getDimension(R.dimen.trip_extra_subtotal_height).toInt()
            val list = arrayListOf<ShoppingCartCell>(
                sectionHeader,
                subtotalCell,
                ShoppingCartSubtotalCell(totalAmountCurrency, taxesCurrency, heightResource = R.dimen.trip_extra_subtotal_height, height = subtotalLayoutHeight),
            )
            binding.shoppingCartSummary.adapter = ShoppingCartAdapter(list, this, this)
            binding.shoppingCartSummary.layoutManager = LinearLayoutManager(this)
            binding.extraTotal.text = extrasTotalCurrency
            binding.optionsShoppingSummaryTotalContainer.contentDescription = getString(R.string.cd_extra_summary_total, extrasTotalCurrency)
            (this.presenter as ShoppingCartSummaryPresenter).loadSummary(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.pay.id -> {
                startActivityForResult(Intent(this, PaymentsActivity::class.java), REQUEST_GO_TO_PAY)
            }
            binding.done.id -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from payments closes this screen; any other result leaves it open.
        if (requestCode == REQUEST_GO_TO_PAY && resultCode == Activity.RESULT_OK) {
            this.setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
