// The banner of the pay-reservation summary (ZalraDorPresenter shows it for a restricted account or missing miles):
// a coloured box with title, message and a button that runs [action]; null texts hide their view. Announced for
// accessibility when shown.
package app.ui

import android.view.View
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity

fun showBanner(
    backgroundResId: Int,
    activity: ZalraDorActivity,
    title: String?,
    message: String?,
    ctaText: String?,
    action: () -> Unit
) {
    activity.runOnUiThread {
        val binding = activity.binding
        binding.bannerLayout.setBackgroundResource(backgroundResId)
        binding.bannerTitle.visibility = if (title != null) View.VISIBLE else View.GONE
        title?.let { binding.bannerTitle.text = it }
        binding.bannerMessage.visibility = if (message != null) View.VISIBLE else View.GONE
        message?.let { binding.bannerMessage.text = it }
        binding.bannerCta.visibility = if (ctaText != null) View.VISIBLE else View.GONE
        ctaText?.let { binding.bannerCta.text = it }
        binding.bannerCta.setOnClickListener { action() }
        binding.bannerLayout.visibility = View.VISIBLE
        binding.bannerLayout.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}

fun hideBanner(activity: ZalraDorActivity) {
    activity.runOnUiThread { activity.binding.bannerLayout.visibility = View.GONE }
}
