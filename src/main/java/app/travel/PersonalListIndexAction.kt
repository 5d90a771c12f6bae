/*
 * One Function2 serves three roles chosen by arity: 0 stores an item's checked flag, 1 stores an
 * item's text, and any other value renders the personal list screen. Both updates run their task
 * through an RxJava Completable on the io scheduler, observe on the main thread, and add the
 * Disposable to the view model's disposables. The render branch turns five LiveData sources into
 * Compose state and passes them, with the fragment, into a themed PersonalListLambda.
 */
package app.travel

import androidx.compose.runtime.Composer
import account.miles.ClampUtils
import account.buymiles.BuiltinSerializers
import app.boardingpass.data.DaoRepositoryImpl
import app.compose.lambdas.PersonalListLambda
import app.trips2.UpdateFlagTask
import app.trips2.UpdateStringTask
import com.weldaro.copaAirlines.mvvm.personalList.PersonalListFragment
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class PersonalListIndexAction(
    fragment: PersonalListFragment,
    val arity: Int
) : Function2<Any?, Any?, Any> {

    val fragmentRef: PersonalListFragment = fragment

    override fun invoke(p1: Any?, p2: Any?): Any {

        when (arity) {

            0 -> {
                // Here the arguments must be an Int and a Boolean; other types make these casts
                // throw.
                val index = p1 as Int
                val checked = p2 as Boolean

                val viewModel = fragmentRef.viewModel
                // The repository must be a DaoRepositoryImpl, otherwise this cast throws before
                // any work is scheduled.
                val dao = (viewModel.repo as DaoRepositoryImpl).dao

                // The timestamp is read on the calling thread when the task is built, not when it
                // later runs on the io scheduler.
                val disposable = Completable
                    .fromAction(
                        UpdateFlagTask(
                            dao = dao,
                            flag = checked,
                            timestamp = Date().time,
                            id = index
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()

                viewModel.disposables.add(disposable)
            }

            1 -> {
                val id = p1 as Int
                val content = p2 as String

                val viewModel = fragmentRef.viewModel
                val dao = (viewModel.repo as DaoRepositoryImpl).dao

                // Same pipeline as the flag branch, except that the task receives the text and no
                // timestamp.
                val disposable = Completable
                    .fromAction(
                        UpdateStringTask(
                            dao = dao,
                            value = content,
                            id = id
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()

                viewModel.disposables.add(disposable)
            }

            else -> {
                // p1 is the Composer and p2 the change mask; a mask of 2 or 6 ANDs with 0xb to 2
                // and may skip, while 3 gives 3 and always renders.
                val composer = p1 as Composer

                // Nothing changed: skip this group when recomposing
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val viewModel = fragmentRef.viewModel

                val titleState = ClampUtils.observeAsState(viewModel.titleLive, composer)
                val statusState = ClampUtils.observeAsState(viewModel.statusLive, composer)
                val itemsState = ClampUtils.observeAsState(viewModel.itemsLive, composer)
                // Subtitle and loading are given the initial values "" and false; the three states
                // above are given none.
                val subtitleState = ClampUtils.observeAsStateWithInitial(viewModel.subtitleLive, "", composer)
                val loadingState = ClampUtils.observeAsStateWithInitial(viewModel.loadingLive, false, composer)

                // The five states and the fragment are wrapped in a composable lambda that is
                // rendered inside withTheme with the current composer.
                ClampUtils.withTheme(
                    null,
                    null,
                    null,
                    BuiltinSerializers.composableLambda(
                        composer,
                        249931532,
                        PersonalListLambda(
                            titleState = titleState,
                            subtitleState = subtitleState,
                            loadingState = loadingState,
                            statusState = statusState,
                            itemsState = itemsState,
                            facade = fragmentRef,
                            mask = 2
                        )
                    ),
                    composer,
                    3072,
                    7
                )
            }
        }

        // Every branch except the early skip ends here, returning Unit because the Any return type
        // requires a value.
        return Unit
    }
}
