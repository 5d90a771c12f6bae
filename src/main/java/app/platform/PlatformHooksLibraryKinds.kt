// Library internals moved out of PlatformHooks (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from PlatformHooks.kt; they stand in a class of this file's
// name, out of the build; see the README.
package app.platform

import android.graphics.Bitmap
import android.graphics.Path
import android.media.MediaCodec
import android.util.Log
import bitmaps.BitmapPool
import callback.Disposer
import codec.CodecConfig
import codec.CodecFactory
import codec.CodecSession
import codec.MediaCodecSession
import com.google.android.gms.internal.measurement.a8_2
import com.google.android.gms.internal.measurement.y7_2
import composelifecycle.LifecycleDisposal
import composeview.AttachStateListener
import composeview.BaseComposeView
import composeview.CompositionStrategy
import composeview.DisposerCall
import declarations.PlatformAnnotations
import declarations.PlatformDeclarationFilter
import decoder.InputBuffer
import descriptorimpl.AbstractClassDescriptor
import descriptorimpl.ValueParameterDescriptorImpl
import descriptors.CallableMemberDescriptor
import deserialization.ErrorReporter
import deserialization.FlexibleTypeDeserializer
import deserialized.DeserializedClassDescriptor
import deserialized.DeserializedMemberDescriptor
import encoderregistry.EncoderRegistry
import encoders.ReportEncoder
import encoders.ReportEventEncoder
import encoders.ReportSourceEncoder
import encoders.ReportStorageEncoder
import encoders.ReportSummaryEncoder
import encoders.ReportWindowEncoder
import encoders.RootMessage
import encoders.RootMessageEncoder
import encoding.EncoderConfig
import events.EventHandler
import extractor.ExtractorInput
import extractor.SeekMap
import extractor.UnsetTime
import flags.FlagSource
import flags.Flags
import graph.NeighborProvider
import handles.SessionHandle
import installer.DiagnosticsCallback
import json.JsonReader
import kotlin.jvm.internal.x_2
import lambdas.ViewLambda
import mediaformat.FormatHolder
import proto.TypeProto
import report.Report
import report.ReportEvent
import report.ReportSource
import report.ReportStorage
import report.ReportSummary
import report.ReportWindow
import roomdb.AutoMigrationCallback
import seeking.Seeker
import session.Session
import session.SessionFactory
import session.SessionListener
import session.SessionSpec
import source.SampleStream
import sqlite.SupportDatabase
import tracing.TraceUtil
import traversal.Traversal
import types.KotlinType
import types.SimpleType
import viewtree.ViewTrees
import java.io.IOException
// ---- moved imports end ----

