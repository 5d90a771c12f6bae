package com.weldaro.copaAirlines

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.weldaro.copaAirlines.presentationLayer.onBoarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/** A new install started from the manifest's launcher: the splash screen, then the screen the app's routing picks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class LauncherStartTest {

    @Test
    fun newInstallGoesFromSplashToOnboarding() {
        BackendServer.start(8089)
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, launch).setup()
        val splash = controller.get()
        show(splash, "start-splash")
        ShadowLooper.idleMainLooper(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        assertNotNull("the splash screen opens the next screen", next)
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        show(Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get(), "start-next")
    }

    /** Prints the texts on the screen and writes a PNG of it. */
    private fun show(activity: Activity, name: String) {
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screenshots/$name.png").absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.simpleName} texts: $texts")
        println("${activity.javaClass.simpleName} screenshot: $png")
    }
}
