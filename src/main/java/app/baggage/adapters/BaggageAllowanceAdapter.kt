/*
 * Renders a baggage allowance list in a RecyclerView, turning each BagItemModel into one of five
 * row layouts. getItemViewType stores the item's BagItemType ordinal, onCreateViewHolder turns
 * that ordinal back into a layout and holder, and onBindViewHolder picks its branch from the
 * model's class and casts the holder to match, so a model's type and class must agree. Passenger
 * rows are built from the first allowance bag into checked, carry-on and personal-item sections,
 * or replaced by a no-information message when showEmptyState is set. The more-information link
 * appears only on the last row, and link taps go to BaggageLinkAction or EventRouter.
 */
package app.baggage.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cyvetia.BagItemModel
import app.cyvetia.BagItemType
import app.cyvetia.ErrorModel
import app.cyvetia.HeaderModel
import app.cyvetia.PassengerModel
import app.cyvetia.TagModel
import com.mttnow.android.copa.production.R
import databinding.ItemBagTagBinding
import databinding.ItemBagTagEmptyBinding
import databinding.ItemBaggageErrorBinding
import databinding.ItemBaggageHeaderBinding
import databinding.ItemPassangerBaggageAllowanceBinding
import app.copa.events.EventRouter
import extensions.wrapUrlSpans
import app.activity.TextNormalizer

/**
 * A null items list gives zero rows, so nothing is created or bound. showEmptyState applies to
 * every passenger row alike. activity supplies strings and is what BaggageLinkAction uses to track
 * link taps.
 */