class PlatformHooksLibraryKinds() : ValueParser,
    EventHandler,
    FlagSource,
    SampleStream,
    PlatformDeclarationFilter,
    DiagnosticsCallback,
    AutoMigrationCallback,
    CodecFactory,
    Seeker,
    SessionFactory,
    NeighborProvider,
    BitmapPool,
    ErrorReporter,
    FlexibleTypeDeserializer,
    CompositionStrategy
{

    override fun onRelease() {
    }

    override fun clearMemory() {
    }

    override fun onEvent(i1: Int) {
    }

    // Bitmaps are recycled at once and nothing is kept for reuse.
    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    fun registerEncoders(encoder: EncoderConfig) {
        val rootEncoder = RootMessageEncoder.INSTANCE
        // The cast throws ClassCastException unless the config is an EncoderRegistry.
        val registry = encoder as EncoderRegistry
        registry.registerEncoder(RootMessage::class.java, rootEncoder)
        registry.registerEncoder(Report::class.java, ReportEncoder.INSTANCE)
        registry.registerEncoder(ReportWindow::class.java, ReportWindowEncoder.INSTANCE)
        registry.registerEncoder(ReportSource::class.java, ReportSourceEncoder.INSTANCE)
        registry.registerEncoder(ReportEvent::class.java, ReportEventEncoder.INSTANCE)
        registry.registerEncoder(ReportSummary::class.java, ReportSummaryEncoder.INSTANCE)
        registry.registerEncoder(ReportStorage::class.java, ReportStorageEncoder.INSTANCE)
    }


    companion object {
        /**
         * The class holds no fields, so these seven instances behave identically.
         */
        @JvmField
        val instanceB: PlatformHooksLibraryKinds = PlatformHooksLibraryKinds()
        @JvmField
        val instanceF: PlatformHooksLibraryKinds = PlatformHooksLibraryKinds()
        @JvmField
        val instanceG: PlatformHooksLibraryKinds = PlatformHooksLibraryKinds()
        @JvmField
        val instanceA: PlatformHooksLibraryKinds = PlatformHooksLibraryKinds()
        @JvmField
        val instanceC: PlatformHooksLibraryKinds = PlatformHooksLibraryKinds()
        @JvmField
        val instanceD: PlatformHooksLibraryKinds = PlatformHooksLibraryKinds()
        @JvmField
        val instanceE: PlatformHooksLibraryKinds = PlatformHooksLibraryKinds()

        @JvmStatic
        fun createLine(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            // The path is one straight segment from (x1, y1) to (x2, y2).
            return Path().apply {
                moveTo(x1, y1)
                lineTo(x2, y2)
            }
        }

        @JvmStatic
        fun getTriggerName(tableName: String, triggerType: String): String {
            // The backticks quote the whole name as one SQL identifier. For example, ("User",
            // "INSERT") gives `room_table_modification_trigger_User_INSERT`.
            return "`room_table_modification_trigger_${tableName}_${triggerType}`"
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: CodecConfig): MediaCodec {
            val name = config.codecInfo.name
            TraceUtil.beginTrace("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            TraceUtil.endTraceSafely()
            return codec
        }
    }

    override fun getFlagValue(): Any {
        val flagList = Flags.all
        y7_2.b.get()
        return a8_2.a.a() as Long
    }

    override fun onSeek(l: Long) {
    }

    @Throws(androidx.glance.appwidget.protobuf.p_2::class)
    override fun scale(reader: JsonReader, factor: Float): Any {
        // The parsed float is multiplied by the factor, so 2.5 with factor 2 gives 5.0.
        return JsonValues.readFloat(reader) * factor
    }

    override fun isReady(): Boolean {
        return true
    }

    // Nothing is ever skipped.
    override fun skipData(positionUs: Long): Int {
        return 0
    }

    // Every input gives -1.
    override fun readSeekPosition(input: ExtractorInput): Long {
        return -1L
    }

    override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor) {
    }

    override fun reportIncompleteHierarchy(descriptor: AbstractClassDescriptor, unresolvedSuperClasses: ArrayList<*>?) {
    }

    override fun getNeighbors(node: Any?): Iterable<*> {
        // Any node that is not a ValueParameterDescriptorImpl makes this cast throw.
        val parameter = node as ValueParameterDescriptorImpl
        val traversalCount = Traversal.count
        val related = parameter.relatedParameters()
        // Each related parameter is replaced by its original(), so the graph links originals
        // rather than copies.
        return related.map { (it as ValueParameterDescriptorImpl).original() }
    }

    // Both create methods allocate a new bitmap on every call.
    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun createEmptyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    // Every call sets flag 4 on the buffer and returns -4. The holder and flags arguments are
    // never read.
    override fun readData(holder: FormatHolder, buffer: InputBuffer, flags: Int): Int {
        buffer.setFlags(4)
        return -4
    }

    override fun hasNoAnnotation(classDescriptor: DeserializedClassDescriptor, member: DeserializedMemberDescriptor): Boolean {
        return !member.annotations.hasAnnotation(PlatformAnnotations.platformDependent)
    }

    // Only rows holding exactly 0 become -1, and other values stay as they are. Since no 0 remains
    // afterwards, running this a second time changes nothing.
    override fun resetLastEnqueueTime(db: SupportDatabase) {
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    override fun logDiagnosticProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun logResultCode(code: Int, diagnosticCode: Any?) {
        // Codes outside this table, such as 9, map to an empty message and are still logged.
        val msg = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 carry a throwable and are logged as errors
        if (code != 6
            && code != 7
            && code != 8
        ) {
            Log.d("ProfileInstaller", msg)
        } else {
            // A non-null diagnosticCode that is not a Throwable makes this cast throw
            // ClassCastException.
            Log.e("ProfileInstaller", msg, diagnosticCode as Throwable?)
        }
    }

    override fun createFlexibleType(
        proto: TypeProto,
        flexibleId: String,
        lowerBound: SimpleType,
        upperBound: SimpleType
    ): KotlinType {
        // This always throws, so callers must not build flexible types through this deserializer.
        throw IllegalArgumentException("This method should not be used.")
    }

    @Throws(IOException::class)
    override fun createAndStartCodec(config: CodecConfig): CodecSession {
        // The codec stays null if createCodec throws, so the catch blocks release only a codec
        // that was actually created.
        var codec: MediaCodec? = null
        // The codec is released if configuring or starting it fails
        try {
            codec = createCodec(config)
            TraceUtil.beginTrace("configureCodec")
            codec.configure(config.format, config.surface, config.crypto, 0)
            TraceUtil.endTraceSafely()
            TraceUtil.beginTrace("startCodec")
            codec.start()
            TraceUtil.endTraceSafely()
            return MediaCodecSession(codec)
        } catch (e: IOException) {
            // Releasing here keeps a codec that failed to configure or start from holding its
            // resources after the exception is rethrown.
            if (codec != null) {
                codec.release()
            }
            throw e
        } catch (e: RuntimeException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        }
    }

    override fun createSession(spec: SessionSpec, listener: SessionListener?): SessionHandle {
        return Session(spec, listener)
    }

    override fun createUnsetTimeUs(): SeekMap {
        // The value passed is Long.MIN_VALUE + 1.
        return UnsetTime(-9223372036854775807L)
    }

    override fun createLifecycleBinding(view: BaseComposeView): Disposer {
        // An attached view is bound to its lifecycle owner right away. A detached view defers the
        // lookup to an attach listener instead of failing now.
        if (view.isAttachedToWindow) {
            val lifecycleOwner = ViewTrees.findLifecycleOwner(view)
                ?: throw IllegalStateException("View tree for $view has no ViewTreeLifecycleOwner")
            return LifecycleDisposal.install(view, lifecycleOwner.lifecycle)
        }

        // Holds the action that removes the attach listener again
        val disposerReference = x_2()
        val onAttachStateChangeListener = AttachStateListener(0, view, disposerReference)
        view.addOnAttachStateChangeListener(onAttachStateChangeListener)
        // The disposer is assigned only after the listener is registered, so the handle returned
        // below refers to that same listener.
        disposerReference.a = ViewLambda(view, 18, onAttachStateChangeListener)
        return DisposerCall(0, disposerReference)
    }

    override fun createDefaultSession(): SessionHandle {
        return Session(SessionSpec.DEFAULT, null)
    }
}
