/*
 * Creates one story group view each time it is called, with kind choosing which. Kind 0 gives a
 * card with no elevation that uses the container's radius and icon background colour. Kind 1 gives
 * a badge. Kind 2 gives an icon that is never custom-sized. Any other kind gives an icon that is
 * custom-sized only when the group size is Custom.
 */
package app.presentation.views

import android.content.Context
import com.appsamurai.peltedor.StoryGroupSize

class ViewFactory(val context: Context, val container: StoryGroupContainer, val kind: Int) :
    () -> Any {

    override fun invoke(): Any {
        return when (kind) {

            0 -> be.IconCardView(context).apply {
                cardElevation = 0f
                radius = container.radius
                setCardBackgroundColor(container.config.group.iconBackgroundColor)
            }

            1 -> StoryGroupBadgeView(context, container.config)

            2 -> be.GroupIconView(
                ctx = context,
                config = container.config,
                isCustomSize = false
            )

            else -> be.GroupIconView(
                ctx = context,
                config = container.config,
                isCustomSize = container.config.group.size == StoryGroupSize.Custom
            )
        }
    }

}
