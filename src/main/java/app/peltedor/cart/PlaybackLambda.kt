/*
 * Routes two-argument callbacks into base: a layer action is passed on with its name, while a
 * position and duration update is stored on the current story, advances the timeline and reaches
 * the header's time listener. On the first update that has layer items and a positive duration, it
 * also splits the story into parts by where layers appear.
 */
package app.peltedor.cart

import app.peltedor.layer.PeltedorLayerItem
import kotlin.jvm.internal.Lambda
import kotlin.math.min

/**
 * Two-argument callback: type 0 forwards a layer action, any other type handles a playback time update.
 */
class PlaybackLambda(val base: TripChecksDao, val type: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val view = base
        when (type) {
            0 -> {
                val layerItem = p1 as PeltedorLayerItem
                val action = p2 as String?
                view.onLayerAction(action, layerItem, null)
                return Unit
            }
            else -> {
                val position = (p1 as Number).toLong()
                val duration = (p2 as Number).toLong()
                view.peltedorItem?.playbackPosition = position
                view.peltedorItem?.duration = duration
                val timeline = view.progressManager.timeline()
                // The parts are built once per timeline; while the layer items are null or the
                // duration is 0, the next update tries again.
                if (!timeline.metadataPartsReady) {
                    val layerItems = timeline.layerItems
                    if (layerItems != null && duration > 0) {
                        // one slot per percent of the story, set to 1 where a layer is shown
                        var slots: MutableList<Int> = ArrayList(100)
                        for (i in 0 until 100) {
                            slots.add(0)
                        }
                        for (layerItem in layerItems) {
                            val startTime = layerItem.startTime
                            if (startTime != null) {
                                val endTime = layerItem.endTime
                                if (endTime != null) {
                                    // Example: a duration of 1000 and a layer from 250 to 500 give
                                    // start 25 and end 51, so slots 25 through 50 are set; end is
                                    // capped at 100 to stay inside the list.
                                    val start = (startTime * 100 / duration).toInt()
                                    val end = min(99, (endTime * 100 / duration).toInt()) + 1
                                    for (slot in start until end) {
                                        slots[slot] = 1
                                    }
                                }
                            }
                        }
                        // runs of equal slots become parts ending at their cumulative fraction
                        val metadataParts = ArrayList<Pair<Int, Float>>()
                        var offset = 0.0f
                        // Continuing the example gives (0, 0.25), (1, 0.51) and (0, 1.0), so the
                        // last part ends at 1.0.
                        while (slots.size > 0) {
                            val segment = slots.takeWhile { it == slots[0] }
                            slots = slots.dropWhile { it == slots[0] }.toMutableList()
                            metadataParts.add(Pair(segment[0], segment.size / 100.0f + offset))
                            offset += segment.size / 100.0f
                        }
                        timeline.onMetadataPartsReady(metadataParts)
                        // Set after the callback, so later updates on this timeline do not rebuild
                        // the parts.
                        timeline.metadataPartsReady = true
                    }
                }
                timeline.updateProgress(position)
                view.headerManager.timeUpdateListener?.b(position, duration)
                return Unit
            }
        }
    }
}
