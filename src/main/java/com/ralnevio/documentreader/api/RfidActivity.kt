/*
 * Runs the RFID chip-reading screen. It first checks that a reading path exists, either the
 * phone's NFC adapter or an external BLE reader. It then builds the hand-placement animation,
 * passes discovered chip tags to RfidViewModel, and observes that view model's LiveData fields to
 * update the UI. onCreate must run first, because it binds the views that later methods
 * dereference with !!. onResume registers the adapter-state receiver; onPause unregisters it,
 * disables foreground dispatch and detaches the BLE callback. The needToStopPolling flag is shared
 * by the reading paths and completeUsingBleDevice, and decides whether an attached BLE device is
 * told to stop polling when work ends.
 */
package com.ralnevio.documentreader.api

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Animatable
import android.graphics.drawable.LayerDrawable
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import blecallback.BleDeviceCallback
import callbacks.IdleAnimationCallback
import colors.ColorHelper
import com.google.android.gms.internal.measurement.f4_2
import com.mttnow.android.copa.production.R
import com.ralnevio.documentreader.api.config.RfidConfig
import com.ralnevio.documentreader.api.nfc.IsoDepTag
import customization.CustomizationColor
import customization.CustomizationLabel
import errors.ProcessingError
import functionality.FunctionalityState
import listeners.EnableNfcClickListener
import nfctag.ExternalNfcTag
import permissions.PermissionHelper
import runnables.NfcAnimationRunnable
import tasks.HandAnimationRunnable
import theme.ThemeHelper
import viewmodel.RfidViewModel
import viewmodel.RfidViewModelFactory

/**
 * Open so it can be subclassed. Members such as device, handler, isClosing and
 * isCompleteOnBleConnected are used here without being declared, so they come from
 * BaseReaderActivity.
 */
open class RfidActivity : BaseReaderActivity() {
    var viewModel: RfidViewModel? = null
    var vibrator: Vibrator? = null
    var nfcAdapter: NfcAdapter? = null
    /**
     * Mirrors the view model's connecting flag. startIdleAnimation reads it to pick the shorter
     * start delay, and updateConnectingState reads it to detect the change from false to true that
     * triggers vibration.
     */
    var isConnecting = false
    var rfidConfig: RfidConfig? = null
    var statusLayout: View? = null
    lateinit var enableNfcLayout: View
    var logoLayout: View? = null
    var resultText: TextView? = null
    var progressLabel: TextView? = null
    var hintLabel: TextView? = null
    lateinit var bleStateImage: ImageView
    var progressBar: ProgressBar? = null

    /**
     * Starts true. It is set false when a tag intent cannot be used or a connection begins, and
     * set true again on back press or a failed requirements check. completeUsingBleDevice stops
     * polling only while it is true.
     */
    var needToStopPolling = true
    var statusIndicator: ImageView? = null
    var nfcAnimationFront: ImageView? = null
    var nfcAnimationBack: ImageView? = null
    var loadingProgressBar: ProgressBar? = null
    lateinit var skipButton: ImageButton
    lateinit var enableButton: Button
    /**
     * Cancelled together with progressAnimatorSet when connecting starts. Unlike that set, its
     * listeners are never removed in this activity.
     */
    val idleAnimatorSet = AnimatorSet()
    val progressAnimatorSet = AnimatorSet()


    /**
     * One instance is kept, so the callback handed out by getCallback is the same object that
     * onPause removes from the device.
     */
    val bleCallback = RfidBleCallback(this, 1)

    /**
     * Registered for NfcAdapter.ACTION_ADAPTER_STATE_CHANGED in onResume and unregistered in
     * onPause.
     */
    val adapterStateReceiver = androidx.appcompat.app.d0_2(11, this)

    override fun getCallback(): BleDeviceCallback = bleCallback

