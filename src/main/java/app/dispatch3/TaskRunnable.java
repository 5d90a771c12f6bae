/*
 * Runs one deferred action chosen by an integer id, casting the stored target and payload to the
 * types that action expects. The ids group unrelated work: media loading and analytics events, UI
 * callbacks for the product sheet, flight status lists and the main activity's navigation host,
 * auth request delivery, dependency providers, thread priority wrapping, future and task
 * completion, transport uploads and preference loading. Case 11 builds new instances of this class
 * for cases 12 and 13 and hands them to the request's executor, so the callback receives its
 * outcome in a separate run. Any id not listed, such as 7, 9, 22 or 26, goes to the preferences
 * branch.
 */
package app.dispatch3;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appsamurai.peltedor.PeltedorListener;
import com.appsamurai.peltedor.PeltedorView;
import com.appsamurai.peltedor.data.managers.product.STRCartEventResult;
import com.weldaro.copaAirlines.domainLayer.models.ShortcutType;
import com.weldaro.copaAirlines.mvvm.home.HomeFragmentNew;
import com.weldaro.copaAirlines.mvvm.widget.WidgetRedirectType;
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.datepicker.h0_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mttnow.android.copa.production.R;

import app.home.HomeViewModel;

import app.exchanges.ActivityHolder;
import app.data.Constants;
import app.data.SeatMapUtils;

import app.banner.BannerActionListener;
import app.banner.BannerListener;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import work.SharedStore;


import app.ui7.RefreshDetailBinding;

import app.callback.ResultListener;
import kotlin.Unit;
import deps.DeferredProvider;
import deps.LazySet;
import display.VideoSize;
import engine.ComponentListener;
import engine.PlayerImpl;
import com.auth0.android.Auth0Exception;
import events.DefaultCollector;
import events.ErrorEvent;
import events.EventTime;
import events.StringEvent;
import executors.DelegatingFuture;
import executors.PriorityRunner;
import extractor.SeekMap;
import extractor.Unseekable;
import futures.ResultFuture;
import inject.Provider;
import inject.ProviderHandler;
import loader.UriLoader;
import app.analytics.ImageContent;
import mapping.ResultMapper;
import media.Format;
import perf.PrefsHolder;
import priority.Priority;
import product.ButtonState;
import peltedor.product.ui.ProductSheetLayer;
import peltedor.product.ui.VisibilityToggle;
import reports.ReportQueue;
import errors.ServiceError;
import source.LoadingPeriod;
import tasks.TaskSource;
import tokens.IdProvider;
import transport.TransportContext;
import transport.TransportImpl;
import transport.TransportRuntime;
import util.Platform;
import video.EventDispatcher;

/**
 * Runs one of several deferred actions, selected by {@code taskId}, on the given
 * target and payload.
 */
public final class TaskRunnable implements Runnable {
    // Indicates what task is to be performed.
    public final int taskId;
    /**
     * Object the chosen action works on; each case casts it to its own type, so an id paired with
     * the wrong target fails with ClassCastException.
     */
    public final Object target;
    /**
     * Second argument of the action, also cast per case; some cases pass it to Intrinsics null
     * checks and throw on null, while the default case accepts null.
     */
    public final Object payload;

