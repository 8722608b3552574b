/*
 * Hosts MemberSourceFragment: onCreate sets member_activity, then places a new fragment into
 * R.id.container.
 */
package com.weldadex.frog.member

import android.os.Bundle
import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R

class MemberActivity : CBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.member_activity)
        replaceFragment(R.id.container, MemberSourceFragment.newInstance(), false)
    }
}
