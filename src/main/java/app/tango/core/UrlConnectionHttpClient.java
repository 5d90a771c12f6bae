/*
 * Sends an HttpRequest over HttpURLConnection and turns the reply into an HttpResponse. A single
 * shared instance, built in the static initializer around UrlOpeners.defaultOpener, is handed out
 * by getRequestHandler; its protection method opens a connection for the request URL and passes it
 * to execute. execute sets timeouts and headers, writes any body, reads the success or error
 * stream, records TLS details for HTTPS, and always disconnects. Error messages come from
 * decryptString, which reads the static key and byte table that the static initializer sets up
 * before the shared instance is built.
 */
package app.tango.core;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

/**
 * HTTP call implementation using HttpURLConnection.
 */
public final class UrlConnectionHttpClient implements com.welrorel.protection.functional.lambdaprotection4 {

    private static byte[] stringBytes = null;

    private static int stringKey;

    /**
     * Key read by decryptString; it is XORed with a constant before being passed to
     * CipherState.prepare, and passed unchanged to the per-character reflected method.
     */
    private static long decryptKey;
    private static int stateA;
    private static int stateB;
    private static int seqA;
    private static int seqB;

    /**
     * Shared handler returned by getRequestHandler; because the constructor is private, this is
     * the only instance created here.
     */
    private static final com.welrorel.protection.functional.lambdaprotection4<HttpRequest, HttpResponse, IOException> requestHandler;

    /**
     * Timeout in milliseconds, applied to every connection in execute.
     */
    private static final int readTimeout;

    private static final int connectTimeout;

    /**
     * Turns a request URL into an open connection; executeRequest calls it once per request before
     * execute.
     */
    private final com.welrorel.protection.functional.lambdaprotection4<URL, HttpURLConnection, IOException> urlOpener;

    static {
        // Runs first so stringBytes, stringKey and decryptKey hold values before any code path can
        // reach decryptString or unpackString.
        initStrings();
        stateA = 0;
        stateB = 1;
        seqA = 0;
        seqB = 1;
        initKey();
        requestHandler = new UrlConnectionHttpClient(UrlOpeners.defaultOpener);
        TimeUnit unit = TimeUnit.SECONDS;
        // 75 seconds converts to 75000 ms; the same value is used for the connect timeout below.
        readTimeout = (int) unit.toMillis(75L);
        connectTimeout = (int) unit.toMillis(75L);
        int seq = seqA + 65;
        seqB = seq % 128;
        if (seq % 2 == 0) {
            throw null;
        }
    }

    /**
     * Takes the function used to open connections, so the URL-opening step is separate from
     * request handling.
     */
    private UrlConnectionHttpClient(com.welrorel.protection.functional.lambdaprotection4<URL, HttpURLConnection, IOException> urlOpener) {
        this.urlOpener = urlOpener;
    }

    /**
     * Returns the shared handler built in the static initializer, not a new instance.
     */
    public static com.welrorel.protection.functional.lambdaprotection4<HttpRequest, HttpResponse, IOException> getRequestHandler() {
        int seqA = UrlConnectionHttpClient.seqA;
        int seq = seqA + 83;
        seqB = seq % 128;
        com.welrorel.protection.functional.lambdaprotection4<HttpRequest, HttpResponse, IOException> handler = requestHandler;
        int seq2 = seqA + 33;
        seqB = seq2 % 128;
        if (seq2 % 2 == 0) {
            throw null;
        }
        return handler;
    }

