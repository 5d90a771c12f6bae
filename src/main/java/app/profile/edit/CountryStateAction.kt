package app.profile.edit

import app.banner.BannerManager

// Kind 0 reloads the states of the selected country; any other kind clears the country.
class CountryStateAction(private val kind: Int, private val viewModel: EditProfileViewModel) : () -> Unit {
    // The banner calls its CTA and close actions as plain functions.
    override fun invoke() {
        execute()
    }

    fun execute() = when (kind) {
        0 -> {
            // The banner is cleared only while a view is attached.
            if (viewModel.view != null) BannerManager.clearBanner(BannerManager.INSTANCE)
            viewModel.profileLiveData.value?.addressCountry?.let { viewModel.selectCountryByName(it) }
        }
        else -> viewModel.profileLiveData.value = viewModel.profileLiveData.value?.copy(addressCountry = "")
    }
}
