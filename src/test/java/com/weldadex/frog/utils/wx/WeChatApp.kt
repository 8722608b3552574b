/*
 * Turns resp into a bundle, adds a wx_token_key entry and hands both to MMessageActV2. The intent
 * that Robolectric captures from that send must target the computed class name. It is then used to
 * build and set up the entry activity, which is returned for the caller to inspect.
 */
package com.weldadex.frog.utils.wx

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Plays the absent WeChat app: its answer to the app's request, sent through the open SDK's channel to <package>.wxapi.<entry>. */
object WeChatApp {
    fun <A : Activity> answer(resp: BaseResp, entry: Class<A>): A {
        val app = RuntimeEnvironment.getApplication()
        val bundle = Bundle()
        resp.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        val target = app.packageName + ".wxapi." + entry.simpleName
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = target
            content = "answer"
            this.bundle = bundle
        })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(target, intent.component!!.className)
        return Robolectric.buildActivity(entry, intent).setup().get()
    }
}
