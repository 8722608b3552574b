package com.weldadex.frog.course

import android.os.Bundle
import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R

class CourseActivity : CBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.course_activity)
        replaceFragment(R.id.container, CourseFragment.newInstance(), false)
    }
}
