/*
 * Walks the travel-document screens under Robolectric: the list, the add sheet, the typed form,
 * the upload screen, and the reader's permission, capture, crop and chip screens. Robolectric
 * records started activities without launching them. Each test therefore reads the next intent
 * from the started-activity queue and builds that screen with start. start first tears down every
 * screen it opened before, so the newest screen is the live one when the compose rule looks up
 * nodes. Several tests also check that a cancelled scan lets the next scan reach the capture
 * screen again.
 */
package com.weldaro.copaAirlines.mvvm.travelDocuments

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import base.AddDocumentManuallyViewModel
import com.mttnow.android.copa.production.R
import com.ralnevio.common.CameraPermissionsActivity
import com.ralnevio.documentreader.api.CaptureActivity3
import com.ralnevio.documentreader.api.CropImageActivity
import com.ralnevio.documentreader.api.DocumentReader
import com.ralnevio.documentreader.api.RfidActivity
import com.ralnevio.documentreader.api.a0_2
import com.weldaro.copaAirlines.mvvm.addDocumentManually.AddDocumentManuallyActivity
import com.weldaro.copaAirlines.mvvm.addDocumentModal.AddDocumentModalActivity
import com.weldaro.copaAirlines.mvvm.reviewDocument.ReviewDocumentActivity
import com.weldaro.copaAirlines.mvvm.uploadDocuments.UploadDocumentsActivity
import com.weldaro.copaAirlines.mvvm.verifyDocuments.VerifyDocumentsActivity
import com.weldaro.copaAirlines.mvvm.verifyDocumentsOptions.VerifyDocumentsOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The travel documents list, its add sheet and the form that types a document in by hand. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp-mdpi")
class TravelDocumentsActivityTest {
    /**
     * An empty rule: it sets no content itself and finds the composition of whichever activity the
     * test builds.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Runs everything queued on the main looper, such as state changes and activity starts posted
     * by clicks. Steps that read a result right after an action call it first.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Controllers built by start, and also by openCropScreen and openChipScreen, kept so that the
     * next start can pause, stop and destroy them in that order.
     */
    private val open = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Starts T as its intent does, once the screens before it are gone (as when the member goes back to them). */
    private inline fun <reified T : Activity> start(intent: Intent = Intent(context, T::class.java)): T {
        open.forEach { it.pause().stop().destroy() }
        open.clear()
        // The controller is added to open before setup, then created, started and resumed. The
        // idle lets the first composition and any posted work finish before the caller checks the
        // screen.
        return Robolectric.buildActivity(T::class.java, intent).also { open += it }.setup().get().also { idle() }
    }

    /** The reader is one for the whole run (static): a scan a test leaves started is ended, as a finished capture ends it. */
    @After
    fun endTheScan() = a0_2.i().h()

    /**
     * Fills the three required fields by their test tags, so exactly one node per tag must exist.
     * It then taps Save and idles, so validation or saving has run before the caller asserts.
     */
    private fun fill(number: String, expiration: String, country: String) {
        compose.onNodeWithTag(AddDocumentManuallyViewModel.NUMBER).performTextInput(number)
        compose.onNodeWithTag(AddDocumentManuallyViewModel.EXPIRATION_DATE).performTextInput(expiration)
        compose.onNodeWithTag(AddDocumentManuallyViewModel.COUNTRY).performTextInput(country)
        compose.onNodeWithText("Save").performClick()
        idle()
    }

    @Test
    fun aDocumentTypedInIsKeptAndListed() {
        val list = start<TravelDocumentsActivity>()
        compose.onNodeWithText("You have no travel documents yet.").assertExists()
        compose.onNodeWithText("Add document").performClick()
        // nextStartedActivityForResult returns the intent with its request code and takes it off
        // Robolectric's queue, so a later read gets the next start.
        val sheet = shadowOf(list).nextStartedActivityForResult
        assertEquals(AddDocumentModalActivity::class.java.name, sheet.intent.component!!.className)
        assertEquals(TravelDocumentsActivity.ADD_DOCUMENT_REQUEST_CODE, sheet.requestCode)

        // Starting the sheet destroys the list. The list is built again fresh at the end, so the
        // document it shows must come from what the form stored.
        val modal = start<AddDocumentModalActivity>(sheet.intent)
        compose.onNodeWithText("Passport").performClick()
        val form = shadowOf(modal).nextStartedActivity
        assertEquals("PASSPORT", form.getStringExtra("EXTRA_DOCUMENT_TYPE"))

        val manual = start<AddDocumentManuallyActivity>(form)
        fill("AB123456", "2039-04-30", "Panama")
        // These values pass the form's rules: an eight-character number, an expiry not yet past
        // and a country. A valid save finishes the form with RESULT_OK.
        assertTrue(manual.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(manual).resultCode)

        start<TravelDocumentsActivity>()
        // Exactly one Passport row shows the document was kept once. The detail line joins number,
        // country and expiry with middle dots, for example AB123456 · Panama · 2039-04-30.
        assertEquals(1, compose.onAllNodesWithText("Passport").fetchSemanticsNodes().size)
        compose.onNodeWithText("AB123456 · Panama · 2039-04-30").assertExists()
    }