class BaggageAllowanceAdapter(
    val activity: Activity,
    private val items: List<BagItemModel>?,
    private val showEmptyState: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * The BagItemType ordinal serves as the view type. A position with no item yields 0, which
     * onCreateViewHolder reads as the first BagItemType constant.
     */
    override fun getItemViewType(position: Int): Int =
        items?.elementAtOrNull(position)?.type?.ordinal ?: 0

    // Unknown view types fall back to the passenger allowance layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (BagItemType.values().getOrNull(viewType)) {
            // The holder chosen for each type must be the one onBindViewHolder casts to for the
            // matching model class. For example, a HeaderModel is cast to PassengerViewHolder,
            // which only HEADER creates here.
            BagItemType.FOOTER -> {
                val binding = ItemBagTagEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FooterViewHolder(binding)
            }
            BagItemType.ERROR -> {
                val binding = ItemBaggageErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SummaryViewHolder(binding)
            }
            BagItemType.HEADER -> {
                val binding = ItemBaggageHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PassengerViewHolder(this, binding)
            }
            BagItemType.BAGGAGE -> {
                val binding = ItemBagTagBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CyveTiaViewHolder(binding)
            }
            else ->{
                // PassengerModel rows must land here, since they are bound through
                // BaggageAllowanceViewHolder and only this branch creates it.
                val binding = ItemPassangerBaggageAllowanceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                BaggageAllowanceViewHolder(this, binding)
            }
        }

    /**
     * Binding branches on the model's class rather than on the view type, and each cast throws
     * ClassCastException if the holder was created for another type. A null item, or a class with
     * no branch, binds nothing and leaves the recycled holder's previous content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items?.getOrNull(position)){
            is PassengerModel -> {
                // In empty state the passenger's data is ignored. Every passenger row shows the
                // same no-information text, a hidden category and empty allowance lines.
                if(showEmptyState){
                    val viewHolder = holder as BaggageAllowanceViewHolder
                    val binding = viewHolder.binding
                    binding.name.text = activity.getString(R.string.baggage_allowance_no_information)
                    binding.category.isVisible = false
                    // In this path it is called with showEmptyState only, while the data path
                    // below passes passengerType instead.
                    viewHolder.bindAllowanceInfo(showEmptyState = showEmptyState)
                    hideAllowanceLines(viewHolder)
                    binding.babbageInformation.run {
                        text = TextNormalizer.toSpanned(context.getString(R.string.baggage_allowance_more_information))
                        wrapUrlSpans(BaggageLinkAction(this@BaggageAllowanceAdapter, this, 0))
                        // Only the last adapter row shows the link. With 4 items only position 3
                        // matches itemCount - 1 = 3, and every other row hides it, which also
                        // clears a link left visible by recycling.
                        isVisible = viewHolder.adapterPosition == itemCount - 1
                    }
                    // Returning here skips all passenger formatting below.
                    return
                }
                val viewHolder = holder as BaggageAllowanceViewHolder
                val passenger = item.baggagePassenger
                val binding = viewHolder.binding
                // Each name part is lowercased and then has its first character uppercased. So
                // given name "MARY ANN" and last name "DE LA CRUZ" give "Mary ann De la cruz", and
                // an empty part leaves a stray space.
                binding.name.text = "${passenger.givenName.lowercase().replaceFirstChar { it.uppercase() }} ${passenger.lastName.lowercase().replaceFirstChar { it.uppercase() }}"

                // "INF" is compared exactly, so any other casing or spacing gets the non-infant
                // fare description.
                val isInfant = passenger.typeCode == "INF"
                with(binding.category) {
                    if (isInfant){
                        text = activity.getText(R.string.baggage_allowance_infant)
                    } else {
                        text = passenger.baggageFareDescription
                    }
                    // Visibility is set back to true because the empty-state branch hides this
                    // view on holders that may be recycled into this row.
                    isVisible = true
                }

                // Only the first allowance bag is shown. With none, the three sections are hidden,
                // bindAllowanceInfo is skipped, and only name, category and link are set.
                val allowanceBag = passenger.allowanceBags.firstOrNull()
                if (allowanceBag != null) {
                    val numberOfCheckedBaggage = allowanceBag.bags.totalBags
                    val maximumWeightAllowed = allowanceBag.bags.maximumWeightAllowed
                    val passengerType = passenger.typeCode
                    val linearSizeCm = allowanceBag.bags.linearSize.size()
                    val linearSizeIn = allowanceBag.bags.linearSize.sizeInches()

                    // Branches are checked in order, so an infant's checked section is hidden even
                    // when totalBags is non-zero. Only non-infants with zero bags get the
                    // no-checked-bag text.
                    when {
                        passengerType == "INF" -> {
                            with(viewHolder) {
                                setBaggageCheckedIcon(false)
                                setAddIcon(false)
                            }
                            with(binding) {
                                // The count is blanked rather than hidden, while its description
                                // and bullet are hidden.
                                numberCheckedBaggage.text = ""
                                checkedBaggage.isVisible = false
                                checkedBaggagePoint.isVisible = false
                            }
                        }
                        numberOfCheckedBaggage == 0 -> {
                            with(viewHolder){
                                setBaggageCheckedIcon(false)
                                setAddIcon(false)
                            }
                            with(binding){
                                numberCheckedBaggage.text = ""
                                checkedBaggagePoint.isVisible = true
                                checkedBaggage.apply {
                                    isVisible = true
                                    text = context.getString(R.string.baggage_allowance_no_checked_bag)
                                }
                            }
                        }
                        else -> {
                            with(viewHolder) {
                                setBaggageCheckedIcon(true)
                                setAddIcon(true)
                            }
                            with(binding) {
                                // For 2 bags the count view shows "2". The text below joins the
                                // count string, a blank line, the weight string, two spaces and
                                // the size string.
                                numberCheckedBaggage.text = numberOfCheckedBaggage.toString()
                                checkedBaggagePoint.isVisible = true
                                checkedBaggage.apply {
                                    isVisible = true
                                    text = buildString {
                                        append(
                                            context.getString(
                                                R.string.baggage_allowance_checked_bag,
                                                numberOfCheckedBaggage.toInt()
                                            )
                                        )
                                        append("\n\n")
                                        // maximumWeightAllowed is indexed directly, so it must
                                        // hold at least two entries or binding throws
                                        // IndexOutOfBoundsException. Entries 0 and 1 fill the
                                        // string's two placeholders in order.
                                        append(
                                            context.getString(
                                                R.string.baggage_allowance_kg_lb,
                                                maximumWeightAllowed[0].weight,
                                                maximumWeightAllowed[1].weight
                                            )
                                        )
                                        append("  ")
                                        append(
                                            context.getString(
                                                R.string.baggage_allowance_linear_checked_bag,
                                                linearSizeCm,
                                                linearSizeIn
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    val numberOfCarryOnBags = allowanceBag.carryOn.maximumCarryOnBagsAllowed
                    val maximumCarryOnWeightAllowed =
                        allowanceBag.carryOn.maximumCarryOnWeightAllowed
                    val carryOnpassengerType = passenger.typeCode
                    val carryOnLinearSize = allowanceBag.carryOn.dimensions

                    // Carry-on has no zero case. A non-infant with 0 carry-on bags still gets
                    // count "0" and the full description.
                    when {
                        carryOnpassengerType == "INF" -> {
                            with(viewHolder) {
                                setCarryOnIcon(false)
                            }
                            with(binding) {
                                numberHandLuggage.text = ""
                                handLuggage.isVisible = false
                                handLuggagePoint.isVisible = false
                            }
                        }
                        else -> {
                            with(viewHolder) {
                                setCarryOnIcon(true)
                            }
                            with(binding) {
                                numberHandLuggage.text = numberOfCarryOnBags.toString()
                                handLuggagePoint.isVisible = true
                                handLuggage.apply {
                                    isVisible = true
                                    text = buildString {
                                        append(
                                            context.getString(
                                                R.string.baggage_allowance_carryon_Bag,
                                                numberOfCarryOnBags
                                            )
                                        )
                                        append("\n\n")
                                        // Unlike the checked-bag weights, missing entries are
                                        // passed to the format as null here instead of throwing.
                                        append(
                                            context.getString(
                                                R.string.baggage_allowance_kg_lb,
                                                maximumCarryOnWeightAllowed.firstOrNull()?.weight,
                                                maximumCarryOnWeightAllowed.getOrNull(1)?.weight
                                            )
                                        )
                                        append("  ")
                                        // The six placeholders take size() and sizeInches() pairs
                                        // for height, then length, then width.
                                        append(
                                            context.getString(
                                                R.string.baggage_allowance_linear_carryon_bag,
                                                carryOnLinearSize.height.size(),
                                                carryOnLinearSize.height.sizeInches(),
                                                carryOnLinearSize.length.size(),
                                                carryOnLinearSize.length.sizeInches(),
                                                carryOnLinearSize.width.size(),
                                                carryOnLinearSize.width.sizeInches()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    val numberOfPersonalItems = allowanceBag.personalItems.maximumPersonalItems
                    val personalItemPassengerType = passenger.typeCode
                    val personalItemLinearSize = allowanceBag.personalItems.linearSize.size()
                    val personalItemLinearSizeInches = allowanceBag.personalItems.linearSize.sizeInches()

                    // Like carry-on, personal items branch only on infant status, so 0 items still
                    // shows a count and text. setSeatAddIcon follows the same on/off state as
                    // setPersonalItemIcon.
                    when {
                        personalItemPassengerType == "INF" -> {
                            with(viewHolder) {
                                setPersonalItemIcon(false)
                                setSeatAddIcon(false)
                            }
                            with(binding) {
                                numberPersonalLuggage.text = ""
                                personalLuggage.isVisible = false
                                personalLuggagePoint.isVisible = false
                            }
                        }
                        else -> {
                            with(viewHolder) {
                                setPersonalItemIcon(true)
                                setSeatAddIcon(true)
                            }
                            with(binding) {
                                numberPersonalLuggage.text = numberOfPersonalItems.toString()
                                personalLuggagePoint.isVisible = true
                                personalLuggage.apply {
                                    isVisible = true
                                    text = buildString {
                                        append(
                                            context.getString(
                                                R.string.baggage_allowance_personal_item,
                                                numberOfPersonalItems
                                            )
                                        )
                                        // The personal-item text has no weight line, only the
                                        // count string and the linear size.
                                        append("\n\n")
                                        append(
                                            context.getString(
                                                R.string.baggage_allowance_linear_personal_item,
                                                personalItemLinearSize,
                                                personalItemLinearSizeInches
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // bindAllowanceInfo runs only when an allowance bag exists, after all three
                    // sections are set.
                    viewHolder.bindAllowanceInfo(passengerType = passenger.typeCode)
                } else {
                    hideAllowanceLines(viewHolder)
                }
                binding.babbageInformation.run {
                    text = TextNormalizer.toSpanned(context.getString(R.string.baggage_allowance_more_information))
                    wrapUrlSpans(BaggageLinkAction(this@BaggageAllowanceAdapter, this, 1))
                    // Uses the same last-row rule as the empty state. This path passes kind 1 to
                    // BaggageLinkAction, which records the same event as the empty state's kind 0.
                    isVisible = viewHolder.adapterPosition == itemCount - 1
                }
            }
            is ErrorModel -> {
                (holder as SummaryViewHolder).binding.run {
                    this.item = item
                    // The link text is replaced on every bind, and its link taps are handed to
                    // EventRouter together with the error model.
                    val value = this.linkView
                    value.text = TextNormalizer.toSpanned(linkView.context.getString(R.string.baggage_allowance_more_information))
                    value.wrapUrlSpans(
                        EventRouter(26, item)
                    )
                }
            }
            is TagModel -> (holder as CyveTiaViewHolder).binding.run {
                // Only the data-binding item is set for tag rows.
                this.item = item
            }
            is HeaderModel -> (holder as PassengerViewHolder).binding.run {
                this.item = item
                // accessibilityDescription is a string resource id, and getString throws
                // Resources.NotFoundException if no such resource exists.
                root.contentDescription = activity.resources.getString(item.accessibilityDescription)
            }
        }
    }

    // Every allowance line and icon is hidden and emptied explicitly because recycled holders keep
    // text and visibility from their previous row.
    private fun hideAllowanceLines(viewHolder: BaggageAllowanceViewHolder) {
        // All five icon setters are turned off, including the two add icons that the infant
        // branches also clear.
        viewHolder.setBaggageCheckedIcon(false)
        viewHolder.setCarryOnIcon(false)
        viewHolder.setPersonalItemIcon(false)
        viewHolder.setAddIcon(false)
        viewHolder.setSeatAddIcon(false)
        with(viewHolder.binding) {
            numberCheckedBaggage.text = ""
            checkedBaggage.isVisible = false
            checkedBaggagePoint.isVisible = false
            numberHandLuggage.text = ""
            handLuggage.isVisible = false
            handLuggagePoint.isVisible = false
            numberPersonalLuggage.text = ""
            personalLuggage.isVisible = false
            personalLuggagePoint.isVisible = false
        }
    }
}
