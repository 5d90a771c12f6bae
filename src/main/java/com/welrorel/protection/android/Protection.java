package com.welrorel.protection.android;

import android.accounts.AccountManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.internal.AsyncValue;
import app.tango.internal.ByteEncoder;
import app.tango.internal.DecodeState;
import app.tango.internal.DeviceInfo;
import app.tango.internal.DeviceInfoSource;
import app.tango.internal.ExecutorReceiver;
import app.tango.internal.HttpClients;
import app.tango.internal.HttpRequest;
import app.tango.internal.HttpResponse;
import app.tango.internal.JsonDocument;
import app.tango.internal.PlatformService;
import app.tango.internal.PlatformServiceAdapter;
import app.tango.internal.PlatformServices;
import app.tango.internal.ReflectionCache;
import app.tango.internal.RequestJson;
import app.tango.internal.StringDecoder;
import app.tango.internal.SupplierFactory;
import app.tango.internal.TextCharsets;
import app.tango.internal.TokenFetchers;
import app.tango.internal.TokenFormatException;
import app.tango.internal.TokenJson;
import app.tango.internal.TokenParser;
import app.tango.internal.TokenStore;
import app.tango.internal.TokenStoreFactory;
import app.tango.internal.Urls;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Protection {
    /**
     * Table that b reads when it builds reflective method names. init$0 sets it to an empty array,
     * which b tolerates only because every caller passes length 0, so the table is never indexed.
     */
    private static byte[] $$a = null;
    private static int $$b = 0;
    /**
     * Byte table that a uses for lengths and characters. getToken() makes it non-null, so a's
     * table branch reads from it rather than from removeErrorHandler_2.
     */
    private static byte[] addErrorHandler;
    /**
     * The three int keys below are set by getToken(). a uses createDefaultErrorHandlerMap_2 as the
     * start offset into a table, combines internalFailureToken with the seed to find a length, and
     * passes handleToken to the first-character step.
     */
    private static int createDefaultErrorHandlerMap_2;
    private static int handleToken;
    private static int internalFailureToken;
    /**
     * Short-width table that a falls back to when addErrorHandler is null. Its entries are read as
     * shorts, so characters and lengths there are cut to 16 bits instead of 8.
     */
    private static short[] removeErrorHandler_2;
    /**
     * a's own pair of parity counters. They are kept apart from the pair that the other methods
     * advance.
     */
    private static int $10;
    private static int $11;
    /**
     * Counter pair stepped by most methods: one value is read, a constant is added, and the other
     * is set to the sum mod 128, so both stay within 0..127.
     */
    private static int setSubclassErrorHandlingOn;
    private static int isSubclassErrorHandlingOn_2;
    /**
     * Built once in the static initializer from a decoded string. Every request body that
     * BuildConfig(request) makes passes it to RequestJson.build.
     */
    private static final com.welrorel.protection.model.removeErrorHandler getToken_2;
    /**
     * Handlers for Errors thrown during a fetch, keyed by Throwable class. The map is static, so
     * addErrorHandler and removeErrorHandler affect every Protection instance. It starts with one
     * entry, for UnsatisfiedLinkError.
     */
    private static final HashMap<Class<?>, ErrorHandler> BuildConfig;
    /**
     * When true, a thrown Error is matched against any handler key it can be assigned to; when
     * false, only a key equal to its exact class matches. isSubclassErrorHandlingOn reads it and
     * setSubclassErrorHandlingOn writes it.
     */
    private static boolean blockingGetToken;
    /**
     * Cached asynchronous fetch result. Both getToken delivery and blockingGetToken read through
     * it.
     */
    private final AsyncValue<com.welrorel.protection.functional.lambdahandleToken5<com.welrorel.protection.model.accept, com.welrorel.protection.model.ProtectionException>> Protection_2;
    /**
     * Listener that _lambda$handleToken$5 feeds with a result paired with a token. The public
     * factory builds it as a setOnDragListener from the logging flag, logger and clock.
     */
    private final com.welrorel.protection.functional.Receiver<com.welrorel.protection.model.isSubclassErrorHandlingOn<com.welrorel.protection.model.accept>> ErrorHandler;
    /**
     * Mapping that handleToken applies to turn a token outcome into a String outcome. Each
     * instance builds its own from a new Random.
     */
    private final com.welrorel.protection.functional.access100<com.welrorel.protection.model.accept, String> protection;

    static {
        // init$0 must run first so that b, which a calls on a cache miss, sees the table that
        // init$0 sets.
        init$0();
        $10 = 0;
        $11 = 1;
        setSubclassErrorHandlingOn = 0;
        isSubclassErrorHandlingOn_2 = 1;
        // Sets the byte table and keys that a reads. Every a call below depends on this having
        // run.
        getToken();
        // These calls run only for their effect; none of their results is kept.
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        KeyEvent.keyCodeFromString("");
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getTouchSlop();
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getScrollBarSize();
        SystemClock.currentThreadTimeMillis();
        // The five values computed here are passed unchanged to a. Interning the decoded result
        // lets repeated decodes of the same text share one String instance.
        int seed = ExpandableListView.getPackedPositionChild(0L) - 391801373;
        byte mask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        int key = -764539341 - View.MeasureSpec.makeMeasureSpec(0, 0);
        short offset = (short) Color.blue(0);
        int start = 365062645 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] out = new Object[1];
        a(seed, mask, key, offset, start, out);
        String decoded = ((String) out[0]).intern();
        // The decoded string is used only to build this object, which later request bodies
        // include.
        getToken_2 = new com.welrorel.protection.model.removeErrorHandler(decoded);
        // The handler map is built after the keys and counters are set because building it also
        // steps the counters. With isSubclassErrorHandlingOn_2 at 1, the counter there is 122,
        // which is even, so the map is returned.
        BuildConfig = createDefaultErrorHandlerMap();
        blockingGetToken = false;
        // isSubclassErrorHandlingOn_2 is still 1 here, so counter is 108 and
        // setSubclassErrorHandlingOn becomes 108. The even result picks 4, and class
        // initialization completes.
        int counter = isSubclassErrorHandlingOn_2 + 107;
        setSubclassErrorHandlingOn = counter % 128;
        if ((counter % 2 != 0 ? 81 : 4) != 4) {
            throw null;
        }
    }

    /**
     * Unpacks the six-element array in the same order that the public ErrorHandler overload packs
     * it, then runs one fetch. If that order changes the casts fail with ClassCastException, and
     * args[3] must be a non-null Boolean because it is unboxed.
     */
    private static Object ErrorHandler(Object[] args) {
        com.welrorel.protection.functional.access100 fetcher = (com.welrorel.protection.functional.access100) args[0];
        com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 currentToken = (com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6) args[1];
        com.welrorel.protection.functional.Receiver tokenReceiver = (com.welrorel.protection.functional.Receiver) args[2];
        boolean logTiming = (Boolean) args[3];
        com.welrorel.protection.functional.Receiver logger = (com.welrorel.protection.functional.Receiver) args[4];
        com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 clock = (com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6) args[5];
        int counter = isSubclassErrorHandlingOn_2 + 109;
        setSubclassErrorHandlingOn = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            _lambda$protection$3(fetcher, currentToken, tokenReceiver, logTiming, logger, clock);
            throw null;
        }
        // Returns the fetch result directly. Failures come back inside the result object rather
        // than as exceptions, except for Errors that no handler accepts.
        return _lambda$protection$3(fetcher, currentToken, tokenReceiver, logTiming, logger, clock);
    }

    /**
     * Writes a decoded prefix followed by e's toString to receiver and returns the helper's
     * result, which is always true. Nothing is rethrown, so a caller treats e as handled.
     */
    public static boolean Protection(com.welrorel.protection.functional.Receiver receiver, Throwable e) {
        int counter = setSubclassErrorHandlingOn + 67;
        isSubclassErrorHandlingOn_2 = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            _lambda$createDefaultErrorHandlerMap$6(receiver, e);
            throw null;
        }
        boolean handled = _lambda$createDefaultErrorHandlerMap$6(receiver, e);
        int counterAfter = setSubclassErrorHandlingOn + 27;
        isSubclassErrorHandlingOn_2 = counterAfter % 128;
        int parity = counterAfter % 2;
        return handled;
    }

    /**
     * key, salt and hash are ignored, so every call reaches ErrorHandler(args) and the fetch no
     * matter what numbers are passed.
     */
    public static Object getToken(Object[] args, int key, int salt, int hash) {
        return ErrorHandler(args);
    }

    /**
     * Convenience factory. It uses the default HTTP client, the clock held by
     * setOnLongClickListener, the logger held by setOnTouchListener, the no-argument
     * isSubclassErrorHandlingOn.Protection() as key, and false for enabled, so no platform-service
     * adapter is built.
     */
    public static Protection protection(Context context, URL url) {
        int counter = setSubclassErrorHandlingOn + 93;
        isSubclassErrorHandlingOn_2 = counter % 128;
        int parity = counter % 2;
        Protection protection = protection(context, url, HttpClients.defaultClient(),
                setOnLongClickListener.ErrorHandler, setOnTouchListener.ErrorHandler,
                com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection(), false);
        int counterAfter = setSubclassErrorHandlingOn + 109;
        isSubclassErrorHandlingOn_2 = counterAfter % 128;
        if ((counterAfter % 2 == 0 ? 82 : 11) != 11) {
            throw null;
        }
        return protection;
    }

    /**
     * Logs elapsed time for result when logTiming is true; all of the work is in
     * _lambda$protection$4.
     */
    public static void ErrorHandler(boolean logTiming, com.welrorel.protection.functional.Receiver logger,
            com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 clock,
            com.welrorel.protection.model.isSubclassErrorHandlingOn result) {
        int counter = setSubclassErrorHandlingOn + 91;
        isSubclassErrorHandlingOn_2 = counter % 128;
        int parity = counter % 2 == 0 ? 0 : 1;
        _lambda$protection$4(logTiming, logger, clock, result);
        if (parity == 0) {
            int trap = 52 / 0;
        }
        int counterAfter = setSubclassErrorHandlingOn + 89;
        isSubclassErrorHandlingOn_2 = counterAfter % 128;
        if ((counterAfter % 2 == 0 ? 0 : 1) != 1) {
            int trap = 42 / 0;
        }
    }

    /**
     * Parses text as stored token JSON. Malformed input does not throw: _lambda$protection$1
     * catches TokenFormatException and returns the no-argument Protection() form instead.
     */
    public static com.welrorel.protection.functional.isSubclassErrorHandlingOn Protection(String text) {
        int counter = isSubclassErrorHandlingOn_2 + 113;
        setSubclassErrorHandlingOn = counter % 128;
        int branch = counter % 2 != 0 ? 68 : 85;
        com.welrorel.protection.functional.isSubclassErrorHandlingOn parsed = _lambda$protection$1(text);
        if (branch == 68) {
            int trap = 41 / 0;
        }
        return parsed;
    }

    /**
     * Starts asynchronous delivery. onToken and onNetworkFailure are wrapped in an inner
     * BuildConfig, ExecutorReceiver binds that receiver to executor, and the cached value and
     * receiver are handed to AsyncValue.dispatch. Internal failures reach onToken as a formatted
     * string, not onNetworkFailure.
     */
    public final void getToken(com.welrorel.protection.functional.Receiver<String> onToken,
            com.welrorel.protection.functional.Receiver<com.welrorel.protection.model.NetworkFailureException> onNetworkFailure,
            Executor executor) {
        // args[0] is assigned and read in one expression, so the cached value both fills the slot
        // and supplies the identity hash passed to AsyncValue.dispatch.
        Object[] args = new Object[2];
        AsyncValue cached = (AsyncValue) (args[0] = Protection_2);
        args[1] = (com.welrorel.protection.functional.Receiver) ExecutorReceiver.dispatch(new Object[]{new BuildConfig(onToken,
                onNetworkFailure), executor}, 1201231097, -1201231097, (int) System.currentTimeMillis());
        AsyncValue.dispatch(args, 1750877889, -1750877883, System.identityHashCode(cached));
        int counter = isSubclassErrorHandlingOn_2 + 11;
        setSubclassErrorHandlingOn = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Public entry for one fetch. It packs the arguments in the order that ErrorHandler(Object[])
     * unpacks them, boxing logTiming, and casts the returned Object back to the result type.
     */
    public static com.welrorel.protection.model.isSubclassErrorHandlingOn ErrorHandler(com.welrorel.protection.functional.access100 fetcher,
            com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 currentToken,
            com.welrorel.protection.functional.Receiver tokenReceiver, boolean logTiming,
            com.welrorel.protection.functional.Receiver logger,
            com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 clock) {
        return (com.welrorel.protection.model.isSubclassErrorHandlingOn) getToken(new Object[]{fetcher, currentToken, tokenReceiver,
                Boolean.valueOf(logTiming), logger, clock}, -301105481, 301105481, (int) System.currentTimeMillis());
    }

    /**
     * Serializes token to JSON text through TokenJson and returns its toString form.
     */
    public static String Protection(com.welrorel.protection.model.accept token) {
        int counter = isSubclassErrorHandlingOn_2 + 81;
        setSubclassErrorHandlingOn = counter % 128;
        int parity = counter % 2;
        String text = _lambda$protection$0(token);
        int counterAfter = setSubclassErrorHandlingOn + 1;
        isSubclassErrorHandlingOn_2 = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return text;
    }

    /**
     * Assigns the keys and byte table that a reads. The static initializer calls it before its
     * first decode; calling it again resets the same values.
     */
    public static void getToken() {
        createDefaultErrorHandlerMap_2 = 25390659;
        internalFailureToken = -52129237;
        handleToken = -969996028;
        addErrorHandler = new byte[]{};
    }

    /**
     * Works like the two-argument factory but takes a caller key. The key goes through
     * StringDecoder, is wrapped in model.addErrorHandler and then in
     * isSubclassErrorHandlingOn.protection(...). Whatever key.ErrorHandler() reports for that
     * wrapper also becomes the logTiming flag of every fetch.
     */
    public static Protection protection(Context context, URL url, String key) {
        Protection protection = protection(context, url, HttpClients.defaultClient(),
                setOnLongClickListener.ErrorHandler, setOnTouchListener.ErrorHandler,
                com.welrorel.protection.functional.isSubclassErrorHandlingOn.protection(new com.welrorel.protection.model.addErrorHandler((String) StringDecoder.dispatch(new Object[]{key},
                1315856548, -1315856548, (int) System.currentTimeMillis()))), false);
        int counter = setSubclassErrorHandlingOn + 11;
        isSubclassErrorHandlingOn_2 = counter % 128;
        int parity = counter % 2;
        return protection;
    }

    /**
     * Uses the same defaults as the two-argument factory, but enabled decides whether a platform
     * service found for context is wrapped in a PlatformServiceAdapter.
     */
    public static Protection protection(Context context, URL url, boolean enabled) {
        int counter = isSubclassErrorHandlingOn_2 + 73;
        setSubclassErrorHandlingOn = counter % 128;
        Protection protection;
        if ((counter % 2 != 0 ? 97 : 29) != 97) {
            protection = protection(context, url, HttpClients.defaultClient(),
                    setOnLongClickListener.ErrorHandler, setOnTouchListener.ErrorHandler,
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection(), enabled);
        } else {
            protection = protection(context, url, HttpClients.defaultClient(),
                    setOnLongClickListener.ErrorHandler, setOnTouchListener.ErrorHandler,
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection(), enabled);
            int trap = 50 / 0;
        }
        return protection;
    }

    /**
     * Assembles every collaborator in order: the endpoint is resolved first, the token store is
     * opened on the application context, and one DeviceInfo is shared by the device collector, the
     * DeviceInfoSource and the fetcher. The store is passed twice, as the receiver that gets new
     * results and as the supplier of the current token, so the token that one fetch stores is what
     * the next fetch hands to the fetcher.
     */
    private static Protection protection(Context context, URL url,
            com.welrorel.protection.functional.lambdaprotection4<HttpRequest, HttpResponse, IOException> client,
            com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6<Long> clock,
            com.welrorel.protection.functional.Receiver<String> logger,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.model.addErrorHandler> key,
            boolean enabled) {
        int counter = setSubclassErrorHandlingOn + 103;
        isSubclassErrorHandlingOn_2 = counter % 128;
        int parity = counter % 2;
        // Arguments for decoding the endpoint path. The decoded path is resolved against url, so
        // url acts as the base.
        int pathSeed = -391801523 - Color.argb(0, 0, 0, 0);
        byte pathMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int pathKey = TextUtils.getOffsetBefore("", 0) - 764539277;
        short pathOffset = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        int pathStart = View.combineMeasuredStates(0, 0) + 365062472;
        Object[] pathOut = new Object[1];
        a(pathSeed, pathMask, pathKey, pathOffset, pathStart, pathOut);
        // The decoded path is interned before it is resolved; Urls.resolve builds the final
        // endpoint from it.
        URL endpoint = Urls.resolve(url, ((String) pathOut[0]).intern());
        Object[] storeArgs = new Object[4];
        // The application context, not the caller's context, backs the preferences and the device
        // collectors below.
        Context applicationContext = context.getApplicationContext();
        int prefsSeed = TextUtils.indexOf("", "", 0, 0) - 391801541;
        byte prefsMask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        int prefsKey = (android.os.Process.myTid() >> 22) - 764539277;
        short prefsOffset = (short) KeyEvent.keyCodeFromString("");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int prefsStart = 365062501 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] prefsOut = new Object[1];
        a(prefsSeed, prefsMask, prefsKey, prefsOffset, prefsStart, prefsOut);
        // Mode 0 is Context.MODE_PRIVATE. The preferences file name is the string decoded just
        // above.
        storeArgs[0] = applicationContext.getSharedPreferences(((String) prefsOut[0]).intern(), 0);
        // Slots 1 and 2 hold static values from setOnHoverListener and setAccessibilityPaneTitle,
        // and slot 3 receives a second decoded name. TokenStoreFactory takes all four in this
        // order.
        storeArgs[1] = setOnHoverListener.BuildConfig;
        storeArgs[2] = setAccessibilityPaneTitle.BuildConfig;
        int entrySeed = -391801541 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte entryMask = (byte) (-1 - TextUtils.indexOf("", '0', 0));
        int entryKey = -764539335 - (android.os.Process.myPid() >> 22);
        short entryOffset = (short) ExpandableListView.getPackedPositionGroup(0L);
        int entryStart = 365062510 - KeyEvent.keyCodeFromString("");
        Object[] entryOut = new Object[1];
        a(entrySeed, entryMask, entryKey, entryOffset, entryStart, entryOut);
        storeArgs[3] = ((String) entryOut[0]).intern();
        // The same store object becomes both tokenReceiver and currentToken further down.
        TokenStore store = (TokenStore) TokenStoreFactory.dispatch(storeArgs, 614013728, -614013727,
                (int) System.currentTimeMillis());
        // A single DeviceInfo is created here and reused three times in the fetcher's arguments.
        DeviceInfo deviceInfo = (DeviceInfo) DeviceInfo.dispatch(new Object[0], -716315604,
                716315604, (int) System.currentTimeMillis());
        Object[] serviceArgs = new Object[1];
        // The assignment inside identityHashCode fills serviceArgs[0] with the looked-up service
        // and also supplies the hash. The lookup uses the caller's context, not the application
        // context.
        com.welrorel.protection.functional.isSubclassErrorHandlingOn service = (com.welrorel.protection.functional.isSubclassErrorHandlingOn) com.welrorel.protection.functional.lambdahandleToken5.Protection(serviceArgs,
                -2025604832, 2025604834,
                System.identityHashCode(serviceArgs[0] = PlatformServices.lookup(context)));
        // Starts from the no-argument form. Only a true service.ErrorHandler() together with a
        // true enabled replaces it with an adapter over service.getToken().
        com.welrorel.protection.functional.isSubclassErrorHandlingOn serviceAdapter = com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection();
        if ((service.ErrorHandler() ? 2 : 41) != 41) {
            // When the service check fails, enabled is not consulted and the adapter stays in its
            // no-argument form.
            if (enabled) {
                serviceAdapter = com.welrorel.protection.functional.isSubclassErrorHandlingOn.protection(new PlatformServiceAdapter((PlatformService) service.getToken()));
            } else {
                serviceAdapter = com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection();
                int counterAfter = setSubclassErrorHandlingOn + 33;
                isSubclassErrorHandlingOn_2 = counterAfter % 128;
                int parityAfter = counterAfter % 2;
            }
        }
        // Each call to this factory creates a new single-thread executor to run fetches and a new
        // three-thread pool for createDefaultErrorHandlerMap. Every fetcher input, including the
        // adapter chosen above, goes to TokenFetchers.create, and the store fills both token slots
        // of the public factory.
        return protection(Executors.newSingleThreadExecutor(),
                TokenFetchers.create(new createDefaultErrorHandlerMap(context,
                Executors.newFixedThreadPool(3)), client, endpoint,
                (com.welrorel.protection.functional.BuildConfig) SupplierFactory.dispatch(new Object[0],
                1392606276, -1392606269, (int) System.currentTimeMillis()), setRevealOnFocusHint.protection, clock,
                logger, key,
                removeErrorHandler.d_(applicationContext, applicationContext.getContentResolver(),
                applicationContext.getResources(), applicationContext.getPackageManager(),
                AccountManager.get(applicationContext), deviceInfo), new DeviceInfoSource(deviceInfo),
                deviceInfo, serviceAdapter), store, store, clock, logger, key);
    }

    /**
     * Wires a fetcher into a cached asynchronous value. The setOnGenericMotionListener supplier
     * carries the same six inputs that _lambda$protection$3 takes, and the result of
     * key.ErrorHandler() becomes its logTiming flag. AsyncValue.dispatch turns the new value into
     * the cached form the instance holds, and the setOnDragListener gets the same flag, logger and
     * clock.
     */
    public static Protection protection(Executor executor,
            com.welrorel.protection.functional.access100<com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.model.accept>, com.welrorel.protection.model.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambdahandleToken5<com.welrorel.protection.model.accept, com.welrorel.protection.model.ProtectionException>>> fetcher,
            com.welrorel.protection.functional.Receiver<com.welrorel.protection.model.accept> tokenReceiver,
            com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6<com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.model.accept>> currentToken,
            com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6<Long> clock,
            com.welrorel.protection.functional.Receiver<String> logger,
            com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.model.addErrorHandler> key) {
        // Read once, so the flag is fixed for the life of the instance.
        boolean keyPresent = key.ErrorHandler();
        // executor runs the fetch, and clock is passed to AsyncValue as well as to the supplier.
        AsyncValue value = new AsyncValue<>(new setOnGenericMotionListener(fetcher, currentToken, tokenReceiver, keyPresent,
                logger, clock), executor, clock);
        AsyncValue cached = (AsyncValue) AsyncValue.dispatch(new Object[]{value},
                -86513035, 86513042, System.identityHashCode(value));
        setOnDragListener listener = new setOnDragListener(keyPresent, logger, clock);
        // The private constructor completes the instance from the cached value and the listener.
        Protection protection = new Protection(cached, listener);
        int counter = setSubclassErrorHandlingOn + 45;
        isSubclassErrorHandlingOn_2 = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
        return protection;
    }

    /**
     * Static bridge to the private _lambda$handleToken$5, letting other code tell protection's
     * listener about result paired with token.
     */
    public static void protection(Protection protection, com.welrorel.protection.model.isSubclassErrorHandlingOn result,
            com.welrorel.protection.model.accept token) {
        int counter = isSubclassErrorHandlingOn_2 + 21;
        setSubclassErrorHandlingOn = counter % 128;
        int parity = counter % 2 != 0 ? 1 : 0;
        protection._lambda$handleToken$5(result, token);
        if (parity == 1) {
            throw null;
        }
    }

    /**
     * Private, so inside this class instances come only from the public protection(Executor, ...)
     * factory.
     */
    private Protection(AsyncValue<com.welrorel.protection.functional.lambdahandleToken5<com.welrorel.protection.model.accept, com.welrorel.protection.model.ProtectionException>> cachedToken,
            com.welrorel.protection.functional.Receiver<com.welrorel.protection.model.isSubclassErrorHandlingOn<com.welrorel.protection.model.accept>> listener) {
        Protection_2 = cachedToken;
        ErrorHandler = listener;
        Random random = new Random();
        // Each instance gets its own Random, and the mapping is built from it once here.
        protection = setOnReceiveContentListener.getToken(new setAutofillId(random));
    }

    /**
     * Builds the JSON request body for request. The body always includes the getToken_2 value
     * created when the class loaded.
     */
    public static JsonDocument BuildConfig(com.welrorel.protection.model.lambdaprotection1 request) {
        int counter = isSubclassErrorHandlingOn_2 + 9;
        setSubclassErrorHandlingOn = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            _lambda$protection$2(request);
            throw null;
        }
        return _lambda$protection$2(request);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void a(int seed, byte mask, int key, short offset, int start, Object[] out) {
        // The whole decode runs inside one try, so any failure, including a reflective one, leaves
        // through rethrow$ without a checked wrapper.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // Read once; it is passed with seed to the length lookup.
            int failureKey = Protection.internalFailureToken;
            Throwable failure;
            // The labelled block lets each reflective failure jump to the shared handling after
            // it, which unwraps the cause.
            decode: {
                int length;
                int marker;
                try {
                    Object[] lookupArgs = new Object[2];
                    lookupArgs[1] = failureKey;
                    lookupArgs[0] = seed;
                    Map cache = ReflectionCache.methods;
                    // Reflective methods are looked up once and cached in ReflectionCache.methods
                    // under fixed int keys. The same key serves this length lookup and the
                    // start-index lookup below, so whichever runs second reuses the Method the
                    // first one found.
                    Object method = cache.get(1936816912);
                    if (method == null) {
                        // The nested conditionals on the long values compute their sign, -1, 0 or
                        // 1, and that sign is folded into the arguments of
                        // ReflectionCache.loadClass.
                        char classKey = (char) (Color.rgb(0, 0, 0) + 16779128);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class owner = (Class) ReflectionCache.loadClass(classKey,
                                620 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29);
                        byte nameSeed = (byte) 0;
                        byte nameStep = (byte) nameSeed;
                        Object[] nameOut = new Object[1];
                        // The method name comes from b. With length 0 it is a single byte, so $$a
                        // is not read.
                        b(nameSeed, nameStep, (byte) nameStep, nameOut);
                        String name = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        // Both parameters are int, matching the two Integers in lookupArgs.
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(name, parameterTypes);
                        cache.put(1936816912, method);
                    }
                    // A result of -1 means the length is stored in a table rather than returned
                    // directly; marker records which case applies.
                    length = (Integer) ((Method) method).invoke(null, lookupArgs);
                    marker = length == -1 ? 73 : 5;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromBytes;
                if (marker != 73) {
                    fromBytes = 0;
                } else {
                    fromBytes = 1;
                }
                // Table-stored length: a byte table, when present, takes priority over the short
                // table.
                if (fromBytes != 0) {
                    // When a byte table exists, each entry is passed through another cached static
                    // method that takes one int and returns a Byte, which builds a transformed
                    // copy. The first failure ends the whole decode.
                    byte[] bytes = addErrorHandler;
                    if ((bytes != null ? 85 : 91) == 85) {
                        int count = bytes.length;
                        byte[] decodedBytes = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte raw = bytes[index];
                            byte decodedByte;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-721454985);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) + 41522),
                                            2189
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            31 - (byte) KeyEvent.getModifierMetaStateMask());
                                    byte nameSeed = (byte) 0;
                                    byte nameStep = (byte) (nameSeed + 1);
                                    Object[] nameOut = new Object[1];
                                    b(nameSeed, nameStep, (byte) (nameStep - 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    cache.put(-721454985, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedBytes[index] = decodedByte;
                        }
                        // Only the local copy is replaced. The start-index read just below still
                        // takes its byte from addErrorHandler itself.
                        bytes = decodedBytes;
                    }
                    if (bytes != null) {
                        byte[] source = addErrorHandler;
                        // The start index comes from a cached method called with start and
                        // createDefaultErrorHandlerMap_2, the same method and cache key as the
                        // length lookup.
                        int tableKey = Protection.createDefaultErrorHandlerMap_2;
                        int sourceIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = tableKey;
                            indexArgs[0] = start;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1936816912);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) (1912
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        AndroidCharacter.getMirror('0') + 571, (KeyEvent.getMaxKeyCode() >> 16) + 29);
                                byte nameSeed = (byte) 0;
                                byte nameStep = (byte) nameSeed;
                                Object[] nameOut = new Object[1];
                                b(nameSeed, nameStep, (byte) nameStep, nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod(name, parameterTypes);
                                cache.put(1936816912, method);
                            }
                            sourceIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The length is one masked table byte plus the masked
                        // internalFailureToken, narrowed to a byte. It therefore lies in
                        // -128..127, and anything at or below 0 produces no characters.
                        length = (byte) ((byte) (int) (source[sourceIndex] ^ 0x932caa59ebbef8fbL)
                                + (int) (Protection.internalFailureToken ^ 0x932caa59ebbef8fbL));
                    } else {
                        // With no byte table, the length comes from the short table at start plus
                        // the masked offset, added to the masked key and narrowed to a short.
                        length = (short) ((short) (int) (removeErrorHandler_2[start
                                + (int) (Protection.createDefaultErrorHandlerMap_2 ^ 0x932caa59ebbef8fbL)]
                                ^ 0x932caa59ebbef8fbL) + (int) (Protection.internalFailureToken ^ 0x932caa59ebbef8fbL));
                    }
                }
                // A length of 0 or less skips decoding and leaves the builder untouched.
                if (length > 0) {
                    // Characters are read backward, so the index starts near the end of the run.
                    // For start 10, length 4 and a masked offset of 0, it is 12, or 13 when the
                    // length came from a table, because adjust adds 1 on that path.
                    int position = start + length - 2 + (int) (Protection.createDefaultErrorHandlerMap_2 ^ 0x932caa59ebbef8fbL);
                    int adjust;
                    if ((fromBytes != 0 ? 0 : 1) != 0) {
                        adjust = 0;
                    } else {
                        int counter = $10 + 75;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        adjust = 1;
                    }
                    state.index = position + adjust;
                    // The first character comes from a cached four-argument static method that
                    // receives state, key, handleToken and the builder. state.current, as that
                    // method leaves it, is appended to the returned object and becomes the
                    // previous character.
                    int tokenKey = Protection.handleToken;
                    Object result;
                    try {
                        Object[] stepArgs = new Object[4];
                        stepArgs[3] = builder;
                        stepArgs[2] = tokenKey;
                        stepArgs[1] = key;
                        stepArgs[0] = state;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-250375555);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char classKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int classIndex = 2105 - TextUtils.indexOf("", "", 0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                    42 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte nameSeed = (byte) 0;
                            byte nameStep = (byte) (nameSeed + 2);
                            Object[] nameOut = new Object[1];
                            b(nameSeed, nameStep, (byte) (nameStep - 2), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = owner.getMethod(name, parameterTypes);
                            cache.put(-250375555, method);
                        }
                        result = ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    // useBytes below records only whether a byte table exists; the loop then
                    // indexes addErrorHandler or removeErrorHandler_2 directly.
                    byte[] bytes = addErrorHandler;
                    if ((bytes != null ? 1 : 0) == 1) {
                        int count = bytes.length;
                        byte[] decodedBytes = new byte[count];
                        int counter = $11 + 53;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        for (int index = 0; index < count; index++) {
                            int loopCounter = $11 + 29;
                            $10 = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                            decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x932caa59ebbef8fbL);
                        }
                        bytes = decodedBytes;
                    }
                    int useBytes;
                    if (bytes != null) {
                        useBytes = 1;
                    } else {
                        int counter = $11 + 81;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        useBytes = 0;
                    }
                    // position counts the characters already produced, so the loop adds length - 1
                    // more after the first one.
                    state.position = 1;
                    while (state.position < length) {
                        if ((useBytes != 0 ? 93 : 42) != 93) {
                            // Short-table path: the entry is unmasked, offset is added, the sum is
                            // cut to 16 bits, mask is xored in, and the result is added to the
                            // previous character. For example, previous 100, entry 3, offset 0 and
                            // mask 0 give 103.
                            short value = (short) (int) (removeErrorHandler_2[state.index--] ^ 0x932caa59ebbef8fbL);
                            state.current = (char) (state.previous + ((short) (value + offset) ^ mask));
                            int counter = $11 + 37;
                            $10 = counter % 128;
                            int parity = counter % 2;
                        } else {
                            int counter = $10 + 59;
                            $11 = counter % 128;
                            int parity = counter % 2;
                            // Byte-table path: the same step as above, but the intermediate sum is
                            // cut to 8 bits, so it wraps within -128..127 before mask is applied.
                            byte value = (byte) (int) (addErrorHandler[state.index--] ^ 0x932caa59ebbef8fbL);
                            state.current = (char) (state.previous + ((byte) (value + offset) ^ mask));
                        }
                        // Each new character also becomes the base for the next, so one wrong
                        // entry shifts every character after it.
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // On success the builder's text is the only output; callers read it from out[0].
                out[0] = builder.toString();
                return;
            }
            // Reflective calls wrap failures in InvocationTargetException. Rethrowing the cause
            // surfaces the called method's own exception, and a failure with no cause is rethrown
            // as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // rethrow$ never returns; throw here only ends the path for Java's flow rules.
            throw rethrow$(error);
        }
    }

    /**
     * Static route to the private handleToken, used by the inner BuildConfig while it delivers a
     * result.
     */
    public static com.welrorel.protection.functional.lambdahandleToken5 access$000(Protection protection,
            com.welrorel.protection.model.isSubclassErrorHandlingOn result) {
        int counter = setSubclassErrorHandlingOn + 101;
        isSubclassErrorHandlingOn_2 = counter % 128;
        if ((counter % 2 == 0 ? 17 : 21) != 21) {
            protection.handleToken(result);
            throw null;
        }
        // Returns the mapped outcome unchanged; handleToken is called once on this path.
        return protection.handleToken(result);
    }

    /**
     * Static route to the private failure formatter, used by the inner BuildConfig to turn an
     * internal failure into a string.
     */
    public static String access$100(com.welrorel.protection.model.InternalFailureException e) {
        int counter = isSubclassErrorHandlingOn_2 + 101;
        setSubclassErrorHandlingOn = counter % 128;
        int parity = counter % 2;
        String message = internalFailureToken(e);
        int counterAfter = setSubclassErrorHandlingOn + 95;
        isSubclassErrorHandlingOn_2 = counterAfter % 128;
        if ((counterAfter % 2 == 0 ? 22 : 4) == 22) {
            throw null;
        }
        return message;
    }

    /**
     * Registers handler for exactly type, replacing any earlier handler for that class. Because
     * the map is static, the change applies to fetches in every instance, and subclass matching
     * depends on the flag set by setSubclassErrorHandlingOn.
     */
    public static void addErrorHandler(Class<?> type, ErrorHandler handler) {
        int counter = isSubclassErrorHandlingOn_2 + 125;
        setSubclassErrorHandlingOn = counter % 128;
        int parity = counter % 2;
        BuildConfig.put(type, handler);
        int counterAfter = isSubclassErrorHandlingOn_2 + 119;
        setSubclassErrorHandlingOn = counterAfter % 128;
        if ((counterAfter % 2 != 0 ? 26 : 33) != 33) {
            throw null;
        }
    }

    // Builds a reflective method name from the $$a table and stores it in out[0].
    private static void b(int length, int value, byte position, Object[] out) {
        // The name has length * 2 + 1 bytes. The first byte is value + 108, and each later byte
        // subtracts the next $$a entry, read from position * 3 + 4 onward. With length 0, as every
        // caller passes, the loop stores one byte, finds written == last and returns before
        // touching the table.
        int current = value + 108;
        int index = position * 3 + 4;
        int size = length * 2 + 1;
        byte[] table = $$a;
        byte[] chars = new byte[size];
        int last = size - 1;
        int written;
        // A null table moves the starting byte and index instead; the non-null case leaves current
        // as set above.
        if (table == null) {
            written = 0;
            current = -last + index++;
        } else {
            written = 0;
        }
        while (true) {
            chars[written] = (byte) current;
            if (written == last) {
                // new String(bytes, 0) takes each byte as the low 8 bits of a char whose high byte
                // is 0.
                out[0] = new String(chars, 0);
                return;
            }
            written++;
            // Reached only when the name has more than one byte, which is the only time $$a must
            // be long enough.
            byte step = table[index];
            index++;
            current = -step + current;
        }
    }

    /**
     * Default handlers: only UnsatisfiedLinkError is covered, through a setOnContextClickListener
     * around setImportantForContentCapture.ErrorHandler. In exact-match mode its subclasses are
     * not covered.
     */
    private static HashMap<Class<?>, ErrorHandler> createDefaultErrorHandlerMap() {
        HashMap map = new HashMap<>();
        Class<UnsatisfiedLinkError> linkErrorType = UnsatisfiedLinkError.class;
        setImportantForContentCapture defaultHandler = setImportantForContentCapture.ErrorHandler;
        map.put(linkErrorType, new setOnContextClickListener(defaultHandler));
        int counter = isSubclassErrorHandlingOn_2 + 121;
        setSubclassErrorHandlingOn = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return map;
    }

    /**
     * Unwraps result through the model's dispatch, attaches a setImportantForAutofill bound to
     * this instance and result, and maps the outcome with this instance's protection mapping. The
     * outcome then holds either a String or a ProtectionException.
     */
    private com.welrorel.protection.functional.lambdahandleToken5<String, com.welrorel.protection.model.ProtectionException> handleToken(com.welrorel.protection.model.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambdahandleToken5<com.welrorel.protection.model.accept, com.welrorel.protection.model.ProtectionException>> result) {
        com.welrorel.protection.functional.lambdahandleToken5 token = ((com.welrorel.protection.functional.lambdahandleToken5) com.welrorel.protection.model.isSubclassErrorHandlingOn.getToken(new Object[]{result},
                1939477684, -1939477682, System.identityHashCode(result)))
                .BuildConfig(new setImportantForAutofill(this, result)).Protection(protection);
        int counter = setSubclassErrorHandlingOn + 87;
        isSubclassErrorHandlingOn_2 = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        return token;
    }

    /**
     * Called first by the static initializer. $$b is set here alongside the name table.
     */
    public static void init$0() {
        $$a = new byte[]{};
        $$b = 127;
    }

    /**
     * Formats an internal failure as text: a decoded prefix followed by the ByteEncoder form of
     * e's full stack trace, encoded with TextCharsets.DEFAULT. The inner BuildConfig passes this
     * string to onToken, so that callback can receive failure text instead of a token.
     */
    private static String internalFailureToken(com.welrorel.protection.model.InternalFailureException e) {
        Object[] encodeArgs = new Object[1];
        StringWriter writer = new StringWriter();
        // The whole trace, including causes, is written into the StringWriter before it is
        // encoded.
        e.printStackTrace(new PrintWriter(writer));
        StringBuilder builder = new StringBuilder();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int seed = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 391801546;
        byte mask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
        int key = Drawable.resolveOpacity(0, 0) - 764539291;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short offset = (short) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int start = 365062519 - TextUtils.indexOf("", '0', 0);
        Object[] out = new Object[1];
        a(seed, mask, key, offset, start, out);
        StringBuilder prefixed = builder.append(((String) out[0]).intern());
        encodeArgs[0] = writer.toString().getBytes(TextCharsets.DEFAULT);
        String message = prefixed.append((String) ByteEncoder.dispatch(encodeArgs, 338736344, -338736343,
                (int) System.currentTimeMillis())).toString();
        int counter = setSubclassErrorHandlingOn + 115;
        isSubclassErrorHandlingOn_2 = counter % 128;
        int parity = counter % 2;
        return message;
    }

    /**
     * Reports the matching mode used for thrown Errors: true means assignable keys match, false
     * means exact classes only.
     */
    public static boolean isSubclassErrorHandlingOn() {
        int counter = isSubclassErrorHandlingOn_2 + 77;
        setSubclassErrorHandlingOn = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        return blockingGetToken;
    }

    /**
     * Logs a decoded prefix followed by e through receiver and always returns true, so a caller
     * using the result counts e as handled.
     */
    private static boolean _lambda$createDefaultErrorHandlerMap$6(com.welrorel.protection.functional.Receiver receiver,
            Throwable e) {
        StringBuilder builder = new StringBuilder();
        int seed = Gravity.getAbsoluteGravity(0, 0) - 391801527;
        byte mask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        int key = Color.red(0) - 764539318;
        short offset = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int start = KeyEvent.normalizeMetaState(0) + 365062525;
        Object[] out = new Object[1];
        a(seed, mask, key, offset, start, out);
        receiver.accept(builder.append(((String) out[0]).intern()).append(e).toString());
        int counter = setSubclassErrorHandlingOn + 23;
        isSubclassErrorHandlingOn_2 = counter % 128;
        int parity = counter % 2;
        return true;
    }

    /**
     * Combines result and token through the model's dispatch and hands the combined result to this
     * instance's listener.
     */
    private void _lambda$handleToken$5(com.welrorel.protection.model.isSubclassErrorHandlingOn result,
            com.welrorel.protection.model.accept token) {
        int counter = isSubclassErrorHandlingOn_2 + 89;
        setSubclassErrorHandlingOn = counter % 128;
        int parity = counter % 2;
        ErrorHandler.accept((com.welrorel.protection.model.isSubclassErrorHandlingOn) com.welrorel.protection.model.isSubclassErrorHandlingOn.getToken(new Object[]{result,
                token}, -1872972236, 1872972239, System.identityHashCode(result)));
        int counterAfter = isSubclassErrorHandlingOn_2 + 105;
        setSubclassErrorHandlingOn = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    /**
     * Turns token into JSON through TokenJson and returns its text.
     */
    private static String _lambda$protection$0(com.welrorel.protection.model.accept token) {
        int counter = setSubclassErrorHandlingOn + 113;
        isSubclassErrorHandlingOn_2 = counter % 128;
        int branch = counter % 2 == 0 ? 78 : 38;
        JsonDocument json = TokenJson.toJson(token);
        if (branch != 38) {
            json.toString();
            throw null;
        }
        String text = json.toString();
        int counterAfter = isSubclassErrorHandlingOn_2 + 73;
        setSubclassErrorHandlingOn = counterAfter % 128;
        if ((counterAfter % 2 != 0 ? 0 : 1) != 0) {
            return text;
        }
        int trap = 26 / 0;
        return text;
    }

    /**
     * Parses stored JSON text into a token. A TokenFormatException yields the no-argument
     * Protection() form rather than an exception, so callers never see malformed-data failures
     * from here.
     */
    private static com.welrorel.protection.functional.isSubclassErrorHandlingOn _lambda$protection$1(String text) {
        com.welrorel.protection.functional.isSubclassErrorHandlingOn parsed;
        try {
            parsed = com.welrorel.protection.functional.isSubclassErrorHandlingOn.protection(TokenParser.parse(new JsonDocument(text)));
        } catch (TokenFormatException e) {
            return com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection();
        }
        int counter = isSubclassErrorHandlingOn_2 + 47;
        setSubclassErrorHandlingOn = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        return parsed;
    }

    /**
     * Builds a request body from the class-level getToken_2 value and request.
     */
    private static JsonDocument _lambda$protection$2(com.welrorel.protection.model.lambdaprotection1 request) {
        int counter = isSubclassErrorHandlingOn_2 + 95;
        setSubclassErrorHandlingOn = counter % 128;
        int parity = counter % 2;
        JsonDocument json = RequestJson.build(getToken_2, request);
        int counterAfter = isSubclassErrorHandlingOn_2 + 75;
        setSubclassErrorHandlingOn = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return json;
    }

    /**
     * Runs one fetch. It obtains the current token, asks the fetcher for a new result, passes the
     * unwrapped result to tokenReceiver and, if logTiming, logs the elapsed seconds. The two catch
     * clauses decide what a failure becomes, as described where each one begins.
     */
    private static com.welrorel.protection.model.isSubclassErrorHandlingOn _lambda$protection$3(com.welrorel.protection.functional.access100 fetcher,
            com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 currentToken,
            com.welrorel.protection.functional.Receiver tokenReceiver, boolean logTiming,
            com.welrorel.protection.functional.Receiver logger,
            com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 clock) {
        // Stays false unless a registered handler accepts the thrown Error.
        boolean handled = false;
        try {
            Object[] resultArgs = new Object[1];
            // currentToken supplies the token that goes to the fetcher. The result is returned to
            // the caller whether or not logging runs.
            com.welrorel.protection.model.isSubclassErrorHandlingOn result = (com.welrorel.protection.model.isSubclassErrorHandlingOn) fetcher.BuildConfig((com.welrorel.protection.functional.isSubclassErrorHandlingOn) currentToken.BuildConfig());
            // The unwrapped result is given to tokenReceiver before any logging, so a store
            // receiver gets it even when the log step fails.
            resultArgs[0] = result;
            ((com.welrorel.protection.functional.lambdahandleToken5) com.welrorel.protection.model.isSubclassErrorHandlingOn.getToken(resultArgs,
                    1939477684, -1939477682, System.identityHashCode(result))).BuildConfig(tokenReceiver);
            // logTiming carries the factory's key.ErrorHandler() flag.
            if (logTiming) {
                StringBuilder builder = new StringBuilder();
                int seed = -391801492 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte mask = (byte) TextUtils.indexOf("", "", 0);
                int key = -764539323 - View.getDefaultSize(0, 0);
                short offset = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                int start = 365062586 - (android.os.Process.myPid() >> 22);
                Object[] out = new Object[1];
                a(seed, mask, key, offset, start, out);
                // Elapsed time comes from the model dispatch with result and the current clock
                // reading, then is divided by 1000 with truncation, so 2500 becomes 2.
                StringBuilder message = builder.append(((String) out[0]).intern()).append(((Long) com.welrorel.protection.model.isSubclassErrorHandlingOn.getToken(new Object[]{result,
                        Long.valueOf(((Long) clock.BuildConfig()).longValue())}, -1673381268, 1673381268,
                        System.identityHashCode(result))).longValue() / 1000L);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int suffixSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 391801549;
                long uptimeMillis = SystemClock.uptimeMillis();
                byte suffixMask = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int suffixKey = -764539360 - ImageFormat.getBitsPerPixel(0);
                short suffixOffset = (short) TextUtils.getCapsMode("", 0, 0);
                int suffixStart = (android.os.Process.myPid() >> 22) + 365062584;
                Object[] suffixOut = new Object[1];
                a(suffixSeed, suffixMask, suffixKey, suffixOffset, suffixStart, suffixOut);
                logger.accept(message.append(((String) suffixOut[0]).intern()).toString());
            }
            return result;
        } catch (Exception e) {
            // Any Exception, checked or not, from fetching, delivery or logging becomes an
            // InternalFailureException stamped with the clock. It is returned inside a failed
            // result whose last field is 0, instead of being thrown.
            com.welrorel.protection.model.InternalFailureException failure = new com.welrorel.protection.model.InternalFailureException(new Exception(e),
                    ((Long) clock.BuildConfig()).longValue());
            return new com.welrorel.protection.model.isSubclassErrorHandlingOn<>(com.welrorel.protection.functional.lambdahandleToken5.BuildConfig(failure),
                    ((Long) clock.BuildConfig()).longValue(), 0L);
        } catch (Throwable e) {
            // Only Throwables that are not Exceptions reach this clause, such as Errors.
            Class type = e.getClass();
            // Subclass mode: the first key assignable from type wins. HashMap order is
            // unspecified, so if both Error and LinkageError were registered, either could handle
            // an UnsatisfiedLinkError.
            if (blockingGetToken) {
                for (Class handledType : BuildConfig.keySet()) {
                    if ((handledType.isAssignableFrom(type) ? 11 : 8) != 8) {
                        int counter = setSubclassErrorHandlingOn + 55;
                        isSubclassErrorHandlingOn_2 = counter % 128;
                        if ((counter % 2 == 0 ? 89 : 16) != 16) {
                            BuildConfig.get(handledType).BuildConfig(e);
                            throw null;
                        }
                        handled = BuildConfig.get(handledType).BuildConfig(e);
                        break;
                    }
                    int loopCounter = isSubclassErrorHandlingOn_2 + 67;
                    setSubclassErrorHandlingOn = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                }
            } else {
                // Exact mode: only a key equal to the thrown class matches, so a handler
                // registered for LinkageError is not used for an UnsatisfiedLinkError here.
                AbstractMap handlers = BuildConfig;
                if (handlers.containsKey(type)) {
                    int counter = setSubclassErrorHandlingOn + 107;
                    isSubclassErrorHandlingOn_2 = counter % 128;
                    int parity = counter % 2;
                    handled = ((ErrorHandler) handlers.get(type)).BuildConfig(e);
                }
            }
            // An Error with no handler, or one the handler declines, escapes wrapped in
            // RuntimeException. An accepted one becomes the same failed result that the Exception
            // path returns.
            if (!handled) {
                throw new RuntimeException(e);
            }
            com.welrorel.protection.model.InternalFailureException failure = new com.welrorel.protection.model.InternalFailureException(new Exception(e),
                    ((Long) clock.BuildConfig()).longValue());
            return new com.welrorel.protection.model.isSubclassErrorHandlingOn<>(com.welrorel.protection.functional.lambdahandleToken5.BuildConfig(failure),
                    ((Long) clock.BuildConfig()).longValue(), 0L);
        }
    }

    /**
     * Logs how long result took when logTiming is true, using the same prefix, division by 1000
     * and suffix layout as the fetch path, but with its own decode arguments.
     */
    private static void _lambda$protection$4(boolean logTiming, com.welrorel.protection.functional.Receiver logger,
            com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 clock,
            com.welrorel.protection.model.isSubclassErrorHandlingOn result) {
        int counter = setSubclassErrorHandlingOn + 85;
        isSubclassErrorHandlingOn_2 = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            int trap = 48 / 0;
            if (!logTiming) {
                int skipCounter = isSubclassErrorHandlingOn_2 + 53;
                setSubclassErrorHandlingOn = skipCounter % 128;
                int skipParity = skipCounter % 2;
                return;
            }
        } else if (!logTiming) {
            int skipCounter = isSubclassErrorHandlingOn_2 + 53;
            setSubclassErrorHandlingOn = skipCounter % 128;
            int skipParity = skipCounter % 2;
            return;
        }
        StringBuilder builder = new StringBuilder();
        int seed = -391801516 - KeyEvent.normalizeMetaState(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte mask = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int key = -764539323 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        short offset = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int start = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 365062548;
        Object[] out = new Object[1];
        a(seed, mask, key, offset, start, out);
        // Elapsed seconds are the model dispatch with result and the current clock reading,
        // divided by 1000, so 999 becomes 0.
        StringBuilder message = builder.append(((String) out[0]).intern())
                .append(((Long) com.welrorel.protection.model.isSubclassErrorHandlingOn.getToken(new Object[]{result,
                Long.valueOf(((Long) clock.BuildConfig()).longValue())}, -1673381268, 1673381268,
                System.identityHashCode(result))).longValue() / 1000L);
        int suffixSeed = -391801549 - KeyEvent.getDeadChar(0, 0);
        byte suffixMask = (byte) KeyEvent.getDeadChar(0, 0);
        int suffixKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 764539359;
        short suffixOffset = (short) Color.red(0);
        int suffixStart = (byte) KeyEvent.getModifierMetaStateMask() + 365062585;
        Object[] suffixOut = new Object[1];
        a(suffixSeed, suffixMask, suffixKey, suffixOffset, suffixStart, suffixOut);
        // The logger gets a single string: prefix, seconds, suffix.
        logger.accept(message.append(((String) suffixOut[0]).intern()).toString());
        int counterAfter = isSubclassErrorHandlingOn_2 + 53;
        setSubclassErrorHandlingOn = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    /**
     * Removes the handler registered for exactly type. Handlers for its superclasses stay, so in
     * subclass mode they can still catch it.
     */
    public static void removeErrorHandler(Class<?> type) {
        int counter = setSubclassErrorHandlingOn + 109;
        isSubclassErrorHandlingOn_2 = counter % 128;
        int parity = counter % 2;
        BuildConfig.remove(type);
        int counterAfter = isSubclassErrorHandlingOn_2 + 93;
        setSubclassErrorHandlingOn = counterAfter % 128;
        if ((counterAfter % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    /**
     * Switches the matching mode for every instance. It takes effect on the next Error thrown
     * during a fetch.
     */
    public static void setSubclassErrorHandlingOn(boolean enabled) {
        int current = Protection.setSubclassErrorHandlingOn;
        int counter = current + 99;
        isSubclassErrorHandlingOn_2 = counter % 128;
        int parity = counter % 2;
        Protection.blockingGetToken = enabled;
        int counterAfter = current + 53;
        isSubclassErrorHandlingOn_2 = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    /**
     * Reads the cached result through AsyncValue.dispatch, maps it with handleToken and unwraps it
     * with setAccessibilityTraversalAfter.BuildConfig, returning the string to the caller instead
     * of using receivers. Both failure exceptions are declared.
     */
    public final String blockingGetToken() throws com.welrorel.protection.model.InternalFailureException,
            com.welrorel.protection.model.NetworkFailureException {
        int counter = setSubclassErrorHandlingOn + 97;
        isSubclassErrorHandlingOn_2 = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            Object[] tokenArgs = new Object[1];
            Object[] valueArgs = new Object[1];
            // valueArgs[0] is filled inside the identityHashCode call, so the cached value is both
            // the argument and the hash source.
            tokenArgs[0] = handleToken((com.welrorel.protection.model.isSubclassErrorHandlingOn) AsyncValue.dispatch(valueArgs,
                    -631876655, 631876658, System.identityHashCode(valueArgs[0] = Protection_2)));
            String token = (String) setAccessibilityTraversalAfter.BuildConfig(tokenArgs, -744937521, 744937521,
                    (int) System.currentTimeMillis());
            int counterAfter = isSubclassErrorHandlingOn_2 + 65;
            setSubclassErrorHandlingOn = counterAfter % 128;
            int parityAfter = counterAfter % 2;
            return token;
        }
        Object[] tokenArgs = new Object[1];
        Object[] valueArgs = new Object[1];
        tokenArgs[0] = handleToken((com.welrorel.protection.model.isSubclassErrorHandlingOn) AsyncValue.dispatch(valueArgs,
                -631876655, 631876658, System.identityHashCode(valueArgs[0] = Protection_2)));
        String token = (String) setAccessibilityTraversalAfter.BuildConfig(tokenArgs, -744937521, 744937521,
                (int) System.currentTimeMillis());
        throw null;
    }

    /**
     * T is erased, so the cast is unchecked and thrown propagates as it is, checked or not. The
     * RuntimeException return type lets callers write throw rethrow$(e) so Java treats the path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receiver that turns a cached fetch result into a token callback or a network-failure
     * callback. accept goes through getToken's selector to the static BuildConfig, which then
     * calls getToken with constants that select the delivery method.
     */
    public final class BuildConfig implements com.welrorel.protection.functional.Receiver {
        /**
         * A private pair of parity counters, kept apart from the outer class's pair.
         */
        private static int BuildConfig;
        private static int protection = 1;
        /**
         * Outer instance whose handleToken maps results during delivery.
         */
        private Protection ErrorHandler = Protection.this;
        /**
         * Receives the token string, or the formatted text of an internal failure.
         */
        private final com.welrorel.protection.functional.Receiver<String> getToken;
        /**
         * Receives NetworkFailureException only.
         */
        private final com.welrorel.protection.functional.Receiver<com.welrorel.protection.model.NetworkFailureException> Protection_2;

        // Opaque predicate computed from the identity hash; the unexpected branch divides by zero.
        private static Object BuildConfig(Object[] args) {
            BuildConfig config = (BuildConfig) args[0];
            Object value = args[1];
            // guard depends only on config's identity hash and fixed constants, so it is the same
            // on every call for a given receiver.
            int hash = System.identityHashCode(config);
            int hashXorA = ~hash & 0x1d18a14d | 0xe2e75eb2 & hash;
            int hashAndA = 0x1d18a14d & hash;
            int hashOrA = hashXorA & hashAndA | hashXorA ^ hashAndA;
            int hashOrAMasked = hashOrA & ~0;
            int notHashOrA = (~hashOrA | hashOrAMasked) & (hashOrAMasked & 0 | ~hashOrAMasked & ~0);
            int notHashOrAXorB = ~notHashOrA & 0x2e80d7af | 0xd17f2850 & notHashOrA;
            int notHashOrAAndB = notHashOrA & 0x2e80d7af;
            int firstTerm = -(-((notHashOrAAndB & notHashOrAXorB | notHashOrAXorB ^ notHashOrAAndB) * -465));
            int firstAndC = 0xb3259693 & firstTerm;
            int firstOrC = firstTerm ^ 0xb3259693 | firstAndC;
            int firstPlusC = (firstAndC ^ firstOrC) + ((firstOrC & firstAndC) << 1);
            int hashAndB = 0x2e80d7af & hash;
            int hashXorB = ~hashAndB & (0x2e80d7af | hash);
            int hashOrB = hashAndB & hashXorB | hashXorB ^ hashAndB;
            int hashOrBMasked = hashOrB & ~0;
            int secondTerm = -(-(((~hashOrB | hashOrBMasked) & (hashOrBMasked & 0 | ~hashOrBMasked & ~0) | 0x1d18a14d) * 930));
            int partialXor = firstPlusC ^ secondTerm;
            int partialOrShifted = (secondTerm & firstPlusC | partialXor) << 1;
            int negatedXor = -partialXor;
            int partialSum = (partialOrShifted ^ negatedXor) + ((partialOrShifted & negatedXor) << 1);
            int hashOrAAgain = hash | 0x1d18a14d;
            int hashOrAAndB = hashOrAAgain & 0x2e80d7af;
            int hashOrAXorB = (hashOrAAgain | 0x2e80d7af) & ~hashOrAAndB;
            int thirdTerm = (hashOrAXorB & hashOrAAndB | hashOrAXorB ^ hashOrAAndB) * 465;
            int sumAndThird = partialSum & thirdTerm;
            int sumOrThird = -(-(thirdTerm ^ partialSum | sumAndThird));
            int leftTotal = ((sumAndThird | sumOrThird) << 1) - (sumOrThird ^ sumAndThird);
            int hashAgain = System.identityHashCode(config);
            int againAndD = 0xcdfaabf2 & hashAgain;
            int notAgain = ~hashAgain;
            int fourthTerm = (againAndD | ~againAndD & (0xcdfaabf2 | hashAgain)) * -50 - 557022273;
            int againXorE = 0x7a4d7ddd ^ hashAgain;
            int againAndE = 0x7a4d7ddd & hashAgain;
            int againOrE = againAndE & againXorE | againXorE ^ againAndE;
            int againOrEZero = againOrE & 0;
            int notAgainOrE = (~againOrE & ~0 | againOrE & 0) & ~0;
            int notAgainOrEMerged = notAgainOrE & againOrEZero | againOrEZero ^ notAgainOrE;
            int againZero = hashAgain & 0;
            int againInverted = ~(hashAgain & ~0) & (hashAgain | 0xffffffff);
            int againRestored = ~againInverted;
            int againInvertedMasked = againInverted & ~0;
            int againInvertedMerged = againZero & againInvertedMasked | againZero ^ againInvertedMasked;
            int invertedXorF = ~againInvertedMerged & 0x484869d8 | againInvertedMerged & 0xb7b79627;
            int invertedAndF = againInvertedMerged & 0x484869d8;
            int invertedOrF = invertedXorF ^ invertedAndF | invertedAndF & invertedXorF;
            int invertedOrFXorD = invertedOrF & 0x3205540d | ~invertedOrF & 0xcdfaabf2;
            int invertedOrFAndD = invertedOrF & 0xcdfaabf2;
            int invertedOrFOrD = invertedOrFXorD ^ invertedOrFAndD | invertedOrFXorD & invertedOrFAndD;
            int notInvertedOrFOrD = (invertedOrFOrD | 0xffffffff) & ~(invertedOrFOrD & ~0);
            int maskXor = notAgainOrEMerged ^ notInvertedOrFOrD;
            int maskAnd = notInvertedOrFOrD & notAgainOrEMerged;
            int fifthTerm = (maskAnd & maskXor | maskXor ^ maskAnd) * 50;
            int fourthAndFifth = fourthTerm & fifthTerm;
            int rightPartial = fourthAndFifth + (fifthTerm ^ fourthTerm | fourthAndFifth);
            int againMatchesF = 0x484869d8 & againRestored | againInverted & 0xb7b79627;
            int fAndInverted = 0x484869d8 & againInverted;
            int againMatchOrF = againMatchesF & fAndInverted | againMatchesF ^ fAndInverted;
            int againOutsideF = ~againMatchOrF & ~0 | againMatchOrF & 0;
            int outsideFAndG = againOutsideF & 0x32051405;
            int outsideFXorG = (againOutsideF | 0x32051405) & ~outsideFAndG;
            int outsideFOrG = outsideFXorG & outsideFAndG | outsideFXorG ^ outsideFAndG;
            int againInvertedThird = hashAgain & 0 | notAgain & ~0;
            int thirdXorD = againInvertedThird & 0x3205540d | ~againInvertedThird & 0xcdfaabf2;
            int thirdAndD = againInvertedThird & 0xcdfaabf2;
            int thirdOrD = thirdAndD & thirdXorD | thirdXorD ^ thirdAndD;
            int thirdOrDMasked = thirdOrD & ~0;
            int againOutsideD = (~thirdOrD | thirdOrDMasked) & ~thirdOrDMasked;
            int sixthTerm = (outsideFOrG & againOutsideD | outsideFOrG ^ againOutsideD) * 50;
            int partialAndSixth = rightPartial & sixthTerm;
            int guard = leftTotal <= partialAndSixth + (sixthTerm ^ rightPartial | partialAndSixth) ? 0 : 1;
            com.welrorel.protection.model.isSubclassErrorHandlingOn result = (com.welrorel.protection.model.isSubclassErrorHandlingOn) value;
            if (guard != 1) {
                // Both branches first deliver with constants that sum to 0, so the receivers have
                // already been called whichever way guard falls.
                getToken(new Object[]{config, result}, 1662039956, -1662039956, System.identityHashCode(config));
                int trap = 53 / 0;
            } else {
                getToken(new Object[]{config, result}, 1662039956, -1662039956, System.identityHashCode(config));
            }
            int counter = BuildConfig;
            // Equivalent to counter + 123; with BuildConfig at 0, protection becomes 123.
            int next = (counter ^ 0x7b) + ((counter & 0x7b) << 1);
            protection = next % 128;
            int parity = next % 2;
            return null;
        }

        // Evaluates to key + salt: 1 takes the guarded path, anything else delivers the token.
        public static Object getToken(Object[] args, int key, int salt, int hash) {
            // accept passes 1235064153 and -1235064152, which sum to 1 and go to the static
            // BuildConfig. The delivery calls pass 1662039956 and -1662039956, which sum to 0 and
            // go straight to delivery.
            int notKey = ~key;
            int notSalt = ~salt;
            int notHash = ~hash;
            int keyOrSalt = key | salt;
            int saltMask = ~(salt | notHash);
            return (saltMask | ~keyOrSalt) * 84 + ((key | ~(hash | notSalt) | saltMask) * -84
                    + ((~(notKey | notHash) | ~(notKey | notSalt) | ~(notSalt | notHash) | ~(keyOrSalt | hash)) * -84 + (salt * 85 + key * 85))) != 1
                    ? getToken(args) : BuildConfig(args);
        }

        /**
         * Delivers result straight to the receivers, skipping the guard computation.
         */
        private void BuildConfig(com.welrorel.protection.model.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambdahandleToken5<com.welrorel.protection.model.accept, com.welrorel.protection.model.ProtectionException>> result) {
            getToken(new Object[]{this, result}, 1662039956, -1662039956, System.identityHashCode(this));
        }

        /**
         * Delivers one result: on success the mapped string goes to getToken, a
         * NetworkFailureException goes to Protection_2, and an InternalFailureException is
         * formatted and also sent to getToken. Other exceptions propagate to the caller.
         */
        private static Object getToken(Object[] args) {
            Object[] tokenArgs = new Object[1];
            BuildConfig config = (BuildConfig) args[0];
            com.welrorel.protection.model.isSubclassErrorHandlingOn result = (com.welrorel.protection.model.isSubclassErrorHandlingOn) args[1];
            int counter = protection + 15;
            BuildConfig = counter % 128;
            int parity = counter % 2;
            try {
                // These branches never run. They let the try body count as able to throw both
                // checked exception types, which Java requires for the catch clauses below.
                if (false) {
                    throw (com.welrorel.protection.model.NetworkFailureException) null;
                }
                if (false) {
                    throw (com.welrorel.protection.model.InternalFailureException) null;
                }
                com.welrorel.protection.functional.Receiver<String> tokenReceiver = config.getToken;
                // The outer instance maps the result first;
                // setAccessibilityTraversalAfter.BuildConfig then unwraps it into the String
                // passed on.
                tokenArgs[0] = Protection.access$000(config.ErrorHandler, result);
                tokenReceiver.accept((String) setAccessibilityTraversalAfter.BuildConfig(tokenArgs, -744937521, 744937521,
                        (int) System.currentTimeMillis()));
            } catch (com.welrorel.protection.model.NetworkFailureException e) {
                // Network failures go only to the failure receiver, and delivery ends.
                config.Protection_2.accept(e);
                return null;
            } catch (com.welrorel.protection.model.InternalFailureException e) {
                // Internal failures are formatted by the outer class and passed to the token
                // receiver, not to the failure receiver.
                config.getToken.accept(Protection.access$100(e));
                return null;
            }
            int current = protection;
            int low = current & 9;
            // Equivalent to protection + 9; with protection at its initial 1, this gives 10.
            int next = ((current ^ 9 | low) << 1) - ~-((current | 9) & ~low) - 1;
            BuildConfig = next % 128;
            if ((next % 2 != 0 ? 7 : 45) != 45) {
                throw null;
            }
            return null;
        }

        /**
         * Stores the two callbacks. The outer instance is captured by the field initializer, so
         * only an existing Protection can create one.
         */
        public BuildConfig(com.welrorel.protection.functional.Receiver<String> onToken,
                com.welrorel.protection.functional.Receiver<com.welrorel.protection.model.NetworkFailureException> onNetworkFailure) {
            getToken = onToken;
            Protection_2 = onNetworkFailure;
        }

        /**
         * Entry point for AsyncValue: value is the cached fetch result, passed through the
         * selector with constants that sum to 1.
         */
        @Override
        public final void accept(Object value) {
            getToken(new Object[]{this, value}, 1235064153, -1235064152, System.identityHashCode(this));
        }
    }
}
