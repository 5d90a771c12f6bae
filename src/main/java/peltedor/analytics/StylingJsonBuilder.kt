/*
 * Fills kotlinx.serialization JSON builders with styling values read from a PeltedorConfig, with
 * caseIndex picking which part to write. Case 0 writes the root object and creates new instances
 * for its three nested objects. Case 3 in turn nests the two color arrays of cases 1 and 2. The
 * target must match the builder type that each case casts to, or the cast throws.
 */
package peltedor.analytics

import app.common.colorToHex
import com.appsamurai.peltedor.config.PeltedorConfig
import java.util.Locale
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

internal class StylingJsonBuilder(
    private val config: PeltedorConfig,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        // Any index other than 0 through 4 falls through to the list styling branch.
        when (caseIndex) {
            0 -> {
                val builder = target as JsonObjectBuilder
                builder.putJsonObject("story_group_icon_styling", StylingJsonBuilder(config, 3))
                builder.putJsonObject("story_group_text_styling", StylingJsonBuilder(config, 4))
                builder.putJsonObject("story_group_list_styling", StylingJsonBuilder(config, 5))
            }
            // Each configured color is added as a hex string in list order; an empty list yields
            // an empty array.
            1 -> {
                val array = target as JsonArrayBuilder
                for (color in config.group.iconBorderColorNotSeen) {
                    array.add(colorToHex(color))
                }
            }
            2 -> {
                val array = target as JsonArrayBuilder
                for (color in config.group.iconBorderColorSeen) {
                    array.add(colorToHex(color))
                }
            }
            3 -> {
                val builder = target as JsonObjectBuilder
                // Lowercasing with the English locale keeps the enum name's output the same
                // whatever the device locale. A Turkish default locale, for example, could
                // otherwise change the letter I.
                builder.put("story_group_size", config.group.size.name.lowercase(Locale.ENGLISH))
                builder.putJsonArray("story_group_icon_border_color_not_seen", StylingJsonBuilder(config, 1))
                builder.putJsonArray("story_group_icon_border_color_seen", StylingJsonBuilder(config, 2))
                builder.put("story_group_icon_background_color", colorToHex(config.group.iconBackgroundColor))
                builder.put("story_group_pin_color", colorToHex(config.group.pinIconColor))
                builder.put("corner_radius", config.group.iconCornerRadius)
                builder.put("height", config.group.iconHeight)
                builder.put("width", config.group.iconWidth)
            }
            4 -> {
                val builder = target as JsonObjectBuilder
                builder.put("story_group_text_color_seen", colorToHex(config.group.titleSeenColor))
                builder.put("story_group_text_color_not_seen", colorToHex(config.group.titleNotSeenColor))
                builder.put("is_visible", config.group.isTitleVisible)
            }
            else -> {
                val builder = target as JsonObjectBuilder
                builder.put("orientation", config.bar.orientation.name.lowercase(Locale.ENGLISH))
                builder.put("sections", config.bar.section)
                builder.put("horizontal_edge_padding", config.bar.horizontalEdgePadding)
                builder.put("vertical_edge_padding", config.bar.verticalEdgePadding)
                // Both padding values are asked of the bar with the current group size as
                // argument.
                builder.put(
                    "horizontal_padding_between_items",
                    config.bar.getHorizontalPaddingBetweenItems(config.group.size)
                )
                builder.put(
                    "vertical_padding_between_items",
                    config.bar.getVerticalPaddingBetweenItems(config.group.size)
                )
            }
        }
    }
}
