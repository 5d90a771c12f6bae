/*
 * Asks the user whether to turn on automatic check-in and returns the answer to the screen that
 * launched it. onCreate shows the layout, sends taps on the backdrop container, cancel and
 * call-to-action views to the one onClick handler, and logs an open event. Only the call-to-action
 * tap returns RESULT_OK, together with a copy of the extras this screen was started with.
 */
package com.weldaro.copaAirlines.presentationLayer.checkIn.AutoCheckIn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.AppUtils
import app.activity.BaseActivity
import app.baggage2.ScreenFactory
import app.ui7.AskToEnableAutoCheckInBinding

class AskToEnableAutoCheckInActivity:BaseActivity(), View.OnClickListener {
    /**
     * Built on first use, which is the setContentView call in onCreate. NONE skips locking because
     * only main-thread callbacks read it.
     */
    val binding: AskToEnableAutoCheckInBinding by lazy(LazyThreadSafetyMode.NONE){
        ScreenFactory(7, this).invoke() as AskToEnableAutoCheckInBinding
    }
    override fun onClick(v: View?) {
        when(v?.id){
            binding.container.id->{
                onBackPressed()
            }
            // Cancel finishes without calling setResult, so the caller receives Android's default
            // RESULT_CANCELED.
            binding.cancel.id->{
                finishAfterTransition()
            }
            binding.cta.id->{
                val resultIntent = Intent()
                intent?.extras?.let {
                    resultIntent.putExtras(it)
                }
                setResult(Activity.RESULT_OK,resultIntent)
                finishAfterTransition()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.container.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.cta.setOnClickListener(this)
        // A missing pnr extra is logged as an empty string rather than being left out.
        val pnr:String = intent?.extras?.getString("pnr") ?: ""
        AppUtils.trackActivityEvent(this,"ACI",mutableMapOf(Pair("Step","Open"),Pair("PNR",pnr)))
    }
}
