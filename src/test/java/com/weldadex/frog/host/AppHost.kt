package com.weldadex.frog.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The start: the app under Robolectric, as a device would launch it. Brings up FrogApp, then the launcher
 * activity splash.SplashActivity (and the screens it starts), prints the texts on screen and writes a
 * screenshot (-Dscreenshot=<png>, default target/start.png); then agrees to the privacy dialog as a
 * first-run user does and shows the main screen the same way (<png>-main.png). main() starts the backend replacement
 * (stubs/server) on a free port of 127.0.0.1 and points ConfigFrog's frog.baseUrl setting at it.
 * Run by scripts/start.sh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHost {
    @Test
    fun host() {
        val app = RuntimeEnvironment.getApplication() as FrogApp
        println("HOST: ${app.javaClass.name} up, backend ${System.getProperty("frog.baseUrl")}")
        val launcher = try {
            Class.forName("com.weldadex.frog.splash.SplashActivity", true, javaClass.classLoader)
        } catch (e: ClassNotFoundException) {
            println("HOST: splash.SplashActivity is not in the build yet; only FrogApp runs")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(launcher as Class<Activity>).setup().visible()
        idle()
        val activity = follow(controller)
        val shot = System.getProperty("screenshot", "target/start.png")
        show(activity.get(), shot)
        // A first-run user agrees to the privacy dialog; the app goes on to its main screen.
        val agree = rootViews().filter { it.isShown }.firstNotNullOfOrNull { findText(it, app.getString(R.string.login_agree)) }
            ?: return
        println("HOST: tap ${app.getString(R.string.login_agree)}")
        agree.performClick()
        idle()
        show(follow(activity).get(), shot.removeSuffix(".png") + "-main.png")
    }

    /** Follows the screens an activity starts when it finishes (e.g. splash -> main); the finished one is destroyed. */
    private fun follow(start: ActivityController<Activity>): ActivityController<Activity> {
        var activity = start
        while (activity.get().isFinishing) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            val screen = try {
                Class.forName(next.component!!.className)
            } catch (e: ClassNotFoundException) {
                println("HOST: ${next.component!!.className} is not in the build yet")
                break
            }
            activity.pause().stop().destroy()
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(screen as Class<Activity>, next).setup().visible()
            idle()
        }
        return activity
    }

    private fun show(activity: Activity, shot: String) {
        println("HOST: screen ${activity.javaClass.name}")
        val roots = rootViews().filter { it.isShown }
        roots.forEach { printTexts(it) }
        screenshot(activity.window.decorView, roots, shot)
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun idle() {
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    /** Every window on screen: the activity's and the dialogs' (WindowManagerGlobal's root views). */
    private fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(field.get(instance) as List<View>)
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) println("TEXT: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    /** The activity window, with each other window (dialogs) drawn centred over a dim layer. */
    private fun screenshot(decor: View, roots: List<View>, shot: String) {
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        roots.filter { it !== decor }.forEach {
            canvas.drawColor(Color.argb(100, 0, 0, 0))
            canvas.save()
            canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        val out = File(shot)
        out.absoluteFile.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("HOST: screenshot ${bitmap.width}x${bitmap.height} -> ${out.absolutePath}")
    }
}

fun main() {
    val server = BackendServer.start(Integer.getInteger("backend.port", 0))
    System.setProperty("frog.baseUrl", server.baseUrl())
    println("HOST: backend replacement on ${server.baseUrl()}")
    val result = JUnitCore().run(Request.method(AppHost::class.java, "host"))
    result.failures.forEach { println(it.trace) }
    println("HOST: success = ${result.wasSuccessful()}")
    server.stop()
    System.exit(if (result.wasSuccessful()) 0 else 1)
}
