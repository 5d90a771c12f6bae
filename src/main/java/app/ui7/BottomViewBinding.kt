/*
 * Binds a HeaderModel onto a row with two text views. setViewState and invalidateAll set dirty
 * bits under a lock and request a rebind. executeBindings later takes those bits, reads the title
 * and subtitle, and writes them to primaryText and secondaryText.
 */
package app.ui7

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import app.cyvetia.HeaderModel
import com.mttnow.android.copa.production.R

class BottomViewBinding private constructor(@NonNull view : View, bindings : Array<Any?>) : AbstractTextRowHolder(view, bindings[2] as TextView, bindings[1] as TextView) {
	
	companion object {
		/**
		 * Maps bottom_view to slot 3 of the four-slot array that mapBindings fills; slot 0 is the
		 * root ConstraintLayout cleared in init.
		 */
		private val viewIds = SparseIntArray()
		init {
			viewIds.put(R.id.bottom_view, 3)
		}
	}
	// 0x1: viewState changed, 0x2: full rebind requested
	private var dirtyFlags : Long = -1
	init {
		(bindings[0] as ConstraintLayout).tag = null
		this.secondaryText.tag = null
		this.primaryText.tag = null
		view.setTag(R.id.dataBinding, this)
		invalidateAll()
	}
	constructor(@NonNull view : View) : this(view, mapBindings(view, 4, viewIds))
	
	override fun invalidateAll() {
		synchronized(this) {
			// Assigns instead of ORing, so a pending 0x1 bit is dropped; executeBindings does the
			// same work for either bit, so nothing is lost.
			dirtyFlags = 2
		}
		requestRebind()
	}
	
	override fun hasPendingBindings() : Boolean {
		synchronized(this) {
			return dirtyFlags != 0L
		}
	}
	
	override fun setVariable(variableId : Int, @Nullable variable : Any?) : Boolean  {
		var variableSet = true
		// variable id 2 holds the header model
		if (2 == variableId) {
			setViewState(variable as HeaderModel?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	fun setViewState( viewState : HeaderModel?) {
		this.viewState = viewState
		synchronized(this) {
			dirtyFlags =  dirtyFlags or 0x1L
		}
		notifyPropertyChanged(2)
		super.requestRebind()
	}
	
	override fun onFieldChange(localFieldId : Int, @Nullable observable : Any?, fieldId : Int) : Boolean  {
		return false
	}
	
	override fun executeBindings() {
		var dirtyFlags = 0.toLong()
		synchronized(this) {
			// The flags are copied and cleared together under the lock, so a change made during
			// this pass sets fresh bits for another pass.
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0
		}
		val viewState = viewState
		var safeUnbox = false
		var headerTitle = 0
		var headerSubtitle = 0
		var viewStateTitle : Int? = null
		if ((dirtyFlags and 0x3L) != 0L) {
			if (viewState != null) {
				// read viewState.title
				headerTitle = viewState.title
				// read viewState.subtitle
				viewStateTitle = viewState.subtitle
			}
			val viewStateTitleJavaLangObjectNull = viewStateTitle == null
			if ((dirtyFlags and 0x3L) != 0L) {
				dirtyFlags =  dirtyFlags or (if(viewStateTitleJavaLangObjectNull) 0x8L else 0x4L)
			}
			safeUnbox = viewStateTitle != null
		}
		if ((dirtyFlags and 0x3L) != 0L) {
			// the subtitle falls back to the title when it is missing
			headerSubtitle = viewStateTitle ?: headerTitle
			// Example: title 10 with a null subtitle gives headerSubtitle 10, but primaryText is
			// GONE. With subtitle 20, primaryText is visible and shows 20, and secondaryText shows
			// 10.
			this.primaryText.visibility = if (safeUnbox) View.VISIBLE else View.GONE
			this.primaryText.setText(headerSubtitle)
			this.secondaryText.setText(headerTitle)
		}
	}
}
