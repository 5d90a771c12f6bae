/*
 * Shows or hides a loader panel and sets its background colour from two Boolean variables.
 * selected (id 3, bit 0x1) controls visibility, and enabled (id 15, bit 0x2) controls colour.
 * invalidateAll sets bit 0x4, so the next executeBindings refreshes both.
 */
package app.ui7

import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import h4.BaseViewHolder
import com.mttnow.android.copa.production.R

class PageLoaderBinding private constructor(view: View, index: Array<Any?>) : FlagBaseBinding(view) {
  /**
   * Stays -1 until init calls invalidateAll, which replaces it with 0x4.
   */
  @JvmField
  var dirtyFlags: Long = -1L

  @JvmField
  val loaderLayout: LinearLayout

  init {
    val pageLoader: ProgressBar = index[1] as ProgressBar
    // Slot 0 is the panel; slot 1, the ProgressBar, comes from VIEWS.
    loaderLayout = index[0] as LinearLayout
    loaderLayout.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  constructor(root: View) : this(root, BaseViewHolder.mapBindings(root, 2, VIEWS))

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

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
   * Any id other than 3 or 15 returns false and changes nothing.
   */
  public override fun setVariable(variableId: Int, value: Any?): Boolean {
    var variableSet: Boolean = true
    if (3 == variableId) {
      selected = value as Boolean?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      super.notifyPropertyChanged(3)
      requestRebind()
    } else if (15 == variableId) {
      enabled = value as Boolean?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2L
      }
      super.notifyPropertyChanged(15)
      requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun executeBindings() {
    var i: Int = 0
    var dirtyFlags: Long
    // Copies and clears the bits under the lock, so changes made during this pass are kept for the
    // next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val selected: Boolean? = this.selected
    val enabled: Boolean? = this.enabled
    // A null selected counts as false, so the panel becomes GONE.
    val visible: Boolean = if (dirtyFlags and 0x5L != 0L && selected != null) selected else false
    val backgroundFlags: Long = dirtyFlags and 0x6L
    // Mask 6 means enabled changed or a full refresh. True gives gray_50, while false or null
    // gives transp, and i then holds the resolved colour int.
    if (backgroundFlags != 0L) {
      if (enabled != null) {
        i = if (enabled) 1 else 0
      }
      if (backgroundFlags != 0L) {
        dirtyFlags = dirtyFlags or if (i != 0) 0x10L else 0x8L
      }
      i = BaseViewHolder.getColorFromResource(loaderLayout, if (i != 0) R.color.gray_50 else R.color.transp)
    }
    if (dirtyFlags and 0x6L != 0L) {
      loaderLayout.setBackground(ColorDrawable(i))
    }
    // Mask 5 means selected changed or a full refresh.
    if (dirtyFlags and 0x5L != 0L) {
      loaderLayout.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }
  }

  companion object {
    @JvmField
    val VIEWS: SparseIntArray = SparseIntArray()

    init {
      VIEWS.put(R.id.pageLoader, 1)
    }
  }
}
