/*
 * Runs the onboarding screen: a horizontally paged list with a page indicator, an oversized top
 * image, and Skip and Next buttons laid out around the system bars. Both buttons go through
 * completeOnboarding. It records in preferences that onboarding was seen, opens the landing page
 * and finishes this activity. The buttons differ only in the "Option" value sent to analytics.
 */
package com.weldaro.copaAirlines.presentationLayer.onBoarding

import analytics.AppUtils
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.activity.BaseActivity
import app.onboarding.PageIndicatorDecoration
import app.onboarding2.OnBoardingAdapter
import app.prefs.PrefsStore
import app.service.ErrorReport
import flightstatus.OnBoardingBinding
import com.weldaro.copaAirlines.presentationLayer.landingPage.LandingPageActivity
import com.mttnow.android.copa.production.R
import util.DbUtil
import logging.ErrorLogger

class OnBoardingActivity : BaseActivity(), View.OnClickListener {

    val binding: OnBoardingBinding by lazy { OnBoardingBinding.inflate(layoutInflater) }
    /**
     * Attached as an item decoration on the list, not as a scroll listener, despite its name.
     */
    private val scrollListener = PageIndicatorDecoration(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Adjust status bar holder height
        (binding.statusBarHolder.layoutParams)?.let { layoutParams ->
            val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the system has no such dimension, and the holder height
            // then falls back to 0.
            val statusBarHeight = if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0
            layoutParams.height = statusBarHeight
        }

        // Move the actions above the navigation bar
        val navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val navigationBarHeight = if (navigationBarHeightId > 0) resources.getDimensionPixelSize(navigationBarHeightId) else 0
        // A negative translation lifts the buttons by the navigation bar height, keeping them
        // clear of it; with no such dimension the shift is 0.
        binding.actionView.translationY = -navigationBarHeight.toFloat()

        // Setup actions
        binding.skipButton.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)

        // Set top image
        try {
            binding.onboardingTopImage.setImageResource(2131230902)
        } catch (exc: Exception) {
            // A failure to set the image is logged, and setup continues without it.
            ErrorLogger.instance.log(ErrorReport(16, exc))
        }

        val display = DbUtil.getScreenSize(this)
        val aspectRatio = 1.0725
        binding.onboardingTopImage.layoutParams.let { layoutParams ->
            val h = (display.y.toFloat() * 2.5).toInt()
            val w = (h.toFloat() * aspectRatio).toInt()

            layoutParams?.height = h
            layoutParams?.width = w
        }


        binding.list.layoutManager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
        binding.list.setHasFixedSize(false)

        // Snapping makes each fling stop on a whole page of the horizontal list.
        PagerSnapHelper().attachToRecyclerView(binding.list)
        binding.list.addItemDecoration(scrollListener)

        binding.list.adapter = OnBoardingAdapter(
            this
        )
    }

    override fun onClick(view: View?) {
        when {
            view?.id == binding.skipButton.id -> {
                AppUtils.trackActivityEvent(this, "On_Boarding", mapOf("Option" to "Skip"))
                completeOnboarding()
            }

            view?.id == binding.nextButton.id -> {
                AppUtils.trackActivityEvent(this, "On_Boarding", mapOf("Option" to "Done"))
                completeOnboarding()
            }
        }
    }

    /**
     * The finish() at the end takes this activity off the back stack, so Back on the landing page
     * does not return to onboarding.
     */
    fun completeOnboarding() {
        // Sets the "was_onboarding" preference before navigating, so the flag is already saved
        // when the landing page starts.
        PrefsStore.getInstance(this).setBoolean("was_onboarding", true)
        val homeIntent = Intent(this@OnBoardingActivity, LandingPageActivity::class.java)
        startActivity(homeIntent)
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish()
    }
}
