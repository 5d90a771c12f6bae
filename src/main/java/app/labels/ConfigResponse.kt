package app.labels

import app.checkin.TifTextWatcher
import com.weldaro.copaAirlines.presentationLayer.teltaVik.postCheckIn.PostCheckInTifFragment

/**
 * Checks the post-check-in form's inputs as they are typed, once the presenter has filled them
 * (PassengerTifPresenter.tifWatcher): one TifTextWatcher per input, its mode picking the rule.
 */
class ConfigResponse(fragment: PostCheckInTifFragment) {
    init {
        fragment.binding?.let { binding ->
            binding.nameInput.addTextChangedListener(TifTextWatcher(fragment, 0))
            binding.noteInput.addTextChangedListener(TifTextWatcher(fragment, 1))
            binding.emailInput.addTextChangedListener(TifTextWatcher(fragment, 2))
            binding.postalInput.addTextChangedListener(TifTextWatcher(fragment, 3))
            binding.cardInput.addTextChangedListener(TifTextWatcher(fragment, 4))
            binding.cvvInput.addTextChangedListener(TifTextWatcher(fragment, 5))
        }
    }
}
