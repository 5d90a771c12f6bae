// Picks the page the terms and conditions screen shows and hands it to the screen.
package terms

import android.content.Context
import android.os.Bundle
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.termsAndConditions.TermsAndConditionsFragment

class TermsAndConditionsPresenter(var view: TermsAndConditionsView?, private val context: Context) {

    /**
     * The "url" argument wins; without it the feedback and terms page of the app's settings is
     * shown. The fragment keeps the url so that its retry button can load it again.
     */
    fun fetchUrl(arguments: Bundle?) {
        val url = arguments?.getString("url") ?: context.getString(R.string.terms_and_conditions_url)
        (view as TermsAndConditionsFragment?)?.let { fragment ->
            fragment.url = url
            fragment.loadPage(url)
        }
    }
}