    @Test
    fun aFormThatBreaksTheRulesShowsItsErrorsAndKeepsNothing() {
        // The form is opened straight from an intent that carries only the document type, as the
        // sheet passes it.
        val manual = start<AddDocumentManuallyActivity>(Intent(context, AddDocumentManuallyActivity::class.java).putExtra("EXTRA_DOCUMENT_TYPE", "PASSPORT"))
        compose.onNodeWithText("Save").performClick()
        idle()
        // Saving the empty form marks all three fields as required, one message per field.
        assertEquals(3, compose.onAllNodesWithText("This field is required").fetchSemanticsNodes().size)
        // A passport number is 3 to 12 letters or digits, and an expired document is refused.
        fill("A1", "2001-01-01", "Panama")
        // Of the three values, the two-character number and the past expiry break the rules while
        // the country is accepted, so the format message appears exactly twice.
        assertEquals(2, compose.onAllNodesWithText("Check the format of this field").fetchSemanticsNodes().size)
        // The form stays open after failed validation, and the list built afresh below shows
        // nothing was stored.
        assertFalse(manual.isFinishing)
        start<TravelDocumentsActivity>()
        compose.onNodeWithText("You have no travel documents yet.").assertExists()
    }

    @Test
    fun scanningOpensTheReadersCaptureScreenWhoseErrorIsReviewedWithItsMessage() {
        val modal = start<AddDocumentModalActivity>()
        compose.onNodeWithText("Scan it").performClick()
        val verify = shadowOf(modal).nextStartedActivityForResult
        assertEquals(VerifyDocumentsActivity::class.java.name, verify.intent.component!!.className)
        // The sheet starts the verify screen for a result with request code 1028, the same code
        // the upload path expects.
        assertEquals(1028, verify.requestCode)

        val screen = start<VerifyDocumentsActivity>(verify.intent)
        compose.onNodeWithText("Start").performClick()
        val optionsIntent = shadowOf(screen).nextStartedActivity
        assertEquals(VerifyDocumentsOptionsActivity::class.java.name, optionsIntent.component!!.className)

        // The camera may be used; the reader's permission screen opens its capture screen, which finds no camera.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        val options = start<VerifyDocumentsOptionsActivity>(optionsIntent)
        compose.onNodeWithText("Scan with the camera").performClick()
        idle()
        val permission = shadowOf(options).nextStartedActivity
        assertEquals(CameraPermissionsActivity::class.java.name, permission.component!!.className)
        // Only create() is run on the permission screen, because that is enough for it to start
        // the capture screen now that the camera permission is granted.
        Robolectric.buildActivity(CameraPermissionsActivity::class.java, permission).create()
        // Robolectric's started-activity queue belongs to the whole application, so reading it
        // through the options screen also returns starts made by the reader's screens.
        val capture = shadowOf(options).nextStartedActivity
        assertEquals(CaptureActivity3::class.java.name, capture.component!!.className)
        val camera = Robolectric.buildActivity(CaptureActivity3::class.java, capture).create().get()
        assertTrue(camera.isFinishing)

        // The failed capture reaches review through a start queued after the capture screen's, and
        // the options screen finishes along with it.
        val review = shadowOf(options).nextStartedActivity
        assertEquals(ReviewDocumentActivity::class.java.name, review.component!!.className)
        assertTrue(options.isFinishing)
        start<ReviewDocumentActivity>(review)
        compose.onNodeWithText("Your document could not be read. Try again or type it in.").assertExists()
    }

