/*
 * Builds a DeviceReport from Build fields, display metrics, package and application info,
 * installer, permission and signature digests, and a set of injected check and value suppliers.
 * create wires those suppliers and returns the collector as a Mapper, whose apply(ReportRequest)
 * runs buildDeviceInfo. Most helpers are reached through the static dispatch switch, whose case is
 * the int sum of its first two arguments, and most bodies wrap their work in a Tracer.Scope that
 * is ended on both the success and the failure path. Map keys, permission names and reflective
 * method names are produced at run time by three decode routines that need key tables set up by
 * the static initializer, and reflectively resolved methods are stored in ReflectionCache.CACHE
 * under fixed int keys. Nearly every method also steps the shared static counters stateA and
 * stateB, or counterA and counterB inside the decoders, modulo 128.
 */
package com.welrorel.protection.android;

import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.runtime.ByteStrings;
import app.tango.runtime.Defaults;
import app.tango.runtime.Hashing;
import app.tango.runtime.Hex;
import app.tango.runtime.MapFactory;
import app.tango.runtime.PairState;
import app.tango.runtime.ReflectionCache;
import app.tango.runtime.SetHashing;
import app.tango.runtime.TextCharsets;
import app.tango.runtime.Tracer;
import app.tango.runtime.XorState;

import com.welrorel.protection.functional.Attempts;
import com.welrorel.protection.functional.BiMapper;
import com.welrorel.protection.functional.Mapper;
import com.welrorel.protection.functional.Option;
import com.welrorel.protection.functional.Result;
import com.welrorel.protection.functional.Sequences;
import com.welrorel.protection.functional.ValueSupplier;
import com.welrorel.protection.model.DeviceProfile;
import com.welrorel.protection.model.DeviceReport;
import com.welrorel.protection.model.EnvironmentProfile;
import com.welrorel.protection.model.ReportRequest;
import com.welrorel.protection.model.SignatureDigest;
import com.welrorel.protection.model.TraceKey;
import com.welrorel.protection.model.ValueEntry;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.SocketException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

// Collects display, package and environment details into a DeviceReport.
final class DeviceInfoCollector implements Mapper {
    /**
     * Key table for decryptByteString, which reads it from an offset onward; several callers also
     * take seed bytes from fixed positions 9, 11, 35 and 38. initKeyBytes assigns it during static
     * initialization, before any reflective lookup can need a decoded method name.
     */
    private static byte[] decryptKeyBytes = null;
    /**
     * Seed offset paired with decryptKeyBytes; the static block sets it to 0 and initKeyBytes then
     * sets it to 1. Callers pass it as a length or index seed, and some pass its negation, so both
     * signs reach decryptByteString.
     */
    private static int decryptKeyIndex;
    /**
     * Key table for decryptNegString. Every shown caller derives its seeds from element 1, usually
     * that byte minus one, so the table must hold at least two bytes before any decryptString or
     * decryptXorString call resolves a method.
     */
    private static byte[] decryptKeyBytesAlt;
    private static int decryptKeyOffset = 0;
    /**
     * Grid for decryptString. Each call maps every entry through a reflectively resolved char
     * method into a fresh array and leaves this field untouched, so the mapping is redone on every
     * decode; a null table skips the mapping.
     */
    private static char[] lambdaKeyChars;
    /**
     * Passed through the same char method as the grid entries; the result is tableSize, the row
     * width used to turn a row and a column into a flat grid index.
     */
    private static char keyChar;
    /**
     * Seed for decryptXorString: xored with a constant it seeds XorState.prepare, and unchanged it
     * is the third argument of the per-char decode method.
     */
    private static long keyLong;
    /**
     * Step counters used only inside the decode helpers; each update stores the other counter plus
     * an odd constant modulo 128, so both stay in 0 to 127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Step counters shared by every other method, started at 0 and 1 in the static block. Each
     * update adds a positive constant to one and stores the sum modulo 128 in the other, keeping
     * both in 0 to 127. The parity of the sum chooses branches in many methods, so the order in
     * which methods run changes which branch a given call takes. The updates are plain static
     * writes with no synchronization.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Sixteen Build fields keyed by decoded names, built once at class load. buildDeviceInfo
     * copies it into a new HashMap before adding the serial entry, so each report gets its own map
     * and this one is not written after initialization.
     */
    private static final Map<String, String> protectionMap;
    /**
     * Source of the package name and of the calling-or-self permission checks in buildDeviceInfo.
     */
    private final Context context;
    /**
     * Read only for getDisplayMetrics, whose widthPixels and heightPixels become the first two
     * DeviceProfile values.
     */
    private final Resources resources;
    /**
     * Serves package info with signatures and permissions, application info and the installer
     * name, all for the package returned by context.getPackageName().
     */
    private final PackageManager packageManager;
    /**
     * The seven Result suppliers below are filled by create, in field order, from TokenCheckTask,
     * ErrorCheckTask, Receiver, BlockingCheckTask, InstanceCheckTask, MapCheckTask and
     * ProtectionException, each first passed through Attempts.dispatch with Exception.class.
     * buildDeviceInfo calls each get() once per report and reads the Results through test() and
     * orElse.
     */
    private final ValueSupplier<Result<Boolean, Exception>> getTokenSupplier;
    private final ValueSupplier<Result<Boolean, Exception>> addErrorSupplier;
    private final ValueSupplier<Result<Boolean, Exception>> internalFailureSupplier;
    private final ValueSupplier<Result<Boolean, Exception>> blockingGetSupplier;
    private final ValueSupplier<Result<Boolean, Exception>> handleTokenSupplier;
    private final ValueSupplier<Result<Boolean, Exception>> createMapSupplier;
    private final ValueSupplier<Result<Boolean, Exception>> lastCheckSupplier;
    /**
     * Filled by create with a SecureSettingTask; its string becomes the DeviceProfile value read
     * just after the network stage.
     */
    private final ValueSupplier<String> setSubclassSupplier;
    /**
     * Filled with an AccountTask. buildDeviceInfo calls it only when the decoded permission check
     * does not return PERMISSION_DENIED; otherwise the profile gets Option.empty() and this
     * supplier is not called.
     */
    private final ValueSupplier<String> removeErrorSupplier;
    /**
     * Filled with an InternalFailureException built from the tracer and a MenuListener; read first
     * in buildDeviceInfo, right after display metrics, and passed as the last DeviceProfile value.
     */
    private final ValueSupplier<String> listenerSupplier;
    /**
     * Filled with a SerialTask; its value is put into the copied property map under a decoded key,
     * replacing any Build entry that shares that key.
     */
    private final ValueSupplier<String> isSubclassSupplier;
    /**
     * Filled with a ClassCountTask; the Integer is unboxed with intValue, so a null result would
     * raise NullPointerException during report building.
     */
    private final ValueSupplier<Integer> intSupplier;
    /**
     * Filled with a SessionValuesTask built over a CaptureSession; its array is passed to
     * EnvironmentProfile as returned.
     */
    private final ValueSupplier<ValueEntry[]> valuesSupplier;
    /**
     * Opens one Tracer.Scope per stage of buildDeviceInfo, each keyed by a TraceKey.
     */
    private final Tracer tracer;

