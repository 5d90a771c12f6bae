/*
 * Maps an action index to an update on the upgrade list view model, and any index other than 0 to
 * 2 acts as back navigation on the fragment's activity.
 */
package app.ui.callbacks

import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListFragment

class UpgradeListAction(val fragment: UpgradeListFragment, val action: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                fragment.viewModel.upgradeMessage.setValue(true)
            }

            1 -> {
                // A null eligibility matches neither check, so pnrMessage is still set.
                if (fragment.viewModel.eligibility.value != UpgradeEligibility.BUSINESS
                    && fragment.viewModel.eligibility.value != UpgradeEligibility.UPGRADED
                )
                    fragment.viewModel.pnrMessage.setValue(true)
            }

            2 -> {
                fragment.viewModel.isEnabled.setValue(true)
                // The check state is cleared before fetchUpgrades(false) runs.
                fragment.viewModel.apply {
                    isChecked.setValue(false)
                    checked.setValue(false)
                    fetchUpgrades(false)
                }
            }

            else -> fragment.requireActivity().onBackPressed()
        }
    }
}