    /**
     * Argument order is target, id, payload; case 11 builds its follow-up runnables this way, with
     * the callback as target.
     */
    public TaskRunnable(Object target, int taskId, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Every case ends in a break or a throw, so one call runs at most one action and never falls
     * through to the next case.
     */
    @Override
    public final void run() {
        switch (taskId) {
            // Only when the owner's activeCount is nonzero and the task is not yet active is a
            // session acquired; otherwise the case does nothing.
            case 0:
                HandlerTask task = (HandlerTask) target;
                Format sessionFormat = (Format) payload;
                ConnectMilesViewModel owner = task.owner;
                if (owner.activeCount != 0 && !task.active) {
                    Looper looper = owner.looper;
                    // The owner's looper, the task's listener, the format payload and false go
                    // straight to acquire, and the handle is stored on the task before it is added
                    // to owner.pending.
                    task.handle = owner.acquire(looper, task.listener, sessionFormat, false);
                    owner.pending.add(task);
                }
                break;
            // Cases 12 and 13 are the callbacks posted by case 11; here only the target is
            // null-checked, so a null response still reaches onResult.
            case 12:
                Intrinsics.checkNotNullParameter(target, "$callback");
                ((ResultListener) target).onResult(payload);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(target, "$callback");
                Intrinsics.checkNotNullParameter(payload, "$uError");
                ((ResultListener) target).attach((Auth0Exception) payload);
                break;
            // Applies a new seek map to a loading period; while headers is null the incoming map
            // is kept, otherwise an Unseekable is stored instead and the duration is still read
            // from the incoming map.
            case 1:
                LoadingPeriod player = (LoadingPeriod) target;
                SeekMap newTimeline = (SeekMap) payload;
                if (player.headers == null) {
                    player.seekMap = newTimeline;
                } else {
                    player.seekMap = new Unseekable(-9223372036854775807L);
                }
                player.durationUs = newTimeline.getDurationUs();
                // Live needs both lengthKnown false and a duration equal to -9223372036854775807
                // (Long.MIN_VALUE + 1); for example that duration with lengthKnown false gives
                // isLive true and dataType 7, while any other duration gives dataType 1.
                boolean live = !player.lengthKnown && newTimeline.getDurationUs() == -9223372036854775807L;
                player.isLive = live;
                player.dataType = live ? 7 : 1;
                // The listener gets the incoming map's seekability, not that of the stored map, so
                // it can report seekable even when an Unseekable was stored.
                player.listener.onSourceInfoRefreshed(player.durationUs, newTimeline.isSeekable(), player.isLive);
                // finishPrepare runs only while prepared is false; when prepared is true the case
                // just updates the fields and notifies.
                if (!player.prepared) {
                    player.finishPrepare();
                    break;
                } else {
                    break;
                }
            // Cases 2 and 3 reach the analytics collector through the dispatcher's listener, which
            // must be a ComponentListener, and stamp their events with the collector's current
            // event time; here the exception payload is sent as an ErrorEvent under code 1030.
            case 2:
                int errorApiLevel = Platform.apiLevel;
                DefaultCollector errorCollector = (DefaultCollector) ((ComponentListener) ((EventDispatcher) target).listener).player.analyticsCollector;
                EventTime errorEventTime = errorCollector.currentEventTime();
                errorCollector.sendEvent(errorEventTime, 1030, new ErrorEvent(errorEventTime, (Exception) payload, 1));
                break;
            // Same path as the error case, sending the string payload as a StringEvent under code
            // 1019.
            case 3:
                int messageApiLevel = Platform.apiLevel;
                DefaultCollector messageCollector = (DefaultCollector) ((ComponentListener) ((EventDispatcher) target).listener).player.analyticsCollector;
                EventTime messageEventTime = messageCollector.currentEventTime();
                messageCollector.sendEvent(messageEventTime, 1019, new StringEvent(messageEventTime, (String) payload, 1));
                break;
            // The video size goes to the player's own listener set, not the analytics collector,
            // wrapped in a ResultMapper with id 28 and sent as event 25.
            case 4:
                int sizeApiLevel = Platform.apiLevel;
                PlayerImpl sizePlayer = ((ComponentListener) ((EventDispatcher) target).listener).player;
                ResultMapper sizeEvent = new ResultMapper(28, (VideoSize) payload);
                sizePlayer.listeners.sendEvent(25, sizeEvent);
                break;
            case 5:
                // pending is set to false before load runs, so it already reads false during the
                // load of the uri payload.
                UriLoader uriLoader = (UriLoader) target;
                uriLoader.pending = false;
                uriLoader.load((Uri) payload);
                break;
            // Both view and message are null-checked first; when the view has no listener the
            // message is dropped without error.
            case 6:
                PeltedorView peltedorView = (PeltedorView) this.target;
                String errorMessage = (String) payload;
                Intrinsics.checkNotNullParameter(peltedorView, "this$0");
                Intrinsics.checkNotNullParameter(errorMessage, "$errorMessage");
                PeltedorListener peltedorListener = peltedorView.getPeltedorListener();
                if (peltedorListener != null) {
                    peltedorListener.peltedorLoadFailed(peltedorView, errorMessage);
                    break;
                }
                break;
            // Applies a cart result to the product sheet: the selection button is marked selected,
            // the scroll view moves focus with direction 33 (View.FOCUS_UP), the action button
            // returns to Default and the result's message is shown.
            case 8:
                ProductSheetLayer productLayer = (ProductSheetLayer) this.target;
                STRCartEventResult result = (STRCartEventResult) payload;
                Intrinsics.checkNotNullParameter(productLayer, "this$0");
                Intrinsics.checkNotNullParameter(result, "$result");
                ProductSheetLayer.selectionButton(productLayer).setSelectionState(true);
                ProductSheetLayer.scrollView(productLayer).moveFocus(33);
                ProductSheetLayer.actionButton(productLayer).setState$peltedor_release(ButtonState.Default);
                ProductSheetLayer.messageView(productLayer).setText(result.getMessage());
                // The message container is only toggled in when it is not
                // already shown.
                if (ProductSheetLayer.messageContainer(productLayer).getVisibility() != View.VISIBLE) {
                    ProductSheetLayer.toggleMessage(productLayer, new VisibilityToggle(productLayer, 1));
                    break;
                }
                break;
            case 10:
                // The error payload is null-checked, but the holder itself is not; a null holder
                // fails when its activity is read.
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                ServiceError serviceError = (ServiceError) payload;
                int seatMapMode = SeatMapUtils.mode;
                Intrinsics.checkNotNullParameter(serviceError, "error");
                Activity activity = activityHolder.activity;
                // Constants.sharedStore must be set; checkNotNull throws before anything is
                // delivered and before the activity is finished.
                SharedStore sharedStore = Constants.sharedStore;
                Intrinsics.checkNotNull(sharedStore);
                sharedStore.deliver(serviceError);
                // The activity finishes only after the error has been delivered to the store.
                activity.finish();
                break;
            case 11:
                com.auth0.android.request.internal.a_2 request = (com.auth0.android.request.internal.a_2) this.target;
                ResultListener callback = (ResultListener) payload;
                // Request and callback are both null-checked before the request runs, so a null
                // callback fails here rather than inside the posted task.
                Intrinsics.checkNotNullParameter(request, "this$0");
                com.auth0.android.request.internal.ThreadSwitcher mainThreadExecutor = request.e;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                try {
                    // The request runs on the current thread; the result or an Auth0Exception
                    // goes back through the request's executor as task 12 or 13. Other exceptions
                    // propagate out of run().
                    Object response = request.b();
                    mainThreadExecutor.mainThread(new TaskRunnable(callback, 12, response));
                    break;
                } catch (Auth0Exception requestError) {
                    mainThreadExecutor.mainThread(new TaskRunnable(callback, 13, requestError));
                    break;
                }
            // Ends the row's refresh animation and resets its empty-state text to the
            // pull-to-refresh string read through the adapter's activity.
            case 14:
                flightstatus.FlightStatusHolder holder = (flightstatus.FlightStatusHolder) this.target;
                flightstatus.FlightStatusAdapter adapter = (flightstatus.FlightStatusAdapter) payload;
                int holderType = flightstatus.FlightStatusHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                RefreshDetailBinding itemBinding = holder.binding;
                itemBinding.refreshLayout.finishRefresh();
                ((TextView) ((androidx.fragment.app.f_2) itemBinding.emptyState.second).f).setText(adapter.activity.getString(R.string.refresh_pull_to_refresh));
                break;
            // Sends an accessibility event of type 8 (AccessibilityEvent.TYPE_VIEW_FOCUSED) from
            // the title of the item at lastVisiblePosition.
            case 15:
                RecyclerView recyclerView = (RecyclerView) this.target;
                flightstatus.GridScrollListener scrollListener = (flightstatus.GridScrollListener) payload;
                Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
                Intrinsics.checkNotNullParameter(scrollListener, "this$0");
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(scrollListener.lastVisiblePosition);
                // An unbound holder, a missing item view or a missing title each end the case
                // silently, with no event sent.
                if (viewHolder != null) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        View titleView = (TextView) itemView.findViewById(R.id.title);
                        if (titleView != null) {
                            titleView.sendAccessibilityEvent(8);
                        }
                    }
                }
                break;
            // Routes a widget redirect to the home screen inside the navigation host; without a
            // NavHostFragment under navHostFragment nothing happens.
            case 16:
                MainActivity mainActivity = (MainActivity) this.target;
                WidgetRedirectType widgetRedestination = (WidgetRedirectType) payload;
                int widgetIndex = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Fragment widgetHost = mainActivity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
                NavHostFragment navHostFragment = widgetHost instanceof NavHostFragment ? (NavHostFragment) widgetHost : null;
                if (navHostFragment != null) {
                    List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
                    Intrinsics.checkNotNullExpressionValue(fragments, "navHostFragment.childFragmentManager.fragments");
                    Iterator it = fragments.iterator();
                    Object redirectFragment;
                    // Linear search that leaves redirectFragment null once the list runs out, so
                    // only the first BannerListener among the children is used.
                    while (true) {
                        if (!it.hasNext()) {
                            redirectFragment = null;
                            break;
                        }
                        redirectFragment = it.next();
                        if (((Fragment) redirectFragment) instanceof BannerListener) {
                            break;
                        }
                    }
                    BannerListener redirectTarget = redirectFragment instanceof BannerListener ? (BannerListener) redirectFragment : null;
                    Unit handled;
                    if (redirectTarget != null) {
                        ((HomeFragmentNew) redirectTarget).openTripWidget(widgetRedestination);
                        handled = Unit.INSTANCE;
                    } else {
                        handled = null;
                    }
                    // handled stays null only when no listener was found; then the destination is
                    // put in a bundle under WIDGET_DESTINATION_KEY and the nav controller
                    // navigates to the home destination with it.
                    if (handled == null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("WIDGET_DESTINATION_KEY", widgetRedestination);
                        navHostFragment.getNavController().navigate(R.id.homeFragment, bundle, null);
                        break;
                    }
                }
                break;
            // Applies an app shortcut through the first child fragment that implements
            // BannerActionListener; unlike the widget case there is no navigation fallback, so
            // without such a fragment the shortcut is ignored.
            case 17:
                MainActivity shortcutActivity = (MainActivity) this.target;
                ShortcutType shortcutType = (ShortcutType) payload;
                int shortcutIndex = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(shortcutActivity, "this$0");
                Fragment shortcutHost = shortcutActivity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
                NavHostFragment navHostFragment2 = shortcutHost instanceof NavHostFragment ? (NavHostFragment) shortcutHost : null;
                FragmentManager childFragmentManager;
                List<Fragment> childFragments;
                Object shortcutFragment;
                // A missing host, child manager or fragment list each yield no target, so the case
                // ends without acting.
                if (navHostFragment2 == null || (childFragmentManager = navHostFragment2.getChildFragmentManager()) == null || (childFragments = childFragmentManager.getFragments()) == null) {
                    shortcutFragment = null;
                } else {
                    Iterator it2 = childFragments.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            shortcutFragment = null;
                            break;
                        }
                        shortcutFragment = it2.next();
                        if (((Fragment) shortcutFragment) instanceof BannerActionListener) {
                            break;
                        }
                    }
                    shortcutFragment = (Fragment) shortcutFragment;
                }
                BannerActionListener shortcutTarget = shortcutFragment instanceof BannerActionListener ? (BannerActionListener) shortcutFragment : null;
                if (shortcutTarget != null) {
                    HomeFragmentNew homeFragment = (HomeFragmentNew) shortcutTarget;
                    Intrinsics.checkNotNullParameter(shortcutType, "shortcutType");
                    HomeViewModel homeViewModel = homeFragment.viewModel;
                    // An unset viewModel throws the uninitialized-property exception instead of
                    // skipping the shortcut.
                    if (homeViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Each of the three handled shortcut types triggers one view-model action with
                    // true; any other type does nothing.
                    switch (shortcutType) {
                        case CHECK_IN:
                            homeViewModel.trackCheckIn(true);
                            break;
                        case MY_TRIPS:
                            homeViewModel.openMyTrips(true);
                            break;
                        case FLIGHT_STATUS:
                            homeViewModel.loadFlightStatus(true);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 18:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) payload;
                int schedulerCode = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells the system not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                break;
            // Shows a three-line error for date text that could not be parsed: the invalid-format
            // title, a line quoting the input, and an example date formatted with the watcher's
            // format.
            case 19:
                com.google.android.material.datepicker.g_2 dateWatcher = (com.google.android.material.datepicker.g_2) this.target;
                String invalidInput = (String) payload;
                TextInputLayout textInputLayout = dateWatcher.a;
                Context context = textInputLayout.getContext();
                String string = context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format);
                String formatUse = context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_use);
                // Spaces become non-breaking spaces so line wrapping cannot split the quoted
                // input; the example date is treated the same way.
                String useMessage = String.format(formatUse, invalidInput.replace(' ', '\u00a0'));
                String formatExample = context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_example);
                Date date = new Date(h0_2.f().getTimeInMillis());
                String exampleMessage = String.format(formatExample, dateWatcher.b.format(date).replace(' ', '\u00a0'));
                textInputLayout.setError(string + "\n" + useMessage + "\n" + exampleMessage);
                dateWatcher.a();
                break;
            // Supplies the provider exactly once; a second call finds delegate no longer EMPTY and
            // throws IllegalStateException.
            case 20:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                Provider provider = (Provider) payload;
                if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler providerHandler;
                // The waiting handler is taken and cleared and the delegate set under the
                // provider's lock, then the handler is called outside the lock with the new
                // provider.
                synchronized (deferredProvider) {
                    providerHandler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = provider;
                }
                providerHandler.handle(provider);
                break;
            case 21:
                LazySet lazySet = (LazySet) this.target;
                Provider provider2 = (Provider) payload;
                // While values is still null the provider is queued in providers for later; once
                // values exists it is resolved at once with get() and its result added. Both
                // branches run under the set's lock.
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.providers.add(provider2);
                        break;
                    } else {
                        lazySet.values.add(provider2.get());
                        break;
                    }
                }
            // Sets the current thread's priority and, when a policy is present, its StrictMode
            // thread policy, then runs the payload. Neither setting is restored afterward, so both
            // stay on whatever thread ran this.
            case 23:
                PriorityRunner priorityRunner = (PriorityRunner) this.target;
                Runnable runnable = (Runnable) payload;
                android.os.Process.setThreadPriority(priorityRunner.priority);
                StrictMode.ThreadPolicy threadPolicy = priorityRunner.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                break;
            // Completes the completer's future with the callable's result, or with any Exception
            // it throws, so such failures reach the future instead of leaving run(); Errors still
            // propagate.
            case 24:
                Callable callable = (Callable) this.target;
                com.google.android.material.navigation.i_2 completer = (com.google.android.material.navigation.i_2) payload;
                try {
                    Object call = callable.call();
                    ResultFuture future = (DelegatingFuture) completer.b;
                    int futureState = DelegatingFuture.STATE;
                    future.set(call);
                    break;
                } catch (Exception callError) {
                    ResultFuture failedFuture = (DelegatingFuture) completer.b;
                    int failedState = DelegatingFuture.STATE;
                    failedFuture.setException(callError);
                    break;
                }
            // Forces an upload at HIGHEST priority for the queue's transport context, then
            // releases the latch.
            case 25:
                ReportQueue reportQueue = (ReportQueue) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) payload;
                try {
                    TransportImpl reportTransport = reportQueue.transport;
                    Priority priority = Priority.HIGHEST;
                    // When the transport is not a TransportImpl nothing is uploaded; a warning is
                    // logged only if the ForcedSender tag allows level 5 (Log.WARN).
                    if (reportTransport instanceof TransportImpl) {
                        TransportContext transportContext = reportTransport.transportContext.withPriority(priority);
                        TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                    } else {
                        String tag = ImageContent.getTag("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", reportTransport));
                        }
                    }
                } catch (SQLException unused) {
                }
                countDownLatch.countDown();
                break;
            // Resolves the task source with the messaging instance's result, or fails its task
            // with any Exception thrown while producing it.
            case 27:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskSource messagingSource = (TaskSource) payload;
                com.google.android.material.navigation.i_2 messagingLock = FirebaseMessaging.k;
                try {
                    messagingSource.setResult(firebaseMessaging.a());
                    break;
                } catch (Exception messagingError) {
                    messagingSource.task.setException(messagingError);
                    break;
                }
            // Same completion pattern for an id fetch: the result on success, otherwise the
            // exception set on the source's task.
            case 28:
                IdProvider idProvider = (IdProvider) this.target;
                TaskSource idSource = (TaskSource) payload;
                try {
                    idSource.setResult(idProvider.fetch());
                    break;
                } catch (Exception idError) {
                    idSource.task.setException(idError);
                    break;
                }
            // Opens FirebasePerfSharedPrefs in mode 0 (Context.MODE_PRIVATE) only on first use
            // with a non-null context; an existing instance or a null context leaves the holder
            // unchanged.
            default:
                PrefsHolder prefsHolder = (PrefsHolder) this.target;
                Context context2 = (Context) payload;
                if (prefsHolder.preferences == null && context2 != null) {
                    prefsHolder.preferences = context2.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    break;
                }
                break;
        }
    }
}
