/*
 * Packs a branch selector and three untyped values so that a deferred action can be scheduled as a
 * plain Runnable. run() switches on kind and casts first, second and third to the types that
 * branch expects. The branches cover frame processing with a latch, personalization assignment
 * logging, performance metric dispatch, intent handling and task completion, and cart sheet
 * updates. They also cover media player analytics and queue tracking, work execution bookkeeping,
 * and loader setup on a caller-supplied executor. Kinds without a case fall to the default frame
 * branch.
 */
package app.worker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import analytics.AnalyticsCollector;
import analytics.AnalyticsSink;
import analytics.EventStamp;
import analytics.FormatChange;
import analytics.PeriodTracker;

import android.view.View;
import app.compose.lambdas2.AccountFragmentBinding;
import app.labels.DeadlineParser;
import app.labels.ExecutionListener;
import app.labels.TaskWrapper;
import app.labels.WorkRunner;
import app.paylater3.UiHelpers;
import kotlin.reflect.KProperty;
import app.reflect.MembershipFormatter;
import app.trips2.TripChecksDao;

import cart.ButtonState;
import cart.CartSheet;
import cart.SheetAction;

import collect.FrozenList;
import collect.ListBuilder;
import collect.ListCopies;

import com.appsamurai.peltedor.PeltedorDataSource;
import com.appsamurai.peltedor.PeltedorListener;
import com.appsamurai.peltedor.PeltedorView;
import com.appsamurai.peltedor.data.managers.product.STRCart;
import com.appsamurai.peltedor.data.managers.product.STRCartEventResult;
import com.appsamurai.peltedor.data.managers.product.STRCartItem;
import com.google.android.gms.internal.measurement.k4;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.bravemex.core.BraveMexCore;

import concurrency.ResultForwarder;
import concurrency.SharedExecutors;

import config.ConfigContainer;
import config.ConfigResolver;

import connector.AnalyticsConnector;
import connector.ConnectorImpl;

import core.MediaFormat;
import core.PlayerState;

import decoding.ReuseResult;

import dispatch.ListenerRecord;

import engine.EngineCore;
import engine.EngineListener;
import engine.TimelineListener;

import app.util4.ErrorListener;
import events.ListenerEntry;

import kotlin.jvm.functions.Function0;

import futures.PendingResult;

import inject.LazyProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import logging.Logger;

import messaging.IntentHandler;

import metrics.FormatUpdate;
import metrics.QueueTracker;
import metrics.StatsCollector;
import metrics.StatsStamp;

import org.json.JSONObject;

import perfdata.AppState;
import perfdata.GaugeMetric;
import perfdata.MetricRecord;
import perfdata.MetricRecordBuilder;
import perfdata.NetworkMetric;
import perfdata.TraceMetric;

import perflog.PerfLogger;

import personalization.Personalization;

import platform.PlatformLevel;

import playback.ComponentListener;
import playback.DecoderEvaluation;
import playback.PlayerCore;
import playback.PlayerParts;
import playback.QueueListener;

import queue.QueueKey;

import render.FrameTask;
import render.VideoEventRelay;
import render.VideoListener;

import scheduling.TaskPoster;

import session.SessionState;

import sessions.SessionEntry;
import sessions.SessionErrorListener;

import shared.FormatRelay;
import shared.PlayerHandle;
import shared.WorkId;

import source.LoadData;
import source.PeriodId;
import source.SourceListener;

import sqlite.QueryLogger;

import peltedor.callbacks.OpenStoryRequest;

import tasks.Continuation;
import tasks.TaskSource;

import tracing.Tracer;

import tracks.TrackListener;
import tracks.TrackListenerRecord;
import tracks.TrackPeriodId;

import transport.MetricTransport;

import util.Platform;