    static {
        // decryptKeyIndex and decryptKeyBytesAlt get defaults, then the three init calls assign
        // the key tables and lambda keys. All must finish before the first decode below:
        // decryptXorString needs keyLong and, through decryptNegString, decryptKeyBytesAlt, and
        // decryptString also needs lambdaKeyChars and keyChar. Any exception in this block
        // surfaces as ExceptionInInitializerError and leaves the class unusable.
        decryptKeyIndex = 0;
        decryptKeyBytesAlt = null;
        initKeyBytesAlt();
        // Decode counters start at 0 and 1 before the first decode call updates them.
        counterA = 0;
        counterB = 1;
        initKeyBytes();
        // The shared step counters start at 0 and 1; the last step of this block moves stateB
        // before any other method runs.
        stateA = 0;
        stateB = 1;
        initLambdaKeys();
        // Single-slot argument array whose only element is the entries array, the shape passed to
        // MapFactory.dispatch for the final map build.
        Object[] mapArgs = new Object[1];
        // One slot per Build field in fixed order: BOOTLOADER, BOARD, BRAND, DEVICE, DISPLAY,
        // FINGERPRINT, HARDWARE, HOST, ID, MANUFACTURER, MODEL, PRODUCT, TAGS, TIME, TYPE, USER.
        Map.Entry[] entries = new Map.Entry[16];
        // Each key name is decoded at run time. decryptXorString takes a seed, while decryptString
        // takes a shift byte and a length; the seeds and lengths here come from platform calls
        // evaluated during class load, and the decoded text depends on them.
        int bootloaderSeed = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] bootloaderEntry = new Object[2];
        Object[] bootloaderKey = new Object[1];
        // The decoder writes its result into the one-slot out array instead of returning it; the
        // key is interned before use.
        decryptXorString("", bootloaderSeed, bootloaderKey);
        bootloaderEntry[0] = ((String) bootloaderKey[0]).intern();
        bootloaderEntry[1] = Build.BOOTLOADER;
        // The key and value pair is handed to MapFactory.dispatch and the result cast to
        // Map.Entry; a result of any other type throws ClassCastException and fails class
        // initialization. The same four steps repeat for every field below.
        entries[0] = (Map.Entry) MapFactory.dispatch(bootloaderEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        int boardSeed = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] boardEntry = new Object[2];
        Object[] boardKey = new Object[1];
        decryptXorString("", boardSeed, boardKey);
        boardEntry[0] = ((String) boardKey[0]).intern();
        boardEntry[1] = Build.BOARD;
        entries[1] = (Map.Entry) MapFactory.dispatch(boardEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        byte brandShift = (byte) (View.getDefaultSize(0, 0) + 45);
        int brandLength = 4 - TextUtils.indexOf("", '0', 0);
        Object[] brandEntry = new Object[2];
        Object[] brandKey = new Object[1];
        // Keys for BRAND, DISPLAY, MANUFACTURER, MODEL and TYPE go through decryptString, which
        // takes a shift byte and an explicit output length instead of a seed.
        decryptString(brandShift, "", brandLength, brandKey);
        brandEntry[0] = ((String) brandKey[0]).intern();
        brandEntry[1] = Build.BRAND;
        entries[2] = (Map.Entry) MapFactory.dispatch(brandEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        int deviceSeed = TextUtils.indexOf("", "", 0, 0);
        Object[] deviceEntry = new Object[2];
        Object[] deviceKey = new Object[1];
        decryptXorString("", deviceSeed, deviceKey);
        deviceEntry[0] = ((String) deviceKey[0]).intern();
        deviceEntry[1] = Build.DEVICE;
        entries[3] = (Map.Entry) MapFactory.dispatch(deviceEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        byte displayShift = (byte) (105 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The float is reduced to its sign, -1, 0 or 1, before being subtracted; the same sign
        // idiom is used for longs and doubles throughout the class.
        int displayLength = 7 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] displayEntry = new Object[2];
        Object[] displayKey = new Object[1];
        decryptString(displayShift, "", displayLength, displayKey);
        displayEntry[0] = ((String) displayKey[0]).intern();
        displayEntry[1] = Build.DISPLAY;
        entries[4] = (Map.Entry) MapFactory.dispatch(displayEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        int fingerprintSeed = AndroidCharacter.getMirror('0') - 48;
        Object[] fingerprintEntry = new Object[2];
        Object[] fingerprintKey = new Object[1];
        decryptXorString("", fingerprintSeed, fingerprintKey);
        fingerprintEntry[0] = ((String) fingerprintKey[0]).intern();
        fingerprintEntry[1] = Build.FINGERPRINT;
        entries[5] = (Map.Entry) MapFactory.dispatch(fingerprintEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        int hardwareSeed = TextUtils.indexOf("", "");
        Object[] hardwareEntry = new Object[2];
        Object[] hardwareKey = new Object[1];
        decryptXorString("", hardwareSeed, hardwareKey);
        hardwareEntry[0] = ((String) hardwareKey[0]).intern();
        hardwareEntry[1] = Build.HARDWARE;
        entries[6] = (Map.Entry) MapFactory.dispatch(hardwareEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        int hostSeed = ViewConfiguration.getJumpTapTimeout() >> 16;
        Object[] hostEntry = new Object[2];
        Object[] hostKey = new Object[1];
        decryptXorString("", hostSeed, hostKey);
        hostEntry[0] = ((String) hostKey[0]).intern();
        hostEntry[1] = Build.HOST;
        entries[7] = (Map.Entry) MapFactory.dispatch(hostEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        int idSeed = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] idEntry = new Object[2];
        Object[] idKey = new Object[1];
        decryptXorString("", idSeed, idKey);
        idEntry[0] = ((String) idKey[0]).intern();
        idEntry[1] = Build.ID;
        entries[8] = (Map.Entry) MapFactory.dispatch(idEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte manufacturerShift = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 52);
        int manufacturerLength = View.MeasureSpec.getSize(0) + 12;
        Object[] manufacturerEntry = new Object[2];
        Object[] manufacturerKey = new Object[1];
        decryptString(manufacturerShift, "", manufacturerLength, manufacturerKey);
        manufacturerEntry[0] = ((String) manufacturerKey[0]).intern();
        manufacturerEntry[1] = Build.MANUFACTURER;
        entries[9] = (Map.Entry) MapFactory.dispatch(manufacturerEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        byte modelShift = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 71);
        int modelLength = android.os.Process.getGidForName("") + 6;
        Object[] modelEntry = new Object[2];
        Object[] modelKey = new Object[1];
        decryptString(modelShift, "", modelLength, modelKey);
        modelEntry[0] = ((String) modelKey[0]).intern();
        modelEntry[1] = Build.MODEL;
        entries[10] = (Map.Entry) MapFactory.dispatch(modelEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int productSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
        Object[] productEntry = new Object[2];
        Object[] productKey = new Object[1];
        decryptXorString("", productSeed, productKey);
        productEntry[0] = ((String) productKey[0]).intern();
        productEntry[1] = Build.PRODUCT;
        entries[11] = (Map.Entry) MapFactory.dispatch(productEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        int tagsSeed = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] tagsEntry = new Object[2];
        Object[] tagsKey = new Object[1];
        decryptXorString("", tagsSeed, tagsKey);
        tagsEntry[0] = ((String) tagsKey[0]).intern();
        tagsEntry[1] = Build.TAGS;
        entries[12] = (Map.Entry) MapFactory.dispatch(tagsEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        int timeSeed = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] timeEntry = new Object[2];
        Object[] timeKey = new Object[1];
        decryptXorString("", timeSeed, timeKey);
        timeEntry[0] = ((String) timeKey[0]).intern();
        // Build.TIME is a long, so it is stored as its decimal string, which keeps all sixteen map
        // values strings.
        timeEntry[1] = Long.toString(Build.TIME);
        entries[13] = (Map.Entry) MapFactory.dispatch(timeEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        byte typeShift = (byte) (82 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int typeLength = Drawable.resolveOpacity(0, 0) + 4;
        Object[] typeEntry = new Object[2];
        Object[] typeKey = new Object[1];
        decryptString(typeShift, "", typeLength, typeKey);
        typeEntry[0] = ((String) typeKey[0]).intern();
        typeEntry[1] = Build.TYPE;
        entries[14] = (Map.Entry) MapFactory.dispatch(typeEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        int userSeed = -1 - TextUtils.indexOf("", '0', 0);
        Object[] userEntry = new Object[2];
        Object[] userKey = new Object[1];
        decryptXorString("", userSeed, userKey);
        userEntry[0] = ((String) userKey[0]).intern();
        userEntry[1] = Build.USER;
        entries[15] = (Map.Entry) MapFactory.dispatch(userEntry, 1957799180, -1957799179, (int) System.currentTimeMillis());
        mapArgs[0] = entries;
        // The filled array is passed as one argument and the result cast to Map; this is the only
        // assignment of protectionMap.
        protectionMap = (Map) MapFactory.dispatch(mapArgs, -824498365, 824498365, (int) System.currentTimeMillis());
        // stateA is 0 here, so stateB becomes 81 % 128 = 81.
        int step = stateA + 81;
        stateB = step % 128;
        int parity = step % 2;
    }

    // Routes packed calls; the case is derived from the three int arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The switch value reduces to first + second in int arithmetic, and third, a clock value
        // or identity hash, has no effect. Example: getValues passes -938765360 and 938765369, sum
        // 9, so case 9, which dispatches again with 224253587 and -224253583, sum 4, reaching
        // getValuesFromMap. Sums outside 1 to 10, such as 0 from isContextPermitted, fall to
        // default and run runProtected. Each case reads a fixed args layout, so a wrong element
        // type fails with ClassCastException.
        try {
            int notSecond = ~second;
            int notThird = ~third;
            int notFirst = ~first;
            int neither = ~(first | second);
            Object result;
            // Per bit, the +370 term for ~(first | second) and the two -370 terms net to minus the
            // sum of the first and second bits, checked for all eight bit combinations, so the
            // total is 370 * -(first + second) + 371 * (first + second), which is first + second
            // modulo 2^32.
            switch (neither * 370 + ((~(third | notSecond) | ~(notFirst | notThird) | neither) * -370
                    + ((~(notSecond | notThird) | ~(notFirst | third)) * -370 + (second * 371 + first * 371)))) {
                // Case 1 comes from readInstallTime and getFirstInstallTimeValue, which both pass
                // 190539590 and -190539589; args[0] is a PackageInfo.
                case 1:
                    result = readLastUpdateTime(args);
                    break;
                case 2:
                    {
                        // Case 2 comes from getContextPermission (-1624295452 + 1624295454); args
                        // are a Tracer and a Context, and the counters are stepped before and
                        // after checkPermission.
                        Tracer tracer = (Tracer) args[0];
                        Context context = (Context) args[1];
                        int step = stateB + 9;
                        stateA = step % 128;
                        int parity = step % 2;
                        result = checkPermission(tracer, context);
                        int exitStep = stateA + 65;
                        stateB = exitStep % 128;
                        int exitParity = exitStep % 2;
                        break;
                    }
                // Case 3 comes from getPackageChecksum and getPackageInfoChecksum (427275226 -
                // 427275223).
                case 3:
                    result = getSignatures(args);
                    break;
                // Case 4 is the target of readValues and of case 9 below.
                case 4:
                    result = getValuesFromMap(args);
                    break;
                // Case 5 comes from getInstallerInfo and getPackageInfoSignature (-1716528343 +
                // 1716528348), which therefore return the versionName Option.
                case 5:
                    result = getVersionNameOn(args);
                    break;
                // Case 6 comes from getLastUpdateTimeBoxed (1625292351 - 1625292345);
                // readInstallTime in turn dispatches to case 1.
                case 6:
                    result = readInstallTime(args);
                    break;
                // Case 7 comes from getAppInfoForAccess and mapApplicationInfo; args are an
                // ApplicationInfo and a Mapper.
                case 7:
                    result = getApplicationSignature(args);
                    break;
                // Case 8 comes from getVersionCodeInteger (-47728092 + 47728100).
                case 8:
                    result = getVersionCodeObj(args);
                    break;
                case 9:
                    {
                        // Case 9 comes from getValues; it copies the Tracer and supplier into a
                        // fresh array and re-enters this switch at case 4, so one call passes
                        // through dispatch twice.
                        Object[] valuesArgs = {(Tracer) args[0], (ValueSupplier) args[1]};
                        int step = stateA + 113;
                        stateB = step % 128;
                        int parity = step % 2;
                        result = (ValueEntry[]) dispatch(valuesArgs, 224253587, -224253583,
                                (int) System.currentTimeMillis());
                        int exitStep = stateB + 39;
                        stateA = exitStep % 128;
                        int exitParity = exitStep % 2;
                        break;
                    }
                case 10:
                    // Case 10 comes from getBytes and stringToBytes (1783214082 - 1783214072).
                    result = toBytes(args);
                    break;
                default:
                    // Default covers the sum 0 from isContextPermitted and checkLambda, and any
                    // other unmatched sum.
                    result = runProtected(args);
                    break;
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions from the helpers leave through rethrow with their original type,
            // since this signature declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns info.lastUpdateTime boxed as a Long. Reached only through case 1, so
     * readInstallTime, getFirstInstallTimeValue and getLastUpdateTimeBoxed all yield this field.
     */
    private static Object readLastUpdateTime(Object[] args) {
        PackageInfo info = (PackageInfo) args[0];
        int step = stateB + 115;
        stateA = step % 128;
        if ((step % 2 != 0 ? 7 : 20) != 20) {
            long lastUpdateTime = info.lastUpdateTime;
            throw null;
        }
        Long lastUpdate = info.lastUpdateTime;
        int exitStep = stateB + 7;
        stateA = exitStep % 128;
        int exitParity = exitStep % 2;
        return lastUpdate;
    }

    /**
     * Reflectively calls a static method taking a Context and an int, passing the context and
     * 957534961, and returns false when the method hands back that same int and true for any other
     * value. A failure of the lookup or call, unwrapped to its cause, ends the CONTEXT_CHECK scope
     * and propagates; only case 2 of dispatch reaches this method.
     */
    private static Boolean checkPermission(Tracer tracer, Context context) throws Exception {
        try {
            int step = stateB + 83;
            stateA = step % 128;
            int parity = step % 2;
            Tracer.Scope scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer, TraceKey.CONTEXT_CHECK},
                    334025213, -334025209, System.identityHashCode(tracer));
            Throwable error;
            traced: {
                boolean flagged;
                try {
                    Object[] callArgs = new Object[2];
                    Integer magic = 957534961;
                    boolean set = true;
                    callArgs[1] = magic;
                    callArgs[0] = context;
                    Map cache = ReflectionCache.CACHE;
                    // Method lookups are cached in ReflectionCache.CACHE under a fixed int key. On
                    // a miss the class is loaded, the method name decoded by decryptByteString
                    // with seeds from decryptKeyIndex and decryptKeyBytes[35], and the Method
                    // stored, so later calls skip both steps.
                    Object method = cache.get(348118548);
                    if (method == null) {
                        char classKey = (char) TextUtils.getOffsetBefore("", 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class loaded = (Class) ReflectionCache.loadClass(classKey,
                                467 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                39 - Color.green(0));
                        byte lengthSeed = (byte) decryptKeyIndex;
                        byte indexSeed = (byte) decryptKeyBytes[35];
                        Object[] decoded = new Object[1];
                        decryptByteString(lengthSeed, (byte) 32, indexSeed, decoded);
                        method = loaded.getMethod((String) decoded[0], Context.class, int.class);
                        cache.put(348118548, method);
                    }
                    // invoke with a null receiver requires a static method; the Integer result is
                    // compared with the value passed in, and a mismatch keeps flagged at set,
                    // which is true.
                    flagged = (((Integer) ((Method) method).invoke(null, callArgs)).intValue() != 957534961 ? 0 : 1) != 0 ? false : set;
                } catch (Throwable failure) {
                    try {
                        // Method.invoke wraps errors thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // target's own exception, while errors without a cause, such as a failed
                        // lookup, pass through unchanged.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable unwrapped) {
                        error = unwrapped;
                        break traced;
                    }
                }
                Boolean result;
                try {
                    result = flagged;
                } catch (Throwable failure) {
                    error = failure;
                    break traced;
                }
                // Success path: the scope is ended through Tracer.Scope.dispatch before the value
                // returns.
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
                int exitStep = stateA + 27;
                stateB = exitStep % 128;
                int exitParity = exitStep % 2;
                return result;
            }
            // Failure path: the scope is still ended, a failure while ending it is attached to the
            // original error with addSuppressed, and the original error is thrown, the same order
            // as try-with-resources.
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Encodes the string with TextCharsets.DEFAULT and returns the byte array; a null string
     * raises NullPointerException. Reached through case 10.
     */
    private static Object toBytes(Object[] args) {
        String text = (String) args[0];
        int step = stateA + 71;
        stateB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            text.getBytes(TextCharsets.DEFAULT);
            throw null;
        }
        return text.getBytes(TextCharsets.DEFAULT);
    }

    /**
     * Wraps info.signatures, which may be null, in Option.ofNullable; PackageManager fills that
     * array only when the info was fetched with GET_SIGNATURES, which getPackageInfo requests.
     * Reached through case 3.
     */
    private static Object getSignatures(Object[] args) {
        PackageInfo info = (PackageInfo) args[0];
        int step = stateA + 9;
        stateB = step % 128;
        int branch = step % 2 == 0 ? 33 : 82;
        Signature[] signatures = info.signatures;
        if (branch != 82) {
            Option.ofNullable(signatures);
            throw null;
        }
        return Option.ofNullable(signatures);
    }

    /**
     * Takes ApplicationInfo.publicSourceDir through Option.ofNullable, maps it with
     * SourcePathMapper, then hands that Option and the caller's Mapper to Option.dispatch. Reached
     * through case 7.
     */
    private static Object getApplicationSignature(Object[] args) {
        ApplicationInfo info = (ApplicationInfo) args[0];
        Mapper mapper = (Mapper) args[1];
        int step = stateA + 37;
        stateB = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        Option sourceDir = Option.ofNullable(info.publicSourceDir);
        Option mapped;
        if (branch != 1) {
            Object[] mapArgs = new Object[2];
            Option source = (Option) (mapArgs[0] = sourceDir.map(SourcePathMapper.INSTANCE));
            mapArgs[1] = mapper;
            mapped = (Option) Option.dispatch(mapArgs, -1967158466, 1967158468, System.identityHashCode(source));
            int trap = 82 / 0;
        } else {
            Object[] mapArgs = new Object[2];
            Option source = (Option) (mapArgs[0] = sourceDir.map(SourcePathMapper.INSTANCE));
            mapArgs[1] = mapper;
            mapped = (Option) Option.dispatch(mapArgs, -1967158466, 1967158468, System.identityHashCode(source));
        }
        int exitStep = stateA + 111;
        stateB = exitStep % 128;
        if ((exitStep % 2 == 0 ? 70 : 32) != 70) {
            return mapped;
        }
        int exitTrap = 4 / 0;
        return mapped;
    }

    /**
     * Forwards the PackageInfo to dispatch with arguments summing to 1, so the Long it returns is
     * lastUpdateTime from readLastUpdateTime. Reached through case 6.
     */
    private static Object readInstallTime(Object[] args) {
        PackageInfo info = (PackageInfo) args[0];
        int step = stateA + 77;
        stateB = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        Object[] infoArgs = {info};
        Long time;
        if (branch != 1) {
            time = (Long) dispatch(infoArgs, 190539590, -190539589, (int) System.currentTimeMillis());
            int trap = 45 / 0;
        } else {
            time = (Long) dispatch(infoArgs, 190539590, -190539589, (int) System.currentTimeMillis());
        }
        int exitStep = stateB + 13;
        stateA = exitStep % 128;
        if ((exitStep % 2 != 0 ? 20 : 76) != 76) {
            throw null;
        }
        return time;
    }

    /**
     * Builds one DeviceReport for the request in stages, each inside its own Tracer.Scope: display
     * metrics, package name, package info, package details, version, application info and source,
     * installer, then network. Each stage ends its scope on success and on failure, so a thrown
     * error still ends the stage it occurred in. Package and application lookups pass through
     * Attempts with NameNotFoundException and are turned into Options. Every injected supplier is
     * called once per report.
     */
    @SuppressLint("PackageManagerGetSignatures")
    private DeviceReport buildDeviceInfo(ReportRequest request) {
        try {
            int step = stateA + 83;
            stateB = step % 128;
            int parity = step % 2;
            // Stage pattern: the tracer and a TraceKey go into a two-slot array, Tracer.dispatch
            // returns the scope, and the same Tracer.Scope.dispatch call follows the work on both
            // the normal and the failing path.
            Object[] metricsArgs = new Object[2];
            Tracer metricsTracer = (Tracer) (metricsArgs[0] = tracer);
            metricsArgs[1] = TraceKey.DISPLAY_METRICS;
            Tracer.Scope metricsScope = (Tracer.Scope) Tracer.dispatch(metricsArgs,
                    334025213, -334025209, System.identityHashCode(metricsTracer));
            DisplayMetrics displayMetrics;
            try {
                displayMetrics = resources.getDisplayMetrics();
            } catch (Throwable failure) {
                try {
                    Tracer.Scope.dispatch(new Object[]{metricsScope}, 1909927499, -1909927499,
                            System.identityHashCode(metricsScope));
                } catch (Throwable closeError) {
                    failure.addSuppressed(closeError);
                }
                throw failure;
            }
            Tracer.Scope.dispatch(new Object[]{metricsScope}, 1909927499, -1909927499,
                    System.identityHashCode(metricsScope));
            // listenerSupplier is read before the permission check, so it runs for every report
            // whatever the permission state.
            String listenerValue = listenerSupplier.get();
            Context context = this.context;
            // Decodes the permission name tested just below; shift and length are computed from
            // platform calls.
            byte permissionShift = (byte) (96 - KeyEvent.keyCodeFromString(""));
            int permissionLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31;
            Object[] permission = new Object[1];
            decryptString(permissionShift, "",
                    permissionLength, permission);
            Option permittedValue;
            // checkCallingOrSelfPermission returns PERMISSION_DENIED, -1, when neither the caller
            // nor this app holds the permission; any other result counts as held, and only then is
            // removeErrorSupplier called and its String wrapped by Option.of.
            if (context.checkCallingOrSelfPermission(((String) permission[0]).intern()) != -1) {
                permittedValue = Option.of((String) removeErrorSupplier.get());
            } else {
                permittedValue = Option.empty();
                int deniedStep = stateB + 49;
                stateA = deniedStep % 128;
                int deniedParity = deniedStep % 2;
            }
            Object[] nameArgs = new Object[2];
            Tracer nameTracer = (Tracer) (nameArgs[0] = tracer);
            nameArgs[1] = TraceKey.PACKAGE_NAME;
            Tracer.Scope nameScope = (Tracer.Scope) Tracer.dispatch(nameArgs,
                    334025213, -334025209, System.identityHashCode(nameTracer));
            String packageName;
            try {
                // Package name of this app's context; both the package and the application lookups
                // below use it.
                packageName = this.context.getPackageName();
            } catch (Throwable failure) {
                try {
                    Tracer.Scope.dispatch(new Object[]{nameScope}, 1909927499, -1909927499,
                            System.identityHashCode(nameScope));
                } catch (Throwable closeError) {
                    failure.addSuppressed(closeError);
                }
                throw failure;
            }
            Tracer.Scope.dispatch(new Object[]{nameScope}, 1909927499, -1909927499,
                    System.identityHashCode(nameScope));
            Object[] infoArgs = new Object[2];
            Tracer infoTracer = (Tracer) (infoArgs[0] = tracer);
            infoArgs[1] = TraceKey.PACKAGE_INFO;
            Tracer.Scope infoScope = (Tracer.Scope) Tracer.dispatch(infoArgs,
                    334025213, -334025209, System.identityHashCode(infoTracer));
            Option packageInfo;
            try {
                // Result.of wraps the name, which is mapped through the Mapper that
                // Attempts.dispatch builds from a PackageInfoLoader and NameNotFoundException;
                // Result.dispatch then turns the Result into the packageInfo Option that the next
                // stages read.
                Result infoResult = Result.of(packageName)
                        .map((Mapper) Attempts.dispatch(new Object[]{new PackageInfoLoader(this),
                        PackageManager.NameNotFoundException.class}, 219923653, -219923648,
                        (int) System.currentTimeMillis()));
                packageInfo = (Option) Result.dispatch(new Object[]{infoResult},
                        -2025604832, 2025604834, System.identityHashCode(infoResult));
            } catch (Throwable failure) {
                try {
                    Tracer.Scope.dispatch(new Object[]{infoScope}, 1909927499, -1909927499,
                            System.identityHashCode(infoScope));
                } catch (Throwable closeError) {
                    failure.addSuppressed(closeError);
                }
                throw failure;
            }
            Tracer.Scope.dispatch(new Object[]{infoScope}, 1909927499, -1909927499,
                    System.identityHashCode(infoScope));
            Object[] detailsArgs = new Object[2];
            Tracer detailsTracer = (Tracer) (detailsArgs[0] = tracer);
            detailsArgs[1] = TraceKey.PACKAGE_DETAILS;
            Tracer.Scope detailsScope = (Tracer.Scope) Tracer.dispatch(detailsArgs,
                    334025213, -334025209, System.identityHashCode(detailsTracer));
            Option packageDetails;
            try {
                // Package details: packageInfo goes to Option.dispatch with PackageInfoMapper, and
                // that result is mapped again with NetworkFailureException.MAPPER.
                packageDetails = ((Option) Option.dispatch(new Object[]{packageInfo,
                        PackageInfoMapper.INSTANCE}, -1967158466, 1967158468, System.identityHashCode(packageInfo)))
                        .map(NetworkFailureException.MAPPER);
            } catch (Throwable failure) {
                try {
                    Tracer.Scope.dispatch(new Object[]{detailsScope}, 1909927499, -1909927499,
                            System.identityHashCode(detailsScope));
                } catch (Throwable closeError) {
                    failure.addSuppressed(closeError);
                }
                throw failure;
            }
            Tracer.Scope.dispatch(new Object[]{detailsScope}, 1909927499, -1909927499,
                    System.identityHashCode(detailsScope));
            int detailsStep = stateA + 69;
            stateB = detailsStep % 128;
            int detailsParity = detailsStep % 2;
            Object[] versionArgs = new Object[2];
            Tracer versionTracer = (Tracer) (versionArgs[0] = tracer);
            versionArgs[1] = TraceKey.PACKAGE_MAPPING;
            Tracer.Scope versionScope = (Tracer.Scope) Tracer.dispatch(versionArgs,
                    334025213, -334025209, System.identityHashCode(versionTracer));
            Option versionValue;
            try {
                // The version value is packageInfo mapped through VersionMapper under the
                // PACKAGE_MAPPING key.
                versionValue = packageInfo.map(VersionMapper.INSTANCE);
            } catch (Throwable failure) {
                try {
                    Tracer.Scope.dispatch(new Object[]{versionScope}, 1909927499, -1909927499,
                            System.identityHashCode(versionScope));
                } catch (Throwable closeError) {
                    failure.addSuppressed(closeError);
                }
                throw failure;
            }
            Tracer.Scope.dispatch(new Object[]{versionScope}, 1909927499, -1909927499,
                    System.identityHashCode(versionScope));
            // Install time, update time, permissions and signatures are derived from the same
            // packageInfo outside any scope, so a failure here is not tied to a tracer stage.
            Option installTimeValue = packageInfo.map(InstallTimeMapper.INSTANCE);
            Option updateTimeValue = packageInfo.map(UpdateTimeMapper.INSTANCE);
            Option permissionsValue = packageInfo.map(PermissionsMapper.INSTANCE);
            Option signaturesValue = (Option) Option.dispatch(new Object[]{packageInfo,
                    SignaturesMapper.INSTANCE}, -1967158466, 1967158468, System.identityHashCode(packageInfo));
            Object[] applicationArgs = new Object[2];
            Tracer applicationTracer = (Tracer) (applicationArgs[0] = tracer);
            applicationArgs[1] = TraceKey.APPLICATION_INFO;
            Tracer.Scope applicationScope = (Tracer.Scope) Tracer.dispatch(applicationArgs,
                    334025213, -334025209, System.identityHashCode(applicationTracer));
            Result applicationResult;
            try {
                // Application info follows the package info pattern with an ApplicationInfoLoader;
                // here the Result is kept and converted to an Option inside the next stage.
                applicationResult = Result.of(packageName)
                        .map((Mapper) Attempts.dispatch(new Object[]{new ApplicationInfoLoader(this),
                        PackageManager.NameNotFoundException.class}, 219923653, -219923648,
                        (int) System.currentTimeMillis()));
            } catch (Throwable failure) {
                try {
                    Tracer.Scope.dispatch(new Object[]{applicationScope}, 1909927499, -1909927499,
                            System.identityHashCode(applicationScope));
                } catch (Throwable closeError) {
                    failure.addSuppressed(closeError);
                }
                throw failure;
            }
            Tracer.Scope.dispatch(new Object[]{applicationScope}, 1909927499, -1909927499,
                    System.identityHashCode(applicationScope));
            Object[] sourceArgs = new Object[2];
            Tracer sourceTracer = (Tracer) (sourceArgs[0] = tracer);
            sourceArgs[1] = TraceKey.APPLICATION_DETAILS;
            Tracer.Scope sourceScope = (Tracer.Scope) Tracer.dispatch(sourceArgs,
                    334025213, -334025209, System.identityHashCode(sourceTracer));
            Option sourceValue;
            try {
                // The ApplicationInfo Option is passed with SourceMapper to Option.dispatch to
                // give the source value.
                Option applicationInfo = (Option) Result.dispatch(new Object[]{applicationResult},
                        -2025604832, 2025604834, System.identityHashCode(applicationResult));
                sourceValue = (Option) Option.dispatch(new Object[]{applicationInfo,
                        SourceMapper.INSTANCE}, -1967158466, 1967158468, System.identityHashCode(applicationInfo));
            } catch (Throwable failure) {
                try {
                    Tracer.Scope.dispatch(new Object[]{sourceScope}, 1909927499, -1909927499,
                            System.identityHashCode(sourceScope));
                } catch (Throwable closeError) {
                    failure.addSuppressed(closeError);
                }
                throw failure;
            }
            Tracer.Scope.dispatch(new Object[]{sourceScope}, 1909927499, -1909927499,
                    System.identityHashCode(sourceScope));
            // The parity of stateB + 85 picks the path; the report is built and returned on the
            // path where branchStep is even.
            int branchStep = stateB + 85;
            stateA = branchStep % 128;
            Tracer.Scope installerScope;
            Throwable error;
            traced: {
                if (branchStep % 2 == 0) {
                    Object[] installerArgs = new Object[2];
                    Tracer installerTracer = (Tracer) (installerArgs[0] = tracer);
                    installerArgs[1] = TraceKey.INSTALLER;
                    installerScope = (Tracer.Scope) Tracer.dispatch(installerArgs, 334025213,
                            -334025209, System.identityHashCode(installerTracer));
                    Option installerValue;
                    try {
                        // The installer package name enters through Option.ofNullable, is turned
                        // into bytes, hashed with Hashing.HASHER and hex encoded, so only its
                        // digest reaches the report.
                        installerValue = Option.ofNullable(packageManager.getInstallerPackageName(packageName))
                                .map(StringBytesMapper.INSTANCE)
                                .map(Hashing.HASHER)
                                .map(HexMapper.INSTANCE);
                    } catch (Throwable failure) {
                        error = failure;
                        break traced;
                    }
                    Tracer.Scope.dispatch(new Object[]{installerScope}, 1909927499, -1909927499,
                            System.identityHashCode(installerScope));
                    // Copying protectionMap keeps the shared static map unchanged when the serial
                    // entry is added.
                    HashMap properties = new HashMap<>(protectionMap);
                    byte propertyShift = (byte) (112 - TextUtils.indexOf("", '0', 0));
                    int propertyLength = ExpandableListView.getPackedPositionGroup(0L) + 6;
                    Object[] propertyKey = new Object[1];
                    decryptString(propertyShift, "", propertyLength, propertyKey);
                    // HashMap.put replaces an existing value, so the serial wins if its decoded
                    // key matches one of the Build keys.
                    properties.put(((String) propertyKey[0]).intern(), (String) isSubclassSupplier.get());
                    // Each check supplier's get() runs once per report, in this order, before the
                    // network stage; the same Results feed both anySet and the profile flags.
                    Result<Boolean, Exception> instanceCheck = handleTokenSupplier.get();
                    Result<Boolean, Exception> errorCheck = addErrorSupplier.get();
                    Result<Boolean, Exception> failureCheck = internalFailureSupplier.get();
                    Result<Boolean, Exception> blockingCheck = blockingGetSupplier.get();
                    Result<Boolean, Exception> tokenCheck = getTokenSupplier.get();
                    Result<Boolean, Exception> mapCheck = createMapSupplier.get();
                    Result<Boolean, Exception> lastCheck = lastCheckSupplier.get();
                    // intValue unboxes the count; a null Integer would throw NullPointerException
                    // here.
                    int countValue = intSupplier.get().intValue();
                    ValueEntry[] entries = valuesSupplier.get();
                    Object[] networkArgs = new Object[2];
                    Tracer networkTracer = (Tracer) (networkArgs[0] = tracer);
                    networkArgs[1] = TraceKey.NETWORK;
                    Tracer.Scope networkScope = (Tracer.Scope) Tracer.dispatch(networkArgs,
                            334025213, -334025209, System.identityHashCode(networkTracer));
                    Option networkValue;
                    try {
                        Object[] resultArgs = new Object[1];
                        // NetworkSupplier is wrapped by Attempts.dispatch with SocketException and
                        // its get() yields a Result. The assignment to resultArgs[0] is evaluated
                        // inside the identityHashCode argument, so the array is filled before
                        // Result.dispatch reads it and turns the Result into an Option.
                        networkValue = (Option) Result.dispatch(resultArgs,
                                -2025604832, 2025604834,
                                System.identityHashCode(resultArgs[0] = (Result) ((ValueSupplier) Attempts.dispatch(new Object[]{NetworkSupplier.INSTANCE,
                                SocketException.class}, 552877009, -552877006, (int) System.currentTimeMillis()))
                                .get()));
                    } catch (Throwable failure) {
                        try {
                            Tracer.Scope.dispatch(new Object[]{networkScope}, 1909927499, -1909927499,
                                    System.identityHashCode(networkScope));
                        } catch (Throwable closeError) {
                            failure.addSuppressed(closeError);
                        }
                        throw failure;
                    }
                    Tracer.Scope.dispatch(new Object[]{networkScope}, 1909927499, -1909927499,
                            System.identityHashCode(networkScope));
                    int subclassStep = stateB + 105;
                    stateA = subclassStep % 128;
                    int subclassParity = subclassStep % 2;
                    // setSubclassSupplier, the SecureSettingTask from create, supplies this
                    // profile value.
                    String subclassValue = setSubclassSupplier.get();
                    // The request carries three more check Results, read once each; displayCheck
                    // feeds the profile but not anySet.
                    Result<Boolean, Exception> flagCheck = request.checks.flagCheck.get();
                    Result<Boolean, Exception> deviceCheck = request.checks.deviceCheck.get();
                    Result<Boolean, Exception> displayCheck = request.checks.displayCheck.get();
                    boolean anySet;
                    // anySet is true as soon as one of nine Results tests true, checked in the
                    // order deviceCheck, instanceCheck, flagCheck, tokenCheck, errorCheck,
                    // blockingCheck, mapCheck, failureCheck, lastCheck, and false only when all
                    // nine test false. Ternaries such as (!errorCheck.test() ? 92 : 96) != 96
                    // reduce to plain negations. Example: deviceCheck false, instanceCheck false,
                    // flagCheck true gives true without testing the remaining six.
                    if (!deviceCheck.test()) {
                        int checkStep = stateA + 95;
                        stateB = checkStep % 128;
                        if ((checkStep % 2 == 0 ? 1 : 0) == 1) {
                            instanceCheck.test();
                            throw null;
                        }
                        if (!instanceCheck.test()) {
                            int innerStep = stateA + 65;
                            stateB = innerStep % 128;
                            if ((innerStep % 2 == 0 ? 0 : 80) == 0) {
                                flagCheck.test();
                                throw null;
                            }
                            if (!flagCheck.test() && (!tokenCheck.test() ? 1 : 0) == 1
                                    && (!errorCheck.test() ? 92 : 96) != 96 && (!blockingCheck.test() ? 0 : 1) == 0
                                    && !mapCheck.test() && !failureCheck.test() && !lastCheck.test()) {
                                anySet = false;
                            } else {
                                anySet = true;
                            }
                        } else {
                            anySet = true;
                        }
                    } else {
                        anySet = true;
                    }
                    Boolean fallback;
                    DeviceProfile profile;
                    DeviceReport report;
                    // Each Result is unwrapped through orElse with Boolean.FALSE as the fallback,
                    // reused for all of them. Argument order must match the DeviceProfile and
                    // EnvironmentProfile constructors; the locale is the Defaults.dispatch result
                    // over Locale.getDefault() and Locale.ROOT, and request.metadata is passed
                    // through.
                    report = new DeviceReport(profile = new DeviceProfile(displayMetrics.widthPixels,
                            displayMetrics.heightPixels, deviceCheck.orElse(fallback = Boolean.FALSE).booleanValue(),
                            displayCheck.orElse(fallback).booleanValue(), lastCheck.orElse(fallback).booleanValue(), networkValue, subclassValue, properties, permittedValue,
                            listenerValue),
                            new EnvironmentProfile(instanceCheck.orElse(fallback).booleanValue(),
                            flagCheck.orElse(fallback).booleanValue(), errorCheck.orElse(fallback).booleanValue(),
                            failureCheck.orElse(fallback).booleanValue(), blockingCheck.orElse(fallback).booleanValue(),
                            tokenCheck.orElse(fallback).booleanValue(), mapCheck.orElse(fallback).booleanValue(), anySet, packageDetails, installerValue,
                            countValue, versionValue, entries, permissionsValue, signaturesValue, installTimeValue, updateTimeValue, sourceValue,
                            (Locale) Defaults.dispatch(new Object[]{Locale.getDefault(), Locale.ROOT},
                            1882588268, -1882588268, (int) System.currentTimeMillis()), request.metadata));
                    return report;
                }
                Object[] installerArgs = new Object[2];
                Tracer installerTracer = (Tracer) (installerArgs[0] = tracer);
                installerArgs[1] = TraceKey.INSTALLER;
                installerScope = (Tracer.Scope) Tracer.dispatch(installerArgs, 334025213, -334025209,
                        System.identityHashCode(installerTracer));
                try {
                    Option.ofNullable(packageManager.getInstallerPackageName(packageName))
                            .map(StringBytesMapper.INSTANCE)
                            .map(Hashing.HASHER)
                            .map(HexMapper.INSTANCE);
                } catch (Throwable failure) {
                    error = failure;
                    break traced;
                }
                Tracer.Scope.dispatch(new Object[]{installerScope}, 1909927499, -1909927499,
                        System.identityHashCode(installerScope));
                throw null;
            }
            try {
                Tracer.Scope.dispatch(new Object[]{installerScope}, 1909927499, -1909927499,
                        System.identityHashCode(installerScope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Mapper entry point: casts the input to ReportRequest, so any other type throws
     * ClassCastException, and returns the report from buildDeviceInfo.
     */
    @Override
    @SuppressLint("PackageManagerGetSignatures")
    public final Object apply(Object input) {
        int step = stateB + 63;
        stateA = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        DeviceReport report = buildDeviceInfo((ReportRequest) input);
        if (branch == 1) {
            int trap = 86 / 0;
        }
        int exitStep = stateA + 5;
        stateB = exitStep % 128;
        int exitParity = exitStep % 2;
        return report;
    }

    /**
     * Wraps info.versionName, which can be null, in Option.ofNullable. Reached through case 5, so
     * getInstallerInfo and getPackageInfoSignature return this Option.
     */
    private static Object getVersionNameOn(Object[] args) {
        PackageInfo info = (PackageInfo) args[0];
        int step = stateA + 81;
        stateB = step % 128;
        int parity = step % 2;
        Option versionName = Option.ofNullable(info.versionName);
        int exitStep = stateA + 109;
        stateB = exitStep % 128;
        if ((exitStep % 2 == 0 ? 43 : 29) != 29) {
            throw null;
        }
        return versionName;
    }

    /**
     * Calls the supplier inside a STRING_VALUE scope and casts its result to String; a non-String
     * result throws ClassCastException inside the try, so the scope is still ended. getStringValue
     * is its public entry.
     */
    private static String getStringFromMap(Tracer tracer, ValueSupplier supplier) {
        int step = stateA + 5;
        stateB = step % 128;
        int parity = step % 2;
        Tracer.Scope scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                TraceKey.STRING_VALUE}, 334025213, -334025209,
                System.identityHashCode(tracer));
        String value;
        try {
            value = (String) supplier.get();
        } catch (Throwable error) {
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                System.identityHashCode(scope));
        int exitStep = stateB + 5;
        stateA = exitStep % 128;
        if ((exitStep % 2 != 0 ? 7 : 78) != 78) {
            throw null;
        }
        return value;
    }

    /**
     * Reads the device serial inside a SERIAL scope. When the decoded permission is denied it uses
     * the Build.SERIAL field; when granted it calls Build.getSerial(), and a SecurityException
     * from that call yields an empty string. Each value is passed with an empty string to
     * Defaults.dispatch.
     */
    private static String getSerialNumber(Tracer tracer, Context context) {
        try {
            int step = stateA + 117;
            stateB = step % 128;
            int parity = step % 2;
            Tracer.Scope scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                    TraceKey.SERIAL}, 334025213, -334025209,
                    System.identityHashCode(tracer));
            Throwable error;
            traced: {
                int defaultBranch;
                checked: {
                    String serial;
                    try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // The decode seed is 1 minus the sign of elapsedRealtimeNanos: 0 for a
                        // positive clock value, 1 for zero.
                        int sign = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                        defaultBranch = 1;
                        Object[] permission = new Object[1];
                        decryptXorString("",
                                1 - sign, permission);
                        // A result other than -1 means granted, which leaves this block for the
                        // getSerial path; a denial stays here and reads Build.SERIAL.
                        if ((context.checkCallingOrSelfPermission(((String) permission[0]).intern()) != -1 ? 0 : 1) == 0) {
                            break checked;
                        }
                        serial = (String) Defaults.dispatch(new Object[]{Build.SERIAL, ""}, 1882588268, -1882588268,
                                (int) System.currentTimeMillis());
                    } catch (Throwable failure) {
                        error = failure;
                        break traced;
                    }
                    Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                            System.identityHashCode(scope));
                    return serial;
                }
                int grantedStep = stateB + 101;
                stateA = grantedStep % 128;
                // branch is 0 when grantedStep is odd and otherwise defaultBranch, which is 1; the
                // serial from getSerial is returned on branch 1.
                int branch = grantedStep % 2 != 0 ? 0 : defaultBranch;
                String serial;
                resolved: {
                    trapped: {
                        try {
                            try {
                                if (branch != 0) {
                                    serial = (String) Defaults.dispatch(new Object[]{Build.getSerial(), ""},
                                            1882588268, -1882588268, (int) System.currentTimeMillis());
                                    break resolved;
                                }
                                String ignored = (String) Defaults.dispatch(new Object[]{Build.getSerial(), ""},
                                        1882588268, -1882588268, (int) System.currentTimeMillis());
                                break trapped;
                            } catch (SecurityException denied) {}
                        } catch (Throwable failure) {
                            error = failure;
                            break traced;
                        }
                        Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                                System.identityHashCode(scope));
                        return "";
                    }
                    Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                            System.identityHashCode(scope));
                    throw null;
                }
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
                return serial;
            }
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reflectively calls a static method taking an int, passing 957534961, inside a STATIC_CHECK
     * scope, and returns false when the same int comes back and true otherwise. Both parity paths
     * use cache key 1362529782, each computing its loadClass arguments its own way, so whichever
     * path runs first stores the Method the other then reuses.
     */
    private static Boolean checkFlag(Tracer tracer) throws Exception {
        try {
            int step = stateB + 67;
            stateA = step % 128;
            int parity = step % 2;
            boolean flagged = true;
            Tracer.Scope scope;
            Throwable error;
            traced: {
                if ((parity != 0 ? 1 : 0) == 0) {
                    scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                            TraceKey.STATIC_CHECK}, 334025213, -334025209,
                            System.identityHashCode(tracer));
                    int outcome;
                    try {
                        Object[] callArgs = {957534961};
                        Map cache = ReflectionCache.CACHE;
                        Object method = cache.get(1362529782);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class loaded = (Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1), AndroidCharacter.getMirror('0') + 418,
                                    39 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            int keyIndex = decryptKeyIndex;
                            byte valueSeed = (byte) decryptKeyBytes[38];
                            Object[] decoded = new Object[1];
                            decryptByteString((byte) keyIndex, valueSeed, (byte) -keyIndex, decoded);
                            method = loaded.getMethod((String) decoded[0], int.class);
                            cache.put(1362529782, method);
                        }
                        outcome = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable failure) {
                        try {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        } catch (Throwable unwrapped) {
                            error = unwrapped;
                            break traced;
                        }
                    }
                    if (outcome == 957534961) {
                        int clearStep = stateA + 99;
                        stateB = clearStep % 128;
                        int clearParity = clearStep % 2;
                        flagged = false;
                    }
                    Boolean result;
                    try {
                        result = flagged;
                    } catch (Throwable failure) {
                        error = failure;
                        break traced;
                    }
                    Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                            System.identityHashCode(scope));
                    return result;
                }
                scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                        TraceKey.STATIC_CHECK}, 334025213, -334025209,
                        System.identityHashCode(tracer));
                try {
                    Object[] callArgs = {957534961};
                    Map cache = ReflectionCache.CACHE;
                    Object method = cache.get(1362529782);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class loaded = (Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                466 - (ViewConfiguration.getEdgeSlop() >> 16),
                                38 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int keyIndex = decryptKeyIndex;
                        byte valueSeed = (byte) decryptKeyBytes[38];
                        Object[] decoded = new Object[1];
                        decryptByteString((byte) keyIndex, valueSeed, (byte) -keyIndex, decoded);
                        method = loaded.getMethod((String) decoded[0], int.class);
                        cache.put(1362529782, method);
                    }
                    ((Integer) ((Method) method).invoke(null, callArgs)).intValue();
                } catch (Throwable failure) {
                    try {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable unwrapped) {
                        error = unwrapped;
                        break traced;
                    }
                }
                try {
                    throw null;
                } catch (Throwable failure) {
                    error = failure;
                }
            }
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Public wrapper over checkContextState with counter steps before and after; its declared
     * Exception leaves through rethrow.
     */
    public static Boolean hasPermission(Tracer tracer, Context context) {
        try {
            int step = stateA + 15;
            stateB = step % 128;
            int parity = step % 2;
            Boolean flagged = checkContextState(tracer, context);
            int exitStep = stateB + 113;
            stateA = exitStep % 128;
            int exitParity = exitStep % 2;
            return flagged;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Hashes a file's content: Attempts.dispatch wraps FileContentReader with IOException into a
     * BiMapper, which is applied to Hashing.HASHER and the file, and the resulting Result becomes
     * an Option through Result.dispatch.
     */
    private static Option loadFromFile(File file) {
        int step = stateA + 7;
        stateB = step % 128;
        Option fileValue;
        if ((step % 2 == 0 ? 87 : 64) != 64) {
            Object[] resultArgs = new Object[1];
            fileValue = (Option) Result.dispatch(resultArgs,
                    -2025604832, 2025604834,
                    System.identityHashCode(resultArgs[0] = (Result) ((BiMapper) Attempts.dispatch(new Object[]{FileContentReader.INSTANCE,
                    IOException.class}, 560365025, -560365025, (int) System.currentTimeMillis()))
                    .apply(Hashing.HASHER, file)));
            int trap = 21 / 0;
        } else {
            Object[] resultArgs = new Object[1];
            fileValue = (Option) Result.dispatch(resultArgs,
                    -2025604832, 2025604834,
                    System.identityHashCode(resultArgs[0] = (Result) ((BiMapper) Attempts.dispatch(new Object[]{FileContentReader.INSTANCE,
                    IOException.class}, 560365025, -560365025, (int) System.currentTimeMillis()))
                    .apply(Hashing.HASHER, file)));
        }
        return fileValue;
    }

    /**
     * Case 4 target: reads the ValueEntry array from the supplier inside a VALUES scope; a
     * supplier failure ends the scope and propagates.
     */
    private static Object getValuesFromMap(Object[] args) {
        Object[] scopeArgs = new Object[2];
        Tracer tracer = (Tracer) (scopeArgs[0] = (Tracer) args[0]);
        ValueSupplier supplier = (ValueSupplier) args[1];
        int step = stateB + 81;
        stateA = step % 128;
        int parity = step % 2;
        scopeArgs[1] = TraceKey.VALUES;
        Tracer.Scope scope = (Tracer.Scope) Tracer.dispatch(scopeArgs,
                334025213, -334025209, System.identityHashCode(tracer));
        ValueEntry[] entries;
        try {
            entries = (ValueEntry[]) supplier.get();
        } catch (Throwable error) {
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                System.identityHashCode(scope));
        int exitStep = stateA + 67;
        stateB = exitStep % 128;
        int exitParity = exitStep % 2;
        return entries;
    }

    /**
     * Public wrapper over checkFlag; rethrow lets its declared Exception escape without a throws
     * clause.
     */
    public static Boolean isFlagged(Tracer tracer) {
        try {
            int step = stateA + 61;
            stateB = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                checkFlag(tracer);
                throw null;
            }
            Boolean flagged = checkFlag(tracer);
            int exitStep = stateB + 85;
            stateA = exitStep % 128;
            int exitParity = exitStep % 2;
            return flagged;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Dispatches with -986988414 and 986988414, sum 0, which falls to the default case, so the
     * result comes from runProtected.
     */
    public static Boolean isContextPermitted(Tracer tracer, Context context) {
        int step = stateA + 113;
        stateB = step % 128;
        int branch = step % 2 == 0 ? 70 : 39;
        Object[] args = {tracer, context};
        if (branch == 70) {
            Boolean permitted = (Boolean) dispatch(args, -986988414, 986988414, (int) System.currentTimeMillis());
            throw null;
        }
        Boolean permitted = (Boolean) dispatch(args, -986988414, 986988414, (int) System.currentTimeMillis());
        int exitStep = stateA + 123;
        stateB = exitStep % 128;
        if ((exitStep % 2 == 0 ? 41 : 69) != 69) {
            throw null;
        }
        return permitted;
    }

    /**
     * Same shape as getStringFromMap but under the STRING_READ key; getString is its public entry.
     */
    private static String readString(Tracer tracer, ValueSupplier supplier) {
        int step = stateB + 117;
        stateA = step % 128;
        int parity = step % 2;
        Tracer.Scope scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                TraceKey.STRING_READ}, 334025213, -334025209,
                System.identityHashCode(tracer));
        String value;
        try {
            value = (String) supplier.get();
        } catch (Throwable error) {
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                System.identityHashCode(scope));
        int exitStep = stateA + 55;
        stateB = exitStep % 128;
        int exitParity = exitStep % 2;
        return value;
    }

    /**
     * Returns Debug.getLoadedClassCount() inside a LOADED_CLASSES scope; a RuntimeException from
     * that call is turned into -1, while any other Throwable ends the scope and propagates.
     */
    private static Integer getLoadedClassCount(Tracer tracer) {
        try {
            int step = stateA + 7;
            stateB = step % 128;
            Tracer.Scope scope;
            Throwable error;
            traced: {
                unavailable: {
                    RuntimeException unsupported;
                    if ((step % 2 == 0 ? 58 : 17) == 17) {
                        scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                                TraceKey.LOADED_CLASSES}, 334025213,
                                -334025209, System.identityHashCode(tracer));
                        Integer count;
                        try {
                            try {
                                count = Debug.getLoadedClassCount();
                            } catch (RuntimeException failure) {
                                unsupported = failure;
                                break unavailable;
                            }
                        } catch (Throwable failure) {
                            error = failure;
                            break traced;
                        }
                        Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                                System.identityHashCode(scope));
                        return count;
                    }
                    scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                            TraceKey.LOADED_CLASSES}, 334025213, -334025209,
                            System.identityHashCode(tracer));
                    try {
                        try {
                            Debug.getLoadedClassCount();
                        } catch (RuntimeException failure) {
                            unsupported = failure;
                            break unavailable;
                        }
                    } catch (Throwable failure) {
                        error = failure;
                        break traced;
                    }
                    Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                            System.identityHashCode(scope));
                    throw null;
                }
                Integer count;
                try {
                    // -1 marks an unreadable count and is returned after the scope ends.
                    count = -1;
                } catch (Throwable failure) {
                    error = failure;
                    break traced;
                }
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
                return count;
            }
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Calls a static (Context, int) method resolved under cache key -2118938750 with the context
     * and 957534961 inside a CONTEXT_STATE scope; returns true when the returned int differs and
     * false when it matches. The method name is decoded with seeds taken from decryptKeyBytes[38]
     * and decryptKeyBytes[9].
     */
    private static Boolean checkContextState(Tracer tracer, Context context) throws Exception {
        try {
            int step = stateA + 57;
            stateB = step % 128;
            int parity = step % 2;
            boolean flagged = false;
            Tracer.Scope scope;
            Throwable error;
            traced: {
                if ((parity == 0 ? 0 : 1) == 1) {
                    scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                            TraceKey.CONTEXT_STATE}, 334025213, -334025209,
                            System.identityHashCode(tracer));
                    int matched;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 957534961;
                        callArgs[0] = context;
                        Map cache = ReflectionCache.CACHE;
                        Object method = cache.get(-2118938750);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 355,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 38);
                            byte[] key = decryptKeyBytes;
                            byte lengthSeed = (byte) key[38];
                            byte indexSeed = (byte) key[9];
                            Object[] decoded = new Object[1];
                            decryptByteString(lengthSeed, (byte) (lengthSeed | 0x2e), indexSeed, decoded);
                            method = loaded.getMethod((String) decoded[0], Context.class, int.class);
                            cache.put(-2118938750, method);
                        }
                        matched = ((Integer) ((Method) method).invoke(null, callArgs)).intValue() != 957534961 ? 0 : 1;
                    } catch (Throwable failure) {
                        try {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        } catch (Throwable unwrapped) {
                            error = unwrapped;
                            break traced;
                        }
                    }
                    if (matched != 1) {
                        int flagStep = stateB + 71;
                        stateA = flagStep % 128;
                        int flagParity = flagStep % 2;
                        flagged = true;
                    }
                    Boolean result;
                    try {
                        result = flagged;
                    } catch (Throwable failure) {
                        error = failure;
                        break traced;
                    }
                    Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                            System.identityHashCode(scope));
                    return result;
                }
                scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                        TraceKey.CONTEXT_STATE}, 334025213, -334025209,
                        System.identityHashCode(tracer));
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = 957534961;
                    callArgs[0] = context;
                    Map cache = ReflectionCache.CACHE;
                    Object method = cache.get(-2118938750);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0')),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 355,
                                38 - TextUtils.getTrimmedLength(""));
                        byte[] key = decryptKeyBytes;
                        byte lengthSeed = (byte) key[38];
                        byte indexSeed = (byte) key[9];
                        Object[] decoded = new Object[1];
                        decryptByteString(lengthSeed, (byte) (lengthSeed | 0x2e), indexSeed, decoded);
                        method = loaded.getMethod((String) decoded[0], Context.class, int.class);
                        cache.put(-2118938750, method);
                    }
                    ((Integer) ((Method) method).invoke(null, callArgs)).intValue();
                } catch (Throwable failure) {
                    try {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable unwrapped) {
                        error = unwrapped;
                        break traced;
                    }
                }
                try {
                    throw null;
                } catch (Throwable failure) {
                    error = failure;
                }
            }
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Public entry to readString with counter steps around it.
     */
    public static String getString(Tracer tracer, ValueSupplier supplier) {
        int step = stateB + 31;
        stateA = step % 128;
        int parity = step % 2;
        String value = readString(tracer, supplier);
        int exitStep = stateA + 75;
        stateB = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : 1) != 0) {
            return value;
        }
        int trap = 29 / 0;
        return value;
    }

    /**
     * Public entry to getLoadedClassCount; -1 means the count could not be read.
     */
    public static Integer getLoadedClassCountOf(Tracer tracer) {
        int step = stateA + 9;
        stateB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 0) {
            getLoadedClassCount(tracer);
            throw null;
        }
        return getLoadedClassCount(tracer);
    }

    /**
     * Case 8 target: returns getVersionCode(info).
     */
    private static Object getVersionCodeObj(Object[] args) {
        PackageInfo info = (PackageInfo) args[0];
        int step = stateB + 123;
        stateA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            getVersionCode(info);
            throw null;
        }
        Integer code = getVersionCode(info);
        int exitStep = stateB + 35;
        stateA = exitStep % 128;
        int exitParity = exitStep % 2;
        return code;
    }

    /**
     * Sum 9 reaches case 9, which re-dispatches to case 4, so this returns getValuesFromMap's
     * array after two passes through dispatch.
     */
    public static ValueEntry[] getValues(Tracer tracer, ValueSupplier supplier) {
        return (ValueEntry[]) dispatch(new Object[]{tracer, supplier}, -938765360, 938765369,
                (int) System.currentTimeMillis());
    }

    /**
     * Public wrapper over checkContextFlag.
     */
    public static Boolean checkContextPermission(Tracer tracer, Context context) {
        try {
            int step = stateA + 97;
            stateB = step % 128;
            int branch = step % 2 == 0 ? 52 : 59;
            Boolean flagged = checkContextFlag(tracer, context);
            if (branch == 52) {
                int trap = 34 / 0;
            }
            return flagged;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sum 2 reaches case 2, which runs checkPermission with counter steps around it.
     */
    public static Boolean getContextPermission(Tracer tracer, Context context) {
        return (Boolean) dispatch(new Object[]{tracer, context}, -1624295452, 1624295454,
                (int) System.currentTimeMillis());
    }

    /**
     * Sum 10 reaches case 10, toBytes; the clock value is read once and passed as the third
     * argument, which the case computation ignores.
     */
    public static byte[] getBytes(String text) {
        int step = stateA + 125;
        stateB = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        Object[] args = {text};
        long currentTimeMillis = System.currentTimeMillis();
        byte[] bytes;
        if (branch != 1) {
            bytes = (byte[]) dispatch(args, 1783214082, -1783214072, (int) currentTimeMillis);
            int trap = 35 / 0;
        } else {
            bytes = (byte[]) dispatch(args, 1783214082, -1783214072, (int) currentTimeMillis);
        }
        int exitStep = stateB + 89;
        stateA = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
            return bytes;
        }
        int exitTrap = 9 / 0;
        return bytes;
    }

    /**
     * Public entry to getSerialNumber; returns Build.SERIAL, Build.getSerial() or an empty string
     * depending on the permission state.
     */
    public static String getSerialFor(Tracer tracer, Context context) {
        int step = stateB + 111;
        stateA = step % 128;
        int parity = step % 2;
        String serial = getSerialNumber(tracer, context);
        int exitStep = stateB + 29;
        stateA = exitStep % 128;
        int exitParity = exitStep % 2;
        return serial;
    }

    /**
     * Public entry to getStringFromMap.
     */
    public static String getStringValue(Tracer tracer, ValueSupplier supplier) {
        int step = stateB + 7;
        stateA = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        String value = getStringFromMap(tracer, supplier);
        if (branch != 1) {
            int trap = 98 / 0;
        }
        return value;
    }

    /**
     * Default case target. Calls a static (Context, int) method under cache key -125961740 inside
     * a CONTEXT_SERVICE scope and compares its result with 957534961; flagged starts false and can
     * only become true when they differ.
     */
    private static Object runProtected(Object[] args) {
        try {
            boolean flagged = false;
            Object[] scopeArgs = new Object[2];
            Tracer tracer = (Tracer) (scopeArgs[0] = (Tracer) args[0]);
            Context context = (Context) args[1];
            int step = stateB + 113;
            stateA = step % 128;
            int parity = step % 2;
            scopeArgs[1] = TraceKey.CONTEXT_SERVICE;
            Tracer.Scope scope = (Tracer.Scope) Tracer.dispatch(scopeArgs,
                    334025213, -334025209, System.identityHashCode(tracer));
            Throwable error;
            traced: {
                int outcome;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = 957534961;
                    callArgs[0] = context;
                    Map cache = ReflectionCache.CACHE;
                    Object method = cache.get(-125961740);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class loaded = (Class) ReflectionCache.loadClass(classKey,
                                467 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                39 - TextUtils.indexOf("", "", 0));
                        int keyIndex = decryptKeyIndex;
                        byte valueSeed = (byte) decryptKeyBytes[38];
                        Object[] decoded = new Object[1];
                        decryptByteString((byte) keyIndex, valueSeed, (byte) -keyIndex, decoded);
                        method = loaded.getMethod((String) decoded[0], Context.class, int.class);
                        cache.put(-125961740, method);
                    }
                    outcome = ((Integer) ((Method) method).invoke(null, callArgs)).intValue() != 957534961 ? 1 : 0;
                } catch (Throwable failure) {
                    try {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable unwrapped) {
                        error = unwrapped;
                        break traced;
                    }
                }
                if (outcome == 1) {
                    int flagStep = stateA + 51;
                    stateB = flagStep % 128;
                    if ((flagStep % 2 == 0 ? 70 : 74) != 70) {
                        flagged = true;
                    }
                }
                Boolean result;
                try {
                    result = flagged;
                } catch (Throwable failure) {
                    error = failure;
                    break traced;
                }
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
                return result;
            }
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns the decryptString grid, keyChar and keyLong; the static block calls it before any
     * decode, and a later call sets the same values again.
     */
    public static void initLambdaKeys() {
        lambdaKeyChars = new char[]{};
        keyChar = '\ua199';
        keyLong = 7692859398463700506L;
    }

    /**
     * Public wrapper over checkSubclass.
     */
    public static Boolean checkPermissionBlocking(Tracer tracer, Context context) {
        try {
            int step = stateB + 71;
            stateA = step % 128;
            int branch = step % 2 != 0 ? 1 : 0;
            Boolean flagged = checkSubclass(tracer, context);
            if (branch == 1) {
                int trap = 26 / 0;
            }
            int exitStep = stateB + 49;
            stateA = exitStep % 128;
            if ((exitStep % 2 != 0 ? 6 : 17) != 17) {
                throw null;
            }
            return flagged;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Public entry to loadFromFile; returns the Option of the file's hash.
     */
    public static Option loadFile(File file) {
        int step = stateA + 67;
        stateB = step % 128;
        int parity = step % 2;
        Option fileValue = loadFromFile(file);
        int exitStep = stateB + 27;
        stateA = exitStep % 128;
        int exitParity = exitStep % 2;
        return fileValue;
    }

    /**
     * Private path to toBytes through case 10.
     */
    private static byte[] stringToBytes(String text) {
        return (byte[]) dispatch(new Object[]{text}, 1783214082, -1783214072, (int) System.currentTimeMillis());
    }

    /**
     * Private path to getValuesFromMap through case 4 directly, without the extra hop of case 9.
     */
    private static ValueEntry[] readValues(Tracer tracer, ValueSupplier supplier) {
        return (ValueEntry[]) dispatch(new Object[]{tracer, supplier}, 224253587, -224253583,
                (int) System.currentTimeMillis());
    }

    /**
     * Only create calls this constructor; it stores each argument as given with no null checks, so
     * a null dependency fails only when buildDeviceInfo first uses it.
     */
    private DeviceInfoCollector(Context context, Resources resources, PackageManager manager,
            ValueSupplier<Result<Boolean, Exception>> getTokenSupplier,
            ValueSupplier<Result<Boolean, Exception>> addErrorSupplier,
            ValueSupplier<Result<Boolean, Exception>> internalFailureSupplier,
            ValueSupplier<Result<Boolean, Exception>> blockingGetSupplier,
            ValueSupplier<Result<Boolean, Exception>> handleTokenSupplier,
            ValueSupplier<Result<Boolean, Exception>> createMapSupplier,
            ValueSupplier<Result<Boolean, Exception>> lastCheckSupplier,
            ValueSupplier<String> setSubclassSupplier,
            ValueSupplier<String> removeErrorSupplier,
            ValueSupplier<String> listenerSupplier,
            ValueSupplier<String> isSubclassSupplier,
            ValueSupplier<Integer> intSupplier,
            ValueSupplier<ValueEntry[]> valuesSupplier,
            Tracer tracer) {
        this.context = context;
        this.resources = resources;
        packageManager = manager;
        this.getTokenSupplier = getTokenSupplier;
        this.addErrorSupplier = addErrorSupplier;
        this.internalFailureSupplier = internalFailureSupplier;
        this.blockingGetSupplier = blockingGetSupplier;
        this.handleTokenSupplier = handleTokenSupplier;
        this.createMapSupplier = createMapSupplier;
        this.lastCheckSupplier = lastCheckSupplier;
        this.setSubclassSupplier = setSubclassSupplier;
        this.removeErrorSupplier = removeErrorSupplier;
        this.listenerSupplier = listenerSupplier;
        this.isSubclassSupplier = isSubclassSupplier;
        this.intSupplier = intSupplier;
        this.valuesSupplier = valuesSupplier;
        this.tracer = tracer;
    }

    /**
     * Sum 5 reaches case 5, so the returned Option holds info.versionName.
     */
    public static Option getInstallerInfo(PackageInfo info) {
        int step = stateB + 95;
        stateA = step % 128;
        int parity = step % 2;
        Option value = (Option) dispatch(new Object[]{info},
                -1716528343, 1716528348, (int) System.currentTimeMillis());
        int exitStep = stateA + 1;
        stateB = exitStep % 128;
        int exitParity = exitStep % 2;
        return value;
    }

    /**
     * Public entry to getSourceDirInfo; returns the hex digest Option of the app's source files.
     */
    public static Option getSourceInfo(ApplicationInfo info) {
        int step = stateA + 113;
        stateB = step % 128;
        int parity = step % 2;
        Option value = getSourceDirInfo(info);
        int exitStep = stateB + 89;
        stateA = exitStep % 128;
        if ((exitStep % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        return value;
    }

    /**
     * Public wrapper over checkWithObject.
     */
    public static Boolean isInstanceFlagged(Tracer tracer, Object instance) {
        try {
            int step = stateB + 11;
            stateA = step % 128;
            int branch = step % 2 != 0 ? 96 : 69;
            Boolean flagged = checkWithObject(tracer, instance);
            if (branch == 96) {
                int trap = 97 / 0;
            }
            return flagged;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Calls the collector's getPackageInfo; NameNotFoundException leaves through rethrow without
     * being declared.
     */
    public static PackageInfo getPackageInfoOf(DeviceInfoCollector collector, String name) {
        try {
            int step = stateB + 17;
            stateA = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                collector.getPackageInfo(name);
                throw null;
            }
            return collector.getPackageInfo(name);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Calls getApplicationInfo on the given collector; a missing package propagates
     * NameNotFoundException through rethrow.
     */
    public static ApplicationInfo getApplicationInfoOf(DeviceInfoCollector collector, String name) {
        try {
            int step = stateB + 89;
            stateA = step % 128;
            int branch = step % 2 != 0 ? 0 : 1;
            ApplicationInfo info = collector.getApplicationInfo(name);
            if (branch != 1) {
                int trap = 94 / 0;
            }
            int exitStep = stateA + 37;
            stateB = exitStep % 128;
            int exitParity = exitStep % 2;
            return info;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes pairs of chars through the lambdaKeyChars table, then xors every char.
    private static void decryptString(byte shift, String text, int length, Object[] out) {
        // Decodes length chars of text. The grid is first mapped entry by entry through a
        // reflectively resolved char method, keyChar through the same method gives tableSize, the
        // grid row width, the chars are then handled two at a time against the grid, and finally
        // every output char is xored with 0x359a.
        try {
            Object source;
            if ((text != null ? 41 : 24) != 41) {
                source = text;
            } else {
                int step = counterB + 79;
                counterA = step % 128;
                int parity = step % 2;
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            PairState state = new PairState();
            char[] table = lambdaKeyChars;
            Throwable error;
            decoding: {
                // The mapped grid goes into a new array, so lambdaKeyChars itself never changes
                // and this mapping runs on every call.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] entryArgs = {(int) entry};
                            Map cache = ReflectionCache.CACHE;
                            // Both lookups in this method share cache key -462860383, so the grid
                            // mapping and the keyChar mapping use the same Method once either has
                            // resolved it.
                            Object method = cache.get(-462860383);
                            if (method == null) {
                                Class loaded = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 2060,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 45);
                                byte keyByte = decryptKeyBytesAlt[1];
                                byte indexSeed = (byte) (keyByte - 1);
                                Object[] decoded = new Object[1];
                                decryptNegString(indexSeed, (byte) (indexSeed | 7), (byte) (keyByte - 1), decoded);
                                method = loaded.getMethod((String) decoded[0], int.class);
                                cache.put(-462860383, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, entryArgs);
                        } catch (Throwable failure) {
                            // Any failure stops decoding; after the labelled block the cause, if
                            // present, is thrown instead of its wrapper.
                            error = failure;
                            break decoding;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                char key = keyChar;
                char tableSize;
                try {
                    Object[] keyArgs = {(int) key};
                    Map cache = ReflectionCache.CACHE;
                    Object method = cache.get(-462860383);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int classOffset = View.resolveSizeAndState(0, 0, 0) + 2060;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class loaded = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                46 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        byte keyByte = decryptKeyBytesAlt[1];
                        byte indexSeed = (byte) (keyByte - 1);
                        Object[] decoded = new Object[1];
                        decryptNegString(indexSeed, (byte) (indexSeed | 7), (byte) (keyByte - 1), decoded);
                        method = loaded.getMethod((String) decoded[0], int.class);
                        cache.put(-462860383, method);
                    }
                    tableSize = (Character) ((Method) method).invoke(null, keyArgs);
                } catch (Throwable failure) {
                    error = failure;
                    break decoding;
                }
                char[] result = new char[length];
                int pairedLength;
                // An odd length leaves a final char without a partner; it is decoded by
                // subtracting shift alone. Example: length 7 gives pairedLength 6, and result[6] =
                // chars[6] - shift.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (chars[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // Pairs start at index 0 and advance by two through state.index, so for
                // pairedLength 6 they are 0-1, 2-3 and 4-5.
                if (pairedLength > 1) {
                    int step = counterB + 9;
                    counterA = step % 128;
                    int parity = step % 2;
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= pairedLength) {
                            break;
                        }
                        int loopStep = counterB + 67;
                        counterA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char first = chars[position];
                        state.first = first;
                        char second = chars[position + 1];
                        state.second = second;
                        // Two equal chars skip the grid, and each has shift subtracted.
                        if (first == second) {
                            result[position] = (char) (first - shift);
                            position++;
                            result[position] = (char) (second - shift);
                        } else {
                            Map cache;
                            int column;
                            try {
                                // A 13-argument reflective method receives the shared PairState
                                // and tableSize and returns a column; the code then reads
                                // firstRow, firstColumn, secondRow and secondColumn from state,
                                // which this method does not set itself before the call.
                                Object[] pairArgs = new Object[13];
                                pairArgs[12] = state;
                                pairArgs[11] = (int) tableSize;
                                pairArgs[10] = state;
                                pairArgs[9] = state;
                                pairArgs[8] = (int) tableSize;
                                pairArgs[7] = state;
                                pairArgs[6] = state;
                                pairArgs[5] = (int) tableSize;
                                pairArgs[4] = state;
                                pairArgs[3] = state;
                                pairArgs[2] = (int) tableSize;
                                pairArgs[1] = state;
                                pairArgs[0] = state;
                                cache = ReflectionCache.CACHE;
                                Object method = cache.get(-629332271);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class loaded = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1
                                            : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                            ViewConfiguration.getWindowTouchSlop() >> 8,
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 39);
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = loaded.getMethod("", parameterTypes);
                                    cache.put(-629332271, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, pairArgs);
                            } catch (Throwable failure) {
                                error = failure;
                                break decoding;
                            }
                            int secondColumn = state.secondColumn;
                            // Different columns and different rows: each char takes the other's
                            // column in its own row. Example with tableSize 5, first at row 1
                            // column 2 and second at row 3 column 4: the results are table[1*5+4]
                            // = table[9] and table[3*5+2] = table[17].
                            if ((column == secondColumn ? 59 : 90) != 59) {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if ((firstRow == secondRow ? 1 : 0) != 1) {
                                    int secondSlot = secondRow * tableSize + state.firstColumn;
                                    int slot = state.index;
                                    result[slot] = table[firstRow * tableSize + secondColumn];
                                    result[slot + 1] = table[secondSlot];
                                } else {
                                    int rowStep = counterB + 27;
                                    counterA = rowStep % 128;
                                    int rowParity = rowStep % 2;
                                    // Same row: both columns move one step left with wraparound,
                                    // since adding tableSize - 1 modulo tableSize subtracts one.
                                    // Example with tableSize 5: columns 0 and 3 become 4 and 2.
                                    int firstColumn = state.firstColumn = (state.firstColumn + tableSize - 1)
                                            % tableSize;
                                    int shiftedSecond = state.secondColumn = (secondColumn + tableSize - 1) % tableSize;
                                    int slot = state.index;
                                    result[slot] = table[firstRow * tableSize + firstColumn];
                                    result[slot + 1] = table[secondRow * tableSize + shiftedSecond];
                                }
                            } else {
                                // Same column: a second reflective method, cache key -599719500,
                                // gives the flat index for the first char, and the second char is
                                // read at state.secondRow and state.secondColumn as they stand
                                // after that call.
                                int verticalStep = counterB + 33;
                                counterA = verticalStep % 128;
                                int verticalParity = verticalStep % 2;
                                int cellIndex;
                                try {
                                    Object[] cellArgs = new Object[11];
                                    cellArgs[10] = state;
                                    cellArgs[9] = (int) tableSize;
                                    cellArgs[8] = state;
                                    cellArgs[7] = (int) tableSize;
                                    cellArgs[6] = (int) tableSize;
                                    cellArgs[5] = state;
                                    cellArgs[4] = state;
                                    cellArgs[3] = (int) tableSize;
                                    cellArgs[2] = (int) tableSize;
                                    cellArgs[1] = state;
                                    cellArgs[0] = state;
                                    Object method = cache.get(-599719500);
                                    if (method == null) {
                                        Class loaded = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                                1622 - TextUtils.indexOf("", '0'),
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 32);
                                        byte keyByte = decryptKeyBytesAlt[1];
                                        byte indexSeed = (byte) (keyByte - 1);
                                        Object[] decoded = new Object[1];
                                        decryptNegString(indexSeed, (byte) (indexSeed | 6), (byte) (keyByte - 1), decoded);
                                        String methodName = (String) decoded[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = loaded.getMethod(methodName, parameterTypes);
                                        cache.put(-599719500, method);
                                    }
                                    cellIndex = (Integer) ((Method) method).invoke(null, cellArgs);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break decoding;
                                }
                                int secondSlot = state.secondRow * tableSize + state.secondColumn;
                                int slot = state.index;
                                result[slot] = table[cellIndex];
                                result[slot + 1] = table[secondSlot];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The xor with 0x359a runs over every output position, including equal pairs and
                // the odd trailing char.
                for (int index = 0; (index < length ? 90 : 11) == 90; index++) {
                    result[index] ^= 0x359a;
                }
                // The result is handed back through out[0]; callers intern it.
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string by xoring against a key stream derived from keyLong.
    private static void decryptXorString(String text, int seed, Object[] out) {
        // XorState.prepare, seeded with keyLong xored by a constant, yields a buffer whose first
        // four chars act as a repeating key. From index 4 on, each char is xored with
        // buffer[position % 4] and passed, with its output offset and keyLong, to a reflective
        // (long, long, long) method that returns the decoded char. The text after the first four
        // chars is the result.
        try {
            int step = counterB + 89;
            counterA = step % 128;
            if ((step % 2 != 0 ? 30 : 43) == 30) {
                throw null;
            }
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            XorState state = new XorState();
            char[] buffer = XorState.prepare(keyLong ^ 0xec15287454680e60L, chars, seed);
            // Position starts past the four key chars; those slots are never overwritten, because
            // position % 4 is always below 4 and every written position is at least 4.
            state.position = 4;
            while (true) {
                int position = state.position;
                if (position >= buffer.length) {
                    break;
                }
                // offset is the index in the output string. Example: position 6 gives offset 2 and
                // mixes with buffer[6 % 4] = buffer[2].
                int offset = state.offset = position - 4;
                long mixed = buffer[position] ^ buffer[position % 4];
                long offsetValue = offset;
                long key = keyLong;
                Throwable error;
                decoding: {
                    Map cache;
                    char decodedChar;
                    try {
                        Object[] charArgs = new Object[3];
                        charArgs[2] = key;
                        charArgs[1] = offsetValue;
                        charArgs[0] = mixed;
                        cache = ReflectionCache.CACHE;
                        Object method = cache.get(-1094527690);
                        if (method == null) {
                            char classKey = (char) (51338 - TextUtils.getTrimmedLength(""));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class loaded = (Class) ReflectionCache.loadClass(classKey,
                                    1698 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 34);
                            byte keyByte = decryptKeyBytesAlt[1];
                            byte valueSeed = (byte) keyByte;
                            Object[] decoded = new Object[1];
                            decryptNegString((byte) (keyByte - 1), valueSeed, (byte) (valueSeed - 1), decoded);
                            String methodName = (String) decoded[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = loaded.getMethod(methodName, parameterTypes);
                            cache.put(-1094527690, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable failure) {
                        error = failure;
                        break decoding;
                    }
                    // The decoded char replaces the encoded one in place.
                    buffer[position] = decodedChar;
                    try {
                        // The second reflective call receives the state twice; the loop reads
                        // state.position to move on and nothing else here advances it, so progress
                        // relies on this call.
                        Object[] stateArgs = {state, state};
                        Object method = cache.get(-1807982135);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class loaded = (Class) ReflectionCache.loadClass((char) ((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 12732),
                                    837 - (ViewConfiguration.getTouchSlop() >> 8), KeyEvent.normalizeMetaState(0) + 30);
                            byte indexSeed = (byte) (decryptKeyBytesAlt[1] - 1);
                            byte valueSeed = (byte) indexSeed;
                            Object[] decoded = new Object[1];
                            decryptNegString(indexSeed, valueSeed, (byte) valueSeed, decoded);
                            method = loaded.getMethod((String) decoded[0], Object.class, Object.class);
                            cache.put(-1807982135, method);
                        }
                        ((Method) method).invoke(null, stateArgs);
                        continue;
                    } catch (Throwable failure) {
                        error = failure;
                    }
                }
                // A failure in either reflective call ends the loop; the underlying cause is
                // thrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four key chars; the rest of the buffer is the decoded string.
            String plain = new String(buffer, 4, buffer.length - 4);
            int exitStep = counterA + 117;
            counterB = exitStep % 128;
            if ((exitStep % 2 == 0 ? 5 : 75) != 75) {
                int trap = 76 / 0;
                out[0] = plain;
                return;
            }
            out[0] = plain;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Calls a static (Context, int) method under cache key 1053506003 inside a SUBCLASS_CHECK
     * scope. flagged starts true and is cleared only when the returned int equals 957534961;
     * outcome 27 marks a match and 3 a mismatch.
     */
    private static Boolean checkSubclass(Tracer tracer, Context context) throws Exception {
        try {
            int step = stateB + 77;
            stateA = step % 128;
            int parity = step % 2;
            Tracer.Scope scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                    TraceKey.SUBCLASS_CHECK}, 334025213, -334025209,
                    System.identityHashCode(tracer));
            Throwable error;
            traced: {
                boolean flagged;
                int outcome;
                try {
                    Object[] callArgs = new Object[2];
                    Integer magic = 957534961;
                    flagged = true;
                    callArgs[1] = magic;
                    callArgs[0] = context;
                    Map cache = ReflectionCache.CACHE;
                    Object method = cache.get(1053506003);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 36398),
                                ExpandableListView.getPackedPositionChild(0L) + 934,
                                (ViewConfiguration.getTapTimeout() >> 16) + 39);
                        int keyIndex = decryptKeyIndex;
                        byte valueSeed = (byte) decryptKeyBytes[38];
                        Object[] decoded = new Object[1];
                        decryptByteString((byte) keyIndex, valueSeed, (byte) -keyIndex, decoded);
                        method = loaded.getMethod((String) decoded[0], Context.class, int.class);
                        cache.put(1053506003, method);
                    }
                    outcome = ((Integer) ((Method) method).invoke(null, callArgs)).intValue() != 957534961 ? 3 : 27;
                } catch (Throwable failure) {
                    try {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable unwrapped) {
                        error = unwrapped;
                        break traced;
                    }
                }
                if (outcome != 27) {
                    int keepStep = stateA + 99;
                    stateB = keepStep % 128;
                    int keepParity = keepStep % 2;
                } else {
                    int clearStep = stateA + 117;
                    stateB = clearStep % 128;
                    int clearParity = clearStep % 2;
                    flagged = false;
                }
                Boolean result;
                try {
                    result = flagged;
                } catch (Throwable failure) {
                    error = failure;
                    break traced;
                }
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
                return result;
            }
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 11 - lengthSeed chars in the range 0 to 255. The first byte is 112 -
     * valueSeed, and each next byte adds key[index] + 9 to the running value, with index starting
     * at indexSeed + 4 and advanced before every read, so the first key byte read is at indexSeed
     * + 5. Example: lengthSeed 8, valueSeed 40, indexSeed 0 gives three bytes: 72, then 72 +
     * key[5] + 9, then that plus key[6] + 9.
     */
    private static void decryptByteString(short lengthSeed, byte valueSeed, byte indexSeed, Object[] out) {
        byte[] key = decryptKeyBytes;
        int length = 11 - lengthSeed;
        int index = indexSeed + 4;
        int value = 112 - valueSeed;
        byte[] bytes = new byte[length];
        int written;
        if (key == null) {
            value = length + index + 9;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // The cast keeps only the low eight bits of the running sum, so values past 255 wrap.
            bytes[written] = (byte) value;
            index++;
            // The length check comes after the write, so lengthSeed 11, giving length 0, fails at
            // the first store, and a larger lengthSeed gives a negative size and
            // NegativeArraySizeException.
            if (next == length) {
                // String(byte[], int) uses its second argument as the high byte of every char;
                // with 0, each char is the unsigned byte value.
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + key[index] + 9;
            written = next;
        }
    }

    /**
     * Builds 1 - 3 * lengthSeed bytes from decryptKeyBytesAlt, so lengthSeed must be zero or
     * negative: 0 gives one byte, -2 gives seven, and a positive seed gives a negative array size.
     * The first byte is 106 - valueSeed and each next one subtracts key[index], with index
     * starting at indexSeed * 4 + 4 and read before it advances. Example: indexSeed 1, lengthSeed
     * -2 reads key[8] through key[13].
     */
    private static void decryptNegString(byte indexSeed, short valueSeed, int lengthSeed, Object[] out) {
        int length = 1 - lengthSeed * 3;
        int index = indexSeed * 4 + 4;
        byte[] key = decryptKeyBytesAlt;
        int value = 106 - valueSeed;
        byte[] bytes = new byte[length];
        int written = -1;
        int last = length - 1;
        if (key == null) {
            value = -value + last;
            index++;
            written = -1;
        }
        while (true) {
            written++;
            // Each byte is stored before the end check, so the last byte is kept without reading a
            // further key byte.
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = -key[index] + value;
            index++;
        }
    }

    /**
     * Builds the collector. Four check tasks are wrapped by Attempts.dispatch with
     * Exception.class, a helper object is built through a reflectively loaded Context constructor
     * for InstanceCheckTask, three more checks are wrapped the same way, and value tasks for the
     * secure setting, accounts, listener, serial, class count and session values go straight to
     * the constructor. A failure while building the helper object propagates with its underlying
     * cause and no collector is returned.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static Mapper<ReportRequest, DeviceReport> create(Context context,
            ContentResolver resolver, Resources resources, PackageManager manager, AccountManager accountManager,
            Tracer tracer) {
        try {
            ValueSupplier tokenCheck = (ValueSupplier) Attempts.dispatch(new Object[]{new TokenCheckTask(tracer,
                    context), Exception.class}, 1557059382, -1557059374, (int) System.currentTimeMillis());
            ValueSupplier errorCheck = (ValueSupplier) Attempts.dispatch(new Object[]{new ErrorCheckTask(tracer,
                    context), Exception.class}, 1557059382, -1557059374, (int) System.currentTimeMillis());
            ValueSupplier failureCheck = (ValueSupplier) Attempts.dispatch(new Object[]{new Receiver(tracer),
                    Exception.class}, 1557059382, -1557059374, (int) System.currentTimeMillis());
            ValueSupplier blockingCheck = (ValueSupplier) Attempts.dispatch(new Object[]{new BlockingCheckTask(tracer,
                    context), Exception.class}, 1557059382, -1557059374, (int) System.currentTimeMillis());
            Object instance;
            try {
                Object[] constructorArgs = {context};
                Map cache = ReflectionCache.CACHE;
                // The Constructor is cached under 1347399494, so the class lookup happens once,
                // while newInstance runs on every create call and gives each collector its own
                // helper object.
                Object constructor = cache.get(1347399494);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.loadClass((char) (View.resolveSize(0, 0) + 5574),
                            (android.os.Process.myTid() >> 22) + 527, Color.green(0) + 29))
                            .getDeclaredConstructor(Context.class);
                    cache.put(1347399494, constructor);
                }
                instance = ((Constructor) constructor).newInstance(constructorArgs);
            } catch (Throwable error) {
                // newInstance wraps constructor errors in InvocationTargetException; the cause is
                // rethrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            ValueSupplier instanceCheck = (ValueSupplier) Attempts.dispatch(new Object[]{new InstanceCheckTask(tracer,
                    instance), Exception.class}, 1557059382, -1557059374, (int) System.currentTimeMillis());
            ValueSupplier mapCheck = (ValueSupplier) Attempts.dispatch(new Object[]{new MapCheckTask(tracer,
                    context), Exception.class}, 1557059382, -1557059374, (int) System.currentTimeMillis());
            ValueSupplier lastCheck = (ValueSupplier) Attempts.dispatch(new Object[]{new ProtectionException(tracer,
                    context), Exception.class}, 1557059382, -1557059374, (int) System.currentTimeMillis());
            // AccountReader.dispatch turns the AccountManager into the supplier given to
            // AccountTask; the CaptureSession and MenuListener back the session-values and
            // listener tasks.
            ValueSupplier accounts = (ValueSupplier) AccountReader.dispatch(new Object[]{accountManager},
                    1004039404, -1004039403, (int) System.currentTimeMillis());
            CaptureSession session = (CaptureSession) CaptureSession.dispatch(new Object[0],
                    -1464863372, 1464863374, (int) System.currentTimeMillis());
            MenuListener listener = MenuListener.create();
            // Argument order maps tasks to fields: SecureSettingTask to setSubclassSupplier,
            // AccountTask to removeErrorSupplier, InternalFailureException to listenerSupplier,
            // SerialTask to isSubclassSupplier, ClassCountTask to intSupplier and
            // SessionValuesTask to valuesSupplier.
            DeviceInfoCollector collector = new DeviceInfoCollector(context, resources, manager, tokenCheck, errorCheck,
                    failureCheck, blockingCheck, instanceCheck, mapCheck, lastCheck, new SecureSettingTask(tracer, resolver),
                    new AccountTask(tracer, accounts), new InternalFailureException(tracer, listener),
                    new SerialTask(tracer, context), new ClassCountTask(tracer),
                    new SessionValuesTask(tracer, session), tracer);
            int step = stateA + 63;
            stateB = step % 128;
            int parity = step % 2;
            return collector;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads one Settings.Secure value, named by a decoded string, inside a SECURE_SETTING scope.
     * Settings.Secure.getString returns null for an absent setting, and that result is passed with
     * an empty string to Defaults.dispatch.
     */
    private static String readSecureSetting(Tracer tracer, ContentResolver resolver) {
        int step = stateB + 81;
        stateA = step % 128;
        int parity = step % 2;
        Tracer.Scope scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                TraceKey.SECURE_SETTING}, 334025213, -334025209,
                System.identityHashCode(tracer));
        int none = 0;
        String value;
        try {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte settingShift = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int settingLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9;
            Object[] settingArgs = new Object[2];
            Object[] settingName = new Object[1];
            decryptString(settingShift, "", settingLength, settingName);
            settingArgs[0] = Settings.Secure.getString(resolver, ((String) settingName[0]).intern());
            settingArgs[1] = "";
            value = (String) Defaults.dispatch(settingArgs, 1882588268, -1882588268, (int) System.currentTimeMillis());
        } catch (Throwable error) {
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                System.identityHashCode(scope));
        int exitStep = stateB + 123;
        stateA = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : none) != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Digests the app's files: sourceDir enters through Option.ofNullable and SourcePathMapper,
     * goes with FileHasher.INSTANCE to Option.dispatch, then a SplitSourceMapper built from the
     * same ApplicationInfo and hasher extends the result before HexMapper turns it into hex.
     */
    private static Option getSourceDirInfo(ApplicationInfo info) {
        Object[] mapArgs = new Object[2];
        FileHasher hasher = FileHasher.INSTANCE;
        Option source = (Option) (mapArgs[0] = Option.ofNullable(info.sourceDir)
                .map(SourcePathMapper.INSTANCE));
        mapArgs[1] = hasher;
        Option digest = ((Option) Option.dispatch(mapArgs,
                -1967158466, 1967158468, System.identityHashCode(source)))
                .map(new SplitSourceMapper(info, hasher)).map(HexMapper.INSTANCE);
        int step = stateB + 89;
        stateA = step % 128;
        int parity = step % 2;
        return digest;
    }

    /**
     * Sum 7 reaches case 7, getApplicationSignature, with the given mapper.
     */
    private static Option getAppInfoForAccess(ApplicationInfo info, Mapper mapper) {
        return (Option) dispatch(new Object[]{info, mapper},
                -1425230572, 1425230579, (int) System.currentTimeMillis());
    }

    /**
     * Flags 0 ask PackageManager for no optional data; NameNotFoundException propagates to the
     * caller.
     */
    private ApplicationInfo getApplicationInfo(String name) throws PackageManager.NameNotFoundException {
        int step = stateA + 83;
        stateB = step % 128;
        int parity = step % 2;
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(name, 0);
        int exitStep = stateB + 45;
        stateA = exitStep % 128;
        int exitParity = exitStep % 2;
        return applicationInfo;
    }

    /**
     * Sum 5 reaches case 5, so this returns info.versionName as an Option.
     */
    private static Option getPackageInfoSignature(PackageInfo info) {
        return (Option) dispatch(new Object[]{info},
                -1716528343, 1716528348, (int) System.currentTimeMillis());
    }

    /**
     * Assigns the decryptByteString table and sets decryptKeyIndex to 1; the static block runs it
     * after initKeyBytesAlt and before any decode.
     */
    public static void initKeyBytes() {
        decryptKeyBytes = new byte[]{};
        decryptKeyIndex = 1;
    }

    /**
     * Assigns the decryptNegString table, which every decryptString and decryptXorString lookup
     * needs, and sets decryptKeyOffset to 85.
     */
    public static void initKeyBytesAlt() {
        decryptKeyBytesAlt = new byte[]{};
        decryptKeyOffset = 85;
    }

    /**
     * Reads the int versionCode field of the PackageInfo, boxed as an Integer.
     */
    private static Integer getVersionCode(PackageInfo info) {
        int step = stateA + 63;
        stateB = step % 128;
        int branch = step % 2 == 0 ? 35 : 56;
        Integer code = info.versionCode;
        if (branch == 35) {
            int trap = 70 / 0;
        }
        int exitStep = stateA + 53;
        stateB = exitStep % 128;
        if ((exitStep % 2 == 0 ? 35 : 78) != 35) {
            return code;
        }
        int exitTrap = 43 / 0;
        return code;
    }

    /**
     * Sum 1 reaches case 1, so the Long is info.lastUpdateTime.
     */
    private static Long getFirstInstallTimeValue(PackageInfo info) {
        return (Long) dispatch(new Object[]{info}, 190539590, -190539589, (int) System.currentTimeMillis());
    }

    /**
     * Returns info.firstInstallTime boxed; reached only through getFirstInstallTime.
     */
    private static Long readFirstInstallTime(PackageInfo info) {
        int step = stateB + 15;
        stateA = step % 128;
        if ((step % 2 != 0 ? 18 : 17) == 18) {
            long firstInstallTime = info.firstInstallTime;
            throw null;
        }
        Long installed = info.firstInstallTime;
        int exitStep = stateA + 47;
        stateB = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : 50) != 50) {
            int trap = 82 / 0;
        }
        return installed;
    }

    /**
     * Sum 0 falls to the default case, so this runs runProtected.
     */
    private static Boolean checkLambda(Tracer tracer, Context context) throws Exception {
        return (Boolean) dispatch(new Object[]{tracer, context}, -986988414, 986988414,
                (int) System.currentTimeMillis());
    }

    /**
     * Returns an empty string when requestedPermissions is null. Otherwise the names go into a
     * TreeSet, which sorts them and drops duplicates, so {b, a, a} and {a, b} give the same set;
     * SetHashing.dispatch hashes it with Hashing.HASHER and ByteStrings.dispatch turns the bytes
     * into the returned string.
     */
    private static String getRequestedPermissions(PackageInfo info) {
        int step = stateB + 27;
        stateA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            String[] requestedPermissions = info.requestedPermissions;
            throw null;
        }
        if (info.requestedPermissions != null) {
            String joined = (String) ByteStrings.dispatch(new Object[]{(byte[]) SetHashing.dispatch(new Object[]{Hashing.HASHER,
                    new TreeSet(Arrays.asList(info.requestedPermissions))}, -132274881, 132274881,
                    (int) System.currentTimeMillis())}, 338736344, -338736343, (int) System.currentTimeMillis());
            int exitStep = stateB + 35;
            stateA = exitStep % 128;
            int exitParity = exitStep % 2;
            return joined;
        }
        return "";
    }

    /**
     * Sequences.dispatch receives SignatureMapper.INSTANCE and the array and returns an Iterable
     * over the mapped signatures.
     */
    private static Iterable getSignatureIterable(Signature[] signatures) {
        int step = stateA + 91;
        stateB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 0) {
            Iterable digests = (Iterable) Sequences.dispatch(new Object[]{SignatureMapper.INSTANCE,
                    signatures}, 1389428971, -1389428970, (int) System.currentTimeMillis());
            throw null;
        }
        return (Iterable) Sequences.dispatch(new Object[]{SignatureMapper.INSTANCE,
                signatures}, 1389428971, -1389428970, (int) System.currentTimeMillis());
    }

    /**
     * Hashes the signature's raw bytes with Hashing.DIGEST and stores the hex text in a
     * SignatureDigest, so the signature bytes themselves are not kept.
     */
    private static SignatureDigest toSignatureInfo(Signature signature) {
        SignatureDigest digest = new SignatureDigest(Hex.encode(Hashing.DIGEST.digest(signature.toByteArray())));
        int step = stateB + 83;
        stateA = step % 128;
        int parity = step % 2;
        return digest;
    }

    /**
     * Sum 3 reaches case 3, which wraps info.signatures in an Option.
     */
    private static Option getPackageChecksum(PackageInfo info) {
        return (Option) dispatch(new Object[]{info}, 427275226,
                -427275223, (int) System.currentTimeMillis());
    }

    /**
     * Calls an instance method taking an int on the given object, passing 957534961, inside an
     * INSTANCE_CHECK scope, and returns false when the same int comes back and true otherwise. The
     * object must be of the loaded class or Method.invoke throws IllegalArgumentException. Both
     * paths share cache key 896185553.
     */
    private static Boolean checkWithObject(Tracer tracer, Object instance) throws Exception {
        try {
            int step = stateB + 55;
            stateA = step % 128;
            int parity = step % 2;
            boolean flagged = true;
            Tracer.Scope scope;
            Throwable error;
            traced: {
                if (parity == 0) {
                    scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                            TraceKey.INSTANCE_CHECK}, 334025213, -334025209,
                            System.identityHashCode(tracer));
                    int outcome;
                    try {
                        Object[] callArgs = {957534961};
                        Map cache = ReflectionCache.CACHE;
                        Object method = cache.get(896185553);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char classKey = (char) (5574 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            int classOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 527;
                            float minVolume = AudioTrack.getMinVolume();
                            Class loaded = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 29);
                            byte[] key = decryptKeyBytes;
                            byte lengthSeed = (byte) key[38];
                            byte indexSeed = (byte) key[9];
                            Object[] decoded = new Object[1];
                            decryptByteString(lengthSeed, (byte) (lengthSeed | 0x2e), indexSeed, decoded);
                            method = loaded.getMethod((String) decoded[0], int.class);
                            cache.put(896185553, method);
                        }
                        outcome = ((Integer) ((Method) method).invoke(instance, callArgs)).intValue() != 957534961 ? 94 : 81;
                    } catch (Throwable failure) {
                        try {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        } catch (Throwable unwrapped) {
                            error = unwrapped;
                            break traced;
                        }
                    }
                    if (outcome != 94) {
                        int clearStep = stateA + 111;
                        stateB = clearStep % 128;
                        int clearParity = clearStep % 2;
                        flagged = false;
                    }
                    Boolean result;
                    try {
                        result = flagged;
                    } catch (Throwable failure) {
                        error = failure;
                        break traced;
                    }
                    Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                            System.identityHashCode(scope));
                    int exitStep = stateA + 77;
                    stateB = exitStep % 128;
                    if (exitStep % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
                scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                        TraceKey.INSTANCE_CHECK}, 334025213, -334025209,
                        System.identityHashCode(tracer));
                try {
                    Object[] callArgs = {957534961};
                    Map cache = ReflectionCache.CACHE;
                    Object method = cache.get(896185553);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass((char) (5574
                                - (ViewConfiguration.getTouchSlop() >> 8)), KeyEvent.normalizeMetaState(0) + 527,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29);
                        byte[] key = decryptKeyBytes;
                        byte lengthSeed = (byte) key[38];
                        byte indexSeed = (byte) key[9];
                        Object[] decoded = new Object[1];
                        decryptByteString(lengthSeed, (byte) (lengthSeed | 0x2e), indexSeed, decoded);
                        method = loaded.getMethod((String) decoded[0], int.class);
                        cache.put(896185553, method);
                    }
                    ((Integer) ((Method) method).invoke(instance, callArgs)).intValue();
                } catch (Throwable failure) {
                    try {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable unwrapped) {
                        error = unwrapped;
                        break traced;
                    }
                }
                try {
                    throw null;
                } catch (Throwable failure) {
                    error = failure;
                }
            }
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Flags 4160 are GET_SIGNATURES (64) plus GET_PERMISSIONS (4096), which fill the signatures
     * and requestedPermissions that later mappers read.
     */
    private PackageInfo getPackageInfo(String name) throws PackageManager.NameNotFoundException {
        int step = stateB + 35;
        stateA = step % 128;
        int parity = step % 2;
        PackageInfo packageInfo = packageManager.getPackageInfo(name, 4160);
        int exitStep = stateB + 101;
        stateA = exitStep % 128;
        if ((exitStep % 2 != 0 ? 0 : 1) != 0) {
            return packageInfo;
        }
        int trap = 56 / 0;
        return packageInfo;
    }

    /**
     * Public entry to getSignatureIterable.
     */
    public static Iterable getSignatureIterableStatic(Signature[] signatures) {
        int step = stateA + 51;
        stateB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            getSignatureIterable(signatures);
            throw null;
        }
        return getSignatureIterable(signatures);
    }

    /**
     * Public entry to readFirstInstallTime, the only path here that returns firstInstallTime.
     */
    public static Long getFirstInstallTime(PackageInfo info) {
        int step = stateB + 67;
        stateA = step % 128;
        int parity = step % 2;
        Long installed = readFirstInstallTime(info);
        int exitStep = stateA + 57;
        stateB = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        return installed;
    }

    /**
     * Calls a static (Context, int) method under cache key 412783682 inside a CONTEXT_FLAG scope.
     * flagged starts false; on a mismatch, outcome 61, it is set from the parity of stateA + 71,
     * and a match, outcome 36, leaves it false. The method name is decoded with seeds from the
     * negated decryptKeyBytes[11] and decryptKeyIndex | 8.
     */
    private static Boolean checkContextFlag(Tracer tracer, Context context) throws Exception {
        try {
            Tracer.Scope scope = (Tracer.Scope) Tracer.dispatch(new Object[]{tracer,
                    TraceKey.CONTEXT_FLAG}, 334025213, -334025209,
                    System.identityHashCode(tracer));
            Throwable error;
            traced: {
                boolean set;
                boolean flagged;
                int outcome;
                try {
                    Object[] callArgs = new Object[2];
                    Integer magic = 957534961;
                    set = true;
                    callArgs[1] = magic;
                    flagged = false;
                    callArgs[0] = context;
                    Map cache = ReflectionCache.CACHE;
                    Object method = cache.get(412783682);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                                423 - (android.os.Process.myPid() >> 22), 43 - Color.alpha(0));
                        byte lengthSeed = (byte) -decryptKeyBytes[11];
                        byte valueSeed = (byte) (decryptKeyIndex | 8);
                        Object[] decoded = new Object[1];
                        decryptByteString(lengthSeed, valueSeed, (byte) (valueSeed | 0x12), decoded);
                        method = loaded.getMethod((String) decoded[0], Context.class, int.class);
                        cache.put(412783682, method);
                    }
                    outcome = ((Integer) ((Method) method).invoke(null, callArgs)).intValue() != 957534961 ? 61 : 36;
                } catch (Throwable failure) {
                    try {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable unwrapped) {
                        error = unwrapped;
                        break traced;
                    }
                }
                if (outcome == 61) {
                    int flagStep = stateA + 71;
                    int nextState = flagStep % 128;
                    stateB = nextState;
                    flagged = (flagStep % 2 == 0 ? 13 : 67) == 13 ? false : set;
                    nextState += 113;
                    stateA = nextState % 128;
                    int exitParity = nextState % 2;
                }
                Boolean result;
                try {
                    result = flagged;
                } catch (Throwable failure) {
                    error = failure;
                    break traced;
                }
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
                return result;
            }
            try {
                Tracer.Scope.dispatch(new Object[]{scope}, 1909927499, -1909927499,
                        System.identityHashCode(scope));
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sum 8 reaches case 8, the boxed versionCode.
     */
    public static Integer getVersionCodeInteger(PackageInfo info) {
        return (Integer) dispatch(new Object[]{info}, -47728092, 47728100, (int) System.currentTimeMillis());
    }

    /**
     * Public entry to toSignatureInfo.
     */
    public static SignatureDigest getSignatureInfo(Signature signature) {
        int step = stateA + 45;
        stateB = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        SignatureDigest digest = toSignatureInfo(signature);
        if (branch != 1) {
            int trap = 56 / 0;
        }
        return digest;
    }

    /**
     * Public entry to readSecureSetting.
     */
    public static String getSecureSetting(Tracer tracer, ContentResolver resolver) {
        int step = stateA + 73;
        stateB = step % 128;
        if ((step % 2 == 0 ? 26 : 24) != 24) {
            readSecureSetting(tracer, resolver);
            throw null;
        }
        String value = readSecureSetting(tracer, resolver);
        int exitStep = stateB + 119;
        stateA = exitStep % 128;
        int exitParity = exitStep % 2;
        return value;
    }

    /**
     * Sum 7 reaches case 7; the mapper is applied to the Option built from publicSourceDir.
     */
    public static Option mapApplicationInfo(ApplicationInfo info, Mapper mapper) {
        int step = stateB + 109;
        stateA = step % 128;
        int parity = step % 2;
        Option value = (Option) dispatch(new Object[]{info,
                mapper}, -1425230572, 1425230579, (int) System.currentTimeMillis());
        int exitStep = stateA + 123;
        stateB = exitStep % 128;
        int exitParity = exitStep % 2;
        return value;
    }

    /**
     * Sum 3 reaches case 3, the Option of info.signatures.
     */
    public static Option getPackageInfoChecksum(PackageInfo info) {
        int step = stateB + 109;
        stateA = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        Object[] args = {info};
        if (branch != 1) {
            Option value = (Option) dispatch(args,
                    427275226, -427275223, (int) System.currentTimeMillis());
            throw null;
        }
        return (Option) dispatch(args, 427275226, -427275223,
                (int) System.currentTimeMillis());
    }

    /**
     * Public entry to getRequestedPermissions.
     */
    public static String getRequestedPermissionsOf(PackageInfo info) {
        int step = stateB + 9;
        stateA = step % 128;
        if ((step % 2 != 0 ? 49 : 52) != 52) {
            getRequestedPermissions(info);
            throw null;
        }
        return getRequestedPermissions(info);
    }

    /**
     * Sum 6 reaches case 6, readInstallTime, which dispatches on to case 1 and so returns
     * info.lastUpdateTime.
     */
    public static Long getLastUpdateTimeBoxed(PackageInfo info) {
        return (Long) dispatch(new Object[]{info}, 1625292351, -1625292345, (int) System.currentTimeMillis());
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not, is
        // thrown unchanged; the RuntimeException return type lets callers write throw rethrow(e)
        // where the compiler expects a throw.
        throw (T) thrown;
    }
}
