// Library internals moved out of TaggedDelegate (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from TaggedDelegate.java, in a class of this file's name with
// TaggedDelegate's fields; see the README.
package app.core;

import android.app.ActivityManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import com.google.android.gms.internal.measurement.ma_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import app.core.f5_2;
import app.core.j6_2;
import app.core.p4_2;
import app.core.q_2;
import app.core.r3_2;
import app.core.s6_2;
import app.core.z3_2;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

public final class TaggedDelegateLibraryKinds implements qo.a_2, b4.a0_2, com.google.android.material.button.a_2, dp.a_2, fq.a_2, qo.f_2, qo.e_2, qo.c_2, bs.q_2, is.d_2, hy.a_2 {
    public Object target;
    public int kind;

    public TaggedDelegateLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedDelegateLibraryKinds(Object ordering) {
        kind = 28;
        target = v2.q_2.b;
    }

    /**
     * Null is rejected before anything is stored, and the writer is linked back to this delegate
     * through writer.g.
     */
    public TaggedDelegateLibraryKinds(com.bravemex.protobuf.q_2 writer) {
        kind = 23;
        Charset charset = com.bravemex.protobuf.g0_2.a;
        if (writer == null) {
            throw new NullPointerException("output");
        }
        target = writer;
        writer.g = this;
    }

    public TaggedDelegateLibraryKinds(int kind) {
        this.kind = kind;
        switch (kind) {
            // A latch of count 1 is released by the first call to a, q or u, whether success or
            // failure.
            case 17:    target = new CountDownLatch(1); break;
            case 21:    target = new ns.g_2(0); break;
            case 22:    target = new et.d_2("persistence"); break;
        }
    }

    public TaggedDelegateLibraryKinds(com.google.crypto.tink.shaded.protobuf.s_2 writer) {
        kind = 9;
        Charset charset = com.google.crypto.tink.shaded.protobuf.s0_2.a;
        if (writer == null) {
            throw new NullPointerException("output");
        }
        target = writer;
        writer.g = this;
    }

    public TaggedDelegateLibraryKinds(az.o_2 value) {
        kind = 26;
        target = value;
    }

    public TaggedDelegateLibraryKinds(jy.g_2 value) {
        kind = 29;
        target = value;
    }

    public TaggedDelegateLibraryKinds(es.s_2 adapter) {
        this(19, adapter);
    }

    public TaggedDelegateLibraryKinds() {
        this(17);
    }

    public static ct.b_2 createSessionStore(File file) throws IOException {
        com.google.android.material.navigation.i_2 holder = new com.google.android.material.navigation.i_2(16, file);
        File sessionsDir = new File((File) holder.b, "sessions");
        File trashDir = new File((File) holder.b, "trash");
        az.j_2.q(sessionsDir);
        az.j_2.q(trashDir);
        ct.b_2 store = new ct.b_2(sessionsDir, trashDir);
        File trashRoot = (File) store.c;
        // The cleaner is created on first use and shared by later stores.
        if (cb.l_2.f == null) {
            cb.l_2.f = new cb.l_2(trashRoot, dt.g_2.a("lr-trash-cleaner"));
        }
        cb.l_2 cleaner = cb.l_2.f;
        ((et.d_2) cleaner.b).a("Starting cleaner.");
        ((dt.d_2) cleaner.d).b();
        // 104857600 bytes is 100 MiB (100 × 1024 × 1024).
        store.f(104857600L, 0.15d);
        return new ct.b_2(store);
    }

    public final void hideAndDismissView(View view) {
        if (view.getParent() != null) {
            // 8 is View.GONE. Detached views are not touched, but b(0) runs either way.
            view.setVisibility(8);
        }
        ((hp.j_2) target).b(0);
    }

