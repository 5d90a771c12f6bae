package app.profile.edit

import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import ui.profile.EditProfileModel

// Success (kind 0) and error callback of the remote config request; both submit the profile.
class ProfileLoadCallback(
    private val kind: Int,
    private val viewModel: EditProfileViewModel,
    private val draft: EditProfileModel,
    private val profile: ProfileExtended,
    private val session: Session
) : Function1<Any?, Unit> {
    /**
     * Both branches are identical, so the profile is submitted whether the remote config request
     * succeeds or fails.
     */
    override fun invoke(p1: Any?) = when (kind) {
        0 -> EditProfileViewModel.submitProfile(viewModel, draft, profile, session)
        else -> EditProfileViewModel.submitProfile(viewModel, draft, profile, session)
    }
}