import video.VideoRelay;
import video.VideoSink;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on up to three captured values.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values without a case, including negative ones, take the
     * default frame-processing branch.
     */
    public final int kind;

    /**
     * Untyped captured arguments that each branch casts to its own expected types. A mismatched
     * combination fails with ClassCastException only when run() executes, not at construction.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public TaskRunnable(final int n, final Object o, final Object o2, final Object o3) {
        this.kind = n;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Default branch: first is the u_2 owner, second a list to hand on, and third a
                // latch that this branch counts down once when it finishes, whether or not it
                // failed.
                final com.bravemex.core.u_2 u = (com.bravemex.core.u_2)this.first;
                final List list = (List)this.second;
                final CountDownLatch countDownLatch = (CountDownLatch)this.third;
                u.getClass();
                try {
                    final boolean empty = list.isEmpty();
                    final com.bravemex.core.graphics.d_2 f = u.f;
                    // With an empty list, a list is built by u.b() inside a traced section and
                    // passed to u.g.b and then to f.g. A non-empty list goes straight to f.g.
                    if (empty) {
                        final Tracer tracer = u.e;
                        tracer.getClass();
                        final androidx.recyclerview.widget.i_2 section = new androidx.recyclerview.widget.i_2("processFrame");
                        tracer.begin(section);
                        try {
                            try {
                                final ArrayList frame = u.b();
                                u.g.b(frame);
                                f.g(frame);
                            }
                            catch (final Throwable frameError) {
                                // Failures while building or passing the built list are logged on
                                // the tracer and reported through d0_2.d, so they never reach the
                                // outer catch.
                                tracer.error("processFrame error", frameError);
                                com.bravemex.core.d0_2.d(frameError);
                            }
                        }
                        finally {
                            // The section is ended whether or not the inner work threw, keeping
                            // tracer begin and end paired.
                            tracer.end(section);
                        }
                    }
                    else {
                        f.g(list);
                    }
                }
                catch (final Throwable t) {
                    // Anything else thrown, such as from f.g on a supplied list, is logged and
                    // reported here. The latch is counted down in finally, so a failure while
                    // logging cannot leave it held.
                    try {
                        BraveMexCore.l("Error while processing frame", t);
                        com.bravemex.core.d0_2.d(t);
                    }
                    finally {
                        countDownLatch.countDown();
                    }
                    return;
                }
                // The normal path counts down once; together with the catch, this gives exactly
                // one countdown per run.
                countDownLatch.countDown();
                return;
            }
            case 26: {
                // Logs a personalization assignment for key str once per distinct choice. This
                // happens only when the lazily provided analytics connector is non-null.
                final Personalization personalization = (Personalization)this.first;
                final String str = (String)this.second;
                final ConfigContainer container = (ConfigContainer)this.third;
                final Pattern e = ConfigResolver.VALUE_PATTERN;
                final k4 k4 = personalization.state;
                final AnalyticsConnector connector = (AnalyticsConnector)((LazyProvider)k4.b).get();
                if (connector != null) {
                    final JSONObject jsonObject = container.metadata;
                    // Both the metadata and values JSON objects must be non-empty, and the
                    // metadata must hold an object for this key; otherwise nothing is logged.
                    if (jsonObject.length() >= 1) {
                        final JSONObject b = container.values;
                        if (b.length() >= 1) {
                            final JSONObject optJSONObject = jsonObject.optJSONObject(str);
                            if (optJSONObject != null) {
                                final String optString = optJSONObject.optString("choiceId");
                                // optString yields an empty string for a missing choiceId, so
                                // entries without one are skipped.
                                if (!optString.isEmpty()) {
                                    final Map assignments = (Map)k4.c;
                                    // Under the map's lock, the key's last logged choice is
                                    // compared and replaced. For example, a first run with choice
                                    // c1 stores and logs, a repeat with c1 returns here, and a
                                    // later c2 logs again.
                                    synchronized (assignments) {
                                        if (optString.equals(((Map)k4.c).get(str))) {
                                            return;
                                        }
                                        ((Map)k4.c).put(str, optString);
                                    }
                                    // Events are built and sent after the lock is released.
                                    // arm_value comes from the values object, and arm_index falls
                                    // back to -1 when armIndex is absent.
                                    final Bundle bundle = new Bundle();
                                    bundle.putString("arm_key", str);
                                    bundle.putString("arm_value", b.optString(str));
                                    bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                                    bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                                    bundle.putString("group", optJSONObject.optString("group"));
                                    final ConnectorImpl connectorImpl = (ConnectorImpl)connector;
                                    connectorImpl.logEvent("fp", "personalization_assignment", bundle);
                                    // A second event carries only the choice id, under _fpid.
                                    final Bundle fpcBundle = new Bundle();
                                    fpcBundle.putString("_fpid", optString);
                                    connectorImpl.logEvent("fp", "_fpc", fpcBundle);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 25: {
                final MetricTransport transport = (MetricTransport)this.first;
                final GaugeMetric gaugeMetric = (GaugeMetric)this.second;
                final AppState appState = (AppState)this.third;
                final PerfLogger logger = MetricTransport.LOGGER;
                transport.getClass();
                // Builds a metric record holding the gauge metric and hands it, with the app
                // state, to the transport. prepare() is called on the builder before its instance
                // is modified.
                final MetricRecordBuilder builder = MetricRecord.newBuilder();
                builder.prepare();
                MetricRecord.setGaugeMetric((MetricRecord)builder.instance, gaugeMetric);
                transport.dispatch(builder, appState);
                return;
            }
            case 24: {
                final MetricTransport transport = (MetricTransport)this.first;
                final NetworkMetric networkMetric = (NetworkMetric)this.second;
                final AppState appState = (AppState)this.third;
                final PerfLogger logger = MetricTransport.LOGGER;
                transport.getClass();
                // Same flow as the gauge branch, carrying a network metric instead.
                final MetricRecordBuilder builder = MetricRecord.newBuilder();
                builder.prepare();
                MetricRecord.setNetworkMetric((MetricRecord)builder.instance, networkMetric);
                transport.dispatch(builder, appState);
                return;
            }
            case 23: {
                final MetricTransport transport = (MetricTransport)this.first;
                final TraceMetric traceMetric = (TraceMetric)this.second;
                final AppState appState = (AppState)this.third;
                final PerfLogger logger = MetricTransport.LOGGER;
                transport.getClass();
                // Same flow again, for a trace metric.
                final MetricRecordBuilder builder = MetricRecord.newBuilder();
                builder.prepare();
                MetricRecord.setTraceMetric((MetricRecord)builder.instance, traceMetric);
                transport.dispatch(builder, appState);
                return;
            }
            case 22: {
                SessionManager.b((SessionManager)this.first, (Context)this.second, (PerfSession)this.third);
                return;
            }
            case 21: {
                final IntentHandler handler = (IntentHandler)this.first;
                final Intent intent = (Intent)this.second;
                final TaskSource source = (TaskSource)this.third;
                final int mode = IntentHandler.mode;
                handler.getClass();
                // The task source is completed with null in finally, so the task completes even
                // when handleIntent throws; that exception still propagates from run().
                try {
                    handler.handleIntent(intent);
                }
                finally {
                    source.complete(null);
                }
                return;
            }
            case 20: {
                // The callable must return a Continuation, whose result is forwarded to source by
                // a ResultForwarder listener run on the given executor.
                final Callable callable = (Callable)this.first;
                final Executor executor = (Executor)this.second;
                final TaskSource source = (TaskSource)this.third;
                final ExecutorService defaultExecutor = SharedExecutors.DEFAULT;
                try {
                    ((Continuation)callable.call()).addListener(executor, new ResultForwarder(1, source));
                }
                catch (final Exception ex) {
                    // Any Exception from call(), the cast or addListener fails the task instead of
                    // escaping run(); Errors are not caught.
                    source.task.fail(ex);
                }
                return;
            }
            case 19: {
                ((TaskPoster)this.first).post((QueueKey)this.second, (Runnable)this.third);
                return;
            }
            case 18: {
                // Cart refresh where the cart may be null. The sheet switches to mode 1 only when
                // the cart exists and its item list is non-null and empty.
                final STRCart strCart = (STRCart)this.first;
                final CartSheet sheet = (CartSheet)this.second;
                final Function0 function0 = (Function0)this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$onComplete");
                int n2 = 0;
                if (strCart != null) {
                    final List<STRCartItem> items = strCart.getItems();
                    if (items != null && items.isEmpty()) {
                        n2 = 1;
                    }
                }
                if (n2 != 0) {
                    final int mode = CartSheet.MODE;
                    sheet.setMode(1);
                }
                // The action button is reset and the completion callback runs before the cart is
                // bound, so the callback already sees the button in its default state.
                CartSheet.actionButton(sheet).setState$peltedor_release(ButtonState.Default);
                function0.invoke();
                // bind receives the cart even when it is null. The items animation runs only for a
                // non-null cart with a non-null item list, including an empty one.
                CartSheet.actionButton(sheet).bind(strCart);
                if (strCart != null) {
                    final List<STRCartItem> items = strCart.getItems();
                    if (items != null) {
                        sheet.animate(new AccountFragmentBinding(sheet, 28, items));
                    }
                }
                return;
            }
            case 17: {
                final CartSheet sheet = (CartSheet)this.first;
                final Function0 function2 = (Function0)this.second;
                final STRCartEventResult strCartEventResult = (STRCartEventResult)this.third;
                // The Kotlin null checks throw for a null sheet, callback or result before any
                // view state changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "$onComplete");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strCartEventResult, "$result");
                CartSheet.actionButton(sheet).setState$peltedor_release(ButtonState.Default);
                function2.invoke();
                CartSheet.announcer(sheet).sendEvent(33);
                CartSheet.messageText(sheet).setText((CharSequence)strCartEventResult.getMessage());
                // The reveal animation runs only when the message container is not already
                // VISIBLE, so an open container just gets its text replaced.
                if (CartSheet.messageContainer(sheet).getVisibility() != View.VISIBLE) {
                    sheet.animate(new SheetAction(sheet, 1));
                }
                return;
            }
            case 16: {
                final VideoRelay relay = (VideoRelay)this.first;
                final MediaFormat format = (MediaFormat)this.second;
                final ReuseResult reuseResult = (ReuseResult)this.third;
                // The getClass() calls serve as null checks on the relay, its listener and the
                // player.
                relay.getClass();
                final int sdkLevel = PlatformLevel.sdkLevel;
                final VideoSink sink = relay.listener;
                sink.getClass();
                final EngineCore core = ((EngineListener)sink).player;
                core.getClass();
                // Emits event 1017 with a FormatUpdate whose last argument is 1, stamped by the
                // same collector; the kind-13 branch emits 1009 with 0.
                final StatsCollector collector = (StatsCollector)core.collector;
                final StatsStamp stamp = collector.newStamp();
                collector.emit(stamp, 1017, new FormatUpdate(stamp, format, reuseResult, 1));
                return;
            }
            case 15: {
                final TrackListenerRecord record = (TrackListenerRecord)this.first;
                final TrackListener listener = (TrackListener)this.second;
                final LoadData loadData = (LoadData)this.third;
                // Forwards the load data using the index and period id stored in the record, not
                // values captured separately.
                listener.onLoadData(record.index, record.periodId, loadData);
                return;
            }
            case 14: {
                final SessionEntry entry = (SessionEntry)this.first;
                final SessionErrorListener listener = (SessionErrorListener)this.second;
                final Exception ex2 = (Exception)this.third;
                listener.onError(entry.index, entry.periodId, ex2);
                return;
            }
            case 13: {
                final TripChecksDao tripChecksDao = (TripChecksDao)this.first;
                final MediaFormat format = (MediaFormat)this.second;
                final ReuseResult reuseResult = (ReuseResult)this.third;
                // Mirrors kind 16 but reaches the player through tripChecksDao.listener, emitting
                // event 1009 with a FormatUpdate flagged 0.
                final EngineListener engineListener = (EngineListener)tripChecksDao.listener;
                final int sdkLevel = PlatformLevel.sdkLevel;
                engineListener.getClass();
                final EngineCore core = ((EngineListener)tripChecksDao.listener).player;
                core.getClass();
                final StatsCollector collector = (StatsCollector)core.collector;
                final StatsStamp stamp = collector.newStamp();
                collector.emit(stamp, 1009, new FormatUpdate(stamp, format, reuseResult, 0));
                return;
            }
            case 12: {
                final TimelineListener timelineListener = (TimelineListener)this.first;
                final ListBuilder listBuilder = (ListBuilder)this.second;
                final TrackPeriodId periodId = (TrackPeriodId)this.third;
                timelineListener.getClass();
                // Snapshots the builder into a frozen list; the tracker keeps its own copy as
                // queue.
                final FrozenList periods = listBuilder.build();
                final StatsCollector collector = (StatsCollector)timelineListener.collector;
                final PlayerState player = collector.player;
                player.getClass();
                final QueueTracker tracker = collector.tracker;
                tracker.getClass();
                tracker.queue = ListCopies.copyOf(periods);
                // Only a non-empty list updates first and latest. For example, periods [A, B] with
                // periodId B set first to A and latest to B, while an empty list leaves both at
                // their previous values.
                if (!periods.isEmpty()) {
                    tracker.first = (TrackPeriodId)periods.get(0);
                    periodId.getClass();
                    tracker.latest = periodId;
                }
                // current is resolved from the player, queue, first and period only when not
                // already set, so an existing current survives queue updates.
                if (tracker.current == null) {
                    tracker.current = QueueTracker.resolve(player, tracker.queue, tracker.first, tracker.period);
                }
                // The tracker is then refreshed against the player's current timeline, which
                // requires the player to be an EngineCore.
                tracker.refresh(((EngineCore)player).timeline());
                return;
            }
            case 11: {
                final PeltedorView peltedorView = (PeltedorView)this.first;
                final List list2 = (List)this.second;
                final PeltedorDataSource peltedorDataSource = (PeltedorDataSource)this.third;
                final KProperty[] properties = PeltedorView.y;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(peltedorView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "$storyGroupList");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(peltedorDataSource, "$dataSource");
                // Notifies the optional loaded listener first, then replays any pending open-story
                // request stored in m with its group id, story id, play and internal-call flags; m
                // is not cleared here.
                final PeltedorListener peltedorListener = peltedorView.getPeltedorListener();
                if (peltedorListener != null) {
                    peltedorListener.peltedorLoaded(peltedorView, list2, peltedorDataSource);
                }
                final OpenStoryRequest m = peltedorView.m;
                if (m != null) {
                    peltedorView.d(m.storyGroupId, m.storyId, m.play, m.internalCall);
                }
                return;
            }
            case 10: {
                final WorkRunner runner = (WorkRunner)this.first;
                final Future future = (PendingResult)this.second;
                final TaskWrapper wrapper = (TaskWrapper)this.third;
                final String tag = WorkRunner.TAG;
                runner.getClass();
                // reschedule defaults to true and stays true when the future is interrupted or
                // fails. get() blocks this thread until a result is available.
                boolean reschedule = true;
                try {
                    reschedule = (Boolean)future.get();
                }
                catch (final InterruptedException | ExecutionException ignored) {
                }
                synchronized (runner.lock) {
                    final WorkId workId = MembershipFormatter.idOf(wrapper.spec);
                    final String key = workId.key;
                    // Removes the key only if it still maps to this wrapper, so a newer wrapper
                    // registered under the same key is left in place.
                    if (runner.lookup(key) == wrapper) {
                        runner.remove(key);
                    }
                    Logger.get().debug(WorkRunner.TAG, WorkRunner.class.getSimpleName() + " " + key + " executed; reschedule = " + reschedule);
                    // Listeners are notified while runner.lock is still held, each with the work
                    // id and the reschedule decision.
                    for (final ExecutionListener listener : (ArrayList<ExecutionListener>)runner.listeners) {
                        listener.onExecuted(workId, reschedule);
                    }
                }
                return;
            }
            case 9: {
                final QueryLogger queryLogger = (QueryLogger)this.first;
                final String str2 = (String)this.second;
                final List list3 = (List)this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queryLogger, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$sql");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list3, "$inputArguments");
                throw null;
            }
            case 8: {
                final VideoEventRelay relay = (VideoEventRelay)this.first;
                final androidx.media3.common.b_2 format = (androidx.media3.common.b_2)this.second;
                final DecoderEvaluation evaluation = (DecoderEvaluation)this.third;
                // Same pattern as kind 16 for the other player stack: event 1017 with a
                // FormatChange flagged 0, sent through the ComponentListener's player.
                relay.getClass();
                final int sdkLevel = Platform.sdkLevel;
                final VideoListener listener = relay.listener;
                listener.getClass();
                final PlayerCore player = ((ComponentListener)listener).player;
                player.getClass();
                final AnalyticsCollector collector = (AnalyticsCollector)player.collector;
                final EventStamp stamp = collector.newStamp();
                collector.emit(stamp, 1017, new FormatChange(stamp, format, evaluation, 0));
                return;
            }
            case 7: {
                ((FrameTask)this.first).process();
                return;
            }
            case 6: {
                final ListenerRecord record = (ListenerRecord)this.first;
                final SourceListener listener = (SourceListener)this.second;
                final LoadData loadData = (LoadData)this.third;
                // The record's period id is cast to PeriodId before the load data is forwarded.
                listener.onLoadData(record.index, (PeriodId)record.periodId, loadData);
                return;
            }
            case 5: {
                final ListenerEntry entry = (ListenerEntry)this.first;
                final ErrorListener listener = (ErrorListener)this.second;
                final Exception ex4 = (Exception)this.third;
                listener.onError(entry.index, entry.periodId, ex4);
                return;
            }
            case 4: {
                final FormatRelay relay = (FormatRelay)this.first;
                final androidx.media3.common.b_2 format = (androidx.media3.common.b_2)this.second;
                final DecoderEvaluation evaluation = (DecoderEvaluation)this.third;
                // Emits event 1009 with a FormatChange flagged 1, while kind 8 emits 1017 flagged
                // 0.
                final ComponentListener componentListener = (ComponentListener)relay.listener;
                final int sdkLevel = Platform.sdkLevel;
                componentListener.getClass();
                final PlayerCore player = ((ComponentListener)relay.listener).player;
                player.getClass();
                final AnalyticsCollector collector = (AnalyticsCollector)player.collector;
                final EventStamp stamp = collector.newStamp();
                collector.emit(stamp, 1009, new FormatChange(stamp, format, evaluation, 1));
                return;
            }
            case 3: {
                final PlayerHandle handle = (PlayerHandle)this.first;
                final Pair pair = (Pair)this.second;
                final Exception ex5 = (Exception)this.third;
                // pair holds the window index and the period id; a null first fails when unboxed
                // to int.
                final AnalyticsSink sink = (AnalyticsSink)((PlayerParts)handle.parts).analytics;
                final int windowIndex = (Integer)pair.first;
                final PeriodId periodId = (PeriodId)pair.second;
                ((AnalyticsCollector)sink).onLoadError(windowIndex, periodId, ex5);
                return;
            }
            case 2: {
                final PlayerHandle handle = (PlayerHandle)this.first;
                final Pair pair = (Pair)this.second;
                final LoadData loadData = (LoadData)this.third;
                // Same unpacking as kind 3, forwarding load data instead of an error.
                final AnalyticsSink sink = (AnalyticsSink)((PlayerParts)handle.parts).analytics;
                final int windowIndex = (Integer)pair.first;
                final PeriodId periodId = (PeriodId)pair.second;
                ((AnalyticsCollector)sink).onLoadData(windowIndex, periodId, loadData);
                return;
            }
            case 1: {
                final QueueListener queueListener = (QueueListener)this.first;
                final ListBuilder listBuilder = (ListBuilder)this.second;
                final PeriodId periodId = (PeriodId)this.third;
                queueListener.getClass();
                // Same queue update as kind 12, applied to the analytics collector's PeriodTracker
                // and the PlayerCore timeline.
                final FrozenList periods = listBuilder.build();
                final AnalyticsCollector collector = (AnalyticsCollector)queueListener.collector;
                final SessionState player = collector.player;
                player.getClass();
                final PeriodTracker tracker = collector.queueTracker;
                tracker.getClass();
                tracker.queue = ListCopies.copyOf(periods);
                if (!periods.isEmpty()) {
                    tracker.first = (PeriodId)periods.get(0);
                    periodId.getClass();
                    tracker.latest = periodId;
                }
                if (tracker.current == null) {
                    tracker.current = PeriodTracker.resolve(player, tracker.queue, tracker.first, tracker.period);
                }
                tracker.refresh(((PlayerCore)player).timeline());
                return;
            }
            case 0: {
                // Sets up a loader from config.a to run on the given executor, and reports every
                // outcome to uiHelpers.
                final q4_2 config = (q4_2)this.first;
                final UiHelpers uiHelpers = (UiHelpers)this.second;
                final ThreadPoolExecutor executor = (ThreadPoolExecutor)this.third;
                config.getClass();
                try {
                    final AnimatedPanel panel = DeadlineParser.createLoader(config.a);
                    // A missing loader becomes a RuntimeException, which the catch below routes to
                    // onFailure.
                    if (panel == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final ExecutorLoader loaderState = (ExecutorLoader)panel.loader;
                    // The executor is stored under the loader's lock before loading starts.
                    synchronized (loaderState.lock) {
                        loaderState.executor = executor;
                    }
                    // ShutdownCallback shuts the executor down after forwarding the loader's
                    // result or failure.
                    panel.loader.load(new ShutdownCallback(uiHelpers, executor));
                }
                catch (final Throwable t) {
                    // A failure during setup reports to uiHelpers and shuts the executor down
                    // here, since no ShutdownCallback may exist yet.
                    uiHelpers.onFailure(t);
                    executor.shutdown();
                }
                return;
            }
        }
    }
}
