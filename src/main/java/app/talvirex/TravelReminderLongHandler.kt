/*
 * Routes reminder actions by action type, each reading one untyped argument whose expected type
 * depends on that type. Types 0 and 1 navigate on a pending list or reminder id, and type 2
 * navigates on a Boolean flag; each then resets its event. Types 3 and 4 publish ids, and every
 * other type deletes a list.
 */
package app.talvirex

import android.content.Intent
import com.weldaro.copaAirlines.mvvm.personalList.PersonalListActivity
import com.weldaro.copaAirlines.mvvm.talvirex.TalviRexFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

@Suppress("SENSELESS_COMPARISON")
internal class TravelReminderLongHandler(
    private val fragment: TalviRexFragment,
    private val actionType: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (actionType) {
            // The cast admits null, so a cleared event reaches handleListId and is ignored there.
            // A non-Long argument throws.
            0, 1 -> handleListId(p1 as Long?)
            2 -> {
                // This cast does not admit null, so a null argument throws.
                val navigate = p1 as Boolean
                if (navigate) {
                    fragment.openAddReminder(fragment.viewModel.pnr, null)
                    fragment.viewModel.navigationEvent.value = false
                }
            }

            3 -> {
                fragment.viewModel.analyticsRecorder.trackEvent("TripDetails_RemindersToDo", null)
                // Analytics is recorded first, and then the id goes to openListIdEvent for its
                // observers.
                fragment.viewModel.openListIdEvent.value = dispatchLongAction(p1 as Long)
            }

            4 -> fragment.viewModel.openReminderEvent.value = dispatchLongAction(p1 as Long)
            else -> {
                // Type 5 lands here, and so does any number outside 0 to 4; type 9, for example,
                // also deletes.
                val listId = dispatchLongAction(p1 as Long)
                val viewModel = fragment.viewModel
                val reminderListDao = viewModel.remindersDataSource.reminderListDao
                // Deletes the list off the main thread; the subscription is owned by the view model.
                val disposable = Completable.fromCallable { reminderListDao.deleteList(listId) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                viewModel.compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * Type 1 opens add-reminder for the trip's pnr, and type 0 opens list details. A null id does
     * nothing and leaves the event unchanged.
     */
    private fun handleListId(value: Long?) {
        when (actionType) {
            1 -> {
                if (value != null) {
                    fragment.openAddReminder(fragment.viewModel.pnr, value)
                    fragment.viewModel.openReminderEvent.value = null
                }
            }

            else -> {
                if (value != null) {
                    navigateToListDetails(value)
                    fragment.viewModel.openListIdEvent.value = null
                }
            }
        }
    }

    private fun dispatchLongAction(value: Long) = value


    private fun navigateToListDetails(listId: Long) {
        // requireActivity throws if the fragment is detached. The id reaches PersonalListActivity
        // as the "listId" Long extra.
        val intent = Intent(fragment.requireActivity(), PersonalListActivity::class.java)
        intent.putExtra("listId", listId)
        fragment.startActivity(intent)
    }
}