    public final void handleUncaughtException(o8.m0_2 settingsProvider, Thread thread, Throwable throwable) {
        hq.m_2 controller = (hq.m_2) target;
        // Crashes are handled one at a time, and the wait for the reporting task happens while the
        // lock is held.
        synchronized (controller) {
            e0.j_2.b.v("Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName(), null);
            long currentTimeMillis = System.currentTimeMillis();
            qo.p_2 task = controller.e.T(new hq.k_2(controller, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                hq.y_2.a(task);
            } catch (TimeoutException unused) {
                e0.j_2.b.x("Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                e0.j_2.b.x("Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Kind 20 wraps com.google.protobuf data; every other kind is treated as the com.bravemex
     * type.
     */
    public final int size() {
        switch (kind) {
            default:
                return ((com.bravemex.protobuf.j_2) target).size();
            case 20:
                return ((com.google.protobuf.g_2) target).size();
        }
    }

    /**
     * Kind 9 writes through the Tink output; every other kind writes through the com.bravemex
     * output.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        switch (kind) {
            default:
                ((com.bravemex.protobuf.q_2) target).i1(fieldNumber, value);
                return;
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).M1(fieldNumber, value);
                return;
        }
    }

    public final void writeBytes(int fieldNumber, com.google.crypto.tink.shaded.protobuf.l_2 value) {
        ((com.google.crypto.tink.shaded.protobuf.s_2) target).N1(fieldNumber, value);
    }

    public final void writeBytesLegacy(int fieldNumber, com.bravemex.protobuf.j_2 value) throws com.bravemex.protobuf.n_2 {
        ((com.bravemex.protobuf.q_2) target).j1(fieldNumber, value);
    }

    public final void writeDouble(double value, int fieldNumber) {
        switch (kind) {
            default:
                com.bravemex.protobuf.q_2 braveMexOutput = (com.bravemex.protobuf.q_2) target;
                braveMexOutput.getClass();
                // Raw bits keep NaN payloads intact; the double goes out as a fixed 64-bit field.
                braveMexOutput.n1(fieldNumber, Double.doubleToRawLongBits(value));
                return;
            case 9:
                com.google.crypto.tink.shaded.protobuf.s_2 tinkOutput = (com.google.crypto.tink.shaded.protobuf.s_2) target;
                tinkOutput.getClass();
                tinkOutput.Q1(fieldNumber, Double.doubleToRawLongBits(value));
                return;
        }
    }

    public final void writeEnum(int fieldNumber, int value) {
        switch (kind) {
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).S1(fieldNumber, value);
                return;
            default:
                ((com.bravemex.protobuf.q_2) target).p1(fieldNumber, value);
                return;
        }
    }

    public final void writeFixed32(int fieldNumber, int value) {
        switch (kind) {
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).O1(fieldNumber, value);
                return;
            default:
                ((com.bravemex.protobuf.q_2) target).l1(fieldNumber, value);
                return;
        }
    }

    public final void writeFixed64(int fieldNumber, long value) {
        switch (kind) {
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).Q1(fieldNumber, value);
                return;
            default:
                ((com.bravemex.protobuf.q_2) target).n1(fieldNumber, value);
                return;
        }
    }

    public final void writeFloat(float value, int fieldNumber) {
        switch (kind) {
            default:
                com.bravemex.protobuf.q_2 braveMexOutput = (com.bravemex.protobuf.q_2) target;
                braveMexOutput.getClass();
                braveMexOutput.l1(fieldNumber, Float.floatToRawIntBits(value));
                return;
            case 9:
                com.google.crypto.tink.shaded.protobuf.s_2 tinkOutput = (com.google.crypto.tink.shaded.protobuf.s_2) target;
                tinkOutput.getClass();
                tinkOutput.O1(fieldNumber, Float.floatToRawIntBits(value));
                return;
        }
    }

    public final void writeGroup(int fieldNumber, com.google.crypto.tink.shaded.protobuf.x1_2 schema, Object message) {
        com.google.crypto.tink.shaded.protobuf.s_2 output = (com.google.crypto.tink.shaded.protobuf.s_2) target;
        com.google.crypto.tink.shaded.protobuf.l1_2 group = (com.google.crypto.tink.shaded.protobuf.l1_2) message;
        // Wire type 3 opens a group and 4 closes it. Both tags must use the same field number
        // around the body.
        output.W1(fieldNumber, 3);
        schema.h(output.g, group);
        output.W1(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) {
        switch (kind) {
            default:
                ((com.bravemex.protobuf.q_2) target).p1(fieldNumber, value);
                return;
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).S1(fieldNumber, value);
                return;
        }
    }

    public final void writeInt64(int fieldNumber, long value) {
        switch (kind) {
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).Z1(fieldNumber, value);
                return;
            default:
                ((com.bravemex.protobuf.q_2) target).x1(fieldNumber, value);
                return;
        }
    }

    public final void writeMessage(int fieldNumber, com.google.crypto.tink.shaded.protobuf.x1_2 schema, Object message) {
        ((com.google.crypto.tink.shaded.protobuf.s_2) target).U1(fieldNumber, (com.google.crypto.tink.shaded.protobuf.l1_2) message, schema);
    }

    /**
     * Signed fixed 32 shares the fixed 32 encoding, since the same bits are written either way.
     */
    public final void writeSFixed32(int fieldNumber, int value) {
        switch (kind) {
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).O1(fieldNumber, value);
                return;
            default:
                ((com.bravemex.protobuf.q_2) target).l1(fieldNumber, value);
                return;
        }
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        switch (kind) {
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).Q1(fieldNumber, value);
                return;
            default:
                ((com.bravemex.protobuf.q_2) target).n1(fieldNumber, value);
                return;
        }
    }

    // ZigZag-encodes the value before writing it as a varint.
    public final void writeZigZag32(int fieldNumber, int value) {
        switch (kind) {
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).X1(fieldNumber, (value >> 31) ^ (value << 1));
                return;
            default:
                ((com.bravemex.protobuf.q_2) target).v1(fieldNumber, (value >> 31) ^ (value << 1));
                return;
        }
    }

    public final void writeZigZag64(int fieldNumber, long value) {
        switch (kind) {
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).Z1(fieldNumber, (value >> 63) ^ (value << 1));
                return;
            default:
                ((com.bravemex.protobuf.q_2) target).x1(fieldNumber, (value >> 63) ^ (value << 1));
                return;
        }
    }

    public final void writeString(int fieldNumber, String value) {
        switch (kind) {
            default:
                ((com.bravemex.protobuf.q_2) target).s1(fieldNumber, value);
                return;
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).V1(fieldNumber, value);
                return;
        }
    }

    public final void writeUInt32(int fieldNumber, int value) {
        switch (kind) {
            default:
                ((com.bravemex.protobuf.q_2) target).v1(fieldNumber, value);
                return;
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).X1(fieldNumber, value);
                return;
        }
    }

