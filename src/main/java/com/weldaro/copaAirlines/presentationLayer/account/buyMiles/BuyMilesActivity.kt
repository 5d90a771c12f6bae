/*
 * Hosts the buy-miles flow as Compose content driven by a presenter. The presenter is built lazily
 * from ActionLambda(25, this) on first access; onCreate sets state to Initial, starts
 * buyMilesSession in the presenter's scope and renders BuyMilesContent. Back presses go to
 * BuyMilesCtaAction(0, presenter) instead of the default behaviour, and onDestroy resets the
 * presenter's scope.
 */
package com.weldaro.copaAirlines.presentationLayer.account.buyMiles

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.MutableLiveData

import app.dispatch2.ActionLambda

import account.buymiles.BuyMilesCtaAction
import account.buymiles.buyMilesSession
import account.buymiles.BuyMilesPresenter
import account.buymiles.BuyMilesView
import account.buymiles.BuyMilesHost
import account.buymiles.Initial

import lazy.LazyValue

import account.buymiles.BuyMilesContent

import kotlinx.coroutines.launch

class BuyMilesActivity : ComponentActivity(), BuyMilesHost {

    /**
     * Nothing is built until presenter is first read; each read casts the cached value to
     * BuyMilesView.
     */
    @JvmField
    val presenterLazy = LazyValue(ActionLambda(25, this))
    val presenter: BuyMilesView
        get() = presenterLazy.value as BuyMilesView

    /**
     * state, errors and navigation are untyped LiveData holders.
     */
    @JvmField
    val state = MutableLiveData<Any>()
    @JvmField
    val errors = MutableLiveData<Any>()
    @JvmField
    val navigation = MutableLiveData<Any>()

    override fun onBackPressed() {
        BuyMilesCtaAction(0, presenter).invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val buyMilesPresenter = presenter as BuyMilesPresenter
        (buyMilesPresenter.view as BuyMilesActivity?)?.state?.setValue(Initial.INSTANCE)
        buyMilesPresenter.launch { buyMilesSession(buyMilesPresenter) }

        setContent {
            BuyMilesContent(1, this).render()
        }
    }

    override fun onDestroy() {
        (presenter as BuyMilesPresenter).resetScope()
        super.onDestroy()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
