/*
 * Binds a passenger selection modal. The presenter variable supplies the passenger list and
 * whether the action button is enabled, and the listener variable handles taps. executeBindings
 * snapshots and clears the dirty bits, restyles the button, attaches the click listeners on a full
 * refresh and submits the list to a WhoPassengerAdapter. The click listeners route into
 * onPositionSelected by id: ids 1 and 2 call onBackPressed on the activity, and id 3 logs an
 * analytics event and then saves the checked passengers through an RxJava Single.
 */
package app.ui7

import analytics.AppUtils
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import h4.BaseViewHolder
import messaging.ServiceCall as DataBaseRequest
import app.data.tasks.FunctionAdapter as CallbackConsumer
import app.data.tasks.TripResponseMapper as TaskCallback
import app.data.tasks.ErrorResultMapper as TaskEndCallback
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import app.boardingpass.ui.Subscriber as TaskRunner
import io.reactivex.Single
import app.service.TripOperation
import app.ui.listeners.PositionClickListener
import app.ui.listeners.PositionCallback as PositionSelectedListener
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import com.weldaro.copaAirlines.domainLayer.models.entities.WhoTripPassengers
import app.ixnolor.WhoPassengerAdapter
import com.weldaro.copaAirlines.presentationLayer.lorveBex.LorveBexActivity
import com.mttnow.android.copa.production.R
import kotlin.jvm.internal.Ref
import trip.pages.LorveBexModel
import trip.pages.WhoPassengerAdapterModel
import lorvebex.LorveBexPresenter
import lorvebex.LorveBexView

/**
 * Slot 1 is the view outside the modal, 2 the close text, 4 the action button and 3 the list. Slot
 * 0, the root ConstraintLayout, is only untagged in init.
 */
class LorveBexBinding private constructor(root: View, index: Array<Any?>) : ButtonListBase(root, index[1] as View, index[2] as TextView, index[4] as Button, index[3] as RecyclerView), PositionSelectedListener {
  /**
   * Bits: 0x1 presenter, 0x2 listener, 0x4 full refresh. The value stays -1 until init calls
   * invalidateAll.
   */
  @JvmField
  var dirtyFlags: Long = -1L

  /**
   * Id 3 belongs to the action button; backListener (id 1) serves the outside view and
   * closeListener (id 2) the close text.
   */
  @JvmField
  val submitListener: PositionClickListener

  @JvmField
  val backListener: PositionClickListener

  @JvmField
  val closeListener: PositionClickListener

  init {
    outsideView.setTag(null)
    closeText.setTag(null)
    actionButton.setTag(null)
    itemList.setTag(null)
    (index[0] as ConstraintLayout).setTag(null)
    root.setTag(R.id.dataBinding, this)
    submitListener = PositionClickListener(this, 3)
    backListener = PositionClickListener(this, 1)
    closeListener = PositionClickListener(this, 2)
    invalidateAll()
  }

