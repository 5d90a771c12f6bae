/*
 * Dispatches one job on run, chosen by the kind fixed at construction, with target and argument
 * cast to the types that job expects. Kinds 0 and 1 forward values to a start trace or a baggage
 * summary. Kind 2 walks stored crash report files, deleting stale ones and recent ones that the
 * b.Y call accepts. Kind 3 builds a JSON crash event from a throwable and posts it, kind 4 posts a
 * ready JSON string, and any other kind reports changed text from an editable. Network failures in
 * kinds 3 and 4 are swallowed, so callers get no signal of them.
 */
package app.tasks2;

import android.os.Build;
import android.text.Editable;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.bravemex.core.BraveMexCore;
import com.bravemex.core.b0_2;
import com.bravemex.core.d0_2;
import com.bravemex.core.e_2;
import com.bravemex.core.f_2;
import com.bravemex.protobuf.a0_2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import baggage.BaggageSummary;
import baggage.SummaryEntry;

import events.InputEvent;

import input.AddressDao;

import metrics.LayerLoadCallback;
import metrics.MetricBuilder;
import metrics.ProcessState;

// Runs one of several simple tasks, selected by kind.
public final class WorkTask implements Runnable {
    /**
     * Values 0 to 4 pick the named cases in run; any other value falls to the editable text case.
     */
    public final int kind;
    /**
     * The constructor checks nothing, so a target or argument of the wrong type for kind fails
     * with ClassCastException only when run executes.
     */
    public final Object target;
    public final Object argument;