    /**
     * Configures the connection, sends the request, and builds the response; the connection is
     * disconnected on both success and failure.
     */
    private static HttpResponse execute(HttpURLConnection urlConnection, HttpRequest httpRequest) throws IOException {
        try {
            int seq = seqA + 53;
            seqB = seq % 128;
            urlConnection.setReadTimeout(readTimeout);
            urlConnection.setConnectTimeout(connectTimeout);
            // Redirects are not followed, so a 3xx reply is returned to the caller as it is.
            urlConnection.setInstanceFollowRedirects(false);
            HttpResponse response;
            try {
                // The HTTP verb is the name of the request's method enum constant.
                urlConnection.setRequestMethod(httpRequest.method.name());
                for (Map.Entry<String, String> header : httpRequest.headers.entrySet()) {
                    int headerSeq = seqA + 111;
                    seqB = headerSeq % 128;
                    urlConnection.setRequestProperty(header.getKey(), header.getValue());
                    if (headerSeq % 2 == 0) {
                        throw null;
                    }
                }
                com.welrorel.protection.functional.isSubclassErrorHandlingOn<String> body = httpRequest.body;
                // The body is written only when body.ErrorHandler() returns true; otherwise no
                // output stream is opened.
                if (body.ErrorHandler()) {
                    urlConnection.setDoOutput(true);
                    // The byte count, not the character count, sets the fixed length, so the
                    // declared length matches the bytes that are written in the chosen charset.
                    byte[] bodyBuffer = body.getToken().getBytes(TextEncoding.charset);
                    urlConnection.setFixedLengthStreamingMode(bodyBuffer.length);
                    // try-with-resources closes the output stream before the response is read.
                    try (OutputStream outputStream = urlConnection.getOutputStream()) {
                        outputStream.write(bodyBuffer);
                    } catch (NullPointerException e) {
                        // A NullPointerException whose text contains the decoded marker is
                        // rethrown as an IOException with the NPE as cause; any other NPE is
                        // rethrown unchanged.
                        String obj = e.toString();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Object[] marker = new Object[1];
                        decryptString("", 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), marker);
                        if (!obj.contains(((String) marker[0]).intern())) {
                            throw e;
                        }
                        Object[] message = new Object[1];
                        decryptString("", View.resolveSize(0, 0), message);
                        throw new IOException(((String) message[0]).intern(), e);
                    }
                }
                InputStream is;
                try {
                    is = urlConnection.getInputStream();
                } catch (IOException e) {
                    is = urlConnection.getErrorStream();
                    // HttpURLConnection throws from getInputStream for error statuses, so the
                    // error stream is read to keep the error body; when there is no error stream
                    // either, the request fails with an IOException.
                    if (is == null) {
                        Object[] message = new Object[1];
                        decryptString("", android.os.Process.myTid() >> 22, message);
                        throw new IOException(((String) message[0]).intern());
                    }
                } catch (SecurityException e) {
                    // A SecurityException from opening the stream is rethrown as an IOException
                    // with the original as cause.
                    Object[] message = new Object[1];
                    decryptString("", View.MeasureSpec.getMode(0), message);
                    throw new IOException(((String) message[0]).intern(), e);
                } catch (RuntimeException e) {
                    // Only runtime exceptions caused by an SSLException are turned into
                    // IOException; others pass through untouched.
                    if (!(e.getCause() instanceof SSLException)) {
                        throw e;
                    }
                    Object[] message = new Object[1];
                    decryptString("", ImageFormat.getBitsPerPixel(0) + 1, message);
                    throw new IOException(((String) message[0]).intern(), e.getCause());
                }
                try {
                    int statusCode = urlConnection.getResponseCode();
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn certificateInfo;
                    // TLS details are gathered only for HTTPS connections; plain HTTP gets the
                    // value from isSubclassErrorHandlingOn.Protection().
                    if (urlConnection instanceof HttpsURLConnection) {
                        HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) urlConnection;
                        com.welrorel.protection.functional.isSubclassErrorHandlingOn cipherSuite = com.welrorel.protection.functional.isSubclassErrorHandlingOn.ErrorHandler(httpsUrlConnection.getCipherSuite());
                        Certificate[] serverCertificates = httpsUrlConnection.getServerCertificates();
                        certificateInfo = com.welrorel.protection.functional.isSubclassErrorHandlingOn.protection(new TlsInfo(cipherSuite, serverCertificates));
                    } else {
                        certificateInfo = com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection();
                    }
                    // Only 2xx counts as success: 204 gives true, while 304 or 404 give false.
                    boolean isResponseSuccess = statusCode >= 200 && statusCode < 300;
                    Map<String, List<String>> responseHeaders = urlConnection.getHeaderFields();
                    // The stream chosen above, success or error, becomes the response body text.
                    String responseBody = (String) StreamReader.readAll(new Object[]{is}, 457051267, -457051267, (int) System.currentTimeMillis());
                    // The response bundles status, success flag, header map, TLS info and body, in
                    // that order in the argument array.
                    response = (HttpResponse) HttpResponse.create(new Object[]{statusCode, isResponseSuccess, responseHeaders, certificateInfo, responseBody}, 386624291, -386624290, statusCode);
                } finally {
                    // The stream is closed even if reading the body or headers throws.
                    is.close();
                }
            } catch (Throwable e) {
                // Any failure after the connection is set up disconnects it before the error
                // propagates.
                urlConnection.disconnect();
                throw e;
            }
            urlConnection.disconnect();
            int endSeq = seqB + 119;
            seqA = endSeq % 128;
            if (endSeq % 2 != 0) {
                // throws ArithmeticException when the counter is odd
                int trap = 46 / 0;
            }
            return response;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so an IOException reaches the caller as it is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the URL from args[0] and wraps the connection with
     * FirebasePerfUrlConnection.instrument before casting it back to HttpURLConnection.
     */
    public static Object openConnection(Object[] args, int key1, int key2, int key3) {
        try {
            URL url = (URL) args[0];
            int seq = seqB + 75;
            seqA = seq % 128;
            // An IOException from url.openConnection escapes through sneakyThrow even though this
            // method declares no checked exception.
            HttpURLConnection connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            int seq2 = seqA + 41;
            seqB = seq2 % 128;
            return connection;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same path as openUrl; declaring IOException lets callers catch the exception that
     * openConnection throws without declaring it.
     */
    private static HttpURLConnection connect(URL url) throws IOException {
        return (HttpURLConnection) openConnection(new Object[]{url}, -842588535, 842588535, (int) System.currentTimeMillis());
    }

    public static HttpURLConnection openUrl(URL url) {
        int seq = seqB + 111;
        seqA = seq % 128;
        HttpURLConnection connection = (HttpURLConnection) openConnection(new Object[]{url}, -842588535, 842588535, (int) System.currentTimeMillis());
        int seq2 = seqA + 35;
        seqB = seq2 % 128;
        return connection;
    }

    /**
     * Entry point of the handler interface: the argument must be an HttpRequest, or the cast
     * throws ClassCastException.
     */
    @Override
    public final Object protection(Object request) throws Exception {
        int seq = seqB + 61;
        seqA = seq % 128;
        HttpResponse response = executeRequest((HttpRequest) request);
        int seq2 = seqA + 63;
        seqB = seq2 % 128;
        if (seq2 % 2 == 0) {
            throw null;
        }
        return response;
    }

    private HttpResponse executeRequest(HttpRequest request) throws IOException {
        int seq = seqB + 113;
        seqA = seq % 128;
        // The opener runs first and its connection is handed to execute, which owns it from then
        // on and disconnects it.
        HttpResponse response = execute(this.urlOpener.protection(request.url), request);
        int seq2 = seqA + 35;
        seqB = seq2 % 128;
        return response;
    }

    /**
     * Resets the byte table read by unpackString; the static initializer calls it before anything
     * else.
     */
    public static void initStrings() {
        stringBytes = new byte[]{};
        stringKey = 58;
    }

    public static void initKey() {
        decryptKey = 1148835452725141326L;
    }

    /**
     * Decodes an obfuscated string and stores the result in buf[0].
     */
    private static void decryptString(String str, int length, Object[] buf) {
        // The char array from prepare holds four leading chars that are mixed into every later
        // char and then dropped from the result; for a 10-char array, positions 4 to 9 are decoded
        // and a 6-char string is stored.
        try {
            char[] strChar;
            if (str == null) {
                strChar = null;
            } else {
                int seq = stateA + 27;
                stateB = seq % 128;
                strChar = str.toCharArray();
                int seq2 = stateB + 101;
                stateA = seq2 % 128;
            }
            CipherState dec = new CipherState();
            char[] ret = CipherState.prepare(decryptKey ^ 0xec15287454680e60L, strChar, length);
            dec.position = 4;
            Throwable failure;
            while (true) {
                int position = dec.position;
                if (position >= ret.length) {
                    buf[0] = new String(ret, 4, ret.length - 4);
                    return;
                }
                int outputIndex = dec.outputIndex = position - 4;
                // Each char is XORed with one of the first four chars, picked by position % 4, so
                // position 7 mixes with ret[3].
                long mixed = ret[position] ^ ret[position % 4];
                long key = decryptKey;
                Map methodCache;
                char decoded;
                try {
                    Object[] args = {mixed, (long) outputIndex, key};
                    methodCache = ClassResolver.methodCache;
                    // Reflected methods are cached by fixed integer keys, so each lookup through
                    // ClassResolver and unpackString happens once per key while the cache holds
                    // it.
                    Object method = methodCache.get(-1094527690);
                    if (method == null) {
                        Class type = (Class) ClassResolver.loadClass((char) (51337 - TextUtils.indexOf("", '0')),
                                1697 - (byte) KeyEvent.getModifierMetaStateMask(), 34 - View.resolveSize(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        unpackString(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        methodCache.put(-1094527690, method);
                    }
                    // Static call with a null receiver, passing the mixed value, output index and
                    // key, and returning the decoded char.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                ret[position] = decoded;
                try {
                    // Both arguments are the same CipherState; the loop ends only when
                    // dec.position reaches ret.length, so it depends on this call to move position
                    // forward.
                    Object[] args = {dec, dec};
                    Object method = methodCache.get(-1807982135);
                    if (method == null) {
                        char seed = (char) (12731 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int offset = 837 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ClassResolver.loadClass(seed, offset,
                                31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        unpackString(first, second, second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1807982135, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is rethrown when there is one.
            Throwable innerCause = failure.getCause();
            if (innerCause != null) {
                throw innerCause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of length 1 - count * 2: the first byte is the seed value and each later
     * byte is the running sum of the following bytes in stringBytes. With count 0 the length is 1,
     * so only the seed byte is written and source is never read.
     */
    private static void unpackString(int count, short base, int start, Object[] dest) {
        byte[] source = stringBytes;
        int index = 4 - start * 2;
        int length = 1 - count * 2;
        int value = 106 - base;
        byte[] buf = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (source == null) {
            index++;
            value = last + value;
        }
        while (true) {
            buf[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char from 0 to 255.
                dest[0] = new String(buf, 0);
                return;
            }
            byte next = source[index];
            pos++;
            index++;
            value = next + value;
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions escape without being declared; the
     * RuntimeException return type allows callers to write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
