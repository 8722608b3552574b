/*
 * Shows GameHandleFragment on its own: onCreate inflates the view-binding layout, then puts a new
 * fragment into R.id.container through the base class's replaceFragment.
 */
package com.weldadex.frog.handle

import android.os.Bundle
import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R
import com.weldadex.frog.databinding.HandleActivityBinding

class HandleActivity : CBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(HandleActivityBinding.inflate(layoutInflater).root)
        replaceFragment(R.id.container, GameHandleFragment.newInstance(), false)
    }
}
