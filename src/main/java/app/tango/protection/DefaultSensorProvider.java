/*
 * Samples two SensorSampler instances for one second and bundles their readings with a status
 * token and a service status token into a FetchSensorsResult. create checks the static instance
 * holder and either returns a failure carrying an IllegalStateException or builds a provider,
 * stores it in that holder and returns it. start goes through dispatch to startSensors, which
 * hands every sampler a Handler on a new HandlerThread and schedules a statusHandler one second
 * later, keeping its Future in futureHolder. finishSampling runs buildResult, which stops the
 * samplers, quits the thread, reads both tokens and stores the result in resultHolder for
 * getResult. Every string handed to a platform call is built at run time by decode and decodeName
 * from static tables, through reflective lookups cached in ReflectionCache.methods.
 */
package app.tango.protection;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.functional.isSubclassErrorHandlingOn;
import com.welrorel.protection.functional.lambdahandleToken5;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Samples the device's sensors for a short period and exposes the collected readings.
 */
public final class DefaultSensorProvider implements SensorProvider {
    /**
     * Delta table that decodeName walks; initNameBytes fills it from the static initializer, and
     * decodeName takes a separate first-value path when it is null.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Mapped through the same reflective character method as the grid; the result becomes the row
     * width that every grid index in decode is computed with.
     */
    private static char gridKey;
    /**
     * Source grid for decode; a non-null grid is mapped character by character into a new array on
     * every call, and a null grid skips that mapping.
     */
    private static char[] alphabet;
    // Counters that only drive the control flow of the string decoder
    private static int decodeCounter;
    private static int decodeSeed;
    // Counters that only drive the control flow of the other methods
    private static int callCounter;
    private static int callSeed;
    /**
     * Consulted by create before a provider is built; it starts as
     * isSubclassErrorHandlingOn.Protection() and is replaced with a holder wrapping each provider
     * that create builds.
     */
    private static isSubclassErrorHandlingOn<DefaultSensorProvider> instance;
    /**
     * Filled by the constructor and then iterated by startSensors, stopSensors and
     * collectHandlers, so the list order is also the order of the samples in the result.
     */
    private final List<SensorSampler> handlers = new ArrayList<>();
    /**
     * A one-thread scheduler; the delayed statusHandler runs on it, not on the HandlerThread the
     * samplers use.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * Replaced by startSensors with a holder around the scheduled Future; getResult returns it
     * while resultHolder.ErrorHandler() is false.
     */
    private isSubclassErrorHandlingOn<Future<FetchSensorsResult>> futureHolder
            = isSubclassErrorHandlingOn.Protection();
    /**
     * Replaced by buildResult only after the whole result has been built; its ErrorHandler()
     * decides which branch getResult takes.
     */
    private isSubclassErrorHandlingOn<FetchSensorsResult> resultHolder
            = isSubclassErrorHandlingOn.Protection();
    /**
     * Obtained once in the constructor and passed to every SensorSampler.perform call, both when
     * sampling starts and when it stops.
     */
    private final SensorManager sensorManager;
    /**
     * Read once per result in buildResult, on the thread that calls finishSampling.
     */
    private StatusTokenSource tokenHandler;
    private ServiceStatusSource blockingHelper;