    public final void writeUInt64(int fieldNumber, long value) {
        switch (kind) {
            default:
                ((com.bravemex.protobuf.q_2) target).x1(fieldNumber, value);
                return;
            case 9:
                ((com.google.crypto.tink.shaded.protobuf.s_2) target).Z1(fieldNumber, value);
                return;
        }
    }

    public final void logEvent(String appId, String eventName, Bundle params) {
        switch (kind) {
            default:
                // Outside kind 0, an event without an app id is dropped. It is logged only when
                // the service is present.
                if (TextUtils.isEmpty(appId)) {
                    p4_2 service = ((s6_2) target).l;
                    if (service != null) {
                        r3_2 logger = service.i;
                        p4_2.h(logger);
                        logger.g.a(eventName, "AppId not known when logging event");
                        return;
                    }
                    return;
                }
                ((s6_2) target).b().C(new l.g_2(this, appId, eventName, params, 6));
                return;
            case 0:
                // Kind 0 accepts only events with no app id and logs them with origin "auto" at
                // the current time.
                if (!TextUtils.isEmpty(appId)) {
                    ((p4_2) ((f5_2) target).b).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                f5_2 client = (f5_2) target;
                ((v2.q_2) client.m()).getClass();
                client.K("auto", eventName, params, true, true, System.currentTimeMillis());
                return;
        }
    }

    public final void checkSessionTimeout(boolean markBackground, long timestamp) {
        ((j6_2) target).t();
        ((j6_2) target).D();
        if (((j6_2) target).r().z(timestamp)) {
            ((j6_2) target).r().l.a(true);
            ma_2.a();
            if (((j6_2) target).p().C(null, q_2.r0)) {
                ((j6_2) target).u().F();
            }
        }
        ((j6_2) target).r().q.b(timestamp);
        // A session starts either because the timeout check just set this flag or because it was
        // still set from earlier.
        if (((j6_2) target).r().l.b()) {
            startSession(markBackground, timestamp);
        }
    }

    /**
     * Success, q and u all release the same latch.
     */
    @Override
    public final void a(Object result) {
        ((CountDownLatch) target).countDown();
    }

    public final void onAppForegrounded() {
        j6_2 tracker = (j6_2) target;
        tracker.t();
        z3_2 storage = tracker.r();
        ((v2.q_2) tracker.m()).getClass();
        if (storage.z(System.currentTimeMillis())) {
            j6_2 foregroundTracker = (j6_2) target;
            foregroundTracker.r().l.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. A session is started here only
            // while the process is in the foreground.
            if (runningAppProcessInfo.importance == 100) {
                foregroundTracker.c().p.b("Detected application was in foreground");
                ((v2.q_2) ((j6_2) target).m()).getClass();
                startSession(false, System.currentTimeMillis());
            }
        }
    }

    public final void startSession(boolean markBackground, long timestamp) {
        ((j6_2) target).t();
        // When i() is false nothing happens at all, not even the timestamp update.
        if (((p4_2) ((j6_2) target).b).i()) {
            ((j6_2) target).r().q.b(timestamp);
            ((v2.q_2) ((j6_2) target).m()).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            r3_2 logger = ((j6_2) target).c();
            logger.p.a(Long.valueOf(elapsedRealtime), "Session started, time");
            // Session id is the timestamp in whole seconds, for example 12345678 ms gives 12345.
            Long sessionId = Long.valueOf(timestamp / 1000);
            ((j6_2) target).w().L("auto", "_sid", sessionId, timestamp);
            ((j6_2) target).r().t.b(sessionId.longValue());
            ((j6_2) target).r().l.a(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId.longValue());
            // "_aib" is added only when q_2.i0 is enabled and the caller asked for it.
            if (((j6_2) target).p().C(null, q_2.i0) && markBackground) {
                bundle.putLong("_aib", 1);
            }
            ((j6_2) target).w().D(timestamp, bundle, "auto", "_s");
            ((o8_2) p8_2.b.get()).getClass();
            if (((j6_2) target).p().C(null, q_2.l0_2)) {
                String savedValue = ((j6_2) target).r().z.j();
                if (!TextUtils.isEmpty(savedValue)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_ffr", savedValue);
                    ((j6_2) target).w().D(timestamp, bundle2, "auto", "_ssr");
                }
            }
        }
    }

    public final void writeStartGroupMarker(int fieldNumber) {
        ((com.bravemex.protobuf.q_2) target).u1(fieldNumber, 3);
    }

    @Override
    public final void d(Bundle bundle) {
        ((yp.c_2) ((yp.b_2) target)).a("clx", "_ae", bundle);
    }

    public final void writeMessageLegacy(int fieldNumber, com.bravemex.protobuf.l1_2 schema, Object message) throws com.bravemex.protobuf.n_2 {
        ((com.bravemex.protobuf.q_2) target).c1(fieldNumber, (com.bravemex.protobuf.b_2) message, schema);
    }

    public final void writeEndGroupMarker(int fieldNumber) {
        ((com.bravemex.protobuf.q_2) target).u1(fieldNumber, 4);
    }

    public final void writeGroupLegacy(int fieldNumber, com.bravemex.protobuf.l1_2 schema, Object message) throws com.bravemex.protobuf.n_2 {
        com.bravemex.protobuf.q_2 output = (com.bravemex.protobuf.q_2) target;
        com.bravemex.protobuf.b_2 group = (com.bravemex.protobuf.b_2) message;
        output.u1(fieldNumber, 3);
        schema.g(output.g, group);
        output.u1(fieldNumber, 4);
    }

    @Override
    public final void h(Typeface typeface) {
        com.google.android.material.internal.b_2 helper = (com.google.android.material.internal.b_2) target;
        if (helper.o(typeface)) {
            helper.i(false);
        }
    }

    /**
     * Subtraces are converted recursively. Attributes are copied, and sessions are added only when
     * conversion yields an array.
     */
    public final rr.z_2 toTraceProto() {
        rr.w_2 builder = rr.z_2.Q();
        builder.q(((Trace) target).d);
        builder.o(((Trace) target).k.a);
        Timer timer = ((Trace) target).k;
        Timer timer2 = ((Trace) target).l;
        timer.getClass();
        // Duration is end minus start of Timer.b, for example 12500 − 5000 = 7500.
        builder.p(timer2.b - timer.b);
        for (Counter counter : (Collection<Counter>) ((Trace) target).e.values()) {
            builder.n(counter.a, counter.b.get());
        }
        ArrayList arrayList = ((Trace) target).h;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                builder.m(new TaggedDelegateLibraryKinds(16, (Trace) it.next()).toTraceProto());
            }
        }
        Map<String, String> attributes = ((Trace) target).getAttributes();
        builder.k();
        rr.z_2.B((rr.z_2) builder.b).putAll(attributes);
        Trace trace = (Trace) target;
        List unmodifiableList;
        // Sessions are copied under the trace's lock with nulls dropped, so additions during
        // conversion do not disturb the iteration.
        synchronized (trace.g) {
            ArrayList arrayList2 = new ArrayList();
            for (PerfSession perfSession : (List<PerfSession>) trace.g) {
                if (perfSession != null) {
                    arrayList2.add(perfSession);
                }
            }
            unmodifiableList = Collections.unmodifiableList(arrayList2);
        }
        rr.v_2[] sessionProtos = PerfSession.b(unmodifiableList);
        if (sessionProtos != null) {
            List asList = Arrays.asList(sessionProtos);
            builder.k();
            rr.z_2.D((rr.z_2) builder.b, (List) asList);
        }
        return (rr.z_2) builder.i();
    }

    public final Object deserializeJson(bs.s_2 json, Type type) {
        bs.n_2 gson = ((es.s_2) target).b;
        gson.getClass();
        // A null tree yields null without calling the deserializer.
        if (json == null) {
            return null;
        }
        return gson.c(new es.g_2(json), type);
    }

    @Override
    public final Iterable k(Object o) {
        // Supertypes whose classifier is missing, is not a kw.g_2, or maps to null are skipped.
        // Order is kept.
        jw.n_2 owner = (jw.n_2) target;
        kw.i_2 descriptor = (kw.g_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        Collection supertypes = descriptor.e().b();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        Iterator it = ((Iterable) supertypes).iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            kw.i_2 classifier = ((zx.z_2) it.next()).A0().a();
            kw.g_2 classDescriptor = null;
            kw.i_2 original = classifier != null ? classifier.a() : null;
            if (original instanceof kw.g_2) {
                classDescriptor = (kw.g_2) original;
            }
            ww.i_2 mapped = classDescriptor != null ? owner.a(classDescriptor) : null;
            if (mapped != null) {
                arrayList.add(mapped);
            }
        }
        return arrayList;
    }

    @Override
    public final boolean l(View view) {
        // Returns false without moving the view when s rejects it.
        if (!((SwipeDismissBehavior) target).s(view)) {
            return false;
        }

        boolean slideLeft = false;
        WeakHashMap weakHashMap = a4.m1_2.a;
        // 1 is View.LAYOUT_DIRECTION_RTL.
        boolean rtl = a4.v0_2.d(view) == 1;
        int swipeDirection = ((SwipeDismissBehavior) target).e;
        // Direction 0 slides left in right-to-left layouts, and direction 1 slides left in
        // left-to-right ones.
        if ((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl)) {
            slideLeft = true;
        }
        int width = view.getWidth();
        if (slideLeft) {
            width = -width;
        }
        // Moving the view by its full width places it entirely outside its old bounds.
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        TaggedDelegate taggedDelegate = ((SwipeDismissBehavior) target).b;
        if (taggedDelegate != null) {
            taggedDelegate.hideAndDismissView(view);
        }
        return true;
    }

    @Override
    public final Object m(qo.i_2 task) {
        ArrayList arrayList = new ArrayList();
        // The list is copied, so later changes to target are not passed on.
        arrayList.addAll((Collection) target);
        return wj.e_2.Y0(arrayList);
    }

    @Override
    public final ks.b_2 n(String gtin, is.a_2 format, int width, int height) {
        String padded;
        // Only UPC-A is accepted. It is encoded as EAN-13, where a UPC-A code is the EAN-13 code
        // with a leading zero.
        if (format == is.a_2.UPC_A) {
            padded = pp.q_2.k("0", gtin);
            return ((ns.g_2) target).n(padded, is.a_2.EAN_13, width, height);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
    }

    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Object obj, Writer writer) throws IOException {
        tq.d_2 config = (tq.d_2) target;
        tq.e_2 encoder = new tq.e_2(writer, config.a, config.b, config.c, config.d);
        encoder.g(obj);
        encoder.i();
        // Flushes so buffered output reaches the writer before returning.
        encoder.b.flush();
    }

    @Override
    public final void q() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Position 1 and 2 mark the two bounds of a flexible type, 3 a plain type.
     */
    public final x3.a_2 computeTypeProjection(zx.d0_2 type, sh.h_2 qualifiers, int index, int position, boolean isRawBound, boolean skipRawArguments) {
        b2.s_2.x(position, "<this>");
        boolean enhanceClassifier = position != 3;
        boolean enhanceArguments = !skipRawArguments || !isRawBound;
        // A plain type with no arguments has nothing to enhance, so it consumes only its own
        // index.
        if (!enhanceClassifier && type.y0().isEmpty()) {
            return new x3.a_2(null, 1, false);
        }
        kw.i_2 classifier = type.A0().a();
        if (classifier == null) {
            return new x3.a_2(null, 1, false);
        }
        ax.c_2 typeQualifiers = (ax.c_2) qualifiers.invoke(Integer.valueOf(index));
        b2.s_2.x(position, "<this>");
        kw.i_2 enhancedClassifier = null;
        if (position != 3 && classifier instanceof kw.g_2) {
            kw.g_2 classDescriptor = (kw.g_2) classifier;
            // A read-only mapping is applied only to the lower bound (position 1) and a mutable
            // one only to the upper bound (position 2). This keeps the two bounds of a flexible
            // type from both being swapped.
            if (typeQualifiers.b == ax.d_2.READ_ONLY && position == 1 && jw.d_2.j.containsKey(lx.e_2.g(classDescriptor))) {
                ix.c_2 readOnlyClassId = (ix.c_2) jw.d_2.j.get(lx.e_2.g(classDescriptor));
                // The key is present, so a null here means it maps to null, and that is rejected.
                if (readOnlyClassId == null) {
                    throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                }
                enhancedClassifier = px.c_2.e(classDescriptor).j(readOnlyClassId);
            } else if (typeQualifiers.b == ax.d_2.MUTABLE && position == 2 && jw.d_2.k.containsKey(lx.e_2.g(classDescriptor))) {
                enhancedClassifier = e0.j_2.s(classDescriptor);
            }
        }
        b2.s_2.x(position, "<this>");
        Boolean enhancedNullability = null;
        if (position != 3) {
            ax.f_2 nullability = typeQualifiers.a;
            // -1 stands for "no nullability qualifier". Only mapped values 1 and 2 force
            // nullability; any other value leaves it as the original type has it.
            int mapped = nullability == null ? -1 : ax.p_2.$SwitchMap$ax$f_2[nullability.ordinal()];
            if (mapped == 1) {
                enhancedNullability = Boolean.TRUE;
            } else if (mapped == 2) {
                enhancedNullability = Boolean.FALSE;
            }
        }
        zx.w0_2 typeConstructor;
        if (enhancedClassifier == null || (typeConstructor = enhancedClassifier.e()) == null) {
            typeConstructor = type.A0();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeConstructor, "enhancedClassifier?.typeConstructor ?: constructor");
        int globalIndex = index + 1;
        Iterable arguments = (Iterable) type.y0();
        List parameters = typeConstructor.getParameters();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameters, "typeConstructor.parameters");
        Iterable parameterIterable = (Iterable) parameters;
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameterIterable.iterator();
        ArrayList enhancedArguments = new ArrayList(Math.min(iv.q_2.Y0(arguments, 10), iv.q_2.Y0(parameterIterable, 10)));
        // Arguments are paired with the constructor's parameters and pairing stops at the shorter
        // list, so surplus arguments get no projection.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            Object next = argumentIterator.next();
            kw.z0_2 parameter = (kw.z0_2) parameterIterator.next();
            zx.c1_2 argument = (zx.c1_2) next;
            w3.g_2 argumentResult;
            if (!enhanceArguments) {
                // With argument enhancement off, an argument consumes no index.
                argumentResult = new w3.g_2(0, null, 11);
            } else if (!argument.c()) {
                argumentResult = computeFlexibleType(argument.getType().D0(), qualifiers, globalIndex, skipRawArguments);
            } else if (((ax.c_2) qualifiers.invoke(Integer.valueOf(globalIndex))).a == ax.f_2.FORCE_FLEXIBILITY) {
                zx.m1_2 unwrapped = argument.getType().D0();
                argumentResult = new w3.g_2(1, v2.q_2.m(w8.f_2.C0(unwrapped).H0_2(false), w8.f_2.Z0(unwrapped).H0_2(true)), 11);
            } else {
                argumentResult = new w3.g_2(1, null, 11);
            }
            globalIndex += argumentResult.b;
            zx.z_2 enhancedType = (zx.z_2) argumentResult.c;
            zx.i0_2 projection;
            if (enhancedType != null) {
                zx.n1_2 projectionKind = argument.a();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(projectionKind, "arg.projectionKind");
                projection = az.j_2.p(enhancedType, projectionKind, parameter);
            } else if (enhancedClassifier != null && !argument.c()) {
                zx.z_2 argumentType = argument.getType();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(argumentType, "arg.type");
                zx.n1_2 projectionKind = argument.a();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(projectionKind, "arg.projectionKind");
                projection = az.j_2.p(argumentType, projectionKind, parameter);
            } else {
                projection = enhancedClassifier != null ? zx.k1_2.l(parameter) : null;
            }
            enhancedArguments.add(projection);
        }
        // Consumed is counted even when nothing changes, so the caller can skip this type's
        // indices and keep later lookups aligned.
        int consumed = globalIndex - index;
        // If neither the classifier, nor nullability, nor any argument changed, a null type tells
        // the caller to keep the original.
        if (enhancedClassifier == null && enhancedNullability == null) {
            boolean nothingEnhanced = true;
            Iterator projections = enhancedArguments.iterator();
            while (projections.hasNext()) {
                if ((zx.c1_2) projections.next() != null) {
                    nothingEnhanced = false;
                    break;
                }
            }
            if (nothingEnhanced) {
                return new x3.a_2(null, consumed, false);
            }
        }
        // Annotations come from the original type, plus mutability annotations only if the
        // classifier changed, and nullability annotations only if nullability changed. Null slots
        // are dropped.
        lw.h_2[] annotations = new lw.h_2[3];
        annotations[0] = type.getAnnotations();
        lw.i_2 mutabilityAnnotations = ax.q_2.b;
        annotations[1] = enhancedClassifier == null ? null : mutabilityAnnotations;
        lw.i_2 nullabilityAnnotations = ax.q_2.a;
        annotations[2] = enhancedNullability == null ? null : nullabilityAnnotations;
        ArrayList presentAnnotations = iv.p_2.U0(annotations);
        int size = presentAnnotations.size();
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected");
        }
        zx.q0_2 attributes = hi.d_2.A0(size != 1 ? new lw.i_2(iv.t_2.W1(presentAnnotations), 1) : (lw.h_2) iv.t_2.J1(presentAnnotations));
        Iterable originalArguments = (Iterable) type.y0();
        Iterator enhancedIterator = enhancedArguments.iterator();
        Iterator originalIterator = originalArguments.iterator();
        ArrayList mergedArguments = new ArrayList(Math.min(iv.q_2.Y0(enhancedArguments, 10), iv.q_2.Y0(originalArguments, 10)));
        // Enhanced projections replace originals one for one, and a null keeps the original
        // argument.
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            Object next = enhancedIterator.next();
            zx.c1_2 original = (zx.c1_2) originalIterator.next();
            zx.c1_2 enhanced = (zx.c1_2) next;
            if (enhanced != null) {
                original = enhanced;
            }
            mergedArguments.add(original);
        }
        // Without a forced nullability, the result keeps the original type's nullability.
        zx.d0_2 resultType = v2.q_2.A(attributes, typeConstructor, mergedArguments, enhancedNullability != null ? enhancedNullability.booleanValue() : type.B0(), null);
        if (typeQualifiers.c) {
            ((vw.c_2) target).getClass();
            resultType = new ax.e_2(resultType);
        }
        // Reported only when nullability was actually forced and the qualifiers' d flag is set.
        boolean nullabilityChanged = enhancedNullability != null && typeQualifiers.d;
        return new x3.a_2(resultType, consumed, nullabilityChanged);
    }

    /**
     * Returns the number of qualifier indices consumed together with the enhanced type, or null
     * when nothing changed.
     */
    public final w3.g_2 computeFlexibleType(zx.m1_2 type, sh.h_2 qualifiers, int index, boolean skipRawArguments) {
        w3.g_2 typedWrapper;
        zx.m1_2 merged = null;
        if (com.google.android.material.slider.b_2.Q(type)) {
            // A type for which Q is true is left alone but still consumes one index.
            return new w3.g_2(1, null, 11);
        }
        if (type instanceof zx.t_2) {
            boolean rawType = type instanceof zx.c0_2;
            zx.t_2 flexible = (zx.t_2) type;
            // Both bounds start at the same index, so they read the same qualifiers. The consumed
            // count is taken from the lower bound only.
            x3.a_2 computeTypeProjection = computeTypeProjection(flexible.b, qualifiers, index, 1, rawType, skipRawArguments);
            x3.a_2 computeTypeProjection2 = computeTypeProjection(flexible.c, qualifiers, index, 2, rawType, skipRawArguments);
            zx.d0_2 lower = (zx.d0_2) computeTypeProjection.c;
            if (lower != null || (zx.d0_2) computeTypeProjection2.c != null) {
                // When neither bound reports a nullability change, a missing bound falls back to
                // the original bound. Raw types get xw.e_2 instead of v2.q_2.m.
                if (!computeTypeProjection.b && !computeTypeProjection2.b) {
                    zx.d0_2 originalUpper = flexible.c;
                    zx.d0_2 originalLower = flexible.b;
                    if (rawType) {
                        if (lower == null) {
                            lower = originalLower;
                        }
                        zx.d0_2 upper = (zx.d0_2) computeTypeProjection2.c;
                        merged = new xw.e_2(lower, upper != null ? upper : originalUpper);
                    } else {
                        if (lower == null) {
                            lower = originalLower;
                        }
                        zx.d0_2 upper = (zx.d0_2) computeTypeProjection2.c;
                        merged = v2.q_2.m(lower, upper != null ? upper : originalUpper);
                    }
                } else {
                    zx.d0_2 upper = (zx.d0_2) computeTypeProjection2.c;
                    if (upper != null) {
                        // When only the upper bound was enhanced, it is used for both bounds.
                        if (lower == null) {
                            lower = upper;
                        }
                        merged = v2.q_2.m(lower, upper);
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(lower);
                        merged = lower;
                    }
                    merged = hi.e_2.i1(type, merged);
                }
            }
            typedWrapper = new w3.g_2(computeTypeProjection.a, merged, 11);
        } else if (type instanceof zx.d0_2) {
            x3.a_2 computeTypeProjection3 = computeTypeProjection((zx.d0_2) type, qualifiers, index, 3, false, skipRawArguments);
            if (computeTypeProjection3.b) {
                merged = hi.e_2.i1(type, (zx.d0_2) computeTypeProjection3.c);
            } else {
                merged = (zx.d0_2) computeTypeProjection3.c;
            }
            typedWrapper = new w3.g_2(computeTypeProjection3.a, merged, 11);
        } else {
            throw new androidx.fragment.app.z_2(15);
        }
        return typedWrapper;
    }

    @Override
    public final void u(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

}
