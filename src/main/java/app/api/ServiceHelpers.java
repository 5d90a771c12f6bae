/*
 * Bundles static helpers with one stateless class that stands in for many callback interfaces,
 * most of whose methods return fixed values or empty collections, or do nothing. Each catalog and
 * reservation helper builds a ProxyData from a path, a method code, headers from
 * RequestHeaders.create(true), a TripOperation tag, the responder, an optional body and the
 * response class, then hands it to ProxyRequests; trip and reservation lookups go through
 * TaskDispatcher instead, and in both cases the responder travels with the request and nothing is
 * returned. writePreferences and readPreferences convert a typed preference map to and from a
 * protobuf map, and createDataStore wires them in as the serializer. areEquivalent,
 * areCallablesEquivalent and matchesDescriptors call one another to compare declarations by
 * walking up their containers. The static state written here is the reflective View field cache
 * and the shared navigator name cache.
 */
package app.api;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.datastore.preferences.protobuf.b0_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.g0_2;
import androidx.datastore.preferences.protobuf.j0_2;
import androidx.datastore.preferences.protobuf.q_2;
import androidx.datastore.preferences.protobuf.r_2;
import androidx.fragment.app.z_2;

import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.CustomTabsOptions;
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportMiles;
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPassDismissedWarning;
import com.weldaro.copaAirlines.domainLayer.models.entities.Country;
import com.weldaro.copaAirlines.domainLayer.models.entities.FFProgram;
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveBoardingPass;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.entities.USState;
import com.weldaro.copaAirlines.domainLayer.models.request.GetBoardingPass;
import com.weldaro.copaAirlines.domainLayer.models.request.PayLaterCookiesRequest;
import com.weldaro.copaAirlines.domainLayer.models.request.PaymentsCookiesRequest;
import com.weldaro.copaAirlines.domainLayer.models.request.TeltaVikRequest;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.PayLater.PayLaterCookieResponse;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments.PaymentsResponse;
import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.logging.Logger;

import airport.BookingPipelineFunction;
import analytics.AnalyticsDefaults;
import analytics.AnalyticsHook;
import analytics.ValueSupplier;
import animation.KeyframesSource;
import airport2.DrataDorPresenter;
import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import app.booking.BoardingPassRepository;
import app.booking.ResponseCallback;
import app.data.tasks.ErrorHandler;
import app.dispatch.TaskDispatcher;
import app.paylater.PayLaterPresenter;
import app.service.TripOperation;
import app.obrino.AddPnrRequest;
import app.obrino.RefreshTripRequest;
import classes.ClassInfo;
import classes.FunctionInfo;
import codec.CodecListSource;
import collections.CollectionExtensions;
import collections.EmptyItems;
import collections.EmptyMaps;
import kotlinx.coroutines.CoroutineScope;
import core.RequestHeaders;
import database.DatabaseWrapper;
import datastore.DataCorruptionException;
import datastore.DataSerializer;
import datastore.DataStoreHandle;
import datastore.OutputSink;
import descriptors.ClassMembersProvider;
import descriptors.ClassPartsProvider;
import descriptors.DeclarationFilter;
import enums.EnumOrdinals;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import handlers.IndexedHandler;
import image.RequestBuilder;
import image.RequestCallback;
import image.RequestListener;
import imageview.ImageViewTarget;
import imaging.ImageLoaders;
import impl.PackageFragmentImpl;
import keyframes.KeyframeEntry;
import lambdas.IndexedLambda;
import listing.EmptyEntries;
import listing.Entries;
import listing.ListEntries;
import loader.ImageRequester;
import media.ChunkIterator;
import migration.PostMigrationSpec;
import names.Identifier;
import navigation.NavigatorName;
import navigation.NavigatorNames;
import overriding.CallableEquivalence;
import overriding.DescriptorUtil;
import overriding.OverridingChecker;
import overriding.TypeParameterEquivalence;
import playback.PositionMapper;
import player.MessageTarget;
import prefs.DataStoreWrapper;
import prefs.MutablePrefs;
import prefs.PrefKey;
import prefs.PrefPair;
import prefs.Prefs;
import prefs.ValueCaseMapping;
import prefsproto.PreferenceMap;
import prefsproto.PreferenceValue;
import prefsproto.StringSetBuilder;
import prefsproto.StringSetValue;
import proxy.ProxyRxWrapper;
import render.RenderHook;
import io.reactivex.Observable;
import io.reactivex.Single;
import state.StateOwner;
import state.ViewModelFactory;
import statement.BindableStatement;
import storage.DataStores;
import strings.Formats;
import support.HttpConnectionWrapper;
import support.RefHolder;
import text.regex.StringUtils;
import typecheck.DescriptorTypeEquality;
import work.WorkChecks;

