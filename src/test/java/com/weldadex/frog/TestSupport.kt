package com.weldadex.frog

import backend.BackendServer
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.api.handleNonNull
import com.weldadex.frog.common.ConfigFrog
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.login.api.LoginApi
import com.weldadex.frog.login.api.LoginBean
import com.weldadex.frog.login.api.LoginRepository
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [ok] holds (the app answers on its io threads). */
fun waitFor(what: String, timeoutMs: Long = 60_000, ok: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!ok()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

/** The backend replacement (stubs/server) on a free port, the app's requests sent to it. */
fun startBackend(): BackendServer = BackendServer.start(0).also { ConfigFrog.baseUrl = it.baseUrl() }

/** Logs in as LoginVm does: the answer's token goes to AppUserInfoManager, which sends it on. */
fun loginAs(code: String): LoginBean = LoginRepository(Retrofit2Helper.createService(LoginApi::class.java)).wxLogin(code).blockingFirst().handleNonNull().also {
    AppUserInfoManager.saveUserInfo(it.user!!.nickname!!, it.user!!.avatar!!, it.token!!, it.inviteCode!!)
}
