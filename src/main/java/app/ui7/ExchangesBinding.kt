/*
 * Drives a WebView screen from a presenter that every path casts to ExchangesViewModel. The
 * presenter's events LiveData supplies the URL, domain and cookies to load. Its state LiveData
 * switches between the loading stub, the error stub and the WebView. Setters and LiveData
 * observers only OR bits into dirtyFlags under a lock. executeBindings then takes those bits and
 * updates just the views whose inputs changed. The back and close buttons report through
 * PositionClickListener into onPositionSelected.
 */
package app.ui7

import android.content.DialogInterface
import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewStubProxy
import app.errors.ErrorCallback
import app.exchanges.ExchangesResponder
import app.exchanges.ExchangesViewModel
import app.exchanges.LoadStates
import app.exchanges.WebViewCallback
import app.ui.listeners.PositionCallback
import app.ui.listeners.PositionClickListener
import com.weldaro.copaAirlines.presentationLayer.exchanges.ExchangesWebViewActivity
import com.mttnow.android.copa.production.R
import paylater.wrongmiles.CookieFormatter
import webview.ExchangesWebViewClient

class ExchangesBinding private constructor(@NonNull view : View, bindings : Array<Any?>) : AbstractWebRowHolder(view, bindings[2] as ImageView, bindings[1] as TextView, ViewStubProxy(bindings[4] as ViewStub), ViewStubProxy(bindings[5] as ViewStub), bindings[3] as WebView), PositionCallback {
	
	companion object {
		/**
		 * Slots 4 and 5 hold the ViewStubs that the constructor wraps in ViewStubProxy; slots 6
		 * and 7 are mapped into the eight-slot array but not passed to the base class.
		 */
		private val viewIds = SparseIntArray()
		init {
			viewIds.put(R.id.error_stub, 4)
			viewIds.put(R.id.loading_stub, 5)
			viewIds.put(R.id.collapsing, 6)
			viewIds.put(R.id.titleName, 7)
		}
	}
	// 0x1: events changed, 0x2: state changed, 0x4: presenter changed, 0x8: full rebind requested
	private var dirtyFlags : Long = -1
	init {
		this.closeButton.tag = null
		this.backButton.tag = null
		this.errorStub.setContainingBinding(this)
		this.loadingStub.setContainingBinding(this)
		(bindings[0] as ConstraintLayout).tag = null
		this.webView.tag = null
		view.setTag(R.id.dataBinding, this)
		invalidateAll()
	}
	constructor(@NonNull view : View) : this(view, mapBindings(null, view, 8, null, viewIds))
	
