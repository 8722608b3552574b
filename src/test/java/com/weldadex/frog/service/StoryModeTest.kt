package com.weldadex.frog.service

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import backend.BackendServer
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.api.handleNonNull
import com.weldadex.frog.body.FoodServiceImpl
import com.weldadex.frog.body.Screen
import com.weldadex.frog.common.ConfigFrog
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.login.api.LoginApi
import com.weldadex.frog.login.api.LoginRepository
import com.weldadex.frog.pay.api.PayApi
import com.weldadex.frog.pay.api.PayRepository
import com.weldadex.frog.room.FrogDatabase
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.config.PositionRecord
import com.weldadex.frog.utils.TranslateModeControl
import com.weldadex.frog.utils.toJson
import com.weldadex.widget.FloatWindow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl

/** J12 story mode: an answer that keeps the poll going (1008, no text in the uploaded picture) does not stop it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Screen.Reader::class])
class StoryModeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun screen(text: String, size: Float) = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).also {
        Canvas(it).apply { drawColor(Color.WHITE) }.drawText(text, 80f, 320f, Paint().apply { textSize = size; isAntiAlias = true })
    }

    private fun views(): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) { out.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.forEach(::walk)
        return out
    }

    private fun waitFor(what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!ok()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun wordsTooSmallForTheUploadKeepThePollGoingUntilTheNextWordsAreShown() = runBlocking<Unit> {
        ConfigFrog.baseUrl = BackendServer.start(0).baseUrl()
        val login = LoginRepository(Retrofit2Helper.createService(LoginApi::class.java)).wxLogin("code-story").blockingFirst().handleNonNull()
        AppUserInfoManager.saveUserInfo(login.user!!.nickname!!, login.user!!.avatar!!, login.token!!, login.inviteCode!!)
        val record = PositionRecord().apply { verticalRect = Rect(20, 150, 700, 450) }
        FrogDatabase.getInstance(app).settingDao().insert(SettingEntity(SettingConfigName.POSITION_WIDTH_HEIGHT, record.toJson())).blockingAwait()
        val pay = PayRepository(Retrofit2Helper.createService(PayApi::class.java))
        val left = pay.queryTimesS()!!.sumOf { it.times }
        // Small words: the device reads them, the upload (scaled to 67%) shows the backend no text: 1008.
        Screen.show(screen("open the game", 11f))
        SmallPlaneService.setFoodService(FoodServiceImpl(Activity.RESULT_OK, Screen.consent()))
        TranslateModeControl.setTranslateMode(5)
        val service = Robolectric.buildService(SmallPlaneService::class.java, Intent().putExtra(SmallPlaneService.FLOAT_STATUS, 1)).create().startCommand(0, 1).get()
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)!!
        val story = field(field(service, "ocrTranslateHelper"), "translateService")
        waitFor("float button") { views().any { it is FloatWindow } }
        val button = views().filterIsInstance<FloatWindow>().single()
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        waitFor("the small words sent") { field(story, "hasShowLastOcr") == true }
        // The screen goes on to larger words: the poll, still running after the 1008, reads and shows them.
        Screen.show(screen("hello world", 64f))
        waitFor("story text") { views().any { it is TextView && it.isShown && it.text.contains("你好世界") } }
        assertEquals("only the shown words were counted", left - 1, pay.queryTimesS()!!.sumOf { it.times })
    }
}