  constructor(root: View) : this(root, BaseViewHolder.mapBindings(root, 10, VIEWS))

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  /**
   * 0x4 lies inside masks 5 and 7 in executeBindings, so a full refresh also restyles the button
   * and resubmits the list.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L
    }
    requestRebind()
  }

  override fun onFieldChange(
    localFieldId: Int,
    obj: Any?,
    fieldId: Int,
  ): Boolean = false

  /**
   * Id 13 sets presenter (bit 0x1) and id 10 sets listener (bit 0x2); any other id returns false
   * without change.
   */
  public override fun setVariable(variableId: Int, value: Any?): Boolean {
    var variableSet: Boolean = true
    if (13 == variableId) {
      presenter = value as LorveBexModel?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      super.notifyPropertyChanged(13)
      requestRebind()
    } else if (10 == variableId) {
      listener = value as LorveBexView?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2L
      }
      super.notifyPropertyChanged(10)
      requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Each branch does nothing while listener, or its presenter's view, is null. listener must be a
   * LorveBexPresenter, or the cast throws ClassCastException.
   */
  override fun onPositionSelected(i: Int) {
    if (i == 1) {
      val lorveBexView = listener
      if (lorveBexView != null) {
        val lorveBexListener = (lorveBexView as LorveBexPresenter).view
        if (lorveBexListener != null) {
          (lorveBexListener as LorveBexActivity).onBackPressed()
        }
      }
    } else if (i == 2) {
      val lorveBexView = listener
      if (lorveBexView != null) {
        val lorveBexListener = (lorveBexView as LorveBexPresenter).view
        if (lorveBexListener != null) {
          (lorveBexListener as LorveBexActivity).onBackPressed()
        }
      }
    } else if (i == 3) {
      val lorveBexView = listener
      if (lorveBexView != null) {
        // Reports the selection, then stores the selected passengers of the trip
        val lorveBexPresenter = lorveBexView as LorveBexPresenter
        // Both counts come from the same list. With four items of which two are checked, the event
        // reports Passengers_Total 4 and Passengers_Selected 2.
        val passengersTotal: Int = lorveBexPresenter.lorveBexModel.list.size
        val passengersSelected: Int = (lorveBexPresenter.lorveBexModel.list as List<WhoPassengerAdapterModel>).filter { it.isCheck }.size
        val analytics = lorveBexPresenter.params
        val context = analytics.context
        // A null context skips only the event; the save below still runs.
        if (context != null) {
          AppUtils.trackEvent(
            context,
            "Who_Page",
            mapOf(
              "Passengers_Total" to passengersTotal,
              "Passengers_Selected" to passengersSelected,
              "Option" to "Selected",
            ) + (analytics.buildAnalyticsParams() as Map<String, Any?>),
          )
        }
        val lorveBexModel = lorveBexPresenter.lorveBexModel
        val tripCode = lorveBexPresenter.pnr
        val tripKey = lorveBexPresenter.surname
        // Keeps list order and takes only checked items, so an empty selection saves an empty id
        // list.
        val passengerIds = (lorveBexModel.list as List<WhoPassengerAdapterModel>).filter { it.isCheck }.map { it.travelerKey }
        val timestamp = lorveBexPresenter.arrivalMillis
        // Falls back to the current time when arrivalMillis is null.
        val passengers = WhoTripPassengers(passengerIds, tripCode, tripKey, timestamp ?: System.currentTimeMillis())
        val dataBase = lorveBexPresenter.database
        val disposeBag = lorveBexPresenter.repository
        val action = TripOperation.INSERT_WHO_PASSENGERS
        // The Ref shares one DataBaseRequest, built for INSERT_WHO_PASSENGERS, among the success
        // callback, the error callback and the registration.
        val pendingRequest = Ref.ObjectRef<Any?>()
        pendingRequest.element = DataBaseRequest(lorveBexPresenter, action, null)
        val insertCallable = com.airbnb.lottie.f_2(dataBase, 10, passengers)
        // The insert runs on the io scheduler, and its result is delivered on the Android main
        // thread before being mapped through TaskCallback.
        val subscribedSingle = Single.fromCallable(insertCallable).subscribeOn(BackgroundSchedulers.io())
        val mainScheduler = MainSchedulers.mainThread()
        val observedSingle = subscribedSingle.observeOn(mainScheduler)
        val taskCallback = TaskCallback(pendingRequest, lorveBexPresenter, action, 3)
        val callbackConsumer = CallbackConsumer(2, taskCallback)
        val callbackSingle = observedSingle.map(callbackConsumer)
        val taskEndCallback = TaskEndCallback(pendingRequest, lorveBexPresenter, action, 4)
        // SingleOnErrorReturn passes any error to TaskEndCallback to produce a value, so the chain
        // ends in success. The Single is registered together with the pending request and the
        // presenter's repository.
        TaskRunner.register(SingleOnErrorReturn(callbackSingle, taskEndCallback, null), pendingRequest.element, disposeBag)
      }
    }
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val lorveBexModel = presenter
    val lorveBexView = listener
    var enableCta = false
    val background: Drawable?
    val textColor: Int
    // The styling runs when bit 0x1 or 0x4 is set. A null presenter leaves enableCta false, which
    // gives the disabled look.
    if (dirtyFlags and 7L != 0L && dirtyFlags and 5L != 0L) {
      if (lorveBexModel != null) {
        enableCta = lorveBexModel.isEnableCta
      }
      dirtyFlags = if (enableCta) dirtyFlags or 0x10L or 0x40L else dirtyFlags or 0x8L or 0x20L
      // Enabled gives a rect_blue background with gray_50 text; disabled gives rect_gray with
      // gray_dark text.
      background = ContextCompat.getDrawable(actionButton.getContext(), if (enableCta) R.drawable.rect_blue else R.drawable.rect_gray)
      textColor = BaseViewHolder.getColorFromResource(actionButton, if (enableCta) R.color.gray_50 else R.color.gray_dark)
    } else {
      textColor = 0
      background = null
    }
    // Listeners are attached only on a full refresh.
    if (dirtyFlags and 4L != 0L) {
      outsideView.setOnClickListener(backListener)
      closeText.setOnClickListener(closeListener)
      actionButton.setOnClickListener(submitListener)
    }
    if (dirtyFlags and 5L != 0L) {
      actionButton.setBackground(background)
      actionButton.setEnabled(enableCta)
      actionButton.setTextColor(textColor)
    }
    // Any dirty bit triggers the list update. The adapter is created once, with the item animator
    // turned off and the listener current at that moment. Later listener changes leave the
    // existing adapter unchanged.
    if (dirtyFlags and 7L != 0L) {
      val recyclerView: RecyclerView = itemList
      val adapter: WhoPassengerAdapter
      if (recyclerView.getAdapter() != null) {
        adapter = recyclerView.getAdapter() as WhoPassengerAdapter
      } else {
        recyclerView.setItemAnimator(null)
        recyclerView.setAdapter(WhoPassengerAdapter(lorveBexView))
        adapter = recyclerView.getAdapter() as WhoPassengerAdapter
      }
      // A null presenter leaves the shown list unchanged.
      if (lorveBexModel != null) adapter.submitList(lorveBexModel.list)
    }
  }

  companion object {
    @JvmField
    val VIEWS: SparseIntArray = SparseIntArray()

    /** Inflates the page's layout and binds it. */
    @JvmStatic
    fun inflate(inflater: LayoutInflater): LorveBexBinding = LorveBexBinding(inflater.inflate(R.layout.activity_lorve_bex, null, false))

    init {
      // Slots 5 to 9 are layout views that are mapped but not kept by this binding.
      VIEWS.put(R.id.group_modal, 5)
      VIEWS.put(R.id.titleLorveBex, 6)
      VIEWS.put(R.id.line_top, 7)
      VIEWS.put(R.id.statement, 8)
      VIEWS.put(R.id.line, 9)
    }
  }
}
