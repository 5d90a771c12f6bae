/*
 * Routes one-argument callbacks of the personal list screen by arity: 0 posts the text as the
 * subtitle, 1 inserts a new item with that text, and any other value deletes the item with the
 * given id. Inserts and deletes run as RxJava Completables on the io scheduler, are observed on
 * the main thread, and have their Disposables added to the view model's disposables; the insert
 * also subscribes a UiTask built from the view model.
 */
package app.travel

import app.boardingpass.data.DaoRepositoryImpl
import app.reminder.UiTask
import app.trips2.DatabaseTask
import app.trips2.DeleteItemTask
import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem
import com.weldaro.copaAirlines.mvvm.personalList.PersonalListFragment
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class PersonalListTextAction(
    fragment: PersonalListFragment,
    val arity: Int,
) : Function1<Any?, Unit> {

    val fragmentRef: PersonalListFragment = fragment

    fun submitText(value: String) {
        val viewModel = fragmentRef.viewModel

        // Arities other than 0 and 1 do nothing here; invoke sends them to the delete path
        // instead.
        when (arity) {
            0 -> {
                // Store the entered value
                viewModel.subtitleLive.postValue(value)
            }

            // The new item starts uncompleted, with createdAt and updatedAt taken from two
            // separate Date reads, so they can differ by a millisecond.
            1 -> {
                // Add a new item with the entered text
                val item = PersonalListItem(
                    tripId = viewModel.tripId,
                    description = value,
                    completed = false,
                    createdAt = Date().time,
                    updatedAt = Date().time
                )

                val itemTripId = viewModel.tripId

                val disposable = Completable
                    .fromAction(
                        DatabaseTask(
                            dao = (viewModel.repo as DaoRepositoryImpl).dao,
                            operation = 18,
                            itemA = item.copy(tripId = itemTripId)
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        UiTask(
                            viewModel = viewModel,
                            operation = 2
                        )
                    )

                viewModel.disposables.add(disposable)
            }
        }
    }

    override fun invoke(value: Any?) {
        when (arity) {
            // For arities 0 and 1 a non-String argument makes this cast throw; every other arity
            // expects an Int id.
            0, 1 -> submitText(value as String)

            else -> {
                val itemId = value as Int
                val viewModel = fragmentRef.viewModel

                val disposable = Completable
                    .fromAction(
                        DeleteItemTask(
                            id = itemId,
                            dao = (viewModel.repo as DaoRepositoryImpl).dao,
                            operation = 0
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()

                viewModel.disposables.add(disposable)
            }
        }
    }
}
