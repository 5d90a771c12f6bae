/*
 * Binds an error panel's views to four variables and turns taps on its subtitle into a retry.
 * setVariable stores a value, sets that value's bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views those
 * bits cover. Taps reach onPositionSelected through retryListener, which reads the guideline
 * variable and resets the state of the view model that the model carries.
 */
package app.ui7

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.BaseViewHolder
import app.bindings.TextBindingAdapter
import scope.CoroutineLauncher
import app.exchanges.ExchangesViewModel
import app.exchanges.LoadState
import app.exchanges.WebActivityRef
import app.profile.edit.EditProfileViewModel
import app.profile.edit.IndexedItemHolder
import app.profile.edit.SentinelValue
import app.profile.edit.SessionCountryUpdater
import app.retry.ExchangeModel
import app.ui.listeners.PositionClickListener
import app.ui.listeners.PositionSelectedListener
import com.weldaro.copaAirlines.presentationLayer.exchanges.ExchangesWebViewActivity
import com.mttnow.android.copa.production.R
import kotlin.jvm.internal.j_2

class ExchangeErrorBinding private constructor(view: View, index: Array<Any?>) : GuidelineBase(view, index[1] as TextView, index[0] as LinearLayout, index[3] as ImageView, index[2] as TextView), PositionSelectedListener {
  /**
   * Bits: 0x1 extra1, 0x2 detailView, 0x4 footerView, 0x8 guideline, 0x10 full refresh. The
   * initial -1 is replaced when init calls invalidateAll.
   */
  @JvmField
  var dirtyFlags: Long = -1L

  /**
   * Created with this binding as its selection listener and id 1; onPositionSelected ignores the
   * id.
   */
  @JvmField
  val retryListener: PositionClickListener

  init {
    titleText.setTag(null)
    (headerView as LinearLayout).setTag(null)
    subtitleText.setTag(null)
    view.setTag(R.id.dataBinding, this)
    retryListener = PositionClickListener(this, 1)
    // Runs after retryListener is assigned, so the first pass has a listener to attach.
    invalidateAll()
  }

  /**
   * mapBindings fills four slots, and VIEWS places refreshErrorIcon at slot 3.
   */
  constructor(root: View) : this(root, BaseViewHolder.mapBindings(root, 4, VIEWS))

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  /**
   * Assigns rather than ORs, so earlier bits are dropped. 0x10 alone is enough because every mask
   * in executeBindings includes it.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L
    }
    requestRebind()
  }

  override fun onFieldChange(
    localFieldId: Int,
    obj: Any?,
    fieldId: Int,
  ): Boolean = false

  /**
   * Unknown ids return false and change nothing. Example: setVariable(12, "x") stores footerView
   * and sets bit 0x4, and the next pass writes "x" into titleText.
   */
  public override fun setVariable(variableId: Int, value: Any?): Boolean {
    var variableSet: Boolean = true
    if (11 == variableId) {
      extra1 = value as String?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      super.notifyPropertyChanged(11)
      requestRebind()
    } else if (3 == variableId) {
      detailView = value as Boolean?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2L
      }
      super.notifyPropertyChanged(3)
      requestRebind()
    } else if (12 == variableId) {
      footerView = value as String?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x4L
      }
      super.notifyPropertyChanged(12)
      requestRebind()
    } else if (9 == variableId) {
      guideline = value as ExchangeModel?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x8L
      }
      super.notifyPropertyChanged(9)
      requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Does nothing when guideline is null. Index 0 means the source is an EditProfileViewModel: its
   * uiState becomes UNSET and, if it is online, a SessionCountryUpdater coroutine is launched. Any
   * other index means an ExchangesViewModel: its state becomes READY and its callback activity, if
   * set, reloads its web view.
   */
  override fun onPositionSelected(i: Int) {
    val exchangeModel: ExchangeModel? = guideline as ExchangeModel?
    if (exchangeModel != null) {
      val index: Int = (exchangeModel as IndexedItemHolder).index
      val source: Any? = (exchangeModel as IndexedItemHolder).source
      if (index == 0) {
        (source as EditProfileViewModel).uiState.setValue(SentinelValue.UNSET)
        if ((source as EditProfileViewModel).isOnline()) {
          CoroutineLauncher.launch(source as EditProfileViewModel, null, 0, SessionCountryUpdater(source as EditProfileViewModel, null), 3)
        }
      } else {
        (source as ExchangesViewModel).state.setValue(LoadState.READY)
        val webActivityRef: WebActivityRef? = (source as ExchangesViewModel).callback
        if (webActivityRef != null) {
          (webActivityRef as ExchangesWebViewActivity).getBinding().webView.reload()
        }
      }
    }
  }

  override fun executeBindings() {
    val dirtyFlags: Long
    // Copies and clears the bits under the lock, so a setVariable made during this pass marks bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val extra1: String? = this.extra1 as String?
    val detailView: Boolean? = this.detailView as Boolean?
    val footerView: String? = this.footerView as String?
    val extraFlags: Long = dirtyFlags and 0x11L
    val detailFlags: Long = dirtyFlags and 0x12L
    var visible = false
    // A null detailView, or neither bit 0x2 nor 0x10 set, leaves visible false.
    if (detailFlags != 0L && detailView != null) {
      visible = detailView
    }
    // footerView is written into titleText when bit 0x4 or 0x10 is set.
    if (dirtyFlags and 0x14L != 0L) {
      TextBindingAdapter.setText(titleText, footerView)
    }
    if (detailFlags != 0L) {
      (headerView as LinearLayout).setVisibility(j_2.l0(visible))
    }
    // The click listener is attached only on a full refresh.
    if (dirtyFlags and 0x10L != 0L) {
      subtitleText.setOnClickListener(retryListener)
    }
    if (extraFlags != 0L) {
      TextBindingAdapter.setText(subtitleText, extra1)
    }
  }

  companion object {
    @JvmField
    val VIEWS: SparseIntArray = SparseIntArray()

    init {
      VIEWS.put(R.id.refreshErrorIcon, 3)
    }
  }
}
