package app.profileinstaller;

import android.content.Context;

import androidx.profileinstaller.ProfileTranscoderAccess;

/* Records whether the current profile was verified after an installation (the library's verifier). */
public final class ProfileVerification {
    private ProfileVerification() {
    }

    public static void writeVerification(Context context, boolean forceVerifyCurrentProfile) {
        ProfileTranscoderAccess.writeProfileVerification(context, forceVerifyCurrentProfile);
    }
}
