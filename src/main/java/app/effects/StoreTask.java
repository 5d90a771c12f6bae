/*
 * Serves many callback interfaces through three untyped slots whose meaning depends on the method
 * called and, for apply, invoke and m, on kind. In apply, kind 2 inserts an event with its chunked
 * payload and metadata, kind 4 turns event rows back into events, and kind 3 runs a statement,
 * then counts and deletes events with 16 or more attempts. The default apply branch builds drop,
 * time-window and storage metrics. execute logs and stores one event by running a kind 2 task
 * through the store, then hands the context to a scheduler. The m branches either activate fetched
 * config values or open an HTTP stream connection, while a, o and y publish rollouts state, parse
 * layer metadata JSON, and start a coroutine for an observer. Each instance must be built with the
 * kind and slot types the target method casts to, or a ClassCastException follows.
 */
package app.effects;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import org.json.JSONObject;

public final class StoreTask implements ea.o_2,
                                        kn.b_2,
                                        jn.h_2,
                                        qo.a_2,
                                        qo.f_2,
                                        hu.d0_2,
                                        q5.n_2,
                                        cb.f_2 {

    @Override
    public final void a(Object obj) {
        w8.n_2 publisher = (w8.n_2) this.first;
        qo.i_2 activeConfigTask = (qo.i_2) this.second;
        eq.c_2 subscriber = (eq.c_2) this.third;
        ur.f_2 updatedConfig = (ur.f_2) obj;
        // Calling getClass() here only forces a NullPointerException when publisher is null; the
        // same idiom recurs below.
        publisher.getClass();
        try {
            ur.f_2 activeConfig = (ur.f_2) activeConfigTask.g();
            // A null value from activeConfigTask.g() publishes nothing; otherwise the state
            // derived from it by publisher.c is handed to the subscriber on publisher.d's
            // executor.
            if (activeConfig != null) {
                xr.d_2 rolloutsState = ((com.google.android.material.navigation.i_2) publisher.c).i(activeConfig);
                ((Executor) publisher.d).execute(new vr.a_2(subscriber, rolloutsState, 1));
            }
        }
        catch (tr.d_2 exception) {
            // The tr.d_2 exception is logged at warning level and not rethrown, so a() returns
            // normally.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", exception);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // cacheFull serves reason code 2 in the default branch, and zero fills the integer columns
        // written in kind 2.
        gn.c_2 cacheFull = gn.c_2.CACHE_FULL;
        Integer zero = 0;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2: {
                jn.j_2 store = (jn.j_2) first;
                dn.h_2 event = (dn.h_2) second;
                dn.i_2 transportContext = (dn.i_2) third;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                an.b_2 defaultEncoding = jn.j_2.f;
                // Database size is page_count times page_size; e.g. 2560 pages of 4096 bytes make
                // 10,485,760 bytes, and a size at or above config.a refuses the event.
                long pageCount = store.a().
                                            compileStatement("PRAGMA page_count").
                                            simpleQueryForLong();
                long databaseSize = store.a().
                                            compileStatement("PRAGMA page_size").
                                            simpleQueryForLong() *
                            pageCount;
                jn.a_2 config = store.d;
                Long result;
                if (databaseSize >= config.a) {
                    // The refusal is recorded through store.e with count 1, reason CACHE_FULL and
                    // event.a (the value stored as transport_name), and -1 is returned in place of
                    // a row id.
                    store.e(1L,
                             gn.c_2.CACHE_FULL,
                             event.a);
                    result = -1L;
                }
                else {
                    // Reuses the transport_contexts row when jn.j_2.b finds one; otherwise inserts
                    // a new row whose next_request_ms starts at 0.
                    Long existingContextId = jn.j_2.b(database, transportContext);
                    long contextId;
                    boolean inline;
                    ContentValues contextValues;
                    byte[] extras;
                    byte[] payload;
                    int payloadLength;
                    int maxBlobSize;
                    ContentValues eventValues;
                    ContentValues metadataValues;
                    long eventId;
                    int chunk;
                    byte[] chunkBytes;
                    int chunkCount;
                    ContentValues chunkValues;
                    Iterator metadataEntries;
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    }
                    else {
                        contextValues = new ContentValues();
                        contextValues.put("backend_name", transportContext.a);
                        contextValues.put("priority", Integer.valueOf(mn.a_2.a(transportContext.c)));
                        contextValues.put("next_request_ms", zero);
                        extras = transportContext.b;
                        // Extras are written only when present, as Base64 text using flag 0, the
                        // platform's DEFAULT.
                        if (extras != null) {
                            contextValues.put("extras",
                                     Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, contextValues);
                    }
                    payload = event.c.b;
                    payloadLength = payload.length;
                    maxBlobSize = config.e;
                    // Payloads no longer than config.e bytes stay in the events row; longer ones
                    // leave an empty payload there and are written to event_payloads instead.
                    if (payloadLength <= maxBlobSize) {
                        inline = true;
                    }
                    else {
                        inline = false;
                    }
                    eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(contextId));
                    eventValues.put("transport_name", event.a);
                    eventValues.put("timestamp_ms",
                             Long.valueOf(event.d));
                    eventValues.put("uptime_ms",
                             Long.valueOf(event.e));
                    eventValues.put("payload_encoding", event.c.a.a);
                    eventValues.put("code", event.b);
                    eventValues.put("num_attempts", zero);
                    eventValues.put("inline", Boolean.valueOf(inline));
                    eventValues.put("payload", inline ? payload : new byte[0]);
                    // database.insert returns the new row id, or -1 on failure, and that id links
                    // every chunk and metadata row to this event.
                    eventId = database.insert("events",
                                      null,
                                      eventValues);
                    // Payloads above the inline limit are split into numbered chunks.
                    if (!inline) {
                        // E.g. 2500 bytes with config.e of 1000 gives ceil(2.5) = 3 chunks: bytes
                        // 0–1000, 1000–2000 and 2000–2500, with sequence_num 1, 2 and 3; min()
                        // keeps the last chunk inside the array.
                        chunkCount = (int) Math.ceil(((double) payloadLength) /
                                               ((double) maxBlobSize));
                        chunk = 1;
                        for (;;) {
                            if (chunk <= chunkCount) {
                            }
                            else {
                                break;
                            }
                            chunkBytes = Arrays.copyOfRange(payload,
                                                     (chunk - 1) * maxBlobSize,
                                                     Math.min(chunk * maxBlobSize,
                                                              payload.length));
                            chunkValues = new ContentValues();
                            chunkValues.put("event_id",
                                     Long.valueOf(eventId));
                            chunkValues.put("sequence_num",
                                     Integer.valueOf(chunk));
                            chunkValues.put("bytes", chunkBytes);
                            database.insert("event_payloads",
                                        null,
                                        chunkValues);
                            chunk++;
                        }
                    }
                    // One event_metadata row per entry of event.f; keys and values are cast to
                    // String, so other types throw ClassCastException.
                    metadataEntries = Collections.unmodifiableMap(event.f)
                              .entrySet()
                              .iterator();
                    for (;;) {
                        if (metadataEntries.hasNext()) {
                        }
                        else {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) metadataEntries.next();
                        metadataValues = new ContentValues();
                        metadataValues.put("event_id",
                                 Long.valueOf(eventId));
                        metadataValues.put("name",
                                 (String) entry.getKey());
                        metadataValues.put("value",
                                 (String) entry.getValue());
                        database.insert("event_metadata",
                                    null,
                                    metadataValues);
                    }
                    result = eventId;
                }
                return result;
            }
            case 4: {
                jn.j_2 store = (jn.j_2) first;
                List events = (List) second;
                dn.i_2 transportContext = (dn.i_2) third;
                // The cursor's column order must match the indexes read below: 0 is the event row
                // id, 4 the encoding name, 5 the inline payload, 6 a nullable int and 7 the inline
                // flag.
                Cursor cursor = (Cursor) obj;
                an.b_2 defaultEncoding = jn.j_2.f;
                store.getClass();
                for (;;) {
                    if (cursor.moveToNext()) {
                    }
                    else {
                        break;
                    }
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    lq.b_2 builder = new lq.b_2(9);
                    builder.g = new HashMap();
                    builder.K(cursor.getString(1));
                    builder.e = cursor.getLong(2);
                    builder.f = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to jn.j_2.f, here and for chunked
                        // payloads.
                        builder.H(new dn.l_2((encodingName == null) ? jn.j_2.f : new an.b_2(encodingName),
                                                cursor.getBlob(5)));
                    }
                    else {
                        String encodingName = cursor.getString(4);
                        an.b_2 encoding = (encodingName == null) ? jn.j_2.f : new an.b_2(encodingName);
                        SQLiteDatabase db = store.a();
                        String[] columns = new String[1];
                        columns[0] = "bytes";
                        String[] selectionArgs = new String[1];
                        selectionArgs[0] = String.valueOf(eventId);
                        // Ordering by sequence_num returns the chunks in the order kind 2 numbered
                        // them, which rebuilding the payload relies on.
                        Cursor payloadCursor = db.query("event_payloads",
                                               columns,
                                               "event_id = ?",
                                               selectionArgs,
                                               null,
                                               null,
                                               "sequence_num");
                        builder.H(new dn.l_2(encoding,
                                                (byte[]) jn.j_2.k(payloadCursor,
                                                                  new fb.d_2(3))));
                    }
                    // builder.c is set only when column 6 holds a value, otherwise it keeps the
                    // builder's default.
                    if (!cursor.isNull(6)) {
                        builder.c = cursor.getInt(6);
                    }
                    dn.h_2 event = builder.j();
                    // Results reach the caller only through its events list; this branch itself
                    // returns null.
                    events.add(new jn.b_2(eventId,
                                         transportContext,
                                         event));
                }
                return null;
            }
            case 3: {
                jn.j_2 store = (jn.j_2) first;
                String statement = (String) third;
                String countQuery = (String) second;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                an.b_2 defaultEncoding = jn.j_2.f;
                store.getClass();
                // The caller's statement runs first, then the count query, then the delete;
                // counting before deleting lets jn.f_2 see the events at 16 or more attempts
                // before they are removed.
                database.compileStatement(statement).execute();
                jn.j_2.k(database.rawQuery(countQuery, null),
                                new jn.f_2(store,
                                                  2));
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            default: {
                jn.j_2 store = (jn.j_2) first;
                Map map = (Map) second;
                w8.n_2 metricsBuilder = (w8.n_2) third;
                // Each cursor row holds a log source, a numeric drop reason and a dropped-event
                // count, in columns 0, 1 and 2.
                Cursor cursor = (Cursor) obj;
                an.b_2 defaultEncoding = jn.j_2.f;
                store.getClass();
                for (;;) {
                    if (cursor.moveToNext()) {
                    }
                    else {
                        break;
                    }
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    gn.c_2 reason = gn.c_2.REASON_UNKNOWN;
                    // Codes 1–6 map to named reasons, e.g. 2 gives CACHE_FULL; 0 stays
                    // REASON_UNKNOWN, and any other code, such as 9, is logged through ao.a_2.v
                    // and also left as REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = gn.c_2.MESSAGE_TOO_OLD;
                        }
                        else {
                            if (reasonCode == 2) {
                                reason = cacheFull;
                            }
                            else {
                                if (reasonCode == 3) {
                                    reason = gn.c_2.PAYLOAD_TOO_BIG;
                                }
                                else {
                                    if (reasonCode == 4) {
                                        reason = gn.c_2.MAX_RETRIES_REACHED;
                                    }
                                    else {
                                        if (reasonCode == 5) {
                                            reason = gn.c_2.INVALID_PAYLOD;
                                        }
                                        else {
                                            if (reasonCode == 6) {
                                                reason = gn.c_2.SERVER_ERROR;
                                            }
                                            else {
                                                ao.a_2.v(reasonCode,
                                                             "SQLiteEventStore",
                                                             "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    long eventsDropped = cursor.getLong(2);
                    // Rows for the same log source accumulate in one list in map, created the
                    // first time that source appears.
                    if (!(map.containsKey(logSource))) {
                        map.put(logSource,
                                         new ArrayList());
                    }
                    List droppedEvents = (List) map.get(logSource);
                    androidx.recyclerview.widget.i_2 droppedEventBuilder = new androidx.recyclerview.widget.i_2(1);
                    droppedEventBuilder.c = reason;
                    droppedEventBuilder.b = eventsDropped;
                    droppedEvents.add(new gn.d_2(eventsDropped,
                                              reason));
                }
                // Every log source becomes one metrics entry holding an unmodifiable view of its
                // list, appended to metricsBuilder.c.
                Iterator entries = map.entrySet()
                          .iterator();
                for (;;) {
                    if (entries.hasNext()) {
                    }
                    else {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) entries.next();
                    int logSourceMetricsConstant = gn.f_2.c;
                    gn.e_2 logSourceBuilder = new gn.e_2(0);
                    logSourceBuilder.b = (String) entry.getKey();
                    logSourceBuilder.a = (List) entry.getValue();
                    gn.f_2 logSourceMetrics = new gn.f_2(logSourceBuilder.b,
                                                  Collections.unmodifiableList(logSourceBuilder.a));
                    ((List) metricsBuilder.c).add(logSourceMetrics);
                }
                long now = ((ln.b_2) store.b).a();
                gn.h_2 timeWindow = (gn.h_2) store.c(new jn.g_2(0,
                                                                  now));
                metricsBuilder.b = timeWindow;
                int storageMetricsConstant = gn.b_2.b;
                dc.c_2 storageBuilder = new dc.c_2(20);
                p4.m_2 storageSizes = new p4.m_2(3);
                long pageCount = store.a().
                                      compileStatement("PRAGMA page_count").
                                      simpleQueryForLong();
                long pageSize = store.a().
                            compileStatement("PRAGMA page_size").
                            simpleQueryForLong();
                // Storage metrics pair the current size with the limit read from jn.a_2.f.a; e.g.
                // 100 pages of 4096 bytes report 409,600 bytes.
                long databaseSize = pageSize * pageCount;
                storageSizes.a = databaseSize;
                long maxSize = jn.a_2.f.a;
                storageSizes.b = maxSize;
                storageBuilder.b = new gn.g_2(databaseSize,
                                                 maxSize);
                metricsBuilder.d = new gn.b_2((gn.g_2) storageBuilder.b);
                metricsBuilder.e = (String) store.e.get();
                // The result combines the time window, the per-source list, the storage metrics
                // and the string taken from store.e.
                return new gn.a_2((gn.h_2) metricsBuilder.b,
                                                      Collections.unmodifiableList((List) metricsBuilder.c),
                                                      (gn.b_2) metricsBuilder.d,
                                                      (String) metricsBuilder.e);
            }
        }
    }

    @Override
    public final Object execute() {
        hn.a_2 scheduler = (hn.a_2) this.first;
        dn.i_2 transportContext = (dn.i_2) this.second;
        dn.h_2 event = (dn.h_2) this.third;
        jn.j_2 store = (jn.j_2) scheduler.d;
        store.getClass();
        Object[] args = new Object[] {
                transportContext.c,
                event.a,
                transportContext.a
        };
        String tag = ao.a_2.B("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message is formatted only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable(tag, 3)) {
            String format = String.format("Storing event with priority=%s, name=%s for destination %s",
                                          args);
            Log.d(tag, format);
        }
        // The insert runs through store.c as a kind 2 task; a result below 1, such as the -1
        // returned when the store is full, means nothing was stored.
        long eventId = (Long) store.c(new StoreTask(2, store, event, transportContext));
        // The scheduler call that follows runs whatever the insert result, always with 1 and
        // false.
        if (eventId >= 1) {
            new jn.b_2(eventId, transportContext, event);
        }
        ((in.d_2) scheduler.a).a(transportContext, 1, false);
        return null;
    }

    /**
     * Copies source.a into the target's v field; kind 0 expects an x5.b0_2 target and any other
     * kind an fb.w_2, otherwise the cast throws.
     */
    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        Object third = this.third;
        switch (kind) {
            default: {
                d6.o_2 source = (d6.o_2) third;
                fb.w_2 target = (fb.w_2) ((fb.c_2) obj);
                target.getClass();
                target.v = source.a;
                break;
            }
            case 0: {
                d6.o_2 source = (d6.o_2) third;
                x5.b0_2 target = (x5.b0_2) ((x5.c_2) obj);
                target.getClass();
                target.v = source.a;
            }
        }
    }

    @Override
    public final Object m(qo.i_2 task) {
        boolean fresh;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 6: {
                tr.b_2 remoteConfig = (tr.b_2) first;
                qo.i_2 fetchedTask = (qo.i_2) second;
                qo.i_2 activatedTask = (qo.i_2) third;

                remoteConfig.getClass();
                // Nothing is activated, and the result is false, when fetchedTask.i() is false or
                // its value is null.
                if (!fetchedTask.i() || (ur.f_2) fetchedTask.g() == null) {
                    return wj.e_2.Y0(false);
                }
                final ur.f_2 fetched = (ur.f_2) fetchedTask.g();
                if (activatedTask.i()) {
                    ur.f_2 activated = (ur.f_2) activatedTask.g();
                    // When activatedTask.i() is true and its value has a c equal to the fetched
                    // one, false is returned; a null activated value counts as different, and an
                    // activatedTask.i() of false skips this check.
                    if (activated == null || !fetched.c.equals(activated.c)) {
                        fresh = true;
                    }
                    else {
                        fresh = false;
                    }

                    if (!fresh) {
                        return wj.e_2.Y0(false);
                    }
                }
                ur.d_2 activatedCache = remoteConfig.d;
                activatedCache.getClass();
                // The fetched value is put into the activated cache on that cache's own executor,
                // then pb.e_2 runs on the same executor and tr.a_2 on remoteConfig.b, in that
                // order.
                com.airbnb.lottie.f_2 putCall = new com.airbnb.lottie.f_2(activatedCache,
                                                                                                16,
                                                                                                fetched);
                Executor executor = activatedCache.a;
                return wj.e_2.s0(executor,
                                                                putCall).
                            j(executor,
                                       new pb.e_2(activatedCache,
                                                              fetched)).
                        d(remoteConfig.b,
                           new tr.a_2(remoteConfig));
            }
            default: {
                ur.o_2 realtimeClient = (ur.o_2) first;
                qo.i_2 authTokenTask = (qo.i_2) second;
                qo.i_2 installationIdTask = (qo.i_2) third;
                int[] retryDurations = ur.o_2.p;

                realtimeClient.getClass();
                // Both prerequisite tasks must report i() true, the auth token task checked first;
                // the first that does not yields a failed result wrapping its f() exception.
                if (!authTokenTask.i()) {
                    Exception authTokenError = authTokenTask.f();
                    return wj.e_2.X0(new tr.c_2("Firebase Installations failed to get installation auth token for config update listener connection.",
                                                  authTokenError));
                }
                if (!installationIdTask.i()) {
                    Exception installationIdError = installationIdTask.f();
                    return wj.e_2.X0(new tr.c_2("Firebase Installations failed to get installation ID for config update listener connection.",
                                                  installationIdError));
                }
                HttpURLConnection connection;
                try {
                    URL url = null;
                    try {
                        String namespace = realtimeClient.l;
                        up.g_2 firebaseApp = realtimeClient.h;
                        firebaseApp.a();
                        String applicationId = firebaseApp.c.b;
                        // Group 1 of the pattern match on the application id fills the project
                        // slot; when the id does not match, String.format writes the text null
                        // there.
                        Matcher matcher = ur.o_2.q.matcher(applicationId);
                        String urlString = String.format("https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations",
                                                  matcher.matches() ? matcher.group(1) : null,
                                                  namespace);
                        url = new URL(urlString);
                    }
                    catch (MalformedURLException exception) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                    }
                    connection = (HttpURLConnection) url.openConnection();
                    String authToken = ((zq.a_2) authTokenTask.g()).a;
                    realtimeClient.h(connection,
                              (String) installationIdTask.g(),
                              authToken);
                }
                catch (IOException exception) {
                    // An IOException from opening the connection or from realtimeClient.h becomes
                    // a failed result with that exception as its cause.
                    final tr.c_2 streamError = new tr.c_2("Failed to open HTTP stream connection",
                                                                                exception);
                    return wj.e_2.X0(streamError);
                }
                return wj.e_2.Y0(connection);
            }
        }
    }

    @Override
    public final void o(Object obj) {
        la.s_2 peltedorItem = (la.s_2) this.first;
        LayerMetadataManager manager = (LayerMetadataManager) this.second;
        String requestKey = (String) this.third;
        JSONObject response = (JSONObject) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(peltedorItem, "$peltedorItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "this$0");
        // The response is rendered back to text and decoded with LayerMetadataSerializer, using
        // the decoder from ji.i_2.h(LayerMetadataJsonConfig.INSTANCE).
        zy.b_2 json = ji.i_2.h(LayerMetadataJsonConfig.INSTANCE);
        String responseText = response.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseText, "response.toString()");
        LayerMetadata metadata = (LayerMetadata) json.b(LayerMetadataSerializer.instance, responseText);
        // The layers are stored on the item before manager.onMetadataLoaded runs, so the callback
        // sees the new list for requestKey.
        peltedorItem.b.a = metadata.layers;
        manager.onMetadataLoaded(peltedorItem,
                  requestKey);
    }

    @Override
    public final void y(vu.a_2 observer) {
        ly.a0_2 scope = (ly.a0_2) this.first;
        lv.h_2 context = (lv.h_2) this.second;
        uv.n_2 block = (uv.n_2) this.third;
        // The coroutine's context combines scope and context through w8.f_2.D0, and the coroutine
        // is created to report to observer.
        lv.h_2 coroutineContext = w8.f_2.D0(scope,
                                            context);
        ry.c_2 coroutine = new ry.c_2(coroutineContext,
                                               observer);
        ry.a_2 disposable = new ry.a_2(coroutine);
        // The disposable wrapping the coroutine reaches the observer through mu.d_2.d before q0
        // starts block.
        mu.d_2.d(observer, new mu.b_2(disposable));
        coroutine.q0(1,
                                  coroutine,
                                  block);
    }

    /**
     * Chooses the branch in apply, invoke and m; a, execute, o and y ignore it.
     */
    public final int kind;

    /**
     * The three slots are cast differently per method and kind; e.g. for kind 2, first is the
     * store, second the event and third the transport context.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public StoreTask(int kind,
                                       Object first,
                                       Object second,
                                       Object third)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes kind as the last argument, unlike the four-argument form, and stores only kind and the
     * three slots.
     */
    public StoreTask(Object first, Object second, Object third, IOException exception, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a kind 3 task whose count query groups events with num_attempts of 16 or more by
     * transport_name, the same rows kind 3 deletes afterwards.
     */
    public StoreTask(jn.j_2 store, String statement) {
        this.kind = 3;
        this.first = store;
        this.third = statement;
        this.second = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
    }
}
