/*
 * Acts as a one-argument function reference to a method on the receiver, with the target chosen by
 * index. The companion supplies owner class, name and JVM signature for each index to
 * FunctionReferenceImpl, so reflection over the reference reports its target. invoke casts the
 * receiver and argument and calls that method directly. Index 0 returns updateStoryCondition's
 * result and every other index returns Unit.
 */
package peltedor.callbacks

import kotlin.jvm.internal.FunctionReferenceImpl

import loader.PeltedorDataLoader

import model.StorylyItem

import presenter.StoryGestureHandler
import app.peltedor.cart.StoryPageView

import share.StoryShareType

class PeltedorFunctionRef(
    val index: Int,
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, ownerOf(index), nameOf(index), signatureOf(index), 0),
    (Any?) -> Any {

    override fun invoke(r1: Any?): Any {
        return when (index) {
            0 -> {
                // Only this branch returns a value, the Boolean that updateStoryCondition gives
                // back, in line with the Z return in its signature.
                val st = (r1 as StorylyItem)
                (receiver as PeltedorDataLoader).updateStoryCondition(st)
            }
            1 -> {
                val st0 = (r1 as Pair<*, *>)
                (receiver as StoryGestureHandler).onClick(st0)
                Unit
            }
            2 -> {
                val st0 = (r1 as Pair<*, *>)
                (receiver as StoryGestureHandler).onDoubleClick(st0)
                Unit
            }
            3 -> {
                // The argument is read as Number and converted, so any boxed numeric type works;
                // an Int 1500 becomes 1500L.
                val st0 = (r1 as Number).toLong()
                val rr = (receiver as StoryPageView)
                rr.onUserSeek(st0)
                Unit
            }
            4 -> {
                val st0 = (r1 as Boolean)
                val rr = (receiver as StoryPageView)
                rr.onNextClick(st0)
                Unit
            }
            5 -> {
                val st0 = (r1 as Number).toLong()
                val rr = (receiver as StoryPageView)
                rr.onSeek(st0)
                Unit
            }
            6 -> {
                val st0 = (r1 as StoryShareType)
                val rr = (receiver as StoryPageView)
                rr.shareStory(st0)
                Unit
            }
            7 -> {
                val st0 = (r1 as Boolean)
                val rr = (receiver as StoryPageView)
                rr.onOverlayVisibilityChange(st0)
                Unit
            }
            // Index 8 makes the same call as index 4, and its metadata also names onNextClick(Z)V.
            8 -> {
                val st0 = (r1 as Boolean)
                val rr = (receiver as StoryPageView)
                rr.onNextClick(st0)
                Unit
            }
            9 -> {
                val st0 = (r1 as Number).toFloat()
                val rr = (receiver as StoryPageView)
                rr.onSwipeDownMove(st0)
                Unit
            }
            10 -> {
                // A null argument is passed on unchanged, matching the java.lang.Long parameter in
                // the signature.
                val st0 = (r1 as Long?)
                val rr = (receiver as StoryPageView)
                rr.onItemSessionTimeUpdated(st0)
                Unit
            }
            else -> {
                // Index 11, whose metadata names onSwipeUp, lands here, as does any unlisted
                // index.
                val st0 = (r1 as Pair<*, *>)
                val rr = (receiver as StoryPageView)
                rr.onSwipeUp(st0)
                Unit
            }
        }
    }

    companion object {
        // Reflection metadata of the referenced function for each index
        private fun ownerOf(index: Int): Class<*> = when (index) {
            // These three tables must agree with invoke index by index, so changing a target means
            // changing all four places.
            1, 2 -> StoryGestureHandler::class.java
            3, 4, 5, 6, 7, 8, 9, 10, 11 -> StoryPageView::class.java
            else -> PeltedorDataLoader::class.java
        }

        private fun nameOf(index: Int): String = when (index) {
            1 -> "onClick"
            2 -> "onDoubleClick"
            3 -> "onUserSeek"
            4 -> "onNextClick"
            5 -> "onSeek"
            6 -> "shareStory"
            7 -> "onOverlayVisibilityChange"
            8 -> "onNextClick"
            9 -> "onSwipeDownMove"
            10 -> "onItemSessionTimeUpdated"
            11 -> "onSwipeUp"
            else -> "updateStoryCondition"
        }

        /**
         * Signatures are JVM descriptors: J is long, Z boolean, F float, V void, and L...; an
         * object type.
         */
        private fun signatureOf(index: Int): String = when (index) {
            1 -> "onClick(Lkotlin/Pair;)V"
            2 -> "onDoubleClick(Lkotlin/Pair;)V"
            3 -> "onUserSeek(J)V"
            4 -> "onNextClick(Z)V"
            5 -> "onSeek(J)V"
            6 -> "shareStory(Lcom/appsamurai/peltedor/storylypresenter/share/StoryShareType;)V"
            7 -> "onOverlayVisibilityChange(Z)V"
            8 -> "onNextClick(Z)V"
            9 -> "onSwipeDownMove(F)V"
            10 -> "onItemSessionTimeUpdated(Ljava/lang/Long;)V"
            11 -> "onSwipeUp(Lkotlin/Pair;)V"
            else -> "updateStoryCondition\$peltedor_release(Lcom/appsamurai/peltedor/data/StorylyItem;)Z"
        }
    }
}
