package app.profileinstaller;

import android.content.res.AssetManager;
import android.os.Build;

import androidx.profileinstaller.ProfileTranscoderAccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.executor.TaskExecutor;

/* One profile installation's state: the APK's bundled profile as read, then transcoded for this device's format and written to curProfile. */
public final class DeviceProfileWriter {
    public final AssetManager assets;
    public final TaskExecutor executor;
    public final ProfileDiagnostics diagnostics;
    public final String apkName;
    public final File curProfile;
    /** The profile format of this SDK level, null where the device takes none. */
    public final byte[] desiredVersion;
    public boolean deviceSupportsAot;
    public DexProfileData[] profile;
    public byte[] transcodedProfile;

    public DeviceProfileWriter(AssetManager assets, TaskExecutor executor, ProfileDiagnostics diagnostics, String apkName, File curProfile) {
        this.assets = assets;
        this.executor = executor;
        this.diagnostics = diagnostics;
        this.apkName = apkName;
        this.curProfile = curProfile;
        this.desiredVersion = ProfileTranscoderAccess.desiredVersion(Build.VERSION.SDK_INT);
    }

    /** Reports a result code on the executor. */
    public void result(int code, Object data) {
        executor.execute(() -> diagnostics.onResultReceived(code, data));
    }

    public FileInputStream openStreamFromAssets(AssetManager assets, String location) throws IOException {
        return assets.openFd(location).createInputStream();
    }
}
