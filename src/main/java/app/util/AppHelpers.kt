/*
 * Bundles the app's shared helpers into one stateless class that implements many unrelated
 * interfaces, with ready-made instances kept in its companion under role-named fields. Each trip
 * method builds the same Rx pipeline: it wraps the responder and a TripOperation in a ServiceCall,
 * runs a database read or write on the io scheduler, and switches to the Android main thread. It
 * then maps the result through response mappers, turns errors into an ordinary result with
 * SingleOnErrorReturn, and registers the subscription with the caller's SubscriptionHolder. The
 * two accept overrides take such a ServiceCall and send Throwable data to onError and anything
 * else to onSuccess. The other members cover Crashlytics-tagged logging, choosing a metadata
 * decoder by MIME type, track selection, Alt-key shortcuts, text field transition animation,
 * process listing, hidden-API reflection, and several identity or no-op overrides.
 */
package app.util

import ait.AitDecoder
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.input.key.Key
import animation.AnimationSpec
import animation.PayloadResponseMapper
import animation.TwoWayConverter
import animation.VectorConverters
import app.api.ColorConverters
import app.boardingpass.ui.Subscriber
import app.booking.ResponseCallback
import app.data.tasks.ServiceErrorMapper
import app.data.tasks.ErrorResultMapper
import app.data.tasks.FunctionAdapter
import app.data.tasks.TripPnrTask
import app.data.tasks.TripResponseMapper
import app.data.tasks.TripSaveTask
import app.data.tasks.TripWriteTask
import app.util4.SubscriptionHolder
import builders.ProcessInfoBuilder
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import cache.CacheProvider
import cache.CacheWriter
import cache.NoOpCacheWriter
import coil.memory.MemoryCache
import collect.CheckpointList
import com.airbnb.lottie.f_2
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.MyApplication
import com.weldaro.copaAirlines.mvvm.widget.CoroutineWidgetWorker
import com.google.android.gms.internal.measurement.l4_2
import com.mttnow.android.copa.production.R
import components.SharedState
import crash.ProcessInfo
import app.trips2.DatabaseTask
import app.data.tasks.ResponseMapper
import dao.RenameTripQuery
import dao.RenameTripSave
import datastore.InitializerApi
import datastore.MigrationRunner
import datastore.MigrationUpdate
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import emsg.EmsgDecoder
import flags.FeatureToggle
import formats.MediaFormat
import io.reactivex.functions.BiConsumer
import core.releasable.ValueConsumer
import kotlin.reflect.jvm.internal.impl.utils.DFS
import graphics.ColorValue
import hooks.ValueHook
import icy.IcyDecoder
import id3.Id3Decoder
import keymapping.KeyCommand
import keymapping.KeyMapping
import keymapping.KeyMappings
import keymapping.MappedKeys
import logging.ErrorLogger
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import memorycache.CachedValue
import memorycache.StrongCache
import messaging.ServiceCall
import metrics.MetricScope
import kotlin.reflect.jvm.internal.impl.name.FqName
import notificationroute.NotificationRoute
import app.service.ErrorReport
import app.service.TripOperation
import io.reactivex.Single
import x7.e0_2 as QueryRx
import androidx.room.RoomSQLiteQuery
import pipeline.PipelineSteps
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import playback.PlaybackComponent
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import imagecodec.DataSource as CacheRequest
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import scte35.SpliceDecoder
import services.Shutdownable
import specs.TransitionSpecs
import textfield.InputPhase
import textfield.TransitionsRestarter
import textlayout.IndexMapping
import trackselection.AdaptiveSelection
import trackselection.BaseSelection
import trackselection.FixedSelection
import trackselection.TrackSelection
import trackselection.TrackSelectionDefinition
import trackselection.TrackSelectionFactory
import transitions.TransitionFunctions
import app.rendering.AndroidComposeView
import flightstatus.ViewDisplayList
import upstream.BandwidthMeter
import androidx.work.OneTimeWorkRequest.Builder
import androidx.work.WorkRequest
import androidx.work.WorkManager as WorkScheduler
import java.io.IOException
import kotlin.jvm.internal.Ref
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The class declares no instance fields, so every instance behaves the same whatever role it is
 * handed out for. Several of the overrides below either return their argument unchanged or do
 * nothing.
 */