    @Test
    fun uploadingOpensThePicturePickerAndBackClosesTheScreen() {
        val modal = start<AddDocumentModalActivity>()
        compose.onNodeWithText("Upload it").performClick()
        // Upload is started for a result with the same request code as scan.
        val upload = shadowOf(modal).nextStartedActivityForResult
        assertEquals(UploadDocumentsActivity::class.java.name, upload.intent.component!!.className)
        assertEquals(1028, upload.requestCode)

        val screen = start<UploadDocumentsActivity>(upload.intent)
        compose.onNodeWithText("Choose a picture").performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("image/*", picker.type)
        // Back finishes the upload screen even though the picker was started and no picture came
        // back.
        compose.onNodeWithText("Back").performClick()
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theCaptureScreenOpensOnTheCameraAndBackCancelsItSoTheNextScanStartsAgain() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        // Here a camera with id 0 and default characteristics is registered, so the capture screen
        // can open it instead of finishing as it does when no camera exists.
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val options = start<VerifyDocumentsOptionsActivity>()
        // One scan from the options screen: tap, idle, create the permission screen, then return
        // the capture intent it started. It runs twice to prove that the second scan also reaches
        // the capture screen.
        val scan = {
            compose.onNodeWithText("Scan with the camera").performClick()
            idle()
            Robolectric.buildActivity(CameraPermissionsActivity::class.java, shadowOf(options).nextStartedActivity).create()
            shadowOf(options).nextStartedActivity
        }
        val capture = scan()
        assertEquals(CaptureActivity3::class.java.name, capture.component!!.className)
        // The full lifecycle up to resume plus an idle lets the camera fragment open the camera
        // before the checks.
        val controller = Robolectric.buildActivity(CaptureActivity3::class.java, capture).setup()
        idle()
        val camera = controller.get()
        assertFalse(camera.isFinishing)
        assertTrue(camera.cameraFragment.isCameraOpen)
        // The camera fragment's view must be the first child of the cameraUi container.
        assertEquals(camera.cameraFragment.view, camera.findViewById<ViewGroup>(R.id.cameraUi)!!.getChildAt(0))

        camera.onBackPressed()
        assertTrue(camera.isFinishing)
        // After back finishes the capture, the controller runs the rest of the teardown before the
        // second scan is tried, while the options screen stays open.
        controller.pause().stop().destroy()
        assertFalse(options.isFinishing)
        // The capture was let go: a second scan opens the camera again instead of "Is started already".
        assertEquals(CaptureActivity3::class.java.name, scan().component!!.className)
    }

    /** Starts a scan from the options screen with a camera: the reader runs and its capture screen's intent is handed back. */
    private fun startScan(options: VerifyDocumentsOptionsActivity): Intent {
        compose.onNodeWithText("Scan with the camera").performClick()
        idle()
        // Creating the permission screen starts the capture screen, whose intent is then read from
        // the shared queue.
        Robolectric.buildActivity(CameraPermissionsActivity::class.java, shadowOf(options).nextStartedActivity).create()
        return shadowOf(options).nextStartedActivity
    }

    /**
     * Grants the camera, registers camera 0, starts a scan, then builds the reader's crop screen
     * from a bare intent while that scan runs. The crop controller joins open, so the next start
     * tears it down together with the options screen. Until then, the options screen stays alive
     * for the tests to check.
     */
    private fun openCropScreen(): Pair<VerifyDocumentsOptionsActivity, CropImageActivity> {
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val options = start<VerifyDocumentsOptionsActivity>()
        // The capture intent returned here is ignored; all that matters is that a scan is running.
        startScan(options)
        val controller = Robolectric.buildActivity(CropImageActivity::class.java, Intent(context, CropImageActivity::class.java)).setup()
        open += controller
        idle()
        return options to controller.get()
    }

    @Test
    fun theReadersCropScreenOpensFromItsIntentAndBackCancelsTheScanSoTheNextStartsAgain() {
        val (options, crop) = openCropScreen()
        // The crop fragment's view must be the first child of the content container.
        assertEquals(crop.cropFragment.view, crop.findViewById<ViewGroup>(R.id.content)!!.getChildAt(0))

        crop.onBackPressed()
        idle()
        assertTrue(crop.isFinishing)
        // Cancelled (action 3): the options screen stays, nothing is reviewed, and the reader is free for a new scan.
        assertFalse(options.isFinishing)
        assertNull(shadowOf(options).nextStartedActivity)
        assertEquals(CaptureActivity3::class.java.name, startScan(options).component!!.className)
    }

    @Test
    fun cropWithoutFourPointsShowsTheReadersErrorAndCloseCancelsTheScan() {
        val (options, crop) = openCropScreen()
        // Tapping crop without choosing the points shows the reader's alert instead of cropping.
        crop.findViewById<android.view.View>(R.id.cropBtn)!!.performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("Can't crop the image, change the points", shadowOf(dialog).message.toString())
        // While the alert is up, the loading layout is hidden rather than left showing.
        assertEquals(android.view.View.GONE, crop.loadingLayout.visibility)
        assertFalse(crop.isFinishing)
        dialog.dismiss()
        // The crop did not start, so the next tap is taken again.
        crop.findViewById<android.view.View>(R.id.cropBtn)!!.performClick()
        idle()
        // A different dialog instance shows that the second tap was handled again, rather than the
        // first dialog being reused.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() !== dialog)
        ShadowAlertDialog.getLatestAlertDialog()!!.dismiss()

        // Close cancels the scan like back does. The options screen stays open, and a new scan
        // reaching the capture screen shows the reader is free again.
        crop.findViewById<android.view.View>(R.id.closeBtn)!!.performClick()
        idle()
        assertTrue(crop.isFinishing)
        assertFalse(options.isFinishing)
        assertEquals(CaptureActivity3::class.java.name, startScan(options).component!!.className)
    }

