/*
 * Follows a new install from the launcher entry to onboarding. The test finds the launcher
 * activity through the package manager, runs it, and then steps the main looper until the splash
 * starts another activity. It then builds that activity and checks its four-page list. The private
 * show helper prints every visible non-blank text on screen and writes a PNG of the window for the
 * splash and for onboarding. The PNG depends on native graphics mode, and on the activity's decor
 * view having a size before it is drawn.
 */
package com.weldaro.copaAirlines.presentationLayer.entry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.airbnb.lottie.LottieAnimationView
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.onBoarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Also the README's start command: it prints what a user sees on each screen and writes a PNG of it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class EntryActivityTest {

    @Test
    fun newInstallGoesFromSplashToOnboarding() {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The launcher that the manifest declares, found as the home screen finds it.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // resolveActivity returns the best match for a MAIN/LAUNCHER intent limited to this
        // package. The `!!` fails if the manifest declares no launcher.
        val launcher = context.packageManager.resolveActivity(launch, 0)!!.activityInfo
        assertEquals(EntryActivity::class.java.name, launcher.name)

        // Copies the launcher intent and makes it explicit, so the activity starts as a launcher
        // tap would start it. setup() runs the activity from create through resume until it is
        // visible.
        val entry = Robolectric.buildActivity(EntryActivity::class.java, Intent(launch).setClassName(context, launcher.name))
            .setup().get()
        assertTrue(entry.findViewById<LottieAnimationView>(R.id.animationView)!!.isShown)
        show(entry, "splash")

        // The splash animation loads and plays; its end runs the app's routing.
        var next: Intent? = null
        // Steps the looper at most 100 times, 100ms each, which is up to 10 seconds of looper
        // time. nextStartedActivity removes the intent it returns, so the loop keeps the first
        // non-null result and stops there.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(entry).nextStartedActivity
            if (next != null) break
        }
        assertNotNull("the splash started nothing", next)
        assertEquals(OnBoardingActivity::class.java.name, next!!.component!!.className)

        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        // Runs the tasks the onboarding activity posted during setup, so its list has children
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
        val list = onBoarding.findViewById<RecyclerView>(R.id.list)!!
        assertEquals(4, list.adapter!!.itemCount)
        // Reads the first attached child, which is page 0. Its title must be the notification
        // page's title string.
        val firstTitle = list.getChildAt(0)!!.findViewById<TextView>(R.id.title)!!.text.toString()
        assertEquals(onBoarding.getString(R.string.on_boarding_notification_title), firstTitle)
        show(onBoarding, "onboarding")
    }

    /**
     * Collects texts depth-first in view-tree order, skipping hidden views and blank texts. It
     * then draws the whole window into an ARGB_8888 bitmap.
     */
    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        // createBitmap throws if the width or height is 0, so the decor view must already have
        // been laid out by setup().
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the test process's working directory. mkdirs creates
        // the screenshots folder on the first run.
        val png = File("target/screenshots/$name.png").absoluteFile
        png.parentFile.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.simpleName} texts: $texts")
        println("${activity.javaClass.simpleName} screenshot: $png")
    }
}