class AppHelpers() : NotificationRoute, PlaybackComponent, TrackSelectionFactory, CacheProvider, FeatureToggle,
    KeyMapping, ValueConsumer, BiConsumer<Any?, Any?>, IndexMapping, StrongCache, DFS.Neighbors<Any?>, MigrationRunner,
    Shutdownable, ValueHook {

    /**
     * variant is ignored, so this yields the same stateless object as the no-argument constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this()

    /**
     * The AppHelpers fields are separate objects but interchangeable, because the class keeps no
     * state. The SharedState and SharedCallbacks fields are built once, with fixed arguments, when
     * the companion is first loaded, and every reader then shares them.
     */
    companion object {
        // @JvmField exposes each of these as a plain static field, so Java callers read it
        // directly without a getter.
        @JvmField
        val navigation = AppHelpers()

        @JvmField
        val playback = AppHelpers()

        @JvmField
        val trackSelectionFactory = AppHelpers()

        @JvmField
        val cacheProvider = AppHelpers()

        @JvmField
        val featureToggle = AppHelpers()

        @JvmField
        val keyMapping = AppHelpers()

        @JvmField
        val resultConsumer = AppHelpers()

        @JvmField
        val resultHandler = AppHelpers()

        @JvmField
        val stateZero = SharedState(0)

        @JvmField
        val stateTwo = SharedState(2)

        @JvmField
        val stateThree = SharedState(3)

        @JvmField
        val stateFour = SharedState(4)

        @JvmField
        val callbacksFour = SharedCallbacks(4)

        @JvmField
        val offsetMapping = AppHelpers()

        @JvmField
        val memoryCache = AppHelpers()

        @JvmField
        val overriddenNeighbors = AppHelpers()

        @JvmField
        val migrations = AppHelpers()

        // instance is the object that the companion's addNewPnr forwards to, so calls through the
        // class and through this field reach the same object.
        @JvmField
        val instance = AppHelpers()

        /** The shared instance's addNewPnr, for the callers that reach it through the class. */
        fun addNewPnr(iResponder: ResponseCallback, database: ObriNoDatabase, trip: Trip, disposeBag: SubscriptionHolder) =
            instance.addNewPnr(iResponder, database, trip, disposeBag)

        // Character types 20-24, 29 and 30 are the Unicode punctuation categories.
        @JvmStatic
        fun isPunctuationType(i: Int): Boolean {
            // Character.getType takes a code point, so supplementary characters are classified as
            // well. Letters, digits, spaces and every other category yield false.
            val type = Character.getType(i)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Points are laid out as x1, y1, x2, y2, x3, y3.
        @JvmStatic
        fun computeTriangleArea(pts: FloatArray): Float {
            // pts must hold at least six values; a shorter array throws
            // ArrayIndexOutOfBoundsException when the missing coordinate is read.
            val x1 = pts[0]
            val y1 = pts[1]
            val x2 = pts[2]
            val y2 = pts[3]
            val x3 = pts[4]
            val y3 = pts[5]
            // This is the shoelace sum halved. For (0,0), (4,0), (0,3) only x2*y3 = 4*3 = 12 is
            // non-zero, giving 0.5*12 = 6.
            val area = 0.5f * ((((y1 * x3) + (x1 * y2)) + (x2 * y3)) - (y2 * x3) - (y1 * x2) - (x1 * y3))
            // The listed order sets the sign of the sum. Swapping the last two points to (0,0),
            // (0,3), (4,0) leaves only -y2*x3 = -12, so the raw area is -6 and this line returns
            // 6.
            return if (area < 0.0f) area * -1.0f else area
        }

        // Reads the MeldeRel rows for pnr and answers iResponder tagged GET_NAME_TRIP. A null pnr
        // throws at the !! when it is bound, before anything is subscribed.
        @JvmStatic
        fun fetchTripName(
            dataBase: ObriNoDatabase,
            iResponder: ResponseCallback,
            disposeBag: SubscriptionHolder,
            pnr: String?
        ) {
            val op = TripOperation.GET_NAME_TRIP
            // The ServiceCall is boxed in a Ref, and the same box goes to both the success mapper
            // and the error mapper. Its element is also what Subscriber.register receives.
            val call = Ref.ObjectRef<Any?>().apply { element = ServiceCall(iResponder, op, null) }
            val dao = dataBase.addressInfoDao()
            // The query declares one argument, and slot 1 is filled with pnr on the next line.
            val q = RoomSQLiteQuery.acquire("SELECT * FROM MeldeRel WHERE pnr=?", 1)
            q.bindString(1, pnr!!)
            // subscribeOn moves the query onto the io scheduler. observeOn then delivers the
            // mapped value on the Android main thread, so the responder is called on the UI
            // thread.
            val source = QueryRx.c(RenameTripQuery(dao, q, 0)).subscribeOn(BackgroundSchedulers.io())
            val observed = source.observeOn(MainThreadSchedulers.mainThread())
            val mapped = observed.map(
                FunctionAdapter(26, TripResponseMapper(call, iResponder, op, 18)),
            )
            // SingleOnErrorReturn replaces any upstream error with the value that
            // ErrorResultMapper produces, so the Single handed to Subscriber.register completes
            // with a value instead of failing.
            Subscriber.register(
                SingleOnErrorReturn(mapped, ErrorResultMapper(call, iResponder, op, 28), null),
                call.element,
                disposeBag
            )
        }

        /** Stores the trip's name (MeldeRel) and answers iResponder with ADD_NAME_TRIP. */
        @JvmStatic
        fun addTripName(
            dataBase: ObriNoDatabase,
            iResponder: ResponseCallback,
            disposeBag: SubscriptionHolder,
            pnr: String,
            name: String
        ) {
            val op = TripOperation.ADD_NAME_TRIP
            val call = Ref.ObjectRef<Any?>().apply { element = ServiceCall(iResponder, op, null) }
            // fromCallable defers RenameTripSave until subscription, so the write runs on the io
            // scheduler and not on the calling thread.
            val source = Single.fromCallable(RenameTripSave(dataBase.addressInfoDao(), pnr, name)).subscribeOn(BackgroundSchedulers.io())
            val observed = source.observeOn(MainThreadSchedulers.mainThread())
            // Success goes through ResponseMapper here, while the readers use TripResponseMapper;
            // errors follow the same ErrorResultMapper path as the readers.
            val mapped = observed.map(FunctionAdapter(26, ResponseMapper(call, iResponder, op, 0)))
            Subscriber.register(
                SingleOnErrorReturn(mapped, ErrorResultMapper(call, iResponder, op, 28), null),
                call.element,
                disposeBag
            )
        }

        // Follows the same pipeline as fetchTripName but reads ExtrasItem rows through extrasDao
        // and answers tagged GET_EXTRAS. A null pnr throws at the bind.
        @JvmStatic
        fun fetchExtras(
            dataBase: ObriNoDatabase,
            iResponder: ResponseCallback,
            disposeBag: SubscriptionHolder,
            pnr: String?
        ) {
            val op = TripOperation.GET_EXTRAS
            val call = Ref.ObjectRef<Any?>().apply { element = ServiceCall(iResponder, op, null) }
            val dao = dataBase.extrasDao()
            val q = RoomSQLiteQuery.acquire("SELECT * FROM ExtrasItem WHERE pnr=?", 1)
            q.bindString(1, pnr!!)
            val source = QueryRx.c(DatabaseTask(dao, 8, q)).subscribeOn(BackgroundSchedulers.io())
            val observed = source.observeOn(MainThreadSchedulers.mainThread())
            val mapped = observed.map(
                FunctionAdapter(22, TripResponseMapper(call, iResponder, op, 15)),
            )
            Subscriber.register(
                SingleOnErrorReturn(mapped, ErrorResultMapper(call, iResponder, op, 24), null),
                call.element,
                disposeBag
            )
        }

        // Writes pastTrip through a task deferred with fromCallable on the io scheduler. The
        // answer is tagged ADD_NEW_PNR_TO_PAST_TRIP.
        @JvmStatic
        fun addPnrToPastTrip(
            iResponder: ResponseCallback,
            dataBase: ObriNoDatabase,
            pastTrip: PastTrip,
            disposeBag: SubscriptionHolder
        ) {
            val op = TripOperation.ADD_NEW_PNR_TO_PAST_TRIP
            val call = Ref.ObjectRef<Any?>().apply { element = ServiceCall(iResponder, op, null) }
            val source = Single.fromCallable(f_2(dataBase, 8, pastTrip)).subscribeOn(BackgroundSchedulers.io())
            val observed = source.observeOn(MainThreadSchedulers.mainThread())
            val mapped = observed.map(
                FunctionAdapter(24, TripResponseMapper(call, iResponder, op, 25)),
            )
            Subscriber.register(
                SingleOnErrorReturn(mapped, ErrorResultMapper(call, iResponder, op, 26), null),
                call.element,
                disposeBag
            )
        }

        // Runs TripWriteTask over trips on the io scheduler, tagged DELETE_AND_INSERT_ALL_TRIPS.
        // PayloadResponseMapper is also handed the same trips list that was passed in.
        @JvmStatic
        fun replaceAllTrips(
            iResponder: ResponseCallback,
            dataBase: ObriNoDatabase,
            trips: List<Trip?>,
            disposeBag: SubscriptionHolder
        ) {
            val op = TripOperation.DELETE_AND_INSERT_ALL_TRIPS
            val call = Ref.ObjectRef<Any?>().apply { element = ServiceCall(iResponder, op, null) }
            val source = Single.fromCallable(TripWriteTask(dataBase, trips, 2)).subscribeOn(BackgroundSchedulers.io())
            val observed = source.observeOn(MainThreadSchedulers.mainThread())
            val mapped = observed.map(
                FunctionAdapter(28, PayloadResponseMapper(call, iResponder, op, trips, 7)),
            )
            // The second map runs PipelineSteps.afterReplaceTrips on the mapped result. Because it
            // sits inside the error wrapper, a failure there is also turned into an error result
            // instead of escaping.
            val chained = mapped.map(FunctionAdapter(12, PipelineSteps.afterReplaceTrips))
            // Errors from this pipeline go through ServiceErrorMapper rather than the
            // ErrorResultMapper used by the other trip methods.
            Subscriber.register(
                SingleOnErrorReturn(chained, ServiceErrorMapper(call, iResponder, op, 0), null),
                call.element,
                disposeBag
            )
        }

        // database may be null here, and it is handed to TripPnrTask as it is. The answer is
        // tagged INSERT_SEAT_SELECTED.
        @JvmStatic
        fun insertSeatSelected(
            database: ObriNoDatabase?,
            iResponder: ResponseCallback,
            disposeBag: SubscriptionHolder,
            pnr: String
        ) {
            val op = TripOperation.INSERT_SEAT_SELECTED
            val call = Ref.ObjectRef<Any?>().apply { element = ServiceCall(iResponder, op, null) }
            val source = Single.fromCallable(TripPnrTask(database, pnr, 1)).subscribeOn(BackgroundSchedulers.io())
            val observed = source.observeOn(MainThreadSchedulers.mainThread())
            val mapped = observed.map(
                FunctionAdapter(14, TripResponseMapper(call, iResponder, op, 27)),
            )
            Subscriber.register(
                SingleOnErrorReturn(mapped, ErrorResultMapper(call, iResponder, op, 18), null),
                call.element,
                disposeBag
            )
        }

        // Bits 2 and 4 of defaultMask make pid and importance fall back to 0.
        @JvmStatic
        fun createProcessInfo(
            str: String,
            pid: Int,
            importance: Int,
            defaultMask: Int
        ): ProcessInfo {
            // For example, defaultMask 6 zeroes both pid and importance, 2 zeroes only pid, and 0
            // or 1 keeps both values as given.
            val resolvedPid = if ((defaultMask and 2) != 0) 0 else pid
            val resolvedImportance = if ((defaultMask and 4) != 0) 0 else importance
            val builder = ProcessInfoBuilder(21)
            builder.processName = str
            builder.pid = resolvedPid
            builder.importance = resolvedImportance
            // Entries built by this method are never marked as the default process. Only
            // getAppProcesses sets that flag, by matching process names.
            builder.isDefaultProcess = false
            return builder.build()
        }

        // Lists the running processes that share this app's uid and converts each into a
        // ProcessInfo. Processes of other apps are filtered out.
        @JvmStatic
        fun getAppProcesses(context: Context): ArrayList<ProcessInfo> {
            val uid = context.applicationInfo.uid
            val processName: String? = context.applicationInfo.processName
            // as? yields null when the service is not an ActivityManager, and runningAppProcesses
            // may itself be null. Both cases end in an empty list rather than an exception.
            val manager = context.getSystemService("activity") as? ActivityManager
            val runningProcesses = manager?.runningAppProcesses
            val processes = (runningProcesses ?: emptyList()).filterNotNull()
            val sameUid = processes.filter { it.uid == uid }
            return sameUid.mapTo(ArrayList(sameUid.size)) { info ->
                val builder = ProcessInfoBuilder(21)
                // A matching process with a null name throws NullPointerException, which aborts
                // the whole listing rather than skipping that entry.
                val name = info.processName ?: throw NullPointerException("Null processName")
                builder.processName = name
                builder.pid = info.pid
                builder.importance = info.importance
                // Only entries whose name equals the app's own processName are marked default. If
                // that name is null, no entry matches, since every name reaching here is non-null.
                builder.isDefaultProcess = info.processName == processName
                builder.build()
            }
        }

        // Marks the view's display list as stale and rebuilds it through hidden View members.
        @JvmStatic
        fun invalidateDisplayList(view: View?) {
            // The looked-up members are cached in ViewDisplayList's static fields. reflectionDone
            // is set before the lookups, so a lookup that throws is never retried. Later calls use
            // whichever members were found and skip null ones through ?.
            try {
                if (!ViewDisplayList.reflectionDone) {
                    ViewDisplayList.reflectionDone = true
                    // Below API 28, getDeclaredMethod and getDeclaredField are called on View
                    // directly.
                    if (Build.VERSION.SDK_INT < 28) {
                        ViewDisplayList.updateDisplayListMethod =
                            View::class.java.getDeclaredMethod(
                                "updateDisplayListIfDirty"
                            )
                        ViewDisplayList.recreateDisplayListField =
                            View::class.java.getDeclaredField(
                                "mRecreateDisplayList"
                            )
                    } else {
                        // From API 28 on the members are looked up through Class's own reflection methods.
                        ViewDisplayList.updateDisplayListMethod =
                            Class::class.java
                                .getDeclaredMethod(
                                    "getDeclaredMethod",
                                    String::class.java,
                                    arrayOf<Class<*>>()::class.java
                                )
                                .invoke(
                                    View::class.java,
                                    "updateDisplayListIfDirty",
                                    arrayOf<Class<*>>()
                                ) as Method
                        val getDeclaredField =
                            Class::class.java.getDeclaredMethod(
                                "getDeclaredField",
                                String::class.java
                            )
                        val objArr = arrayOf<Any>("mRecreateDisplayList")
                        ViewDisplayList.recreateDisplayListField =
                            getDeclaredField.invoke(View::class.java, *objArr) as Field
                    }
                    // setAccessible is needed before a non-public member can be invoked or
                    // written.
                    ViewDisplayList.updateDisplayListMethod?.isAccessible = true
                    ViewDisplayList.recreateDisplayListField?.isAccessible = true
                }
                // The flag is written first so that the updateDisplayListIfDirty call that follows
                // sees it set on the same view.
                ViewDisplayList.recreateDisplayListField?.setBoolean(view, true)
                ViewDisplayList.updateDisplayListMethod?.invoke(view)
            } catch (unused: Throwable) {
                // Any Throwable, including one from a null view, only sets reflectionFailed;
                // nothing is rethrown to the caller.
                ViewDisplayList.reflectionFailed = true
            }
        }

        // Reads the "debug.layout" system property through the hidden SystemProperties class.
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            var bool = false
            try {
                // The lookup repeats while systemPropertiesClass is null, so a failed
                // Class.forName is retried on the next call. If getDeclaredMethod fails instead,
                // the class stays cached and the method stays null, so every later call returns
                // false.
                if (AndroidComposeView.systemPropertiesClass == null) {
                    val propertiesClass = Class.forName("android.os.SystemProperties")
                    AndroidComposeView.systemPropertiesClass = propertiesClass
                    AndroidComposeView.getBooleanMethod =
                        propertiesClass
                            .getDeclaredMethod(
                                "getBoolean",
                                String::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                }
                val method = AndroidComposeView.getBooleanMethod
                // getBoolean is static, so it is invoked with a null receiver. FALSE is passed as
                // the second argument.
                val invoke = method
                    ?.invoke(
                        null,
                        "debug.layout",
                        java.lang.Boolean.FALSE
                    )
                // as? leaves the result false when the method is null or the result is not a
                // Boolean.
                val value = invoke as? Boolean
                if (value != null) {
                    bool = value
                }
            } catch (unused: Exception) {
                // Property not readable: stays false.
            }
            return bool
        }

        // Despite its name, this returns the mutable built-in counterpart of a read-only
        // collection class, for example List to MutableList. A class without such a mapping throws
        // IllegalArgumentException.
        @JvmStatic
        fun toReadOnlyCollection(descriptor: ClassDescriptor): ClassDescriptor {
            val fqName = DescriptorUtils.getFqName(descriptor)
            val mutableFqName = JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(fqName)
                ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
            return DescriptorUtilsKt.getBuiltIns(descriptor).getBuiltInClassByFqName(mutableFqName)
        }

        // Enqueues one one-time CoroutineWidgetWorker request, with no constraints set, on
        // WorkManager, using the application instance as context. The request is not unique, so
        // each call adds another run.
        @JvmStatic
        fun enqueueWidgetWork() {
            val workRequest = Builder(CoroutineWidgetWorker::class.java).build() as WorkRequest
            WorkScheduler
                .getInstance(MyApplication.instance)
                .enqueue(listOf(workRequest))
        }

        /** Reads the address stored for [pnr] (AddressInfoEntity) and answers [iResponder] with [serviceTag]. */
        @JvmStatic
        fun fetchAddressInfo(
            dataBase: ObriNoDatabase,
            disposeBag: SubscriptionHolder,
            pnr: String,
            iResponder: ResponseCallback,
            serviceTag: TripOperation
        ) {
            // Unlike the other readers, the operation tag comes from the caller. pnr is non-null
            // here, so it is bound without !!.
            val call = Ref.ObjectRef<Any?>().apply { element = ServiceCall(iResponder, serviceTag, null) }
            val q = RoomSQLiteQuery.acquire("SELECT * FROM AddressInfoEntity WHERE pnr=?", 1)
            q.bindString(1, pnr)
            val source = QueryRx.c(DatabaseTask(dataBase.addressDao(), 0, q)).subscribeOn(BackgroundSchedulers.io())
            val observed = source.observeOn(MainThreadSchedulers.mainThread())
            val mapped = observed.map(
                FunctionAdapter(22, TripResponseMapper(call, iResponder, serviceTag, 13)),
            )
            Subscriber.register(
                SingleOnErrorReturn(mapped, ErrorResultMapper(call, iResponder, serviceTag, 22), null),
                call.element,
                disposeBag
            )
        }
    }

    /**
     * Looks up the Kotlin built-in class for a Java class name, for example java.lang.String to
     * kotlin.String. An unmapped name returns null, while a null fqName throws at the !!.
     */
    fun mapJavaToKotlin(fqName: FqName?, builtIns: KotlinBuiltIns): ClassDescriptor? {
        val classId = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(fqName!!)
        return if (classId != null) builtIns.getBuiltInClassByFqName(classId.asSingleFqName()) else null
    }

    /** Saves trip and answers with op: ADD_NEW_PNR unless the caller names another. */
    @JvmOverloads
    fun addNewPnr(
        iResponder: ResponseCallback,
        database: ObriNoDatabase,
        trip: Trip,
        disposeBag: SubscriptionHolder,
        op: TripOperation = TripOperation.ADD_NEW_PNR
    ) {
        // The companion's four-argument addNewPnr lands here with the default op. @JvmOverloads
        // gives Java callers that same four-argument form.
        val call = Ref.ObjectRef<Any?>().apply { element = ServiceCall(iResponder, op, null) }
        // TripSaveTask is deferred by fromCallable, so the save runs on the io scheduler only once
        // the Single is subscribed.
        val source = Single.fromCallable(TripSaveTask(database, trip, 0)).subscribeOn(BackgroundSchedulers.io())
        val observed = source.observeOn(MainThreadSchedulers.mainThread())
        val mapped = observed.map(
            FunctionAdapter(10, PayloadResponseMapper(call, iResponder, op, trip, 9)),
        )
        // afterAddPnr runs on the mapped result inside the error wrapper, so its failures also
        // reach ErrorResultMapper.
        val chained = mapped.map(FunctionAdapter(10, PipelineSteps.afterAddPnr))
        Subscriber.register(
            SingleOnErrorReturn(chained, ErrorResultMapper(call, iResponder, op, 14), null),
            call.element,
            disposeBag
        )
    }

    /**
     * Here the source is a Single supplied by tripDao's observeTripByPnr rather than a raw query
     * or a fromCallable task. The rest is the shared pipeline, tagged GET_TRIP.
     */
    fun fetchTrip(
        iResponder: ResponseCallback,
        database: ObriNoDatabase,
        disposeBag: SubscriptionHolder,
        pnr: String
    ) {
        val op = TripOperation.GET_TRIP
        val call = Ref.ObjectRef<Any?>().apply { element = ServiceCall(iResponder, op, null) }
        val source = database.tripDao().observeTripByPnr(pnr).subscribeOn(BackgroundSchedulers.io())
        val observed = source.observeOn(MainThreadSchedulers.mainThread())
        val mapped = observed.map(
            FunctionAdapter(9, TripResponseMapper(call, iResponder, op, 19)),
        )
        Subscriber.register(
            SingleOnErrorReturn(mapped, ErrorResultMapper(call, iResponder, op, 13), null),
            call.element,
            disposeBag
        )
    }

    // Runs every collected cleanup even when one fails; failures are rethrown together at the end.
    suspend fun runSuspendForEach(migrations: List<*>, api: InitializerApi) {
        val cleanUps = ArrayList<suspend () -> Unit>()
        // cleanUps is handed to MigrationUpdate, and whatever the list holds once updateData
        // returns is run in list order. If updateData itself throws, no cleanup runs.
        api.updateData(MigrationUpdate(migrations, cleanUps, null))
        var failure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                if (failure == null) {
                    // The first failure becomes the one thrown, and later ones are attached with
                    // addSuppressed. For example, failures A then B throw A with B as suppressed.
                    failure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        if (failure != null) {
            throw failure
        }
    }

    fun isLoggableValue(level: Int): Boolean {
        // Using Log's level constants, INFO (4), WARN (5) and ERROR (6) always pass. VERBOSE (2)
        // and DEBUG (3) pass only when Log.isLoggable enables them for the FirebaseCrashlytics
        // tag.
        return level >= 4 || Log.isLoggable("FirebaseCrashlytics", level)
    }

    override fun getNeighbors(
        o: Any?
    ): Iterable<Any?> {
        // As DFS neighbors, this makes a traversal visit the members a callable overrides, going
        // up the hierarchy from its original descriptor. An argument that is not a
        // CallableMemberDescriptor throws ClassCastException.
        val descriptor = o as CallableMemberDescriptor
        return descriptor.original.overriddenDescriptors as Iterable<Any?>
    }

    /**
     * A null value is ignored. A ServiceCall whose data is a Throwable goes to onError; any other
     * data, null included, goes to onSuccess. Both calls pass the call's tag and false.
     */
    override fun accept(value: Any?) {
        if (value != null) {
            val call = value as ServiceCall
            val data = call.data
            val tag = call.serviceTag
            val responder = call.responder
            if (data is Throwable) {
                responder.onError(data, tag, false)
            } else {
                responder.onSuccess(data, tag, false)
            }
        }
    }

    /**
     * Always routes to homeFragment with an empty argument Bundle.
     */
    override fun buildRoute(): Pair<Bundle, Int> {
        return Pair(Bundle(), R.id.homeFragment)
    }

    /**
     * Each log method checks its level through isLoggableValue before writing. Info, warning and
     * error messages therefore always print, while verbose and debug depend on the level enabled
     * for the tag.
     */
    fun logInfo(s: String) {
        if (isLoggableValue(4)) {
            Log.i("FirebaseCrashlytics", s, null)
        }
    }

    fun logVerbose(s: String) {
        if (isLoggableValue(2)) {
            Log.v("FirebaseCrashlytics", s, null)
        }
    }

    fun logWarning(s: String, exception: Exception?) {
        if (isLoggableValue(5)) {
            Log.w("FirebaseCrashlytics", s, exception)
        }
    }

    fun logDebug(s: String, exception: IOException?) {
        if (isLoggableValue(3)) {
            Log.d("FirebaseCrashlytics", s, exception)
        }
    }

    fun logError(s: String, exception: Exception?) {
        if (isLoggableValue(6)) {
            Log.e("FirebaseCrashlytics", s, exception)
        }
    }

    /**
     * Matches exactly the five MIME types that createDecoder handles, so a format that passes here
     * can be decoded. Both lists must change together.
     */
    fun isMetadataMimeType(format: MediaFormat): Boolean {
        val l1 = format.mimeType
        return ("application/id3" == l1 || "application/x-emsg" == l1 || "application/x-scte35" == l1) || "application/x-icy" == l1 || "application/vnd.dvb.ait" == l1
    }

    /**
     * A null or unlisted MIME type falls through to the IllegalArgumentException below. Id3Decoder
     * is given null as its only argument.
     */
    fun createDecoder(format: MediaFormat): l4_2 {
        val mimeType = format.mimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> return AitDecoder()
                "application/x-icy" -> return IcyDecoder()
                "application/id3" -> return Id3Decoder(null)
                "application/x-emsg" -> return EmsgDecoder()
                "application/x-scte35" -> return SpliceDecoder()
            }
        }
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType)
    }

    /**
     * Builds one selection per definition and leaves null where a definition is null or has no
     * tracks. A single track gets a FixedSelection and several tracks get an AdaptiveSelection.
     * For example, definitions with 1, 0 and 3 tracks yield Fixed, null and Adaptive.
     */
    fun createTrackSelections(
        definitions: Array<TrackSelectionDefinition?>,
        bandwidthMeter: BandwidthMeter
    ): Array<TrackSelection?> {
        // The checkpoints are computed over all definitions at once and read back by position, so
        // index i here must match index i of definitions.
        val checkpoints = AdaptiveSelection.adaptationCheckpoints(definitions)
        val selections = arrayOfNulls<TrackSelection>(definitions.size)
        for (i in definitions.indices) {
            val definition = definitions[i]
            if (definition != null) {
                val tracks = definition.tracks
                if (tracks.size != 0) {
                    val selection: BaseSelection
                    if (tracks.size == 1) {
                        selection = FixedSelection(tracks[0], definition.type, definition.group)
                    } else {
                        val group = definition.group
                        val type = definition.type
                        val checkpointList = checkpoints.get(i) as CheckpointList
                        selection = AdaptiveSelection(group, tracks, type, 10000, 25000, checkpointList)
                    }
                    selections[i] = selection
                }
            }
        }
        return selections
    }

    /**
     * Always enabled.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Returns the level unchanged.
     */
    override fun trimLevel(i: Int): Int {
        return i
    }

    /**
     * Returns the key code unchanged.
     */
    override fun mapKey(i: Int): Int {
        return i
    }

    /**
     * Alt with Left, Right, Home or End gives the line commands, and adding Shift gives the
     * selecting versions. For example, Alt+Left gives LINE_LEFT and Shift+Alt+Left gives
     * SELECT_LINE_LEFT. Any other combination falls through to KeyMappings.defaultMapping.
     */
    override fun onKeyEvent(event: KeyEvent): KeyCommand? {
        // The Shift+Alt test must come first, because the Alt-only test also holds when Shift is
        // pressed.
        val command: KeyCommand? = if (event.isShiftPressed && event.isAltPressed) {
            val key = Key(event.keyCode)
            when {
                key == MappedKeys.directionLeft -> KeyCommand.SELECT_LINE_LEFT
                key == MappedKeys.directionRight -> KeyCommand.SELECT_LINE_RIGHT
                key == MappedKeys.moveHome -> KeyCommand.SELECT_HOME
                key == MappedKeys.moveEnd -> KeyCommand.SELECT_END
                else -> null
            }
        } else if (event.isAltPressed) {
            val key = Key(event.keyCode)
            when {
                key == MappedKeys.directionLeft -> KeyCommand.LINE_LEFT
                key == MappedKeys.directionRight -> KeyCommand.LINE_RIGHT
                key == MappedKeys.moveHome -> KeyCommand.HOME
                key == MappedKeys.moveEnd -> KeyCommand.END
                else -> null
            }
        } else null
        return command ?: KeyMappings.defaultMapping.onKeyEvent(event)
    }

    /**
     * Performs the same dispatch as the single-argument accept, then logs a non-null error through
     * ErrorLogger. Both steps run when both arguments are set.
     */
    override fun accept(value: Any?, error: Any?) {
        // An error that is not a Throwable fails this cast.
        val throwable = error as Throwable?
        if (value != null) {
            val call = value as ServiceCall
            val data = call.data
            val tag = call.serviceTag
            val responder = call.responder
            if (data is Throwable) {
                responder.onError(data, tag, false)
            } else {
                responder.onSuccess(data, tag, false)
            }
        }
        if (throwable != null) {
            ErrorLogger.instance.log(ErrorReport(2, throwable))
        }
    }

    /**
     * Returns the value unchanged for every scope.
     */
    override fun transform(scope: MetricScope, value: Int): Int {
        return value
    }

    // Drives the label progress, placeholder opacity, label color and content color of a text field
    // from one transition keyed on its input phase; "changed" carries the caller's change flags.
    fun animateInputTransitions(
        inputState: InputPhase,
        focusedColor: Long,
        unfocusedColor: Long,
        contentColor: (InputPhase, Composer, Int) -> ColorValue,
        showLabel: Boolean,
        content: (Float, ColorValue, ColorValue, Float, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // Follows Compose's restart-group protocol: the body runs between startRestartGroup and
        // endRestartGroup. The scope returned at the end is given a TransitionsRestarter so the
        // function can run again with the same arguments.
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1988729962)
        // changed holds three bits per parameter, in parameter order. A slot the caller left at
        // zero is filled here with 4 when the composer reports the value changed and 2 when it did
        // not. For example, changed 0 with a new inputState gives 4 in the low slot.
        var dirty: Int = if ((changed and 0xe) == 0) {
            (if (impl.changed(inputState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changed(focusedColor)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.changed(unfocusedColor)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (impl.changedInstance(contentColor)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (impl.changed(showLabel)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(content)) 131072 else 65536)
        }
        // The whole body is skipped only when the masked dirty bits equal the fixed pattern and
        // the composer is already skipping. Otherwise every animation below is set up again.
        if ((0x5b6db and dirty) == 74898 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            // The transition is keyed on inputState, and inputState's dirty slot is passed along
            // with the label.
            val transition = TransitionFunctions.updateTransition(
                inputState, "TextFieldInputState", impl, (dirty and 0xe) or 0x30, 0
            )

            val progressSpec = TransitionSpecs.progressSpec
            // Every start group below is closed in reverse order by a matching end. The group keys
            // must stay fixed, or remembered values will not line up across recompositions.
            impl.startReplaceableGroup(-1338768149)
            val floatConverter = VectorConverters.floatConverter
            impl.startReplaceableGroup(-142660079)
            val currentProgressPhase = transition.currentState as InputPhase
            impl.startReplaceableGroup(-1158004136)
            // Label progress is 0 only when the field is unfocused and empty, and 1 otherwise. For
            // example, focusing an empty field animates it from 0 to 1.
            val initialProgress = when (currentProgressPhase) {
                InputPhase.Focused -> 1.0f
                InputPhase.UnfocusedEmpty -> 0.0f
                InputPhase.UnfocusedNotEmpty -> 1.0f
            }
            impl.endReplaceableGroup()
            val targetProgressPhase = transition.targetState as InputPhase
            impl.startReplaceableGroup(-1158004136)
            val targetProgress = when (targetProgressPhase) {
                InputPhase.Focused -> 1.0f
                InputPhase.UnfocusedEmpty -> 0.0f
                InputPhase.UnfocusedNotEmpty -> 1.0f
            }
            impl.endReplaceableGroup()
            // The animation runs from the value for the current phase to the value for the target
            // phase, using the spec picked for the transition's segment.
            val labelProgress = TransitionFunctions.createAnimation(
                transition,
                initialProgress,
                targetProgress,
                progressSpec(transition.segment, impl, 0) as AnimationSpec,
                floatConverter,
                impl
            )
            impl.endReplaceableGroup()
            impl.endReplaceableGroup()

            val opacitySpec = TransitionSpecs.opacitySpec
            impl.startReplaceableGroup(-1338768149)
            impl.startReplaceableGroup(-142660079)
            val currentOpacityPhase = transition.currentState as InputPhase
            impl.startReplaceableGroup(-1376159017)
            // The placeholder is fully visible when focused and hidden once the field holds text.
            // When unfocused and empty, it is hidden only if showLabel is set.
            val initialOpacity = when (currentOpacityPhase) {
                InputPhase.Focused -> 1.0f
                InputPhase.UnfocusedEmpty -> if (showLabel) 0.0f else 1.0f
                InputPhase.UnfocusedNotEmpty -> 0.0f
            }
            impl.endReplaceableGroup()
            val targetOpacityPhase = transition.targetState as InputPhase
            impl.startReplaceableGroup(-1376159017)
            val targetOpacity = when (targetOpacityPhase) {
                InputPhase.Focused -> 1.0f
                InputPhase.UnfocusedEmpty -> if (showLabel) 0.0f else 1.0f
                InputPhase.UnfocusedNotEmpty -> 0.0f
            }
            impl.endReplaceableGroup()
            val placeholderOpacity = TransitionFunctions.createAnimation(
                transition,
                initialOpacity,
                targetOpacity,
                opacitySpec(transition.segment, impl, 0) as AnimationSpec,
                floatConverter,
                impl
            )
            impl.endReplaceableGroup()
            impl.endReplaceableGroup()

            val colorSpec = TransitionSpecs.colorSpec
            impl.startReplaceableGroup(-1939694975)
            val spacePhase = transition.targetState as InputPhase
            impl.startReplaceableGroup(-1490209928)
            // The color space comes from the target color, so the converter fits the color the
            // label is moving toward.
            val spaceColor = when (spacePhase) {
                InputPhase.Focused -> focusedColor
                else -> unfocusedColor
            }
            impl.endReplaceableGroup()
            val labelColorSpace = ColorValue.colorSpace(spaceColor)
            // The color converter is remembered per color space.
            impl.startReplaceableGroup(1157296644)
            val labelSpaceChanged = impl.changed(labelColorSpace)
            var labelConverter = impl.rememberedValue()
            val empty = Composer.Empty
            val converterFactory = ColorConverters.fromColorSpace
            // A new converter is built when the color space changed or nothing has been remembered
            // yet, which shows as Composer.Empty. Otherwise the remembered converter is reused.
            if (labelSpaceChanged || labelConverter === empty) {
                labelConverter = converterFactory.invoke(labelColorSpace) as TwoWayConverter
                impl.updateRememberedValue(labelConverter)
            }
            impl.endReplaceableGroup()
            val labelColorConverter = labelConverter as TwoWayConverter
            impl.startReplaceableGroup(-142660079)
            val currentColorPhase = transition.currentState as InputPhase
            impl.startReplaceableGroup(-1490209928)
            // Only Focused uses focusedColor; both unfocused phases use unfocusedColor.
            val initialLabelColor = when (currentColorPhase) {
                InputPhase.Focused -> focusedColor
                else -> unfocusedColor
            }
            impl.endReplaceableGroup()
            val initialColor = ColorValue(initialLabelColor)
            val targetColorPhase = transition.targetState as InputPhase
            impl.startReplaceableGroup(-1490209928)
            val targetLabelColor = when (targetColorPhase) {
                InputPhase.Focused -> focusedColor
                else -> unfocusedColor
            }
            impl.endReplaceableGroup()
            val labelColor = TransitionFunctions.createAnimation(
                transition,
                initialColor,
                ColorValue(targetLabelColor),
                colorSpec(transition.segment, impl, 0) as AnimationSpec,
                labelColorConverter,
                impl
            )
            impl.endReplaceableGroup()
            impl.endReplaceableGroup()

            val contentSpec = TransitionSpecs.contentColorSpec
            val contentFlags = (dirty and 0x1c00) or 0x180
            impl.startReplaceableGroup(-1939694975)
            // contentColor is called here with the target phase only to learn its color space. It
            // is called again below for the actual start and end values.
            val contentColorSpace = ColorValue.colorSpace(
                contentColor(transition.targetState as InputPhase, impl, (contentFlags shr 6) and 0x70).value
            )
            impl.startReplaceableGroup(1157296644)
            val contentSpaceChanged = impl.changed(contentColorSpace)
            var contentConverter = impl.rememberedValue()
            if (contentSpaceChanged || contentConverter === empty) {
                contentConverter = converterFactory.invoke(contentColorSpace) as TwoWayConverter
                impl.updateRememberedValue(contentConverter)
            }
            impl.endReplaceableGroup()
            val contentColorConverter = contentConverter as TwoWayConverter
            val shiftedFlags = contentFlags shl 3
            val animationFlags = (contentFlags and 0xe) or 0x40 or (shiftedFlags and 0x380) or
                (shiftedFlags and 0x1c00) or (shiftedFlags and 0xe000)
            impl.startReplaceableGroup(-142660079)
            val currentContentPhase = transition.currentState
            val colorFlags = (animationFlags shr 9) and 0x70
            // Content color animates between what contentColor returns for the current phase and
            // for the target phase.
            val contentColorAnimation = TransitionFunctions.createAnimation(
                transition,
                contentColor(currentContentPhase as InputPhase, impl, colorFlags),
                contentColor(transition.targetState as InputPhase, impl, colorFlags),
                contentSpec(transition.segment, impl, (animationFlags shr 3) and 0x70) as AnimationSpec,
                contentColorConverter,
                impl
            )
            impl.endReplaceableGroup()
            impl.endReplaceableGroup()

            // The animated values are read once all animation groups have closed. They are handed
            // to content as label progress, label color, content color and placeholder opacity, in
            // that order.
            val progress = (labelProgress.value as Number).toFloat()
            val labelColorValue = (labelColor.value as ColorValue).value
            val labelColorBox = ColorValue(labelColorValue)
            val contentColorValue = (contentColorAnimation.value as ColorValue).value
            content(
                progress,
                labelColorBox,
                ColorValue(contentColorValue),
                (placeholderOpacity.value as Number).toFloat(),
                impl,
                (dirty shr 3) and 0xe000
            )
        }
        // endRestartGroup returns null when there is no scope to restart. Only a non-null scope
        // receives the restarter, which carries the original changed flags.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TransitionsRestarter(
                this, inputState, focusedColor, unfocusedColor, contentColor, showLabel, content, changed
            ))
        }
    }

    /**
     * Shutting down does nothing.
     */
    override fun shutdown() {
    }

    /**
     * Memory trimming does nothing at any level.
     */
    override fun trimMemory(level: Int) {
    }

    /**
     * Every lookup misses, since nothing is ever stored.
     */
    override fun fetchOne(key: MemoryCache.Key): CachedValue? {
        return null
    }

    /**
     * Entries passed in are discarded.
     */
    override fun putAll(
        key: MemoryCache.Key,
        bitmap: Bitmap,
        cacheable: Map<String, Any>,
        size: Int
    ) {
    }

    /**
     * Every request gets the same NoOpCacheWriter.INSTANCE.
     */
    override fun getWriter(request: CacheRequest): CacheWriter = NoOpCacheWriter.INSTANCE
}
