/*
 * Runs when the dialog fragment's start callback fires. It tells the listener that stories are
 * shown, gives view.q a copy of the group list and the play mode, selects the starting group on
 * the holder and posts the holder runnable 150 ms later. It ends by setting
 * fragment.onFragmentStart to null, so that hook no longer refers to this action.
 */
package peltedor.callbacks

import android.os.Handler
import android.os.Looper

import com.appsamurai.peltedor.PlayMode
import com.appsamurai.peltedor.PeltedorView
import com.appsamurai.peltedor.storylypresenter.PeltedorDialogFragment

import model.StorylyGroupItem

import presenter.StorylyHolderRunnable

class PeltedorShownAction(
    val view: PeltedorView,
    val groups: List<StorylyGroupItem>,
    val mode: PlayMode,
    val index: Int,
    val fragment: PeltedorDialogFragment
) : () -> Unit {

    override fun invoke() {
        view.peltedorListener?.peltedorStoryShown(view)
        // toMutableList hands view.q a new list, so later edits there do not touch groups.
        view.q?.peltedorGroupItems = groups.toMutableList()
        val presenter = view.q
        presenter?.playMode = mode
        presenter?.peltedorHolder?.run {
            setSelectedPeltedorGroupIndex(index)
            // The runnable runs on the main looper 150 ms after the selected index is set.
            Handler(Looper.getMainLooper()).postDelayed(
                StorylyHolderRunnable(this, 0),
                150L
            )
        }
        fragment.onFragmentStart = null
    }
}