    /** Opens the reader's chip screen by its intent while a scan runs (whose capture read the document's number and name, if read). */
    private fun openChipScreen(read: Boolean): Pair<VerifyDocumentsOptionsActivity, org.robolectric.android.controller.ActivityController<RfidActivity>> {
        // Both the NFC permission and the FEATURE_NFC system feature are set, so the chip screen
        // finds NFC on the device.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.NFC)
        shadowOf(context.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        val cameras = context.getSystemService(CameraManager::class.java)!!
        // A camera is added only when none is registered yet, since the helper can run twice in
        // one test.
        if (cameras.cameraIdList.isEmpty()) shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val options = start<VerifyDocumentsOptionsActivity>()
        startScan(options)
        // Only when read is true are the reader's results replaced by a processing result holding
        // two text fields, of types 2 and 25, with the values AB123456 and ANA PEREZ.
        if (read) DocumentReader.getInstance().results = results.ProcessingResult().apply {
            textResult = results.TextResult().apply {
                mapOf(2 to "AB123456", 25 to "ANA PEREZ").forEach { (type, read) ->
                    fields += results.TextField().apply { fieldType = type; values += results.TextValue().apply { value = read } }
                }
            }
        }
        // The chip screen is built from a bare intent and kept in open. Its controller is returned
        // so the test can deliver a new intent to the running screen.
        val controller = Robolectric.buildActivity(RfidActivity::class.java, Intent(context, RfidActivity::class.java)).setup()
        open += controller
        idle()
        return options to controller
    }

    @Test
    fun theChipScreenReadsATagAndHandsTheDocumentToTheReviewAndBackCancels() {
        val (options, controller) = openChipScreen(true)
        val rfid = controller.get()
        assertEquals("Place your phone on the document", rfid.findViewById<android.widget.TextView>(R.id.rfidStatusTextView)!!.text.toString())
        // A chip (ISO-DEP, tech 3) is found: the screen connects, then the reading ends with what the scan read.
        val tag = ReflectionHelpers.callStaticMethod<android.nfc.Tag>(android.nfc.Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, byteArrayOf(1, 2, 3, 4)), ClassParameter.from(IntArray::class.java, intArrayOf(3)),
            ClassParameter.from(Array<android.os.Bundle>::class.java, arrayOf(android.os.Bundle())),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L))
        // newIntent delivers the discovered tag to the resumed screen. The status text has already
        // changed before the looper is idled.
        controller.newIntent(Intent(android.nfc.NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag))
        assertEquals("Connecting to the chip…", rfid.findViewById<android.widget.TextView>(R.id.rfidStatus)!!.text.toString())
        idle()
        // Once the looper is idled the reading has ended, the chip screen finishes, and the review
        // is started.
        assertTrue(rfid.isFinishing)
        val review = shadowOf(options).nextStartedActivity
        assertEquals(ReviewDocumentActivity::class.java.name, review.component!!.className)
        start<ReviewDocumentActivity>(review)
        // The review shows the number that was put in the reader's results.
        compose.onNodeWithText("AB123456").assertExists()

        // Back before anything was read: cancelled (action 3, no error), nothing is reviewed and the reader is free for a new scan.
        val (second, chip) = openChipScreen(false)
        chip.get().onBackPressed()
        idle()
        assertTrue(chip.get().isFinishing)
        assertFalse(second.isFinishing)
        assertNull(shadowOf(second).nextStartedActivity)
        assertEquals(CaptureActivity3::class.java.name, startScan(second).component!!.className)
    }

    @Test
    fun aPhoneWithoutNfcClosesTheChipScreenWithTheReadersErrorReviewed() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val options = start<VerifyDocumentsOptionsActivity>()
        startScan(options)
        // NFC hardware is reported missing only after the scan has started, so the options and
        // capture steps run as usual.
        org.robolectric.shadows.ShadowNfcAdapter.setNfcHardwareExists(false)
        // The screen hands action 4 (error 600) back as it is created, so it is never resumed.
        val rfid = Robolectric.buildActivity(RfidActivity::class.java, Intent(context, RfidActivity::class.java)).create().get()
        assertTrue(rfid.isFinishing)
        val review = shadowOf(options).nextStartedActivity
        assertEquals(ReviewDocumentActivity::class.java.name, review.component!!.className)
        // The review receives the error through the EXTRA_ERRORS flag set to true.
        assertTrue(review.getBooleanExtra(ReviewDocumentActivity.EXTRA_ERRORS, false))
    }
}
