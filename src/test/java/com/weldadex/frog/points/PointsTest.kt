/*
 * Walks the points screen's three tabs with two users. The recommended tab binds the inviter's
 * code. The exchange tab spends the gold on a product and redeems a gift code once. The records
 * tab lists what happened. tab builds a fresh PointsActivity, moves its pager and takes the wanted
 * fragment from the children of the one outer fragment, so each call sees data loaded anew. texts
 * flattens every TextView under a view, and the waits search that list.
 */
package com.weldadex.frog.points

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.weldadex.frog.R
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.api.handleNonNull
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.login.api.LoginApi
import com.weldadex.frog.login.api.LoginRepository
import com.weldadex.frog.points.exchange.PointsExchangeFragment
import com.weldadex.frog.points.recommended.PointsRecommendedFragment
import com.weldadex.frog.points.records.PointsRecordFragment
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.loginAs
import com.weldadex.frog.startBackend
import com.weldadex.frog.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** J51a-c: the points screen's three tabs against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class PointsTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        PreferenceUtil.preference.edit().clear().commit()
        server = startBackend()
    }

    @After
    fun stop() {
        AppUserInfoManager.logout()
        ShadowLooper.idleMainLooper() // the posted guest must reach the LiveData before the looper is reset
        server.stop()
    }

    /**
     * Only registers a WeChat-login user on the server and returns its data; loginAs later makes
     * "user" the app's user, so the inviter stays a separate account.
     */
    private fun login(code: String) = LoginRepository(Retrofit2Helper.createService(LoginApi::class.java)).wxLogin(code).blockingFirst().handleNonNull()

    /**
     * Depth-first; an EditText counts as a TextView and is included, and other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The points screen on the given tab; returns that tab's view. */
    private inline fun <reified T : Fragment> tab(index: Int): View {
        val activity = Robolectric.buildActivity(PointsActivity::class.java).setup().visible().get()
        activity.findViewById<ViewPager>(R.id.vp).currentItem = index
        ShadowLooper.idleMainLooper()
        // The tabs live under the one fragment the activity holds; single fails if the pager has
        // none or several fragments of type T.
        return activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<T>().single().requireView()
    }

    /**
     * et_rcm is the input field on both the recommended and exchange tabs.
     */
    private fun enter(view: View, text: String, button: Int) {
        view.findViewById<EditText>(R.id.et_rcm).setText(text)
        view.findViewById<View>(button).performClick()
    }

    private fun toast(text: String) = waitFor("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun inviteExchangeAndGiftCodeChangeTheServerAndTheTabs() {
        val inviter = login("inviter")
        val user = loginAs("user")
        val recommended = tab<PointsRecommendedFragment>(0)
        waitFor("own invite code") { texts(recommended).contains(user.inviteCode) }
        // Binding the inviter gives both sides 100 gold; the inviter's name and the gold row appear.
        enter(recommended, inviter.inviteCode!!, R.id.tv_bind)
        waitFor("inviter shown") { texts(recommended).any { it.contains(inviter.user!!.nickname!!) } }
        // A new screen is built, so the gold row comes from a fresh load after binding.
        val again = tab<PointsRecommendedFragment>(0)
        waitFor("gold row") { again.findViewById<RecyclerView>(R.id.rv).childCount == 1 }

        val exchange = tab<PointsExchangeFragment>(1)
        // 100 is the gold from binding, and the product grid must list two items.
        waitFor("gold and products") { texts(exchange).contains("100") && exchange.findViewById<RecyclerView>(R.id.rv_gift).childCount == 2 }
        // The first product costs 100 gold: the row's button opens the confirmation.
        val row = exchange.findViewById<RecyclerView>(R.id.rv_gift).getChildAt(0)
        // Returns the first view with a click listener, depth-first from the row itself.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(row)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        toast(exchange.context.getString(R.string.points_exchange_success))
        // Spending 100 of 100 leaves 0 gold.
        waitFor("gold spent") { texts(exchange).contains("0") }
        // A gift code is redeemed once; the second time it is refused.
        server.issueGiftCode("GIFT-10", 10)
        enter(exchange, "GIFT-10", R.id.tv_exchange)
        toast(exchange.context.getString(R.string.points_exchange_code_success))
        enter(exchange, "GIFT-10", R.id.tv_exchange)
        // The refusal toast carries the server's message through the format argument.
        toast(exchange.context.getString(R.string.points_exchange_code_fail, "gift code invalid or already used"))

        val records = tab<PointsRecordFragment>(2)
        waitFor("records") { records.findViewById<RecyclerView>(R.id.rv).childCount == 2 }
        assertTrue(texts(records).any { it.endsWith("GIFT-10") })
        // The records must hold exactly two texts that contain 次.
        assertEquals(2, texts(records).count { it.isNotEmpty() && it.contains("次") })
    }
}
