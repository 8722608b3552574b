package com.weldadex.frog.login

import android.os.Bundle
import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R

class LoginActivity : CBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Hosts LoginFragment in R.id.container; the QQ answer reaches it through onActivityResult.
        replaceFragment(R.id.container, LoginFragment.newInstance(), false)
    }
}