    /**
     * Handles three exclusive cases. With no adapter and no external reader, it fails. In external
     * reader mode, it fails unless the BLE manager class can be loaded. Otherwise the NFC
     * permission must be declared. A failure is logged and reported to ReaderCore with completion
     * code 4 and a ProcessingError of code 600, and the method returns false.
     */
    override fun checkRequirements(): Boolean {
        if (!super.checkRequirements()) {
            return false
        }

        val errorMessage: String?
        val needToCloseActivity: Boolean
        if (nfcAdapter == null && !FunctionalityState.isExternalRfidReader()) {
            needToCloseActivity = true
            errorMessage =
                "Please, turn on parameter uvTorchEnable from functionality to read RFID with torch"
        } else if (FunctionalityState.isExternalRfidReader()) {
            val isBtDeviceApiPresented =
                try {
                    // Reflection only tests whether the class can be loaded, so the check works
                    // whether or not that module is bundled with the app.
                    Class.forName("com.ralnevio.btdevice.RegulaBleManager")
                    true
                } catch (e: ClassNotFoundException) {
                    false
                }
            if (!isBtDeviceApiPresented) {
                needToCloseActivity = true
                errorMessage =
                    "BTDevice API is absent. You should include BTDevice API to your project for working with external Rfid device."
            } else {
                needToCloseActivity = false
                errorMessage = null
            }
        } else {
            if (!PermissionHelper.hasPermission(applicationContext, "android.permission.NFC")) {
                errorMessage = "android.permission.NFC permission is missing in the AndroidManifest.xml"
                needToCloseActivity = true
            } else {
                needToCloseActivity = false
                errorMessage = null
            }

        }

        if (needToCloseActivity) {
            // Set before reporting, so a later completeUsingBleDevice stops polling on any
            // attached device.
            needToStopPolling = true
            ReaderCore.getInstance().logger.debug(errorMessage)
            ReaderCore.getInstance().notifyCompletion(
                this,
                4,
                (ProcessingError(600, errorMessage))
            )
            return false
        }
        return true
    }

    /**
     * External tags defer to the base refresh. For a connected BLE device, the method either
     * completes at once through the callback when isCompleteOnBleConnected is set, or continues
     * setup by reading the battery level or negotiating the MTU.
     */
    override fun refreshState() {
        updateBleIndicator()
        updateNfcState()

        if (viewModel?.nfcTag is ExternalNfcTag) {
            super.refreshState()
        } else if (device?.isConnected == true) {
            bleStateImage.setImageResource(R.drawable.reg_1110)
            if (isCompleteOnBleConnected) {
                bleCallback.onDeviceConnected(null)
            } else {
                // Devices whose model number contains "1120" read the battery level instead of requesting the MTU
                val isModel1120 = device?.isConnected == true && device?.modelNumber?.contains("1120") == true
                if (isModel1120) {
                    ReaderCore.getInstance().logger.debug("Read battery level")
                    device!!.readBatteryLevel()
                } else {
                    ReaderCore.getInstance().logger.debug("Request new mtu")
                    requestMtu()
                }
            }
        }
    }

    /**
     * Left empty, so this activity does no preparation step here. Setup for a connected device is
     * driven from refreshState.
     */
    override fun prepareDevice() {}

    /**
     * Polling is stopped only while needToStopPolling is still true. A connection in progress
     * clears the flag, so it leaves the reader polling. The base cleanup runs in both cases.
     */
    override fun completeUsingBleDevice() {
        ReaderCore.getInstance().logger.debug("completeUsingBleDevice: isNeedToStopPolling=$needToStopPolling")
        if (device != null && needToStopPolling) {
            ReaderCore.getInstance().logger.debug("Stop polling")
            device.stopPolling()
        }
        super.completeUsingBleDevice()
    }

    override fun useBleDevice(): Boolean = FunctionalityState.isBleReaderMode()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the adapter is already set for anything the base
        // setup calls. checkRequirements reads it.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        super.onCreate(savedInstanceState)
        intent?.let {
            rfidConfig = it.getParcelableExtra("rfidConfig")
        }
        // When the base flags the activity as closing, creation stops before any view is bound.
        // The lateinit views then stay uninitialized, and nothing that touches them may run.
        if (isClosing) {
            return
        }
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        setContentView(R.layout.reg_activity_rfid)
        FunctionalityState.loadSettings()
        FunctionalityState.loadSettings()
        FunctionalityState.loadSettings()
        FunctionalityState.loadSettings()
        enableNfcLayout = findViewById(R.id.enableNfcLayout)
        skipButton = findViewById(R.id.skipRfidBtn)
        enableButton = findViewById(R.id.rfidEnableBtn)
        progressBar = findViewById(R.id.rfidProgress)
        loadingProgressBar = findViewById(R.id.loadingPb)
        bleStateImage = findViewById(R.id.bleStateIv)
        FunctionalityState.checkTorch()
        statusLayout = findViewById(R.id.statusLayout)
        resultText = findViewById(R.id.rfidStatusText)
        progressLabel = findViewById(R.id.rfidStatus)
        hintLabel = findViewById<TextView>(R.id.rfidStatusTextView).apply {
            text = getString(R.string.strPlacePhoneOnDoc)
        }
        nfcAnimationBack = findViewById(R.id.nfcAnimationBack)
        nfcAnimationFront = findViewById(R.id.nfcAnimationFront)
        statusIndicator = findViewById(R.id.rfidStatusIndicator)
        logoLayout = findViewById(R.id.regulaLogoLayout)

