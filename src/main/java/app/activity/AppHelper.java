/*
 * Static helpers for the app's activities, in four groups: byte escaping and callback-URI building
 * as text utilities, Compose theme lookups, a snackbar banner kept in the static currentBanner,
 * and start-up file work. The file work is a WorkManager database move and a baseline ART profile
 * install. showBanner builds the banner view, stores it in currentBanner and shows it.
 * dismissBanner later acts on that same field, and the error-banner helpers only choose text and
 * colours before calling showBanner. installProfile checks a timestamp file, reads and transcodes
 * the bundled profile, writes it to the package's current profile file, and then records the
 * timestamp through writeProfileTimestamp. The abstract members are left to subclasses.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.URLUtil;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.g4_2;
import kotlin.jvm.internal.Intrinsics;
import com.bravemex.protobuf.j_2;
import com.mttnow.android.copa.production.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;

import app.api.ServiceHelpers;

import app.core.TaggedDelegate;

import app.launcher.CoroutineLauncher;

import androidx.compose.runtime.Composer;

import app.labels.NoBackupPaths;
import app.labels.WorkDatabasePaths;

import app.ui5.SnackBarComposeView;
import app.ui5.SnackBarData;
import app.ui5.SnackBarHostView;

import app.util.AppHelpers;

import app.platform.PlatformHooks;

import analytics.AppUtils;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import app.databinding.AirFareItemBinding;

import app.ui.theme.AppColors;

import app.banner.BannerState;

import app.state.ViewState;

import app.bottombar.BaseTransientBar;

import androidx.work.Logger;

import app.executor.TaskExecutor;

import app.profileinstaller.DeviceProfileWriter;
import app.profileinstaller.DexProfileData;
import app.profileinstaller.ProfileDiagnostics;
import app.profileinstaller.ProfileVerification;

import app.futures.FutureState;
import app.futures.ListenerNode;
import app.futures.WaiterNode;

public abstract class AppHelper {
    public static final int DEFAULT_FLAGS = 0;
    public static final AppHelpers instanceLock = new AppHelpers();
    public static final ServiceHelpers sharedSerializer = new ServiceHelpers();
    public static final PlatformHooks sharedCallbacks = new PlatformHooks(null);
    /**
     * Null until the first getReflectionCache call, which fills it; it is not reset afterwards.
     */
    public static AirFareItemBinding reflectionCache;
    /**
     * Holds the banner most recently created by showBanner; dismissBanner acts on it, and no code
     * in this class clears it.
     */
    public static SnackBarHostView currentBanner;

    // Escapes the bytes into the body of a C-style string literal.
    public static String escapeBytes(j_2 input) {
        TaggedDelegate byteSequence = new TaggedDelegate(24, input);
        // The input size is only a starting capacity, since each escape sequence adds two to four
        // characters.
        StringBuilder sb = new StringBuilder(((j_2) byteSequence.target).size());
        for (int i2 = 0; i2 < ((j_2) byteSequence.target).size(); i2++) {
            // Java bytes are signed, so values 128 to 255 arrive as negative numbers and fall into
            // the bits-below-32 test in the default branch.
            byte bN = ((j_2) byteSequence.target).n(i2);
            // Double quote (34), single quote (39) and backslash (92) each get a backslash in
            // front.
            if (bN == 34) {
                sb.append("\\\"");
            } else if (bN == 39) {
                sb.append("\\'");
            } else if (bN != 92) {
                switch (bN) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Any byte outside printable ASCII 32 to 126 becomes a three-digit octal
                        // escape built from bits 7-6, 5-3 and 2-0. For example, 0xE9 (read as -23)
                        // gives 3, 5 and 1, so it becomes "\351", and 0x1B gives "\033".
                        if (bN < 32 || bN > 126) {
                            sb.append('\\');
                            sb.append((char) (((bN >>> 6) & 3) + 48));
                            sb.append((char) (((bN >>> 3) & 7) + 48));
                            sb.append((char) ((bN & 7) + 48));
                            break;
                        }
                        // Printable ASCII that needs no escape is copied as its own character.
                        sb.append((char) bN);
                        break;
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    public static String buildCallbackUri(String str, String str2, String str3) {
        if (!URLUtil.isValidUrl(str3)) {
            Log.e("m", "The Domain is invalid and the Callback URI will not be set. You used: ".concat(str3));
            return null;
        }
        Uri uriBuild = Uri.parse(str3).buildUpon().scheme(str).appendPath("android").appendPath(str2).appendPath("callback").build();
        Log.v("m", "The Callback URI is: " + uriBuild);
        return uriBuild.toString();
    }

    /**
     * Each abstract member takes a target plus an expected and a new value, in the shape of
     * compare-and-set operations; their behaviour is defined only in subclasses.
     */
    public abstract boolean isEqualObjects(FutureState future, Object expect, Object update);

    public abstract boolean isMergeable(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract boolean isPackable(FutureState future, WaiterNode expect, WaiterNode update);

    public abstract int onResult(int i2, ViewState viewState);

    public abstract void onThreadStopped(WaiterNode waiter, Thread thread);

    public abstract void swapFields(WaiterNode waiter, WaiterNode next);

    /**
     * Each theme getter reads the current value of the theme's composition local.
     */
    public static Colors currentThemeColors(Composer composer) {
        return composer.consume(ColorsKt.getLocalColors());
    }

    public static Shapes currentThemeShapes(Composer composer) {
        return composer.consume(ShapesKt.getLocalShapes());
    }

    public static Typography currentThemeTypography(Composer composer) {
        return composer.consume(TypographyKt.getLocalTypography());
    }

    /**
     * Does nothing when no banner has been shown; the activity is only null-checked and is not
     * otherwise used.
     */
    public static final void dismissBanner(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        BaseTransientBar banner = currentBanner;
        if (banner != null) {
            banner.dispatchDismiss(3);
        }
    }

    /**
     * The four Class methods are looked up once and cached. If any one is missing on the running
     * platform, getMethod throws and all four are stored as null together, so callers never see a
     * partly filled cache. Concurrent first calls may each build an instance, and the last
     * assignment is kept.
     */
    public static AirFareItemBinding getReflectionCache() {
        AirFareItemBinding airFareItemBinding = reflectionCache;
        if (airFareItemBinding != null) {
            return airFareItemBinding;
        }
        try {
            airFareItemBinding = new AirFareItemBinding(Class.class.getMethod("isSealed", new Class[0]), Class.class.getMethod("getPermittedSubclasses", new Class[0]), Class.class.getMethod("isRecord", new Class[0]), Class.class.getMethod("getRecordComponents", new Class[0]), 26);
        } catch (NoSuchMethodException unused) {
            airFareItemBinding = new AirFareItemBinding(null, null, null, null, 26);
        }
        reflectionCache = airFareItemBinding;
        return airFareItemBinding;
    }

    /**
     * Moves the WorkManager database and its companion files from the app database directory into
     * the no-backup directory. It acts only when the main database file still exists at the old
     * location, so the call does nothing once migration has been done.
     */
    public static final void migrateWorkDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        Intrinsics.checkNotNullExpressionValue(databasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
        if (databasePath.exists()) {
            Logger.get().debug(WorkDatabasePaths.tag, "Migrating WorkDatabase to the no-backup directory");
            File databasePath2 = context.getDatabasePath("androidx.work.workdb");
            Intrinsics.checkNotNullExpressionValue(databasePath2, "context.getDatabasePath(WORK_DATABASE_NAME)");
            File file = new File(NoBackupPaths.instance.getNoBackupDir(context), "androidx.work.workdb");
            String[] suffixes = WorkDatabasePaths.databaseSuffixes;
            // The map capacity comes from the suffix count, but it is never below 16.
            int iR = AppUtils.mapCapacity(suffixes.length);
            if (iR < 16) {
                iR = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(iR);
            for (String str : suffixes) {
                // Each suffix S maps the old main path plus S to the new main path plus S, so
                // every companion file keeps its name beside the moved database.
                linkedHashMap.put(new File(databasePath2.getPath() + str), new File(file.getPath() + str));
            }
            Pair pair2 = new Pair(databasePath2, file);
            // The main file pair is added after the suffixed ones, so in the insertion-ordered
            // result the companion files are moved first and the main file last.
            Map migrations = MapsKt.plus(linkedHashMap, pair2);
            for (Object obj : migrations.entrySet()) {
                File file2 = (File) ((Map.Entry) obj).getKey();
                File file3 = (File) ((Map.Entry) obj).getValue();
                // Missing source files are skipped. An existing target is overwritten with only a
                // warning, and a failed rename is logged rather than thrown, so the loop goes on
                // with the remaining files.
                if (file2.exists()) {
                    if (file3.exists()) {
                        Logger.get().warning(WorkDatabasePaths.tag, "Over-writing contents of " + file3);
                    }
                    String str2 = file2.renameTo(file3) ? "Migrated " + file2 + "to " + file3 : "Renaming " + file2 + " to " + file3 + " failed";
                    Logger.get().debug(WorkDatabasePaths.tag, str2);
                }
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: T is inferred as an unchecked
     * type at the call site and the cast is erased. The method never returns; its RuntimeException
     * return type exists only so callers can write throw rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Stores the package's lastUpdateTime as one 8-byte long, which installProfile compares
     * against on its next call. Write errors are swallowed, so a failure only means the next call
     * reinstalls the profile.
     */
    public static void writeProfileTimestamp(PackageInfo packageInfo, File file) {
        File file2 = new File(file, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file2))) {
            dataOutputStream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException unused) {
        }
    }

    /**
     * Returns without showing anything when the activity has no content view.
     */
    public static final void showBanner(Activity activity, SnackBarData snackBarData) {
        View viewFindViewById = activity.findViewById(android.R.id.content);
        if (viewFindViewById == null) {
            return;
        }
        int i2 = SnackBarHostView.DEFAULT_INDEX;
        Integer num = snackBarData.duration;
        // A null duration is stored as -2.
        int iIntValue = num != null ? num.intValue() : -2;
        boolean zBannerVisible = BannerState.bannerVisible;
        HideSnackBarAction hideSnackBarAction = new HideSnackBarAction(activity);
        ViewGroup suitableParent = null;
        View view = viewFindViewById;
        // Walk up to the nearest CoordinatorLayout or the content frame.
        do {
            if (view instanceof CoordinatorLayout) {
                suitableParent = (ViewGroup) view;
                break;
            }
            // A FrameLayout other than the content frame is remembered as a fallback, but the walk
            // goes on. A CoordinatorLayout or the content frame found higher up replaces it.
            // Because the walk starts at the content view itself, it usually ends on the first
            // pass.
            if (view instanceof FrameLayout) {
                if (((FrameLayout) view).getId() == android.R.id.content) {
                    suitableParent = (ViewGroup) view;
                    break;
                } else {
                    suitableParent = (ViewGroup) view;
                }
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        } while (view != null);
        // Throws if no CoordinatorLayout or FrameLayout was found anywhere on the parent chain.
        Intrinsics.checkNotNull(suitableParent);
        Context context = viewFindViewById.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        SnackBarComposeView snackBarComposeView = new SnackBarComposeView(context, snackBarData, hideSnackBarAction);
        // The cart visibility is read from the BannerState flag once, when the banner is built;
        // later changes to the flag do not reach this banner.
        snackBarComposeView.setShoppingCartVisible(zBannerVisible);
        SnackBarHostView snackBarHostView = new SnackBarHostView(suitableParent, snackBarComposeView);
        snackBarHostView.duration = iIntValue;
        snackBarHostView.view.setAnimationMode(1);
        // The field is set before show so that dismissBanner can reach the new banner. Any earlier
        // banner reference is dropped here without being dismissed.
        currentBanner = snackBarHostView;
        AccountViewModel accountViewModel = new AccountViewModel();
        // The callback list is created on demand before the AccountViewModel callback is
        // registered.
        if (snackBarHostView.callbacks == null) {
            snackBarHostView.callbacks = new ArrayList<>();
        }
        snackBarHostView.callbacks.add(accountViewModel);
        BaseTransientBar banner = currentBanner;
        if (banner != null) {
            banner.show();
        }
    }

    /**
     * Shows a fixed error message with white as the content colour on palette colour L, and passes
     * null for the last SnackBarData argument.
     */
    public static final void showIbeVeErrorBanner(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        String string = activity.getString(R.string.banner_content_ibe_ve_error);
        long backgroundColor = AppColors.paletteColorL;
        long j2 = AppColors.paletteColorWhite;
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.banner_content_ibe_ve_error)");
        showBanner(activity, new SnackBarData(R.drawable.ic_error_filled_snackbar, string, j2, backgroundColor, null));
    }

    /**
     * Copies the app's bundled baseline profile into the package's current ART profile file,
     * reporting each outcome to diagnostics as a numeric code with an optional exception. The
     * steps run in order: skip if already written, check that the target is writable, read and
     * check dexopt/baseline.prof, merge dexopt/baseline.profm metadata on SDK 31 to 33, transcode
     * to the desired version, write the file, then record the timestamp. Any failing step leaves
     * the later ones with nothing to do.
     */
    public static void installProfile(Context context, TaskExecutor executor, ProfileDiagnostics diagnostics, boolean forceWrite) {
        try {
            Context applicationContext = context.getApplicationContext();
            String packageName = applicationContext.getPackageName();
            ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
            AssetManager assets = applicationContext.getAssets();
            // Only the APK file name from sourceDir is kept; the writer passes it to readProfile
            // as apkName.
            String name = new File(applicationInfo.sourceDir).getName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                // If the package cannot be found, code 7 is reported, verification is written as
                // false, and nothing else happens.
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e2) {
                diagnostics.onResultReceived(7, e2);
                ProfileVerification.writeVerification(context, false);
                return;
            }
            File filesDir = context.getFilesDir();
            // A missing, unreadable or mismatched timestamp file counts as not written. An app
            // update changes lastUpdateTime, so the stored value no longer matches and the profile
            // is installed again.
            if (!forceWrite) {
                File file = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
                boolean alreadyWritten = false;
                if (file.exists()) {
                    try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
                        alreadyWritten = dataInputStream.readLong() == packageInfo.lastUpdateTime;
                    } catch (IOException unused) {
                        alreadyWritten = false;
                    }
                    if (alreadyWritten) {
                        diagnostics.onResultReceived(2, null);
                    }
                }
                if (alreadyWritten) {
                    Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                    ProfileVerification.writeVerification(context, false);
                    return;
                }
            }
            Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
            int sdkInt = Build.VERSION.SDK_INT;
            // The target is the primary.prof file under the package's folder in the per-user-0
            // current-profiles directory.
            File curProfile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
            DeviceProfileWriter writer = new DeviceProfileWriter(assets, executor, diagnostics, name, curProfile);
            byte[] desiredVersion = writer.desiredVersion;
            boolean supported;
            // A null desiredVersion is reported as code 3 with the SDK level. An unwritable target
            // file is reported as code 4. In both cases supported stays false and success stays
            // false.
            if (desiredVersion == null) {
                writer.result(3, sdkInt);
                supported = false;
            } else if (curProfile.canWrite()) {
                writer.deviceSupportsAot = true;
                supported = true;
            } else {
                writer.result(4, null);
                supported = false;
            }
            boolean success = false;
            if (supported) {
                if (!writer.deviceSupportsAot) {
                    throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                }
                byte[] profileMagic = CoroutineLauncher.profileMagic;
                if (desiredVersion != null) {
                    FileInputStream fileInputStream;
                    try {
                        fileInputStream = writer.openStreamFromAssets(assets, "dexopt/baseline.prof");
                    } catch (FileNotFoundException e3) {
                        diagnostics.onResultReceived(6, e3);
                        fileInputStream = null;
                    } catch (IOException e4) {
                        diagnostics.onResultReceived(7, e4);
                        fileInputStream = null;
                    }
                    if (fileInputStream != null) {
                        DexProfileData[] readProfile;
                        try {
                            // The stream's leading bytes must match profileMagic. On a mismatch an
                            // IllegalStateException is thrown, and it is reported as code 8. IO
                            // errors are reported as code 7.
                            if (!Arrays.equals(profileMagic, g4_2.O(fileInputStream, 4))) {
                                throw new IllegalStateException("Invalid magic");
                            }
                            readProfile = CoroutineLauncher.readProfile(fileInputStream, g4_2.O(fileInputStream, 4), writer.apkName);
                        } catch (IOException e6) {
                            diagnostics.onResultReceived(7, e6);
                            readProfile = null;
                        } catch (IllegalStateException e7) {
                            diagnostics.onResultReceived(8, e7);
                            readProfile = null;
                        } finally {
                            try {
                                fileInputStream.close();
                            } catch (IOException e5) {
                                diagnostics.onResultReceived(7, e5);
                            }
                        }
                        // Any read failure leaves profile null, which skips the metadata and
                        // transcode steps below.
                        writer.profile = readProfile;
                    }
                    DexProfileData[] profile = writer.profile;
                    if (profile != null) {
                        // Metadata is needed only on SDK 31, 32 and 33; every other level, lower
                        // or higher, skips this step.
                        int i2 = Build.VERSION.SDK_INT;
                        boolean needsMetadata;
                        if (i2 <= 33) {
                            switch (i2) {
                                case 31:
                                case 32:
                                case 33:
                                    needsMetadata = true;
                                    break;
                                default:
                                    needsMetadata = false;
                                    break;
                            }
                        } else {
                            needsMetadata = false;
                        }
                        if (needsMetadata) {
                            DeviceProfileWriter metadataWriter;
                            // A missing metadata asset is reported as code 9 and an IO error as
                            // code 7, and both keep the profile read above. An invalid metadata
                            // magic clears the profile and is reported as code 8, so nothing is
                            // written.
                            try (FileInputStream metadataStream = writer.openStreamFromAssets(assets, "dexopt/baseline.profm")) {
                                if (metadataStream != null) {
                                    if (!Arrays.equals(CoroutineLauncher.metadataMagic, g4_2.O(metadataStream, 4))) {
                                        throw new IllegalStateException("Invalid magic");
                                    }
                                    writer.profile = CoroutineLauncher.readMetadata(metadataStream, g4_2.O(metadataStream, 4), desiredVersion, profile);
                                    metadataWriter = writer;
                                } else {
                                    metadataWriter = null;
                                }
                            } catch (FileNotFoundException e8) {
                                diagnostics.onResultReceived(9, e8);
                                metadataWriter = null;
                            } catch (IOException e9) {
                                diagnostics.onResultReceived(7, e9);
                                metadataWriter = null;
                            } catch (IllegalStateException e10) {
                                writer.profile = null;
                                diagnostics.onResultReceived(8, e10);
                                metadataWriter = null;
                            }
                            if (metadataWriter != null) {
                                writer = metadataWriter;
                            }
                        }
                    }
                }
                ProfileDiagnostics writerDiagnostics = writer.diagnostics;
                DexProfileData[] loadedProfile = writer.profile;
                if (loadedProfile != null) {
                    byte[] version = writer.desiredVersion;
                    if (version != null) {
                        if (!writer.deviceSupportsAot) {
                            throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                        }
                        // The transcoded bytes are profileMagic, then the version, then the body
                        // written by writeProfile. If writeProfile returns false, code 5 is
                        // reported and no bytes are kept.
                        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                            byteArrayOutputStream.write(profileMagic);
                            byteArrayOutputStream.write(version);
                            if (CoroutineLauncher.writeProfile(byteArrayOutputStream, version, loadedProfile)) {
                                writer.transcodedProfile = byteArrayOutputStream.toByteArray();
                            } else {
                                writerDiagnostics.onResultReceived(5, null);
                                writer.profile = null;
                            }
                        } catch (IOException e11) {
                            writerDiagnostics.onResultReceived(7, e11);
                        } catch (IllegalStateException e12) {
                            writerDiagnostics.onResultReceived(8, e12);
                        }
                        // The in-memory profile is dropped whatever the transcode outcome; only
                        // transcodedProfile carries into the write step.
                        writer.profile = null;
                    }
                }
                byte[] transcoded = writer.transcodedProfile;
                if (transcoded != null) {
                    if (!writer.deviceSupportsAot) {
                        throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    }
                    try {
                        try (InputStream inputStream = new ByteArrayInputStream(transcoded);
                             OutputStream outputStream = new FileOutputStream(writer.curProfile)) {
                            // Bytes are copied in 512-byte chunks until read returns -1 at the end
                            // of the array. Code 1 is reported only after the whole copy has
                            // finished.
                            byte[] buffer = new byte[512];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read <= 0) {
                                    break;
                                } else {
                                    outputStream.write(buffer, 0, read);
                                }
                            }
                            writer.result(1, null);
                        }
                        success = true;
                    } catch (FileNotFoundException e13) {
                        writer.result(6, e13);
                    } catch (IOException e14) {
                        writer.result(7, e14);
                    } finally {
                        // Both buffers are cleared whether or not the write succeeded.
                        writer.transcodedProfile = null;
                        writer.profile = null;
                    }
                }
                // The timestamp is written only after a successful write, so any failed attempt is
                // tried again on the next call.
                if (success) {
                    writeProfileTimestamp(packageInfo, filesDir);
                }
            }
            // Verification is recorded as true only when the file was written and forceWrite was
            // set.
            ProfileVerification.writeVerification(context, success && forceWrite);
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves the method unchanged and unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Maps the error code to a message: "99000" to tif_save_fails, "12026" to
     * tif_ffn_does_not_match_the_name, "12027" to tif_ffn_does_not_exist, "99001" to
     * tif_email_service_fails and "99002" to tif_ffn_service_fails. A null code or any other value
     * gets update_tif_description_error.
     */
    public static final void showTifErrorBanner(FragmentActivity activity, String str) {
        String string = str != null ? str.equals("99000") ? activity.getString(R.string.tif_save_fails) : str.equals("12026") ? activity.getString(R.string.tif_ffn_does_not_match_the_name) : str.equals("12027") ? activity.getString(R.string.tif_ffn_does_not_exist) : str.equals("99001") ? activity.getString(R.string.tif_email_service_fails) : str.equals("99002") ? activity.getString(R.string.tif_ffn_service_fails) : activity.getString(R.string.update_tif_description_error) : activity.getString(R.string.update_tif_description_error);
        // A null result from getString also falls back to the generic update error text.
        if (string == null) {
            string = activity.getString(R.string.update_tif_description_error);
        }
        Intrinsics.checkNotNullExpressionValue(string, "code?.let {\n\n        whe\u2026te_tif_description_error)");
        long backgroundColor = AppColors.paletteColorL;
        long j2 = AppColors.paletteColorWhite;
        // Uses the same colours as the other error banner, but through the four-argument
        // SnackBarData constructor.
        showBanner(activity, new SnackBarData(R.drawable.ic_error_filled_snackbar, string, j2, backgroundColor));
    }
}
