// Hands the app's profile installation (AppHelper.installProfile) on to the profile installer library's own
// transcoder and verifier, whose classes are package-private: this class lives in their package for that.
package androidx.profileinstaller;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ProfileTranscoderAccess {
    private ProfileTranscoderAccess() {
    }

    public static byte[] profileMagic() {
        return ProfileTranscoder.MAGIC_PROF;
    }

    public static byte[] metadataMagic() {
        return ProfileTranscoder.MAGIC_PROFM;
    }

    /** The profile format ART reads on this SDK level, or null below 24 (no profiles). */
    public static byte[] desiredVersion(int sdkInt) {
        if (sdkInt < 24) {
            return null;
        }
        if (sdkInt >= 31) {
            return ProfileVersion.V015_S;
        }
        switch (sdkInt) {
            case 24:
            case 25:
                return ProfileVersion.V001_N;
            case 26:
                return ProfileVersion.V005_O;
            case 27:
                return ProfileVersion.V009_O_MR1;
            default:
                return ProfileVersion.V010_P;
        }
    }

    public static Object[] readProfile(InputStream in, byte[] version, String apkName) throws IOException {
        return ProfileTranscoder.readProfile(in, version, apkName);
    }

    public static Object[] readMeta(InputStream in, byte[] metadataVersion, byte[] desiredVersion, Object[] profile) throws IOException {
        return ProfileTranscoder.readMeta(in, metadataVersion, desiredVersion, typed(profile));
    }

    public static boolean transcodeAndWriteBody(OutputStream out, byte[] version, Object[] profile) throws IOException {
        return ProfileTranscoder.transcodeAndWriteBody(out, version, typed(profile));
    }

    public static void writeProfileVerification(Context context, boolean forceVerifyCurrentProfile) {
        ProfileVerifier.writeProfileVerification(context, forceVerifyCurrentProfile);
    }

    private static DexProfileData[] typed(Object[] profile) {
        DexProfileData[] data = new DexProfileData[profile.length];
        System.arraycopy(profile, 0, data, 0, profile.length);
        return data;
    }
}