public class ServiceHelpers implements KeyResolver, RequestCallback, BoardingPassRepository, AnalyticsHook, ValueSupplier,
        ChunkIterator, DataSerializer, ClassPartsProvider, DeclarationFilter, ClassMembersProvider, KeyframesSource,
        CodecListSource, PositionMapper, PostMigrationSpec, MessageTarget, RenderHook, RequestListener
{
    /**
     * Reflective handle to View's mViewFlags, filled in by the first setViewFlags call; it stays
     * null if the field lookup failed, and every later call then does nothing.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt, whether or not it succeeded, so the reflective lookup
     * runs at most once instead of on every setViewFlags call.
     */
    public static boolean viewFlagsFetched;
    /**
     * The instances below carry no instance fields, so they all behave the same; each is simply
     * handed out under the role its name gives it, such as PREFERENCES_SERIALIZER being passed to
     * DataStores.create.
     */
    public static final ServiceHelpers BOARDING_PASSES = new ServiceHelpers();
    public static final ServiceHelpers ANALYTICS_FLAG = new ServiceHelpers();
    public static final ServiceHelpers CHUNK_ITERATOR = new ServiceHelpers();
    public static final ServiceHelpers CLASS_PARTS = new ServiceHelpers();
    /**
     * Returned by wrapList for every empty list, so empty inputs share one object instead of
     * allocating a wrapper each time.
     */
    public static final EmptyEntries emptyCollection = new EmptyEntries();
    public static final ServiceHelpers DECLARATION_FILTER = new ServiceHelpers();
    public static final ServiceHelpers KEYFRAMES = new ServiceHelpers();
    public static final ServiceHelpers CODEC_LIST = new ServiceHelpers();
    public static final ServiceHelpers PREFERENCES_SERIALIZER = new ServiceHelpers();
    public static final ServiceHelpers POSITION_MAPPER = new ServiceHelpers();
    public static final ServiceHelpers MIGRATION_SPEC = new ServiceHelpers();
    public static final ServiceHelpers MESSAGE_TARGET = new ServiceHelpers();
    public static final ServiceHelpers RENDER_HOOK = new ServiceHelpers();
    public static final ServiceHelpers IMAGE_LISTENER = new ServiceHelpers();
    public static final ServiceHelpers DESCRIPTOR_EQUIVALENCE = new ServiceHelpers();
    public static final IndexedHandler dispatcher = new IndexedHandler(13);
    public static final ServiceHelpers KEY_RESOLVER = new ServiceHelpers();

    public ServiceHelpers() {}

    /**
     * The argument is ignored; this builds the same stateless object as the no-argument
     * constructor.
     */
    public ServiceHelpers(Object o) {}

    /**
     * Rejects a null message before logging it at error level under a fixed tag.
     */
    public static void logError(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        Log.e("[Peltedor] ", message);
    }

    /**
     * The session is not null-checked and may be null; the other three arguments are. The work
     * runs inside AddPnrRequest once TaskDispatcher runs it, so this method returns before any
     * result exists.
     */
    public static void findReservation(Session session, ResponseCallback iResponder, String pnr, String surname) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iResponder, "iResponder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surname, "surname");
        AddPnrRequest addPnrRequest = new AddPnrRequest(session, iResponder, pnr, surname);
        TaskDispatcher.dispatch(addPnrRequest);
    }

    /**
     * Builds an explicit intent for AuthenticationActivity carrying the URI, the TWA flag and the
     * Custom Tabs options under fixed extra keys. The URI is not null-checked here.
     */
    public static void launchAuthenticationActivity(Context context, Uri uri, boolean launchAsTwa, CustomTabsOptions options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");

        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("com.auth0.android.EXTRA_AUTHORIZE_URI", uri);
        intent.putExtra("com.auth0.android.EXTRA_LAUNCH_AS_TWA", launchAsTwa);
        intent.putExtra("com.auth0.android.EXTRA_CT_OPTIONS", options);
        // FLAG_ACTIVITY_CLEAR_TOP: if the activity already runs in the task, the activities above
        // it are finished and the existing one receives this intent, so repeated logins do not
        // stack copies.
        int i3 = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        intent.addFlags(i3);
        context.startActivity(intent);
    }

    /**
     * Binds each array element by its runtime type. A null array or an empty array binds nothing.
     */
    public static void bindArgs(BindableStatement statement, Object[] bindArgs) {
        if (bindArgs == null) return;
        int length = bindArgs.length;
        int i = 0;
        while (i < length) {
            Object arg = bindArgs[i];
            // SQLite parameter indices start at 1, so the counter is advanced before use. For
            // {null, "a", true}, null binds at 1, "a" at 2 and 1L at 3.
            i = i + 1;
            int index = i;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float) {
                float floatValue = ((Number) arg).floatValue();
                statement.bindDouble(floatValue, index);
            } else if (arg instanceof Double) {
                double doubleValue = ((Number) arg).doubleValue();
                statement.bindDouble(doubleValue, index);
            } else if (arg instanceof Long) {
                long longValue = ((Number) arg).longValue();
                statement.bindLong(index, longValue);
            } else if (arg instanceof Integer) {
                statement.bindLong(index, ((Number) arg).intValue());
            } else if (arg instanceof Short) {
                statement.bindLong(index, ((Number) arg).shortValue());
            } else if (arg instanceof Byte) {
                statement.bindLong(index, ((Number) arg).byteValue());
            } else if (arg instanceof String) {
                statement.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                boolean boolValue = ((Boolean) arg).booleanValue();
                statement.bindLong(index, boolValue ? 1L : 0L);
            } else {
                // Any other type stops the loop with this exception; the arguments bound before it
                // stay bound on the statement.
                throw new IllegalArgumentException(("Cannot bind " + arg) + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }

    /**
     * Both arguments are null-checked. The cookie request becomes the body, PayLaterCookieResponse
     * is the type the reply is read into, and the call goes through ProxyRequests.execute.
     */
    public static void requestPayLaterCookies(PayLaterPresenter iResponder, PayLaterCookiesRequest payLaterCookiesRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iResponder, "iResponder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payLaterCookiesRequest, "payLaterCookiesRequest");

        TripOperation serviceTag = TripOperation.BUILD_PAY_LATER_COOKIE;

        String url = "/catalog/build-pay-later-cookie";
        int method = 2;

        Map headers = RequestHeaders.create(true);

        Class clazz = PayLaterCookieResponse.class;

        ProxyData proxyData = new ProxyData(url, method, headers, serviceTag, iResponder, payLaterCookiesRequest, clazz, false, null, 1792);

        ProxyRequests.execute(proxyData);
    }

    /**
     * Returns the absolute time of the next run in the same unit as lastEnqueueTime, or
     * Long.MAX_VALUE when there is nothing to schedule.
     */
    public static long computeRetryDelay(boolean isBackedOff, int attemptCount, int backoffPolicy, long backoffDelay, long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration, long intervalDuration, long scheduleOverride) {
        WorkChecks.checkNotNullValue(backoffPolicy, "backoffPolicy");

        long nextRunTime = Long.MAX_VALUE;
        // An explicit override applies only to periodic work. After the first period it is pushed
        // to no earlier than 900000 ms (15 min) after the last enqueue. For example, with last = 0
        // and override = 600000, the result is 900000.
        if (scheduleOverride != Long.MAX_VALUE && isPeriodic) {
            if (periodCount != 0) {
                long earliest = 900000L + lastEnqueueTime;
                if (scheduleOverride < earliest) {
                    return earliest;
                }
            }
            return scheduleOverride;
        }
        // Backoff is chosen before periodic timing. Policy 2 grows linearly; any other value
        // doubles per attempt. With backoffDelay = 30000 and attempt 3, linear gives 90000 and
        // exponential gives 30000 × 2² = 120000. Either is capped at 18000000 ms (5 h).
        if (isBackedOff) {
            long delay;
            if (backoffPolicy == 2) {
                delay = attemptCount * backoffDelay;
            } else {
                delay = (long) Math.scalb(backoffDelay, attemptCount - 1);
            }
            nextRunTime = lastEnqueueTime + (delay > 18000000L ? 18000000L : delay);
        } else if (isPeriodic) {
            if (periodCount == 0) {
                nextRunTime = lastEnqueueTime + initialDelay;
            } else {
                nextRunTime = lastEnqueueTime + intervalDuration;
            }
            // On the first period with a flex window shorter than the interval, the run is shifted
            // to the start of the flex window. Example: interval 3600000, flex 900000,
            // initialDelay 0 gives last + 2700000.
            if (flexDuration != intervalDuration && periodCount == 0) {
                nextRunTime += intervalDuration - flexDuration;
            }
        } else if (lastEnqueueTime != -1L) {
            nextRunTime = lastEnqueueTime + initialDelay;
        }
        return nextRunTime;
    }

    public static ViewModelFactory createViewModelFactory(StateOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        return new ViewModelFactory(owner);
    }

    /**
     * Empty lists map to the shared emptyCollection; a non-empty list is wrapped starting at
     * position 0.
     */
    public static Entries wrapList(List list) {
        if (list.isEmpty()) {
            return emptyCollection;
        }
        return new ListEntries(list, 0);
    }

    /**
     * PREFERENCES_SERIALIZER is passed as the serializer, so this store reads and writes through
     * readPreferences, writePreferences and createPreferences. The producer is wrapped in
     * IndexedLambda before DataStores receives it.
     */
    public static DataStoreWrapper createDataStore(List migrations, CoroutineScope coroutineScope, Function0 producer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(migrations, "migrations");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "scope");

        DataStoreHandle dataStore = DataStores.create(PREFERENCES_SERIALIZER, migrations, coroutineScope, new IndexedLambda(producer, 8));

        return new DataStoreWrapper(dataStore);
    }

    /**
     * Only the responder is null-checked; a null request is passed on as the body unchanged. The
     * reply is read into PaymentsResponse.
     */
    public static void readPaymentsCookies(ResponseCallback iResponder, PaymentsCookiesRequest paymentsCookiesRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iResponder, "iResponder");
        TripOperation serviceTag = TripOperation.DECRYPT_PAYMENTS_COOKIES;

        String url = "/catalog/read-payments-cookies";
        int method = 2;
        Map headers = RequestHeaders.create(true);

        Class clazz = PaymentsResponse.class;

        ProxyData proxyData = new ProxyData(url, method, headers, serviceTag, iResponder, paymentsCookiesRequest, clazz, false, null, 1792);

        ProxyRequests.execute(proxyData);
    }

    /**
     * True when current equals expected, or when current is exactly one parenthesized group whose
     * trimmed interior equals expected. "( abc )" matches "abc". "((x))" does not match "x",
     * because only one outer pair is removed.
     */
    public static boolean matchesParenthesized(String current, String expected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "current");
        if (kotlin.jvm.internal.Intrinsics.areEqual(current, expected)) {
            return true;
        }
        // True when the whole string is one balanced group: "(...)".
        boolean isWrapped = false;
        if (current.length() != 0) {
            int depth = 0;
            int index = 0;
            while (true) {
                if (index >= current.length()) {
                    // Reaching the end with depth 0 confirms balance. "(()" ends at depth 1 and is
                    // rejected.
                    isWrapped = depth == 0;
                    break;
                }
                char charAt = current.charAt(index);
                // A string not opening with '(' cannot be one wrapped group, so the scan stops and
                // the result stays false.
                if (index == 0 && charAt != '(') {
                    break;
                }
                if (charAt == '(') {
                    depth++;
                } else if (charAt == ')' && --depth == 0 && index != current.length() - 1) {
                    break;
                }
                index++;
            }
        }
        if (isWrapped) {
            // Removes the outer pair and trims whitespace before comparing, so the comparison
            // ignores spaces just inside the parentheses.
            String substring = current.substring(1, current.length() - 1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            String resultString = StringUtils.trim(substring).toString();
            return kotlin.jvm.internal.Intrinsics.areEqual(resultString, expected);
        } else {
            return false;
        }
    }

    /**
     * The connection is wrapped by Firebase Performance instrumentation so the request is
     * measured, and it is connected before returning. A malformed URL or a failed connect raises
     * IOException; a non-HTTP URL fails at the HttpURLConnection cast.
     */
    public static HttpConnectionWrapper openConnection2(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(str).openConnection());
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpConnectionWrapper(httpURLConnection);
    }

    /**
     * A body-less request with method code 1 whose reply is read as an AirportBooking array.
     */
    public static void fetchBookingAirports(ResponseCallback iResponder) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iResponder, "iResponder");

        Map headers = RequestHeaders.create(true);
        TripOperation serviceTag = TripOperation.AIRPORTS_BOOKING;
        ProxyData proxyData = new ProxyData(

                "/catalog/booking-airports",
                1,
                headers,
                serviceTag,
                iResponder,
                null,
                AirportBooking[].class,
                false,
                null,
                1856
        );

        ProxyRequests.execute(proxyData);
    }

    public static void fetchFilteredAirports(ResponseCallback iResponder, String filterBy) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iResponder, "iResponder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterBy, "filterBy");

        Map headers = RequestHeaders.create(true);
        // filterBy is inserted into the query string through the format pattern; the result is the
        // full relative path for this request.
        String format2 = Formats.format(new Object[]{filterBy}, 1, "/catalog/booking-airports?origin=%1s", "format(this, *args)");

        TripOperation serviceTag = TripOperation.AIRPORTS_BOOKING_FILTER;
        ProxyData proxyData = new ProxyData(

                format2,
                1,
                headers,
                serviceTag,
                iResponder,
                null,
                AirportBooking[].class,
                false,
                null,
                1856
        );

        ProxyRequests.execute(proxyData);

    }

    /**
     * Unlike the other airport helpers, neither argument is null-checked here. The reply is read
     * as an AirportMiles array.
     */
    public static void fetchAllAirports(DrataDorPresenter iResponder, String filterBy) {

        Map headers = RequestHeaders.create(true);
        String format = Formats.format(new Object[]{filterBy}, 1, "/catalog/all-airports?filter=%1s", "format(this, *args)");

        TripOperation serviceTag = TripOperation.AIRPORTS_MILES;
        ProxyData proxyData = new ProxyData(

                format,
                1,
                headers,
                serviceTag,
                iResponder,
                null,
                AirportMiles[].class,
                false,
                null,
                1856
        );

        ProxyRequests.execute(proxyData);
    }

    /**
     * Same shape as the airport lookups, but handed to ProxyRequests.submit rather than execute;
     * the reply is read as a Country array.
     */
    public static void fetchCountries(ResponseCallback iResponder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iResponder, "iResponder");

        ProxyData proxyData = new ProxyData(

                "/catalog/countries",
                1,
                RequestHeaders.create(true),
                TripOperation.GET_COUNTRIES,
                iResponder,
                null,
                Country[].class,
                false,
                null,
                1856
        );

        ProxyRequests.submit(proxyData);
    }

    /**
     * The responder is not null-checked here. The reply is read as an FFProgram array.
     */
    public static void fetchFrequentFlyerPrograms(ResponseCallback iResponder) {

        ProxyData proxyData = new ProxyData(

                "/catalog/frequent-flyer-programs",
                1,
                RequestHeaders.create(true),
                TripOperation.GET_FF_PROGRAMS,
                iResponder,
                null,
                FFProgram[].class,
                false,
                null,
                1856
        );

        ProxyRequests.submit(proxyData);
    }

    /**
     * Looks the class up in the shared cache first. On a miss it reads the NavigatorName
     * annotation and caches its value.
     */
    public static String getNavigatorName(Class cls) {
        LinkedHashMap linkedHashMap = NavigatorNames.nameCache;
        String name = (String) linkedHashMap.get(cls);

        if (name == null) {
            NavigatorName annotation = (NavigatorName) cls.getAnnotation(NavigatorName.class);

            String valueOf = null;
            if (annotation != null) {
                valueOf = annotation.value();
            }
            name = valueOf;

            // A missing annotation or an empty value throws, and nothing is cached, so a later
            // call for the same class repeats the lookup and fails again.
            if (!ServiceHelpers.isNotNullOrEmpty(name)) {
                String str = "No @Navigator.Name annotation found for " + cls.getSimpleName();
                throw new IllegalArgumentException(str.toString());
            }

            linkedHashMap.put(cls, name);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(name);

        return name;
    }

    /**
     * defaultsMask chooses defaults. Bit 2 replaces the session with null. Bit 8 selects
     * TripOperation.GET_TRIPS; without it the tag is null and the check below throws, so callers
     * must set bit 8. For mask 10, the session is dropped and GET_TRIPS is used.
     */
    public static void fetchTrips(ResponseCallback iResponder, Session session, boolean refresh, int defaultsMask) {
        Session session2;
        if ((defaultsMask & 2) != 0) {
            session2 = null;
        } else {
            session2 = session;
        }
        TripOperation serviceTag = (defaultsMask & 8) != 0 ? TripOperation.GET_TRIPS : null;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iResponder, "iResponder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        RefreshTripRequest request = new RefreshTripRequest(iResponder, serviceTag, session2, refresh, 0);
        TaskDispatcher.dispatch(request);
    }

    /**
     * No argument check here. The reply is read as a USState array and the request goes through
     * ProxyRequests.submit.
     */
    public static void fetchUsStates(ResponseCallback iResponder) {

        String path = "/catalog/us-states";
        TripOperation serviceTag = TripOperation.GET_US_STATES;
        ProxyData proxyData = new ProxyData(

                path,
                1,
                RequestHeaders.create(true),
                serviceTag,
                iResponder,
                null,
                USState[].class,
                false,
                null,
                1856
        );

        ProxyRequests.submit(proxyData);
    }

    /**
     * Reuses the wrapper held in the RefHolder while it wraps the same SQLiteDatabase (compared
     * with equals). Otherwise it creates a new wrapper and stores it back, so later calls for that
     * database get the same wrapper.
     */
    public static DatabaseWrapper getOrCreateDatabase(RefHolder reference, SQLiteDatabase sQLiteDatabase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reference, "refHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sQLiteDatabase, "sqLiteDatabase");

        DatabaseWrapper database = (DatabaseWrapper) reference.value;
        if (database == null || !kotlin.jvm.internal.Intrinsics.areEqual(database.delegate, sQLiteDatabase)) {
            database = new DatabaseWrapper(sQLiteDatabase);
            reference.value = database;
        }
        return database;
    }

    /**
     * The PNR becomes a path segment, the request object is the body and the session is forwarded
     * with the request. The reply type is plain Object, and the trailing flag value differs from
     * the catalog calls.
     */
    public static void saveTif(ResponseCallback response, String pnr, TeltaVikRequest teltaVikRequest, Session session) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "iResponder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        Map headers = RequestHeaders.create(true);
        String path = Formats.format(new Object[]{pnr}, 1, "/reservation/%1s/tif/save-complete", "format(this, *args)");

        TripOperation serviceTag = TripOperation.SAVE_TIF;

        ProxyData proxyData = new ProxyData(
                path,
                2,
                headers,
                serviceTag,
                response,
                teltaVikRequest,
                Object.class,
                false,
                session,
                768
        );

        ProxyRequests.submit(proxyData);
    }

    /**
     * Builds one image request that loads link into view, using the loader tied to the view's
     * context. Lifecycle and size caches are cleared and scale is set to 0 before the request is
     * built and enqueued.
     */
    public static void loadImage(String link, ImageView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "link");

        ImageRequester imageLoader = ImageLoaders.get(view.getContext());
        RequestBuilder builder = new RequestBuilder(view.getContext());
        builder.data = link;
        builder.target = new ImageViewTarget(view);
        builder.lifecycleCache = null;
        builder.sizeCache = null;
        builder.scaleCache = 0;
        // A fresh instance acts as the request listener; it holds no state, so it cannot connect
        // the request back to the caller.
        builder.listener = new ServiceHelpers();

        imageLoader.enqueue(builder.build());
    }

    /**
     * Follows fake overrides down to the member they inherit from and returns that member's
     * source. singleOrNull yields null when there are zero or several overridden members, and then
     * this returns null. A declaration that is not a fake override returns its own source.
     */
    public static SourceElement resolveOriginalDescriptor(CallableDecl target) {
        while (target instanceof CallableMemberDecl) {
            CallableMemberDecl descriptor = (CallableMemberDecl) target;
            if (descriptor.getKind() != MemberKind.FAKE_OVERRIDE) {
                break;
            }
            Collection overridden = descriptor.getOverridden();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overridden, "overriddenDescriptors");

            target = (CallableMemberDecl) CollectionExtensions.singleOrNull((Iterable) overridden);
            if (target == null) {
                return null;
            }
        }

        return target.getSource();
    }

    public static boolean isNotNullOrEmpty(String value) {
        return value != null && value.length() > 0;
    }

    /**
     * Completes at once without storing anything.
     */
    @Override
    public io.reactivex.Completable dismissBoardingPassWarning(BoardingPassDismissedWarning warning) {
        return io.reactivex.Completable.complete();
    }

    @Override
    public float getDefaultScale() {
        return 1.0f;
    }

    /**
     * Only the first flight number is sent; the remaining entries are ignored. The reply array is
     * flattened by boardingPassesFlatten.
     */
    @Override
    public Observable getBoardingPasses(String pnr, ArrayList passengers, ArrayList flightNumbers, String departureAirport, boolean forceRefresh) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(departureAirport, "departureAirport");

            // An empty list is refused before any request is built.
            if (flightNumbers.isEmpty()) {
                throw new Exception("At least a flight number is needed");
            }

            GetBoardingPass getBoardingPass = new GetBoardingPass(passengers, (String) CollectionExtensions.first(flightNumbers), departureAirport);
            Single single = ProxyRxWrapper.execute("/boardingPass/".concat(pnr), 2, EmptyMaps.INSTANCE, RequestHeaders.create(true), getBoardingPass, ReceiveBoardingPass[].class, null, null, false, 448).asSingle();
            BookingPipelineFunction boardingPassesFlatten = BookingPipelineFunction.boardingPassesFlatten;

            Single map = single.map(new ErrorHandler(13, boardingPassesFlatten));

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "ProxyRxWrapper.execute(\n…oardingPasses }\n        }");
            return map.toObservable();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public float getMinScale() {
        return 0.0f;
    }

    /**
     * Turns each preference into a protobuf value chosen by runtime type, in the order Boolean,
     * Float, Double, Integer, Long, String, Set, then writes the whole map to output.
     */
    @Override
    public void writePreferences(Object obj, OutputSink output) throws IOException {
        Map preferencesMap = Collections.unmodifiableMap(((MutablePrefs) (Prefs) obj).values);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferencesMap, "unmodifiableMap(preferencesMap)");

        b0_2 mDataStore = PreferenceMap.newBuilder();

        for (Map.Entry arg : (Set<Map.Entry>) preferencesMap.entrySet()) {
            PrefKey type = (PrefKey) arg.getKey();

            Object value = arg.getValue();
            String name = type.name;
            PreferenceValue preferenceValue;

            if (value instanceof Boolean) {

                b0_2 mDataStore2 = PreferenceValue.newBuilder();

                boolean booleanValue = ((Boolean) value).booleanValue();

                mDataStore2.c();
                PreferenceValue.setBoolean((PreferenceValue) mDataStore2.b, booleanValue);

                preferenceValue = (PreferenceValue) mDataStore2.a();
            } else if (value instanceof Float) {

                b0_2 mDataStore3 = PreferenceValue.newBuilder();
                float floatValue = ((Number) value).floatValue();

                mDataStore3.c();

                PreferenceValue.setFloat((PreferenceValue) mDataStore3.b, floatValue);

                preferenceValue = (PreferenceValue) mDataStore3.a();
            } else if (value instanceof Double) {

                b0_2 mDataStore4 = PreferenceValue.newBuilder();
                double doubleValue = ((Number) value).doubleValue();

                mDataStore4.c();
                PreferenceValue.setDouble((PreferenceValue) mDataStore4.b, doubleValue);

                preferenceValue = (PreferenceValue) mDataStore4.a();
            } else if (value instanceof Integer) {

                b0_2 mDataStore5 = PreferenceValue.newBuilder();
                int intValue = ((Number) value).intValue();

                mDataStore5.c();

                PreferenceValue.setInteger((PreferenceValue) mDataStore5.b, intValue);

                preferenceValue = (PreferenceValue) mDataStore5.a();
            } else if (value instanceof Long) {

                b0_2 mDataStore6 = PreferenceValue.newBuilder();
                long longValue = ((Number) value).longValue();

                mDataStore6.c();

                PreferenceValue.setLong((PreferenceValue) mDataStore6.b, longValue);

                preferenceValue = (PreferenceValue) mDataStore6.a();
            } else if (value instanceof String) {

                b0_2 mDataStore7 = PreferenceValue.newBuilder();

                mDataStore7.c();
                PreferenceValue.setString((PreferenceValue) mDataStore7.b, (String) value);

                preferenceValue = (PreferenceValue) mDataStore7.a();
            } else if (value instanceof Set) {

                // The set's elements are added as the strings of a string-set value, matching the
                // set-of-strings case that readPreferences restores.
                b0_2 mDataStore8 = PreferenceValue.newBuilder();

                StringSetBuilder setBuilder = StringSetValue.newBuilder();
                Iterable elementsList = (Iterable) ((Set) value);

                setBuilder.c();
                StringSetValue.addAllStrings((StringSetValue) setBuilder.b, elementsList);
                mDataStore8.c();

                PreferenceValue.setStringSet((PreferenceValue) mDataStore8.b, setBuilder);

                preferenceValue = (PreferenceValue) mDataStore8.a();
            } else {

                // Unsupported types abort the write before anything reaches output. A null value
                // reaches this line too and fails on getClass.
                throw new IllegalStateException("PreferencesSerializer does not support type: " + value.getClass().getName());
            }

            mDataStore.c();
            PreferenceMap.mutableMap((PreferenceMap) mDataStore.b).put(name, preferenceValue);
        }

        e0_2 message = (PreferenceMap) mDataStore.a();
        int size = message.a();
        Logger logger = r_2.d;
        // The write buffer is the serialized size, capped at 4096 bytes. A 100-byte map uses a
        // 100-byte buffer; a 10000-byte map uses 4096.
        int bufferSize = size > 4096 ? 4096 : size;
        q_2 codedOutput = new q_2(output, bufferSize);
        message.c(codedOutput);
        if (codedOutput.h > 0) {
            codedOutput.e0();
        }
    }

    /**
     * No extra functions are contributed for any class or name.
     */
    @Override
    public Collection getContributedFunctions(
            Identifier name,
            ClassInfo classDescriptor
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyItems.INSTANCE;
    }

    @Override
    public Collection getContributedVariables(
            ClassInfo classDescriptor
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyItems.INSTANCE;
    }

    /**
     * Compares two declarations by kind. Classes compare by type constructor, type parameters go
     * through areCallablesEquivalent, package fragments compare by fqName, and anything else
     * compares with equals.
     */
    public boolean areEquivalent(Declaration first, Declaration second, boolean allowCopies, boolean distinguishExpect) {
        boolean equivalent;
        if (first instanceof ClassDecl && second instanceof ClassDecl) {
            ClassifierDecl classifier = (ClassDecl) first;
            ClassifierDecl classifier2 = (ClassDecl) second;
            equivalent = kotlin.jvm.internal.Intrinsics.areEqual(classifier.typeConstructor(), classifier2.typeConstructor());
        } else if (first instanceof TypeParameterDecl && second instanceof TypeParameterDecl) {
            equivalent = areCallablesEquivalent((TypeParameterDecl) first, (TypeParameterDecl) second, allowCopies, TypeParameterEquivalence.INSTANCE);
        } else if (first instanceof CallableDecl && second instanceof CallableDecl) {
            CallableDecl callable = (CallableDecl) first;
            CallableDecl callable2 = (CallableDecl) second;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callable, "a");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callable2, "b");
            // Two distinct callables are rejected if any of these hold: the names differ;
            // distinguishExpect is set and only one of them is expect; they share a container but
            // are not allowed to count as copies of one source; either is local; or their
            // containers do not match.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(callable, callable2)) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(callable.getName(), callable2.getName())
                        || distinguishExpect && callable instanceof MemberDecl && callable2 instanceof MemberDecl
                        && ((MemberDecl) callable).isExpect() != ((MemberDecl) callable2).isExpect()
                        || kotlin.jvm.internal.Intrinsics.areEqual(callable.getContainer(), callable2.getContainer())
                        && (!allowCopies || !kotlin.jvm.internal.Intrinsics.areEqual(resolveOriginalDescriptor(callable), resolveOriginalDescriptor(callable2)))
                        || DescriptorUtil.isLocal(callable) || DescriptorUtil.isLocal(callable2)
                        || !matchesDescriptors(callable, callable2, CallableEquivalence.INSTANCE, allowCopies)) {
                    return false;
                }
                // Both directions must pass the overridability check with result code 1; a one-way
                // override is not enough.
                DescriptorTypeEquality typeEquality = new DescriptorTypeEquality(callable, callable2, allowCopies);
                OverridingChecker checker = new OverridingChecker(typeEquality);
                if (checker.isOverridableBy(callable, callable2, null, true).getResultCode() != 1
                        || checker.isOverridableBy(callable2, callable, null, true).getResultCode() != 1) {
                    return false;
                }
            }
            equivalent = true;
        } else {
            equivalent = first instanceof PackageFragment && second instanceof PackageFragment
                    ? kotlin.jvm.internal.Intrinsics.areEqual(((PackageFragmentImpl) (PackageFragment) first).fqName, ((PackageFragmentImpl) (PackageFragment) second).fqName)
                    : kotlin.jvm.internal.Intrinsics.areEqual(first, second);
        }
        return equivalent;
    }

    /**
     * For two distinct type parameters, the containers must not be equal, must still match under
     * equivalentCallables, and the parameters must sit at the same index.
     */
    public boolean areCallablesEquivalent(
            TypeParameterDecl a,
            TypeParameterDecl other,
            boolean allowCopies,
            Function2 equivalentCallables
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "b");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(equivalentCallables, "equivalentCallables");

        if (kotlin.jvm.internal.Intrinsics.areEqual(a, other)) {
            return true;
        }
        return !kotlin.jvm.internal.Intrinsics.areEqual(a.getContainer(), other.getContainer())
                && matchesDescriptors(a, other, equivalentCallables, allowCopies)
                && a.getIndex() == other.getIndex();
    }

    @Override
    public Object readLong() {
        List keys = AnalyticsDefaults.keys;
        ((a8_2) (b8_2) y7_2.b.get()).getClass();
        return ((Long) a8_2.T.a()).longValue();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Reads the platform codec list. The index must lie between 0 and getCodecCount() - 1.
     */
    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public void onPause() {
    }

    /**
     * Compares the containers of two declarations. If either container is a callable member, the
     * supplied equivalence function decides. Otherwise this recurses into areEquivalent with
     * distinguishExpect set, so two methods in classes are judged by their classes' type
     * constructors.
     */
    public boolean matchesDescriptors(Declaration first, Declaration second, Function2 equivalence, boolean allowCopies) {
        Declaration descriptor = first.getContainer();
        Declaration descriptor2 = second.getContainer();

        boolean isMemberContainer = descriptor instanceof CallableMemberDecl || descriptor2 instanceof CallableMemberDecl;
        if (isMemberContainer) {
            return ((Boolean) equivalence.invoke(descriptor, descriptor2)).booleanValue();
        } else return areEquivalent(descriptor, descriptor2, allowCopies, true);
    }

    /**
     * Identity mapping: the input time is returned unchanged.
     */
    @Override
    public long passThrough(long time) {
        return time;
    }

    @Override
    public void onResume() {
    }

    /**
     * Capabilities are ignored; only the "secure-playback" feature for "video/avc" is reported as
     * supported.
     */
    @Override
    public boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    /**
     * Writes the visibility bits straight into View's private flag field, bypassing setVisibility
     * and whatever it would trigger.
     */
    public void setViewFlags(View view, int flags) {
        if (!viewFlagsFetched) {
            try {
                (viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
            } catch (NoSuchFieldException noSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // Example: current 0x4005 with flags 0x8 gives 0x4001 | 0x8 = 0x4009. Bits of
                // flags outside 0xc are also ORed in, so callers should pass only visibility bits.
                int currentFlags = field.getInt(view);
                // Replace the visibility bits (0xc), keep the other flags.
                viewFlagsField.setInt(view, flags | currentFlags & ~0xc);
            } catch (IllegalAccessException illegalAccessException) {
            }
        }
    }

    @Override
    public boolean isSupported(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    /**
     * Together with next returning false and the readers throwing NoSuchElementException, this
     * presents an iterator with no elements.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public String getDefaultCodec(String str, String str2) {
        return null;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    /**
     * The empty mutable map used as the default value of the store.
     */
    @Override
    public Object createPreferences() {
        return new MutablePrefs(true);
    }

    @Override
    public Collection getSupertypes(ClassInfo currentClassifier) {
        return EmptyItems.INSTANCE;
    }

    @Override
    public boolean next() {
        return false;
    }

    /**
     * Progress updates are not supported and throw.
     */
    @Override
    public boolean setProgress(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public KeyframeEntry createAdapter() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void release() {
    }

    @Override
    public long readFirstLong() {
        throw new NoSuchElementException();
    }

    @Override
    public void handleMessage(int messageType, Object message) {
    }

    @Override
    public boolean canSeek(float percent) {
        return false;
    }

    /**
     * Parses the protobuf map and rebuilds the typed map with the same Java types writePreferences
     * accepts, so a written map reads back with matching value types.
     */
    @Override
    public Object readPreferences(FileInputStream fileInputStream) {
        try {
            PreferenceMap preferencesProto;
            try {
                preferencesProto = PreferenceMap.parseFrom(fileInputStream);
            } catch (j0_2 exception) {
                // A malformed file is reported as DataCorruptionException rather than a raw parse
                // error.
                throw new DataCorruptionException("Unable to parse preferences proto.", exception);
            }
            PrefPair[] pairs = new PrefPair[0];
            MutablePrefs mapBuilder2 = new MutablePrefs(false);

            PrefPair[] pairsCopy = Arrays.copyOf(pairs, 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairsCopy, "pairs");

            mapBuilder2.checkMutable();
            if (pairsCopy.length > 0) {
                PrefPair firstPair = pairsCopy[0];
                throw null;
            }
            Map mpMap = preferencesProto.getValuesMap();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mpMap, "preferencesProto.preferencesMap");
            for (Map.Entry mapEntry : (Set<Map.Entry>) mpMap.entrySet()) {
                String name = (String) mapEntry.getKey();
                PreferenceValue value = (PreferenceValue) mapEntry.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "name");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "value");
                int caseNumber = value.getValueCase();

                // A value case of 0 maps to -1; any other case is converted through the ordinal
                // table into the numbered branches below.
                switch (caseNumber == 0 ? -1 : ValueCaseMapping.cases[EnumOrdinals.ordinal(caseNumber)]) {
                    case -1:
                        throw new DataCorruptionException("Value case is null.");
                    case 1:
                        mapBuilder2.set(new PrefKey(name), value.getBoolean());
                        continue;
                    case 2:
                        mapBuilder2.set(new PrefKey(name), value.getFloat());
                        continue;
                    case 3:
                        mapBuilder2.set(new PrefKey(name), value.getDouble());
                        continue;
                    case 4:
                        mapBuilder2.set(new PrefKey(name), value.getInteger());
                        continue;
                    case 5:
                        mapBuilder2.set(new PrefKey(name), value.getLong());
                        continue;
                    case 6: {
                        PrefKey type6 = new PrefKey(name);
                        String stringValue = value.getString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringValue, "value.string");
                        mapBuilder2.set(type6, stringValue);
                        continue;
                    }
                    case 7: {
                        PrefKey type7 = new PrefKey(name);
                        g0_2 stringsList = value.getStringSet().getStrings();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringsList, "value.stringSet.stringsList");
                        // The repeated string list becomes a Set, so duplicate entries in the file
                        // collapse into one.
                        mapBuilder2.set(type7, CollectionExtensions.toSet(stringsList));
                        continue;
                    }
                    case 8:
                        // A value whose case says nothing was set is treated as corruption, the
                        // same as a null case.
                        throw new DataCorruptionException("Value not set.");
                    default:
                        throw new z_2(15);
                }
            }
            return mapBuilder2.toPrefs();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Collection getNestedClasses(ClassInfo classDescriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyItems.INSTANCE;
    }

    @Override
    public long readNextLong() {
        throw new NoSuchElementException();
    }

    /**
     * Every function is reported as visible for any class.
     */
    @Override
    public boolean isVisibleDescriptor(ClassInfo classDescriptor, FunctionInfo function) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return true;
    }

    /**
     * Emits one empty list and completes without making a request.
     */
    @Override
    public Observable getBoardingPassesForPnr(String pnr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        Single just = Single.just(EmptyItems.INSTANCE);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(just, "just(listOf())");
        return just.toObservable();
    }

    @Override
    public void resetPeriodCount(DatabaseWrapper database) {
        // First marks periodic specs that have already been enqueued as past their first period.
        // This must run before the timestamp update below, which would otherwise make freshly
        // stamped rows match this condition too.
        database.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");

        ContentValues updateModelValues = new ContentValues(1);

        Long startMs = Long.valueOf(System.currentTimeMillis());

        updateModelValues.put("last_enqueue_time", startMs);
        // Periodic specs never enqueued get the current time as their last enqueue, giving
        // computeRetryDelay a base time to add to.
        database.update("WorkSpec", 3, updateModelValues, "last_enqueue_time = 0 AND interval_duration <> 0 ", new Object[0]);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts the throw.
        // Callers write "throw rethrow(e)" so their own flow analysis sees the method end there.
        throw (T) thrown;
    }

    /** The no-op source the fare rules presenter keeps as its context. */
    public static final ServiceHelpers noopSource = new ServiceHelpers();

    /** compareValues(a, b): null sorts first, otherwise a's natural order against b. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Integer compareOrder(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