    /**
     * Parameters come in the order target, kind, argument, which differs from the field order.
     */
    public WorkTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.argument = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppStartTrace self = (AppStartTrace) target;
                MetricBuilder eventManager = (MetricBuilder) argument;
                // The cast throws if i() returns something other than a LayerLoadCallback.
                LayerLoadCallback metric = (LayerLoadCallback) eventManager.i();
                self.b.c(metric, ProcessState.FOREGROUND_BACKGROUND);
                break;
            }
            case 1: {
                BaggageSummary self = (BaggageSummary) target;
                SummaryEntry time = (SummaryEntry) argument;
                // Only the entry's first and second parts are passed on.
                self.update(time.first, time.second);
                break;
            }
            case 2: {
                e_2 self = (e_2) target;
                File[] files = (File[]) argument;
                // Each file has its own try, so one unreadable or malformed report does not stop
                // the rest of the loop.
                for(File file : files) {
                    try {
                        // The file must hold a JSON array whose first element is an object with
                        // age and appID; anything else throws JSONException, which is caught
                        // below.
                        JSONArray array = new JSONArray(storage.PageLoaderBinding.readFile(file));
                        JSONObject object = array.getJSONObject(0);
                        // With the current time at 1,000,000,000 ms the cutoff is 395,200,000, so
                        // an age of 400,000,000 is resent while 395,200,000 is not, because the
                        // test is strict.
                        long age = object.getLong("age");
                        // Reports older than seven days are discarded.
                        boolean shouldResend = (age > (System.currentTimeMillis() - 604800000));
                        // appID is read before the age branch, so a report missing appID throws
                        // and stays on disk even when it is old.
                        String appID = object.getString("appID");
                        if (shouldResend) {
                            // The file is deleted only when Y returns true; otherwise it stays for
                            // a later pass.
                            if (self.b.Y(file, appID)) {
                                storage.PageLoaderBinding.deleteFile(file);
                            }
                        } else {
                            storage.PageLoaderBinding.deleteFile(file);
                        }
                    } catch (IOException | JSONException | RuntimeException e) {
                        // The exception goes to c.e and the loop continues with the next file.
                        self.c.e("Error while sending pending crash report", e);
                    }
                }
                break;
            }
            case 3: {
                // Builds a crash event from the throwable and posts it to the given URL.
                final Throwable throwable = (Throwable) target;
                // The endpoint string goes straight to URL, so a malformed value throws
                // MalformedURLException, which the catch below drops.
                String dsn = (String) argument;
                ScheduledExecutorService service = d0_2.a;
                HttpURLConnection httpConn = null;
                try {
                    JSONObject root = new JSONObject();
                    JSONArray messageValues = new JSONArray();
                    JSONObject message = new JSONObject();
                    JSONObject messageE = new JSONObject();
                    JSONObject messageEvent = new JSONObject();
                    JSONArray stackFrames = new JSONArray();
                    StackTraceElement[] elements = throwable.getStackTrace();
                    // Frames are added in reverse: for a trace [a, b, c] with a innermost, frames
                    // come out c, b, a, so the outermost caller is first.
                    for (int i = elements.length - 1; i >= 0; i--) {
                        StackTraceElement element = elements[i];
                        JSONObject js = new JSONObject();
                        js.put("filename", element.getFileName());
                        // getLineNumber is negative when the line is unknown, for example -2 for
                        // native methods, and lineno is then left out.
                        if (element.getLineNumber() >= 0) js.put("lineno", element.getLineNumber());
                        js.put("function", element.getMethodName());
                        js.put("module", element.getClassName());
                        stackFrames.put(js);
                    }
                    messageEvent.put("frames", stackFrames);
                    // For anonymous or local throwable classes getCanonicalName is null, and put
                    // with a null value leaves the type key out.
                    message.put("type", throwable.getClass().getCanonicalName());
                    message.put("stacktrace", messageEvent);
                    // A throwable with no message likewise gets no value key here, and no message
                    // key on root.
                    message.put("value", throwable.getMessage());
                    messageValues.put(message);
                    // The nesting yields exception.values[0], holding type, value and
                    // stacktrace.frames.
                    messageE.put("values", messageValues);
                    root.put("message", throwable.getMessage());
                    root.put("logger", "java");
                    root.put("platform", "java");
                    root.put("release", "1.22.0");
                    root.put("environment", "production");
                    root.put("exception", messageE);

                    BraveMexCore braveMexCore = BraveMexCore.maybeGetInstance();
                    b0_2 lrUserInfo = null;
                    // With no BraveMexCore instance, tags get no appID and no extra object is
                    // added.
                    if (braveMexCore != null) {
                        // The a through d fields of g supply the appID and the three IDs added
                        // below.
                        lrUserInfo = braveMexCore.g;
                    }
                    JSONObject tags = new JSONObject();
                    tags.put("android-version", android.os.Build.VERSION.SDK_INT);
                    tags.put("manufacturer", android.os.Build.MANUFACTURER);
                    tags.put("model", android.os.Build.MODEL);
                    // tags is attached before appID is added; appID still appears in the output
                    // because root holds the same JSONObject.
                    root.put("tags", tags);
                    if(lrUserInfo != null) {
                        JSONObject extra = new JSONObject();
                        tags.put("appID", lrUserInfo.a);
                        extra.put("recordingID", lrUserInfo.b);
                        extra.put("sessionID", lrUserInfo.c);
                        extra.put("tabID", lrUserInfo.d);
                        root.put("extra", extra);
                    }
                    JSONObject uuid = new JSONObject();
                    uuid.put("type", "proguard");
                    uuid.put("uuid", "9c1e8699-1e66-48a6-b41b-9b73bf72f728");
                    JSONArray uuidArr = new JSONArray();
                    uuidArr.put(uuid);
                    JSONObject dbgmeta = new JSONObject();
                    // debug_meta.images is a one-element array holding the fixed identifier entry.
                    dbgmeta.put("images", uuidArr);
                    root.put("debug_meta", dbgmeta);
                    URL url = new URL(dsn);
                    httpConn = d0_2.a(url);
                    httpConn.setRequestMethod("POST");
                    httpConn.setRequestProperty("Content-Type", "application/json");
                    httpConn.setRequestProperty("Origin", "https://app.bravemex.com");
                    httpConn.setDoOutput(true);
                    // Connect and read waits are each bounded at 2000 ms, which limits how long a
                    // slow endpoint holds this thread.
                    httpConn.setConnectTimeout(2000);
                    httpConn.setReadTimeout(2000);
                    OutputStreamWriter os = new OutputStreamWriter(httpConn.getOutputStream());
                    // The writer uses the platform default charset, which on Android is UTF-8.
                    os.write(root.toString());
                    os.flush();
                    // Runs only after the body is flushed; any exception from here or earlier is
                    // dropped by the catch below.
                    d0_2.b(httpConn);
                } catch (Throwable t) {
                    // Do nothing.
                } finally {
                    try {
                        // disconnect has its own guard so a failure there is dropped too and run
                        // returns normally.
                        if (httpConn != null) httpConn.disconnect();
                    } catch (Throwable t) {
                        // Do nothing.
                    }
                }
                break;
            }
            case 4: {
                // Here target is the URL and argument the body, the reverse of kind 3, where
                // target holds the throwable.
                final String url = (String) target;
                final String json = (String) argument;
                ScheduledExecutorService service = d0_2.a;
                HttpURLConnection httpConn = null;
                try {
                    URL realUrl = new URL(url);
                    httpConn = d0_2.a(realUrl);
                    httpConn.setRequestMethod("POST");
                    httpConn.setRequestProperty("Content-Type", "application/json");
                    httpConn.setDoOutput(true);
                    httpConn.setConnectTimeout(2000);
                    httpConn.setReadTimeout(2000);
                    OutputStreamWriter os = new OutputStreamWriter(httpConn.getOutputStream());
                    // The body is sent as given, with no parsing or validation.
                    os.write(json);
                    os.flush();
                    d0_2.b(httpConn);
                } catch (Throwable t) {
                    // Do nothing.
                } finally {
                    try {
                        if (httpConn != null) httpConn.disconnect();
                    } catch (Throwable t) {
                        // Do nothing.
                    }
                }
                break;
            }
            default: {
                AddressDao self = (AddressDao) target;
                Editable editable = (Editable) argument;
                String text = editable.toString();
                // If the listener behind the weak reference has been collected, get returns null
                // and the change is skipped.
                f_2 listener = (f_2) ((WeakReference) self.reference).get();
                // Only report non-empty text that differs from the last reported value.
                if (listener != null && !text.isEmpty() && !text.equals((String) self.lastText)) {
                    a0_2 builder = InputEvent.newBuilder();
                    // Each write to builder.b comes right after its own e() call.
                    builder.e();
                    InputEvent.setText((InputEvent) builder.b, text);
                    // The current entries list is attached next to the text.
                    List entries = (List) self.entries;
                    builder.e();
                    InputEvent.setItems((InputEvent) builder.b, (List) entries);
                    listener.c(13, builder, null, true, null);
                    // lastText changes only after c returns, so if c throws, the same text is
                    // reported again on the next change.
                    self.lastText = text;
                }
            }
        }
    }
}
