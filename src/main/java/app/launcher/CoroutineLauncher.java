package app.launcher;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.profileinstaller.ProfileTranscoderAccess;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.profileinstaller.DexProfileData;

/* Shared helpers the injected activities, fragments and the profile installation call: the view-model factory and the baseline profile format. */
public final class CoroutineLauncher {
    /** The first four bytes of a baseline profile and of its metadata file. */
    public static final byte[] profileMagic = ProfileTranscoderAccess.profileMagic();
    public static final byte[] metadataMagic = ProfileTranscoderAccess.metadataMagic();

    private CoroutineLauncher() {
    }

    /**
     * The factory an injected fragment's view models come from. The app declares no injected
     * view models, so each one is made by the fragment's default factory.
     */
    public static ViewModelProvider.Factory createViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return delegateFactory;
    }

    /** The same for an injected activity's view models. */
    public static ViewModelProvider.Factory createViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return delegateFactory;
    }

    public static DexProfileData[] readProfile(InputStream in, byte[] version, String apkName) throws IOException {
        return DexProfileData.wrap(ProfileTranscoderAccess.readProfile(in, version, apkName));
    }

    public static DexProfileData[] readMetadata(InputStream in, byte[] metadataVersion, byte[] desiredVersion, DexProfileData[] profile) throws IOException {
        return DexProfileData.wrap(ProfileTranscoderAccess.readMeta(in, metadataVersion, desiredVersion, DexProfileData.unwrap(profile)));
    }

    public static boolean writeProfile(OutputStream out, byte[] version, DexProfileData[] profile) throws IOException {
        return ProfileTranscoderAccess.transcodeAndWriteBody(out, version, DexProfileData.unwrap(profile));
    }
}