    static {
        // The tables for decode and decodeName are filled here, before instance is set, so the
        // first decode call made by create already finds them.
        initNameBytes();
        decodeCounter = 0;
        decodeSeed = 1;
        callCounter = 0;
        callSeed = 1;
        initAlphabet();
        instance = isSubclassErrorHandlingOn.Protection();
        int i = callCounter + 87;
        callSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            throw null;
        }
    }

    /**
     * Returns lambdahandleToken5.BuildConfig wrapping an IllegalStateException when
     * instance.ErrorHandler() is true, and otherwise lambdahandleToken5.ErrorHandler wrapping a
     * newly built provider; the exception is returned to the caller, never thrown.
     */
    public static lambdahandleToken5<DefaultSensorProvider, IllegalStateException> create(Context context) {
        int i = callSeed + 69;
        callCounter = i % 128;
        int i1 = i % 2;
        if (instance.ErrorHandler()) {
            // The platform values only feed the decode arguments; for any key repeat timeout below
            // 65536 the shifted term is 0, which gives shift 85, and the same holds for length 61.
            byte shift = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 85);
            int length = 61 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] objArr = new Object[1];
            decode(shift, "", length, objArr);
            String message = ((String) objArr[0]).intern();
            lambdahandleToken5 failure = lambdahandleToken5.BuildConfig(new IllegalStateException(message));
            int i3 = callSeed + 81;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            return failure;
        }
        // Every call that passes the check builds a new provider, and the static holder is then
        // replaced with one wrapping that newest provider.
        DefaultSensorProvider defaultSensorProvider = new DefaultSensorProvider(context);
        instance = isSubclassErrorHandlingOn.protection(defaultSensorProvider);
        lambdahandleToken5 success = lambdahandleToken5.ErrorHandler(defaultSensorProvider);
        int i2 = callSeed + 59;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return success;
    }

    // Registers every sampler on a dedicated handler thread and schedules the collection of the results
    private static Object startSensors(Object[] objArr) {
        // objArr[0] must be a DefaultSensorProvider, or the cast throws ClassCastException before
        // any thread is created.
        DefaultSensorProvider toClose = (DefaultSensorProvider) objArr[0];
        float minVolume = AudioTrack.getMinVolume();
        // The sign of AudioTrack.getMinVolume() picks shift: 80 if positive, 79 if zero, 78 if
        // negative; getOffsetBefore on an empty string at offset 0 returns 0, so length is 17.
        byte shift = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 79);
        int length = TextUtils.getOffsetBefore("", 0) + 17;
        int one = 1;
        Object[] objArr2 = new Object[1];
        decode(shift, "", length, objArr2);
        HandlerThread handlerThread = new HandlerThread(((String) objArr2[0]).intern());
        // The thread must be started before getLooper, which blocks until the new thread has
        // prepared its looper.
        handlerThread.start();
        Looper sensorCallHandler = handlerThread.getLooper();
        // Every sampler is handed this one Handler, whose looper belongs to the new thread.
        Handler handler = new Handler(sensorCallHandler);
        Iterator<SensorSampler> it = toClose.handlers.iterator();
        while (it.hasNext()) {
            SensorSampler sampler = it.next();
            // perform gets the sampler, the SensorManager, the handler, one pair of integer codes
            // and the sampler's identity hash; stopSensors calls it with another code pair and no
            // handler.
            SensorSampler.perform(new Object[]{sampler, toClose.sensorManager, handler}, 1949658350, -1949658349, System.identityHashCode(sampler));
            int i2 = callSeed + 1;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        // The statusHandler gets the provider and the thread, the two arguments finishSampling
        // takes.
        statusHandler statushandler = new statusHandler(toClose, handlerThread);
        // The task runs once, 1000 ms after this call. Calling start again starts another
        // HandlerThread and overwrites futureHolder with the newer Future.
        toClose.futureHolder = isSubclassErrorHandlingOn.protection(toClose.scheduler.schedule(statushandler, 1000, TimeUnit.MILLISECONDS));
        int i2 = callSeed + 43;
        callCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 48 : one) != 48) {
            throw null;
        }
        return null;
    }

    /**
     * Ignores code, offset and identity and always forwards objArr to startSensors, returning its
     * null result.
     */
    public static Object dispatch(Object[] objArr, int code, int offset, int identity) {
        return startSensors(objArr);
    }

    /**
     * Appends a sampler built from the given id; in this class only the constructor calls it, so
     * the list is complete before start can run.
     */
    private void addSensor(int sensorId) {
        this.handlers.add(new SensorSampler(sensorId));
        int i1 = callCounter + 5;
        callSeed = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Sets the grid and key that decode reads on every call; the static initializer runs it before
     * anything can call decode.
     */
    public static void initAlphabet() {
        alphabet = new char[]{};
        gridKey = '\ua19a';
    }

    /**
     * Hands this provider to dispatch; the integer arguments do not change what work is done.
     */
    @Override
    public final void start() {
        dispatch(new Object[]{this}, -220032187, 220032187, System.identityHashCode(this));
    }

    private DefaultSensorProvider(Context context) {
        // For any edge slop below 65536 the shifted term is 0, so shift is 85.
        byte shift = (byte) (85 - (ViewConfiguration.getEdgeSlop() >> 16));
        int length = KeyEvent.getDeadChar(0, 0) + 6;
        Object[] objArr = new Object[1];
        decode(shift, "", length, objArr);
        // The decoded name goes to getSystemService and the result is cast to SensorManager; a
        // service of another type would throw ClassCastException here.
        this.sensorManager = (SensorManager) context.getSystemService(((String) objArr[0]).intern());
        // Samplers are added in this order, so collectHandlers returns the sample for id 4 before
        // the one for id 11.
        addSensor(4);
        addSensor(11);
        // Both token sources are created here but read only in buildResult.
        this.tokenHandler = new StatusTokenSource();
        this.blockingHelper = new ServiceStatusSource(context);
    }

    /**
     * Calls perform on every sampler with the SensorManager and the stop code pair, and only then
     * quits the looper; HandlerThread.quit drops any messages still waiting in its queue.
     */
    private void stopSensors(HandlerThread handlerThread) {
        Iterator<SensorSampler> it = this.handlers.iterator();
        while (it.hasNext()) {
            int i = callCounter + 59;
            callSeed = i % 128;
            int i1 = i % 2;
            SensorSampler sampler = it.next();
            SensorSampler.perform(new Object[]{sampler, this.sensorManager}, -1821164999, 1821165003, System.identityHashCode(sampler));
        }
        handlerThread.quit();
        int i = callSeed + 113;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 17 : 11) == 17) {
            throw null;
        }
    }

    /**
     * Samplers are stopped and the thread quit before collectHandlers maps them. Both tokens are
     * then read synchronously on the calling thread, and any exception from those reads
     * propagates.
     */
    private FetchSensorsResult buildResult(HandlerThread handlerThread) throws Exception {
        stopSensors(handlerThread);
        List<SensorSample> blockingSourceTokens = collectHandlers();
        StatusToken statusToken = this.tokenHandler.fetch();
        ServiceStatusToken blockingStatusToken = this.blockingHelper.read();
        FetchSensorsResult fetchSensorsResult = new FetchSensorsResult(blockingSourceTokens, statusToken, blockingStatusToken);
        // Reached only when every earlier step succeeds; on a failure the previous resultHolder
        // stays in place.
        this.resultHolder = isSubclassErrorHandlingOn.protection(fetchSensorsResult);
        int i = callSeed + 31;
        callCounter = i % 128;
        int i1 = i % 2;
        return fetchSensorsResult;
    }

    /**
     * Static entry point for buildResult; rethrow lets its checked Exception escape unwrapped, so
     * callers see the original exception type.
     */
    public static FetchSensorsResult finishSampling(DefaultSensorProvider defaultSensorProvider, HandlerThread handlerThread) {
        try {
            int i = callCounter + 105;
            callSeed = i % 128;
            if ((i % 2 == 0 ? 68 : 18) != 18) {
                defaultSensorProvider.buildResult(handlerThread);
                throw null;
            }
            return defaultSensorProvider.buildResult(handlerThread);
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // Decodes an obfuscated string pair by pair over a character grid; the result is stored in out[0]
    private static void decode(byte shift, String encoded, int length, Object[] out) {
        try {
            Object source;
            // A null encoded value is kept as null and cast to char[]; reading a character from it
            // later throws NullPointerException, which happens for any length above 0.
            if ((encoded != null ? 41 : 18) != 41) {
                source = encoded;
            } else {
                int i1 = decodeSeed + 61;
                decodeCounter = i1 % 128;
                int i2 = i1 % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            PairCursor cursor = new PairCursor();
            char[] grid = alphabet;
            Throwable failure;
            decoding: {
                // A non-null grid is mapped through a reflectively found static method into a new
                // array, so the alphabet array itself is never changed.
                if ((grid != null ? 5 : 11) != 11) {
                    int i1 = decodeSeed + 119;
                    decodeCounter = i1 % 128;
                    int gridLength;
                    char[] decodedGrid;
                    int index;
                    if (i1 % 2 != 0) {
                        gridLength = grid.length;
                        decodedGrid = new char[gridLength];
                        index = 1;
                    } else {
                        gridLength = grid.length;
                        decodedGrid = new char[gridLength];
                        index = 0;
                    }
                    for (; (index < gridLength ? 0 : 1) == 0; index++) {
                        char c = grid[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectionCache.methods;
                            // ReflectionCache.methods holds resolved Method objects by integer
                            // key, so loading the class and decoding the method name happen only
                            // on a cache miss.
                            Object method = cache.get(-462860383);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), (KeyEvent.getMaxKeyCode() >> 16) + 2060, Color.argb(0, 0, 0, 0) + 45);
                                byte countSeed = (byte) 0;
                                byte offsetSeed = (byte) countSeed;
                                Object[] nameOut = new Object[1];
                                decodeName(countSeed, offsetSeed, (byte) offsetSeed, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                cache.put(-462860383, method);
                            }
                            // Called with a null receiver, so the method is static; its Character
                            // result is unboxed, and any failure, including
                            // InvocationTargetException, leaves the decoding block.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decodedGrid[index] = charValue;
                    }
                    grid = decodedGrid;
                }
                // The same cached method maps gridKey to width, the row length that every row and
                // column calculation below uses.
                char key = gridKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-462860383);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                ExpandableListView.getPackedPositionGroup(0L) + 2060,
                                TextUtils.getOffsetBefore("", 0) + 45);
                        byte countSeed = (byte) 0;
                        byte offsetSeed = (byte) countSeed;
                        Object[] nameOut = new Object[1];
                        decodeName(countSeed, offsetSeed, (byte) offsetSeed, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        cache.put(-462860383, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // For even length the pairs cover the whole result. In the branch that sets
                // pairLimit to length - 1, the odd last character is just chars[last] minus shift:
                // length 5 gives pairLimit 4, pairs at 0 and 2, and index 4 decoded alone.
                char[] result = new char[length];
                int pairLimit;
                if ((length % 2 != 0 ? 1 : 0) != 1) {
                    pairLimit = length;
                } else {
                    int i2 = decodeCounter + 67;
                    decodeSeed = i2 % 128;
                    if (i2 % 2 == 0) {
                        pairLimit = length + 119;
                        result[pairLimit] = (char) (chars[pairLimit] % shift);
                    } else {
                        pairLimit = length - 1;
                        result[pairLimit] = (char) (chars[pairLimit] - shift);
                    }
                }
                // The pair pass runs only when pairLimit exceeds 1. cursor carries the position,
                // both characters, and the row and column fields read after each helper call.
                if ((pairLimit > 1 ? 61 : 7) == 61) {
                    int i2 = decodeSeed + 55;
                    decodeCounter = i2 % 128;
                    int i3 = i2 % 2;
                    cursor.position = 0;
                    while (true) {
                        int pos = cursor.position;
                        if ((pos < pairLimit ? 1 : 0) == 0) {
                            break;
                        }
                        char first = chars[pos];
                        cursor.first = first;
                        char second = chars[pos + 1];
                        cursor.second = second;
                        // Two equal characters bypass the grid, and each is reduced by shift.
                        if (first == second) {
                            result[pos] = (char) (first - shift);
                            pos++;
                            result[pos] = (char) (second - shift);
                        } else {
                            Map cache;
                            int column;
                            try {
                                // The helper receives the cursor and width in a fixed 13-argument
                                // order that must match the parameterTypes array below. Its
                                // integer result is compared with cursor.firstColumn to choose the
                                // case.
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) width;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) width;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) width;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) width;
                                args[1] = cursor;
                                args[0] = cursor;
                                cache = ReflectionCache.methods;
                                Object method = cache.get(-629332271);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                            + 1), Drawable.resolveOpacity(0, 0),
                                            39 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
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
                                    method = type.getMethod("", parameterTypes);
                                    cache.put(-629332271, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            int firstColumn = cursor.firstColumn;
                            // When the helper result equals cursor.firstColumn, a second helper
                            // gives the first grid index. The second character uses secondRow *
                            // width + firstColumn, so width 5, secondRow 2 and firstColumn 3 give
                            // index 13.
                            if ((column == firstColumn ? 27 : 62) != 62) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) width;
                                    args[8] = cursor;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = cache.get(-599719500);
                                    if (method == null) {
                                        char classKey = (char) View.MeasureSpec.getMode(0);
                                        int classOffset = ExpandableListView.getPackedPositionGroup(0L) + 1623;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class type = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 31);
                                        byte countSeed = (byte) 0;
                                        byte offsetSeed = (byte) countSeed;
                                        Object[] nameOut = new Object[1];
                                        decodeName(countSeed, offsetSeed, (byte) (offsetSeed + 1), nameOut);
                                        String name = (String) nameOut[0];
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
                                        method = type.getMethod(name, parameterTypes);
                                        cache.put(-599719500, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int secondIndex = cursor.secondRow * width + cursor.firstColumn;
                                int position = cursor.position;
                                result[position] = grid[firstIndex];
                                result[position + 1] = grid[secondIndex];
                            } else {
                                // With different rows, the first output comes from firstRow and
                                // firstColumn and the second from secondRow and secondColumn, as
                                // the cursor holds them after the helper call.
                                int firstRow = cursor.firstRow;
                                int secondRow = cursor.secondRow;
                                if ((firstRow == secondRow ? 1 : 0) != 1) {
                                    int secondIndex = secondRow * width + cursor.secondColumn;
                                    int position = cursor.position;
                                    result[position] = grid[firstRow * width + firstColumn];
                                    result[position + 1] = grid[secondIndex];
                                } else {
                                    // In the same row, both columns move one step left with
                                    // wraparound and then swap outputs. With width 5, columns 0
                                    // and 3 become 4 and 2, so the first output reads column 2 and
                                    // the second column 4; adding width first keeps column 0 from
                                    // going negative.
                                    int i5 = decodeCounter + 83;
                                    decodeSeed = i5 % 128;
                                    int i6 = i5 % 2;
                                    int shiftedSecondColumn = cursor.secondColumn = (cursor.secondColumn + width - 1)
                                            % width;
                                    int shiftedFirstColumn = cursor.firstColumn = (firstColumn + width - 1) % width;
                                    int position = cursor.position;
                                    result[position] = grid[firstRow * width + shiftedSecondColumn];
                                    result[position + 1] = grid[secondRow * width + shiftedFirstColumn];
                                }
                            }
                        }
                        // The position always advances by 2 after a pair. In the equal-character
                        // case the local pos++ only picks the second slot and leaves
                        // cursor.position alone.
                        cursor.position += 2;
                    }
                }
                // After the pair pass, every character, including the odd last one, is XORed with
                // the same constant, so the grid output is not yet the final text.
                int k = 0;
                while ((k < length ? 0 : 1) != 1) {
                    int step = decodeSeed;
                    int i4 = step + 63;
                    decodeCounter = i4 % 128;
                    int i5 = i4 % 2;
                    result[k] ^= 0x359a;
                    k++;
                    int i6 = step + 93;
                    decodeCounter = i6 % 128;
                    int i7 = i6 % 2;
                }
                out[0] = new String(result);
                return;
            }
            // When the failure has a cause, the cause is thrown, which drops the
            // InvocationTargetException wrapper that Method.invoke adds; otherwise the failure
            // itself is thrown. rethrow lets either one escape unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // Builds a method name from the deltas in nameBytes; the result is stored in out[0]
    private static void decodeName(byte countSeed, byte offsetSeed, short valueSeed, Object[] out) {
        // The name has 1 - 3 * countSeed bytes and reading starts at index 4 + 2 * offsetSeed of
        // nameBytes. The first byte is valueSeed + 99, and each later byte adds the next delta.
        int value = valueSeed + 99;
        byte[] source = nameBytes;
        int size = 1 - countSeed * 3;
        int offset = offsetSeed * 2 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // When nameBytes is null, the first value becomes last plus the starting offset, and
        // offset moves on by one.
        if (source == null) {
            int previous = offset;
            offset++;
            index = 0;
            value = last + previous;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to the char
                // holding its low eight bits, with no charset involved.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            index = next;
            // value is an int, so the deltas add up without wrapping; only the cast when each byte
            // is stored keeps the low eight bits.
            value += delta;
        }
    }

    /**
     * Runs from the static initializer before anything can call decodeName; it also sets nameSeed.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 49;
    }

    /**
     * Maps each sampler through SamplerToSample.INSTANCE into a new list that keeps the order of
     * handlers; every call builds a fresh list.
     */
    private List<SensorSample> collectHandlers() {
        int i = callSeed + 97;
        callCounter = i % 128;
        int i1 = i % 2;
        List list = (List) this.handlers.stream().map(SamplerToSample.INSTANCE).collect(Collectors.toList());
        int i2 = callSeed + 115;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * Returns futureHolder while resultHolder.ErrorHandler() is false, and otherwise resultHolder
     * mapped through ResultToFuture.INSTANCE, so the same getter serves either the scheduled
     * Future or a value built from the stored result.
     */
    @Override
    public final isSubclassErrorHandlingOn<Future<FetchSensorsResult>> getResult() {
        int i = callCounter + 41;
        callSeed = i % 128;
        if ((i % 2 == 0 ? 15 : 20) != 20) {
            boolean z = this.resultHolder.ErrorHandler();
            int i1 = 30 / 0;
            if ((z ? 21 : 93) != 21) {
                return this.futureHolder;
            }
        } else if ((this.resultHolder.ErrorHandler() ? 43 : 29) != 43) {
            return this.futureHolder;
        }
        int i1 = callCounter + 115;
        callSeed = i1 % 128;
        int i2 = i1 % 2;
        return this.resultHolder.protection(ResultToFuture.INSTANCE);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave methods that declare
     * nothing. The RuntimeException return type only lets callers write throw rethrow(e); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
