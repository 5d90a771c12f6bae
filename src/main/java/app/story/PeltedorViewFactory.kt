/*
 * Builds a new story bar view on each call from the stored id, locale, padding and two Compose
 * content lambdas. The config is assembled through nested builders. Bar styling carries the edge
 * padding. Story group styling carries a custom group view factory that renders groupContent and
 * itemContent. After the init is set, an events listener is attached and the view is returned.
 */
package app.story

import android.content.Context
import androidx.compose.runtime.Composer
import app.prinevex.ui.ClubPassengerCards.dpToPx
import com.appsamurai.peltedor.StoryGroup
import com.appsamurai.peltedor.PeltedorInit
import com.appsamurai.peltedor.PeltedorView
import com.appsamurai.peltedor.config.PeltedorConfig
import com.appsamurai.peltedor.config.styling.bar.PeltedorBarStyling
import com.appsamurai.peltedor.config.styling.group.PeltedorStoryGroupStyling

/**
 * groupCount goes only to ComposableLambdaHost, together with itemContent; it is not part of the
 * config itself.
 */
class PeltedorViewFactory(
    private val peltedorId: String,
    private val locale: String,
    private val horizontalPadding: Float,
    private val groupContent: (Composer?, Int) -> Unit,
    private val itemContent: (StoryGroup?, Composer?, Int) -> Unit,
    private val groupCount: Int
) : (Context) -> PeltedorView {
    /**
     * Each call builds a new PeltedorView. Its config locale and its labels both come from the same
     * locale string.
     */
    override fun invoke(context: Context): PeltedorView {
        val peltedor = PeltedorView(context)
        // The padding is given in dp. dpToPx converts it and toInt truncates, so a result of 10.7
        // px becomes an edge padding of 10.
        peltedor.setPeltedorInit(
            PeltedorInit(
                peltedorId,
                PeltedorConfig.Builder()
                    .setLocale(locale)
                    .setLabels(locale.toPeltedorLabels())
                    .setBarStyling(
                        PeltedorBarStyling.Builder()
                            .setHorizontalEdgePadding(dpToPx(horizontalPadding).toInt())
                            .build()
                    )
                    .setStoryGroupStyling(
                        PeltedorStoryGroupStyling.Builder()
                            .setCustomGroupViewFactory(
                                StoryGroupComposeViewFactory(
                                    context,
                                    object : Function2<Any?, Any?, Any?> {
                                        // Adapts the untyped callback to groupContent. A null
                                        // composer passes through. changed must be a non-null
                                        // Number, so 3L becomes 3, and any other value throws.
                                        override fun invoke(composer: Any?, changed: Any?): Any? = groupContent(composer as Composer?, (changed as Number).toInt())
                                    },
                                    ComposableLambdaHost(groupCount, itemContent, 1)
                                )
                            )
                            .build()
                    )
                    .build()
            )
        )
        peltedor.setPeltedorListener(PeltedorEventsListener())
        return peltedor
    }
}