        // ViewModelProvider keeps the same view model across configuration changes. On recreation,
        // connecting may already be true, and the UI is then restored to the connecting state
        // further down.
        val viewModelFactory = RfidViewModelFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory)[RfidViewModel::class.java]
        isConnecting = viewModel!!.connecting.value == true
        logoLayout!!.visibility = if (ReaderCore.getInstance().uiConfig.isLogoVisible) View.VISIBLE else View.INVISIBLE
        bleStateImage.visibility = View.INVISIBLE

        // A pageType of 2 with country code "USA" picks the USA left-hand image. A pageType of 2
        // with any other code picks the passport image, and any other pageType picks the ID image.
        // In each branch the drawable id is also stored as the view's tag.
        val pageType = f4_2.K(ReaderCore.getInstance().results)
        val countryCode = getCountryCode()
        if (countryCode != null && pageType == 2 && countryCode == "USA") {
            nfcAnimationBack!!.setImageResource(R.drawable.reg_left_hand_usa)
            nfcAnimationBack!!.tag = R.drawable.reg_left_hand_usa
        } else if (pageType == 2) {
            nfcAnimationBack!!.setImageResource(R.drawable.reg_left_hand_pass)
            nfcAnimationBack!!.tag = R.drawable.reg_left_hand_pass
        } else {
            nfcAnimationBack!!.setImageResource(R.drawable.reg_left_hand_id)
            nfcAnimationBack!!.tag = R.drawable.reg_left_hand_id
        }

        updateBleIndicator()
        showPlacePhoneHint()

        if (isConnecting) {
            updateConnectingState(true)
        }
        skipButton.setOnClickListener(RfidClickListener(this, 0))

        // Each LiveData gets an RfidStateObserver with its own index, except notification, which
        // uses an RfidDefaultObserver. Because this activity is the lifecycle owner, delivery
        // stops once it is destroyed.
        viewModel?.connecting?.observe(this, RfidStateObserver(0, this))
        viewModel?.progress?.observe(this, RfidStateObserver(1, this))
        viewModel?.statusText?.observe(this, RfidStateObserver(2, this))
        viewModel?.chipResult?.observe(this, RfidStateObserver(3, this))
        viewModel?.notification?.observe(this, RfidDefaultObserver())
        viewModel?.rfidError?.observe(this, RfidStateObserver(4, this))
        viewModel?.completion?.observe(this, RfidStateObserver(5, this))
        viewModel?.bleDeviceState?.observe(this, RfidStateObserver(6, this))
        viewModel?.readingState?.observe(this, RfidStateObserver(7, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending callback and message on the handler, so none run against the
        // destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * A tech-discovered intent carries a tag, which is wrapped as an IsoDepTag and read. Any other
     * intent makes the view model read the tag it already holds again. A missing tag, or one
     * without IsoDep support, clears needToStopPolling and returns without reading.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        ReaderCore.getInstance().logger.debug("onNewIntent")
        val action = intent.action
        val isFromNfcAdapter = action != null && action == NfcAdapter.ACTION_TECH_DISCOVERED
        ReaderCore.getInstance().logger.debug("Intent received")
        if (isFromNfcAdapter) {
            ReaderCore.getInstance().logger.debug("NfcAdapter.ACTION: $action")
            if (action == null || action != NfcAdapter.ACTION_TECH_DISCOVERED) {
                needToStopPolling = false
                return
            }
            ReaderCore.getInstance().logger.debug("Chip reading started!")
            val nfcTag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            ReaderCore.getInstance().logger.debug("nfcTag extracted from NfcAdapter.EXTRA_TAG")
            if (nfcTag == null) {
                needToStopPolling = false
                return
            }

            val isoDep = IsoDep.get(nfcTag)
            ReaderCore.getInstance().logger.debug("IsoDep.get(nfcTag) successful")
            if (isoDep == null) {
                needToStopPolling = false
                return
            }

            ReaderCore.getInstance().logger.debug("Passing to fragment")
            // Stays at -1.0f when no rfidConfig was passed in the intent. Otherwise the config's
            // completionRate is used; for example, a rate of 0.8 produces IsoDepTag(isoDep, 0.8f).
            var rfidCompletionRate = -1.0f
            rfidConfig?.run {
                rfidCompletionRate = completionRate
            }
            val uvTag = IsoDepTag(isoDep, rfidCompletionRate)
            viewModel!!.readChip(uvTag)
        } else {
            val currentTag = viewModel!!.nfcTag
            viewModel!!.readChip(currentTag)
        }
    }

    override fun onPause() {
        super.onPause()
        ReaderCore.getInstance().logger.debug("onPause")

        // Disabling is skipped when NFC is off, when there is no adapter, or when the NFC
        // permission is not declared.
        if (isNfcEnabled() && PermissionHelper.hasPermission(applicationContext, "android.permission.NFC")) {
            nfcAdapter?.run {
                disableForegroundDispatch(this@RfidActivity)
                ReaderCore.getInstance().logger.debug("NFC adapter dispatch disabled")
            }
        }

        // unregisterReceiver throws if the receiver is not registered, for example when
        // registration failed in onResume. The error is logged, so onPause still finishes the rest
        // of its teardown.
        try {
            unregisterReceiver(adapterStateReceiver)
        } catch (e: Exception) {
            ReaderCore.getInstance().logger.error(e)
        }
        device?.removeCallback(bleCallback)
        progressAnimatorSet.run {
            removeAllListeners()
            cancel()
        }
        ReaderCore.getInstance().logger.debug("OnPause: all reg_done")
    }

    override fun onResume() {
        super.onResume()
        ReaderCore.getInstance().logger.debug("onResume")
        // The theme is applied again on every resume. The receiver is then registered, and the NFC
        // prompt is refreshed so it reflects any adapter change made while the activity was
        // paused.
        applyTheme()

        try {
            val filter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
            registerReceiver(adapterStateReceiver, filter)
        } catch (e: Exception) {
            ReaderCore.getInstance().logger.error(e)
        }

        updateNfcState()
    }


    /**
     * Does nothing while phone NFC is enabled. If the device already reports its maximum MTU, the
     * callback receives 512 directly and no request goes out; otherwise the device is asked for
     * its maximum MTU.
     */
    fun requestMtu() {
        if (isNfcEnabled()) {
            return
        }
        if (device.isMtuValueMax) {
            bleCallback.onMtuChanged(512)
        } else {
            device.requestMaxMtu()
        }
    }

    /**
     * Resets the idle state. It clears the progress text, hides the status area, shows the skip
     * button, restores the right-hand image with its tag, and restarts the idle animation.
     */
    fun showPlacePhoneHint() {
        val hint = getString(R.string.strPlacePhoneOnDoc)
        FunctionalityState.checkTorch()
        skipButton.visibility = View.VISIBLE
        progressLabel!!.text = null
        hintLabel!!.text = hint
        statusLayout!!.visibility = View.GONE
        nfcAnimationFront!!.setImageResource(R.drawable.reg_right_hand)
        nfcAnimationFront!!.tag = R.drawable.reg_right_hand
        startIdleAnimation()
    }

    /**
     * The start delay passed to both runnables is 250 while connecting and 500 otherwise. Posting
     * to each view puts the runnables on its message queue, so they run after the current UI work
     * instead of inline.
     */
    fun startIdleAnimation() {
        val onAnimationEnd = IdleAnimationCallback(6, this)
        val startDelay = if (isConnecting) 250 else 500
        nfcAnimationBack!!.post(NfcAnimationRunnable(startDelay, this, 8))
        nfcAnimationFront!!.post(HandAnimationRunnable(this, startDelay, onAnimationEnd, 10))
    }

    /**
     * Builds an animator that fades the front image from alpha 0 to 1 and moves it horizontally to
     * -distanceX. It also slides it vertically from three times targetY to targetY; a targetY of
     * 40 starts at 120. The animator is returned unstarted.
     */
    fun createHintAnimator(targetY: Float, distanceX: Float): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            nfcAnimationFront,
            PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -distanceX),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 3f * targetY, targetY),
        )
    }

    /**
     * Colours come from ThemeHelper customization keys, converted to Int. On the progress
     * drawable, layer 2 is tinted with SRC, which replaces its pixels, and layer 0 is tinted with
     * SRC_OVER. The opening SRC filter on layer 2 is overwritten by the later customization
     * colour.
     */
    override fun applyTheme() {
        val progressDrawable = progressBar?.progressDrawable as LayerDrawable
        progressDrawable.getDrawable(2).setColorFilter(
            resources.getColor(R.color.blackText), PorterDuff.Mode.SRC
        )

        // The resolved background colour passes through ColorHelper.setAlpha with 255. The same
        // value is then applied to the root view, the status layout and the enable-NFC layout.
        val backgroundColor = ColorHelper.setAlpha(
            ThemeHelper.resolveColor(
                CustomizationColor.RFID_PROCESSING_SCREEN_BACKGROUND, resources
            ).toInt(), 255
        )
        findViewById<View>(android.R.id.content).rootView.setBackgroundColor(backgroundColor)
        statusLayout!!.setBackgroundColor(backgroundColor)
        enableNfcLayout.setBackgroundColor(backgroundColor)

        (progressBar?.progressDrawable as LayerDrawable).run {
            getDrawable(2).setColorFilter(
                ThemeHelper.resolveColor(
                    CustomizationColor.RFID_PROCESSING_SCREEN_PROGRESS_BAR, resources
                ).toInt(), PorterDuff.Mode.SRC
            )
            getDrawable(0).setColorFilter(
                ThemeHelper.resolveColor(
                    CustomizationColor.RFID_PROCESSING_SCREEN_PROGRESS_BAR_BACKGROUND, resources
                ).toInt(), PorterDuff.Mode.SRC_OVER
            )
        }
        loadingProgressBar!!.indeterminateDrawable.setColorFilter(
            ThemeHelper.resolveColor(
                CustomizationColor.RFID_PROCESSING_SCREEN_LOADING_BAR, resources
            ).toInt(), PorterDuff.Mode.SRC_ATOP
        )

        hintLabel!!.background.setTint(
            ThemeHelper.resolveColor(
                CustomizationColor.RFID_PROCESSING_SCREEN_HINT_LABEL_BACKGROUND, resources
            ).toInt()
        )
        hintLabel!!.setTextColor(
            ThemeHelper.resolveColor(
                CustomizationColor.RFID_PROCESSING_SCREEN_HINT_LABEL_TEXT, resources
            ).toInt()
        )

        progressLabel!!.setTextColor(
            ThemeHelper.resolveColor(
                CustomizationColor.RFID_PROCESSING_SCREEN_PROGRESS_LABEL_TEXT,
                resources
            ).toInt()
        )
        resultText!!.setTextColor(
            ThemeHelper.resolveColor(
                CustomizationColor.RFID_PROCESSING_SCREEN_RESULT_LABEL_TEXT, resources
            ).toInt()
        )

        // Fonts and text sizes are applied to the hint, progress and result labels using the
        // matching customization label keys.
        ThemeHelper.applyFont(CustomizationLabel.RFID_PROCESSING_SCREEN_HINT_LABEL, this, hintLabel!!)
        ThemeHelper.applyFont(CustomizationLabel.RFID_PROCESSING_SCREEN_PROGRESS_LABEL, this, progressLabel!!)
        ThemeHelper.applyFont(CustomizationLabel.RFID_PROCESSING_SCREEN_RESULT_LABEL, this, resultText!!)
        ThemeHelper.applyTextSize(CustomizationLabel.RFID_PROCESSING_SCREEN_HINT_LABEL, this, hintLabel!!)
        ThemeHelper.applyTextSize(CustomizationLabel.RFID_PROCESSING_SCREEN_PROGRESS_LABEL, this, progressLabel!!)
        ThemeHelper.applyTextSize(CustomizationLabel.RFID_PROCESSING_SCREEN_RESULT_LABEL, this, resultText!!)
    }

    /**
     * Vibrates only on the change from not connecting to connecting, so repeated true updates do
     * not vibrate again. A SecurityException, such as one caused by a missing vibrate permission,
     * is logged as a warning instead of being thrown.
     */
    fun updateConnectingState(isConnecting: Boolean) {
        if (!this.isConnecting && isConnecting) {
            try {
                vibrator?.vibrate(resources.getInteger(R.integer.rfid_vibrate_duration).toLong())
            } catch (e: java.lang.SecurityException) {
                ReaderCore.getInstance().logger.warn("VIBRATE SecurityException: " + e.message)
            }
        }

        this.isConnecting = isConnecting
        if (isConnecting) {
            // Cleared so that completeUsingBleDevice leaves polling running while a chip
            // connection is in progress.
            needToStopPolling = false
            handler.removeCallbacks { showPlacePhoneHint() }
            progressLabel!!.text = getString(R.string.strEstablishingConnection)
            skipButton.visibility = View.INVISIBLE
            statusLayout!!.visibility = View.GONE

            // Both animator sets are cancelled before the progress drawable is swapped in, so the
            // idle hand motion stops moving the front image.
            progressAnimatorSet.apply {
                removeAllListeners()
                idleAnimatorSet.cancel()
                cancel()
            }

            nfcAnimationFront!!.setImageResource(R.drawable.reg_rfid_progress_animation)
            (nfcAnimationFront!!.drawable as? Animatable)?.start()
            hintLabel!!.text = getString(R.string.hint_stayStill)
        } else {
            // Returning to idle restarts the animation and shows the skip button. The stay-still
            // hint and the connecting text stay in place until showPlacePhoneHint runs.
            FunctionalityState.checkTorch()

            skipButton.visibility = View.VISIBLE
            startIdleAnimation()
        }
    }

    override fun onBackPressed() {
        // Marks polling to be stopped before the base back handling runs, so leaving by back stops
        // device polling during completion.
        needToStopPolling = true
        super.onBackPressed()
    }

    /**
     * Returns early when a connected device is not an active BLE reader. Otherwise the BLE state
     * image is shown in BLE reader mode. It is never hidden here; only onCreate makes it
     * invisible.
     */
    fun updateBleIndicator() {
        if (device != null && device.isConnected && !FunctionalityState.isBleReaderActive(device)) {
            return
        }
        if (FunctionalityState.isBleReaderMode()) {
            bleStateImage.visibility = View.VISIBLE
        }
    }

    /**
     * False when there is no adapter as well as when NFC is switched off.
     */
    fun isNfcEnabled(): Boolean {
        return nfcAdapter?.isEnabled == true
    }

    /**
     * With an active BLE reader, enabled phone NFC brings up the disable prompt. Outside BLE
     * reader mode, disabled phone NFC brings up the enable prompt. In BLE reader mode without an
     * active reader, the layout is left as it is.
     */
    fun updateNfcState() {
        if (FunctionalityState.isBleReaderActive(device)) {
            if (isNfcEnabled()) {
                showNfcPrompt(false)
            } else {
                enableNfcLayout.visibility = View.GONE
            }
        } else if (!FunctionalityState.isBleReaderMode()) {
            if (isNfcEnabled()) {
                enableNfcLayout.visibility = View.GONE
            } else {
                showNfcPrompt(true)
            }
        }
    }

    /**
     * With enable true, the method shows the enable-NFC image and texts; with false, it shows the
     * disable ones. Both branches attach the enable-NFC click listener and replace the skip button
     * listener with index 1 instead of the index 0 set in onCreate.
     */
    fun showNfcPrompt(enable: Boolean) {
        enableNfcLayout.visibility = View.VISIBLE
        val enableNfcImageView = findViewById<ImageView>(R.id.rfidEnableImageView)
        val enableNfcTextView = findViewById<TextView>(R.id.enableNfcTextView)
        val enableTextView = findViewById<TextView>(R.id.rfidEnableTextView)

        if (enable) {
            enableNfcImageView.setImageResource(R.drawable.reg_enable_nfc)
            enableNfcImageView.setTag(R.drawable.reg_enable_nfc)
            enableTextView.text = getString(R.string.strEnableNfcDescription)
            enableNfcTextView.text = getString(R.string.strPleaseEnableNfc)
            enableButton.text = getString(R.string.strEnableNFC)
        } else {
            enableNfcImageView.setImageResource(R.drawable.reg_disable_nfc)
            enableNfcImageView.setTag(R.drawable.reg_disable_nfc)
            enableTextView.text = getString(R.string.strDisableNfcDescription)
            enableNfcTextView.text = getString(R.string.strPleaseDisableNfc)
            enableButton.text = getString(R.string.strDisableNFC)
        }
        enableButton.findViewById<View>(R.id.rfidEnableBtn)!!.setOnClickListener(EnableNfcClickListener(22, this))
        skipButton.setOnClickListener(RfidClickListener(this, 1))
    }

    companion object {
        const val defaultFlags = 0

        /**
         * Returns null when ReaderCore has no results; otherwise it returns results.getValue(1).
         * onCreate compares that value with "USA" to choose the hand image.
         */
        @JvmStatic
        fun getCountryCode() =
            if (ReaderCore.getInstance().results != null) ReaderCore.getInstance().results.getValue(1) else null
    }
}
