/*
 * Shows a coupon screen as a sheet that slides up on open and down on close. The activity swaps in
 * its own transition animations at start, in finish() and on back. It builds a CouponViewModel
 * from the pnr and surname extras plus the trip hub repository, and sends the ViewModel's UI
 * events to an ActivityCallback for the life of the activity.
 */
package com.weldaro.copaAirlines.mvvm.icoupon

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import callbacks.ActivityCallback
import com.mttnow.android.copa.production.R
import coupon.CouponViewModel
import coupon.CouponViewModelFactory
import events.EventObserver
import repository.TripHubRepository

class CouponActivity : BaseActivity(11) {

    lateinit var obriNoRepo: TripHubRepository
    lateinit var viewModel: CouponViewModel

    @Suppress("DEPRECATION")
    override fun finish() {
        super.finish()
        // overridePendingTransition only applies right after finish() or startActivity, so it
        // follows super.finish(). Here hold keeps the screen underneath still while this one
        // slides down.
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The back path sets the same pair of animations, so leaving by back also slides down.
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // slide_up animates this activity in while hold keeps the previous one in place. This runs
        // in onCreate, right after the launch, so it replaces the default transition.
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.slide_up, R.anim.hold)

        // An absent pnr or surname becomes an empty string before reaching the factory.
        val pnr     = intent.getStringExtra("pnr").orEmpty()
        val surname = intent.getStringExtra("surname").orEmpty()
        val name = intent.getStringExtra("surname")

        val factory = CouponViewModelFactory(
        pnr,
        surname,
        name,
        obriNoRepo,
        )
        viewModel = ViewModelProvider(this, factory)[CouponViewModel::class]

        viewModel.uiEvent.observe(this, EventObserver(ActivityCallback(4, this)))

        setContent {
        themedContent {
            CouponScreen(
            viewModel      = viewModel,
            finishActivity = { finish() },
            )
        }
    }
    }

    companion object
}
