/*
 * Shows a list of point movements, each row with a description, a date, optional points and
 * qualification points, and a header label. The header appears only where that label differs from
 * the row above, so the order of movements decides where headers fall. The info button on every
 * row invokes the callback passed in. Each row also gets an accessibility description built from
 * the same values.
 */
package app.ui3

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldaro.copaAirlines.domainLayer.models.entities.Movement
import com.mttnow.android.copa.production.R
import androidx.core.content.ContextCompat
import app.ui7.ItemBinding2
import app.util4.FlightDateFormatter
import kotlin.math.abs
import analytics.AppUtils

/**
 * movements is read by position and is never changed here. Edits made elsewhere need a notify call
 * before the list redraws.
 */
class MovementAdapter(val movements: ArrayList<Movement>, val context: Activity, val callback: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = movements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as ItemViewHolder) {
        val item = movements[position]
        with(binding) {
            root.setOnClickListener(holder)
            info.setOnClickListener {
                callback()
            }

            // Missing values count as zero, which hides the matching views below.
            val points = item.points ?: 0
            val qualPoints = item.tierPoints ?: 0

            // The row label is FlightDateFormatter.year applied to the parsed date, with only its
            // first character uppercased and the rest kept as formatted.
            var monthValue = FlightDateFormatter.year.format(FlightDateFormatter.parseDate.parse(item.date))
            if (monthValue.isNotEmpty()) {
                monthValue = "${monthValue[0].toString().uppercase()}${monthValue.substring(1)}"
            }

            // The first row always shows the header. Later rows show it only when their label
            // differs from the previous row's; two rows with the same label hide the second row's
            // header.
            if (bindingAdapterPosition == 0) {
                headerDivider.visibility = View.VISIBLE
                yearInfo.visibility = View.VISIBLE
            } else {
                var previousMonth = FlightDateFormatter.year.format(
                    FlightDateFormatter.parseDate.parse(movements[bindingAdapterPosition - 1].date)
                )
                if (previousMonth.isNotEmpty()) {
                    previousMonth = "${previousMonth[0].toString().uppercase()}${previousMonth.substring(1)}"
                }

                val sameMonth = monthValue == previousMonth
                headerDivider.visibility = if (sameMonth) View.GONE else View.VISIBLE
                yearInfo.visibility = if (sameMonth) View.GONE else View.VISIBLE
            }

            this.description.text = item.description
            date.text = FlightDateFormatter.formatJustDate(item.date)
            year.text = monthValue

            // Sign and colour come from points: 250 shows "+ 250" in gray, and -100 shows "- 100"
            // in red. When hidden, the text is cleared because the card description below reads
            // it.
            if (points != 0) {
                val value = if ((item.points ?: 0) >= 0) "+ " else "- "
                val color = if (points < 0) R.color.system_main_red else R.color.gray_700
                binding.points.setTextColor(ContextCompat.getColor(context, color))
                binding.points.visibility = View.VISIBLE
                awards.visibility = View.VISIBLE
                binding.points.text = "$value${abs(points)}"
            } else {
                binding.points.visibility = View.GONE
                binding.points.text = ""
                awards.visibility = View.GONE
            }

            // Qualification points follow the same rule. Red is chosen for any non-positive value,
            // which here can only be negative.
            if (qualPoints != 0) {
                val value = if (qualPoints >= 0) "+ " else "- "
                val color = if (qualPoints > 0) R.color.gray_700 else R.color.system_main_red
                qualificationPoints.visibility = View.VISIBLE
                qualification.visibility = View.VISIBLE
                qualificationPoints.text = "$value${abs(qualPoints)}"
                qualificationPoints.setTextColor(ContextCompat.getColor(context, color))
            } else {
                qualificationPoints.visibility = View.GONE
                qualification.visibility = View.GONE
            }

            // The spacer is shown only when both point kinds are visible.
            spacePoints.visibility = AppUtils.booleanToVisibility(qualPoints != 0 && points != 0)

            // Only the last row shows the closing text.
            endDescription.visibility = if (bindingAdapterPosition == movements.size - 1) View.VISIBLE else View.GONE

            //ADA
            year.contentDescription = context.getString(R.string.cd_connect_miles_activity_subtitle, monthValue)
            // The sign characters in the points text are replaced with spoken words for screen
            // readers. When points are zero, the hidden view's text is empty.
            card.contentDescription = context.getString(
                    R.string.cd_connect_miles_activity_row,
                    FlightDateFormatter.dayMonthAccessibility.format(FlightDateFormatter.parseDate.parse(item.date)),
                    item.description,
                    binding.points.text.toString().replace("+", context.getString(R.string.more)).replace("-", context.getString(R.string.minus)),
                    awards.text.toString()
            )
        }
    }
}