	override fun invalidateAll() {
		synchronized(this) {
			// Bit 8 is part of every mask in executeBindings, so the next pass redoes everything,
			// including listeners, stub strings and the page load.
			dirtyFlags = 8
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
		// variable id 10 holds the presenter
		if (10 == variableId) {
			setPresenter(variable as ExchangesResponder?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	fun setPresenter( presenter : ExchangesResponder?) {
		this.presenter = presenter
		synchronized(this) {
			dirtyFlags =  dirtyFlags or 0x4L
		}
		notifyPropertyChanged(10)
		super.requestRebind()
	}
	/**
	 * Position 1 comes from the back button and finishes the activity after its transition.
	 * Position 2 comes from the close button and asks for confirmation first. Both do nothing when
	 * the presenter, its activityHolder or its navigator is null.
	 */
	override fun onPositionSelected( position : Int) {
		when(position) {
			1 -> {
				val presenter = presenter
				if (presenter != null) {
					val activityHolder = (presenter as ExchangesViewModel).activityHolder
					if (activityHolder != null) {
						activityHolder.activity.finishAfterTransition()
					}
				}
			 }
			2 -> {
				val presenter = presenter
				if (presenter != null) {
					val navigator = (presenter as ExchangesViewModel).navigator
					if (navigator != null) {
						// ask before leaving the exchange flow
						val activity = navigator as ExchangesWebViewActivity
						val builder = AlertDialog.Builder(activity, R.style.AlertDialogCustom)
							.setTitle(activity.getString(R.string.exchanges_alert_title))
						val description = activity.getString(R.string.exchanges_alert_description)
						builder.setMessage(description)
						// Only the positive button finishes the activity; the negative button has
						// a null listener, so it just dismisses the dialog.
						builder.setPositiveButton(activity.getString(R.string.exchanges_alert_yes), DialogInterface.OnClickListener { _, _ -> activity.finish() })
						builder.setNegativeButton(activity.getString(R.string.exchanges_alert_no), null)
						builder.show()
					}
				}
			 }
		}
	}
	
	/**
	 * The fixed positions 1 and 2 let one onPositionSelected serve both buttons; the full-rebind
	 * pass attaches these listeners.
	 */
	private val backListener : PositionClickListener = PositionClickListener(this, 1)
	private val alertListener : PositionClickListener = PositionClickListener(this, 2)
	
	override fun onFieldChange(localFieldId : Int, @Nullable observable : Any?, fieldId : Int) : Boolean  {
		// Local field ids follow the registrations in executeBindings: 0 is presenter.events and 1
		// is presenter.state. Returning true tells the caller that a rebind is needed.
		when (localFieldId) {
			0 -> {
				return onChangePresenterEvents(fieldId)
			}
			1 -> {
				return onChangePresenterState(fieldId)
			}
		}
		return false
	}
	// fieldId 0 means the whole observable changed
	private fun onChangePresenterEvents( fieldId : Int) : Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 0x1L
			}
			return true
		}
		return false
	}
	private fun onChangePresenterState( fieldId : Int) : Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 0x2L
			}
			return true
		}
		return false
	}
	
	override fun executeBindings() {
		var dirtyFlags = 0.toLong()
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0
		}
		val presenter = presenter
		var pageStartedCallback : WebViewCallback? = null
		var pageErrorCallback : WebViewCallback? = null
		var pageFinishedCallback : WebViewCallback? = null
		var domain : String? = null
		var cookies : Map<String, String>? = null
		var presenterStateLoading = false
		var presenterStateNotError = false
		var presenterErrorHandler : ErrorCallback? = null
		var url : String? = null
		var presenterStateError = false
		// Masks combine the change bits: 0xd is events, presenter or full; 0xe is state, presenter
		// or full; 0xc is presenter or full. Example: a state change sets only 0x2, and 0x2 and
		// 0xd is 0, so the page is not reloaded while the visibility block runs.
		if ((dirtyFlags and 0xfL) != 0L) {
			if ((dirtyFlags and 0xdL) != 0L) {
				val viewModel = presenter as ExchangesViewModel?
				pageStartedCallback = viewModel?.pageStartedCallback
				val presenterEvents = viewModel?.events
				pageErrorCallback = viewModel?.pageErrorCallback
				pageFinishedCallback = viewModel?.pageFinishedCallback
				// Registering events under id 0 here, and state under id 1 below, makes their
				// later changes arrive in onFieldChange with that localFieldId.
				updateLiveDataRegistration(0, presenterEvents)
				// read presenter.events.getValue()
				val presenterEventsGetValue = presenterEvents?.value
				if (presenterEventsGetValue != null) {
					url = presenterEventsGetValue.url
					domain = presenterEventsGetValue.domain
					cookies = presenterEventsGetValue.cookies
				}
			}
			if ((dirtyFlags and 0xeL) != 0L) {
				val presenterState = (presenter as ExchangesViewModel?)?.state
				updateLiveDataRegistration(1, presenterState)
				// read presenter.state.getValue()
				val presenterStateGetValue = presenterState?.value
				// With no presenter or no state value, loading and error are false and notError is
				// true. LOADING sets loading and notError. ERROR sets error and clears notError.
				// All comparisons are by identity.
				presenterStateLoading = presenterStateGetValue === LoadStates.LOADING
				val errorState = LoadStates.ERROR
				presenterStateNotError = presenterStateGetValue !== errorState
				presenterStateError = presenterStateGetValue === errorState
			}
			if ((dirtyFlags and 0xcL) != 0L && presenter != null) {
				// read presenter.errorHandler
				presenterErrorHandler = (presenter as ExchangesViewModel).errorHandler
			}
		}
		// Runs only on a full rebind. It wires both buttons and pushes constant strings into any
		// stub already inflated; the numbers are variable ids of the stub layouts.
		if ((dirtyFlags and 0x8L) != 0L) {
			this.closeButton.setOnClickListener(this.alertListener)
			this.backButton.setOnClickListener(this.backListener)
			if (this.errorStub.isInflated) {
				this.errorStub.binding!!.setVariable(11, root.context.getString(R.string.exchanges_error_cta))
			}
			if (this.errorStub.isInflated) {
				this.errorStub.binding!!.setVariable(12, root.context.getString(R.string.exchanges_error_title))
			}
			if (this.loadingStub.isInflated) {
				this.loadingStub.binding!!.setVariable(15, true)
			}
		}
		if ((dirtyFlags and 0xeL) != 0L) {
			// Before inflation, only the ViewStub's own visibility can be set. After inflation,
			// the same flag goes to the inflated binding as variable 3.
			if (!this.errorStub.isInflated) {
				this.errorStub.viewStub!!.visibility = kotlin.jvm.internal.j_2.l0(presenterStateError)
			}
			if (this.errorStub.isInflated) {
				this.errorStub.binding!!.setVariable(3, presenterStateError)
			}
			if (!this.loadingStub.isInflated) {
				this.loadingStub.viewStub!!.visibility = kotlin.jvm.internal.j_2.l0(presenterStateLoading)
			}
			if (this.loadingStub.isInflated) {
				this.loadingStub.binding!!.setVariable(3, presenterStateLoading)
			}
			this.webView.visibility = kotlin.jvm.internal.j_2.l0(presenterStateNotError)
		}
		if ((dirtyFlags and 0xcL) != 0L && this.errorStub.isInflated) {
			this.errorStub.binding!!.setVariable(9, presenterErrorHandler)
		}
		if ((dirtyFlags and 0xdL) != 0L) {
			val view = this.webView
			view.settings.javaScriptEnabled = true
			view.settings.domStorageEnabled = true
			view.webViewClient = ExchangesWebViewClient(pageStartedCallback, pageFinishedCallback, pageErrorCallback)
			// Cookies are set before loadUrl so the request can carry them; each map entry becomes
			// one cookie string built by CookieFormatter.
			if (cookies != null) {
				for ((k, v) in cookies) {
					CookieManager.getInstance().setCookie(domain ?: "", CookieFormatter.format(k, v))
				}
			}
			// Any pass that reaches this block reloads the page and replaces the client; a new
			// events value or a presenter swap is enough.
			view.loadUrl(url ?: "")
		}
		// Runs the inflated stubs' own bindings now, so the variables set above reach their views
		// in this same pass.
		val errorBinding = this.errorStub.binding
		if (errorBinding != null) {
			executeBindingsOn(errorBinding)
		}
		val loadingBinding = this.loadingStub.binding
		if (loadingBinding != null) {
			executeBindingsOn(loadingBinding)
		}
	}
}
