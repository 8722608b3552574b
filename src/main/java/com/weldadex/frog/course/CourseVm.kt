/*
 * Loads the course list for the app's channel with region 1 on the io scheduler. Responses that
 * checkDataWithToast rejects are dropped, and each remaining bean becomes a list item. The
 * resulting list is posted to courseLiveData, and failures are only logged.
 */
package com.weldadex.frog.course

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weldadex.base.CBaseViewModel
import com.weldadex.frog.FrogApp
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.course.api.CourseApi
import com.weldadex.frog.course.api.CourseRepository
import com.weldadex.frog.course.model.CourseVhModel
import com.weldadex.frog.utils.XLog
import io.reactivex.schedulers.Schedulers

class CourseVm(application: Application) : CBaseViewModel(application) {
    private val repository = CourseRepository(Retrofit2Helper.createService(CourseApi::class.java))

    val courseLiveData = MutableLiveData<List<CourseVhModel>>()

    fun initData() {
        addDisposable(repository.queryCourse(FrogApp.channelInfo, 1)
            .subscribeOn(Schedulers.io())
            .filter { checkDataWithToast(it) }
            .map {
                // A null data field still emits an empty list rather than nothing. A null name or
                // url becomes an empty string.
                arrayListOf<CourseVhModel>().apply {
                    it.data?.forEach { course ->
                        add(CourseVhModel().apply {
                            name = course.name.orEmpty()
                            url = course.url.orEmpty()
                        })
                    }
                }
            }
            .subscribe({
                // Uses postValue because this runs on the io thread, not the main thread.
                courseLiveData.postValue(it)
            }, {
                XLog.e("error=$it")
            })
        )
    }
}
