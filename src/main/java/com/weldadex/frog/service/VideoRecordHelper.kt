/*
 * Shows a floating video window whose click toggles screen recording through FoodService. A click
 * while recording saves the record, registers it with VideoManager and the album, then closes the
 * window. A click while idle starts a recording and switches the window into its recording state,
 * or closes it if starting failed. Result messages go through a toast posted on the main thread.
 */
package com.weldadex.frog.service

import android.view.View

import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.body.FoodService
import com.weldadex.frog.utils.Save2DiscUtil
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.VideoManager
import com.weldadex.frog.utils.getString
import com.weldadex.widget.VideoWindowOpenHelper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoRecordHelper(private val foodService: FoodService) {
    private val videoWindowOpenHelper = VideoWindowOpenHelper()

    fun openVideoView() {
        // The listener decides its action from foodService.isRecording at click time, so the same
        // window serves as both start and stop control.
        videoWindowOpenHelper.setOnclickListener(View.OnClickListener {
            if (foodService.isRecording) {
                val targetPath = foodService.saveRecord()
                // A null path from saveRecord is treated as a failed save, and a failure message
                // is shown instead.
                if (targetPath != null) {
                    VideoManager.saveVideoRecord(targetPath)
                    Save2DiscUtil.saveVideo2Album(
                        FrogApp.frogAppInstance,
                        targetPath
                    )
                    showErrorInfo(getString(R.string.setting_record_finish))
                } else {
                    closeVideoRecord()
                    showErrorInfo(getString(R.string.setting_record_finish_fail))
                }
                closeVideoRecord()
                return@OnClickListener
            }
            if (foodService.startRecord()) {
                videoWindowOpenHelper.startRecord()
            } else {
                closeVideoRecord()
                showErrorInfo(getString(R.string.setting_record_start_fail))
            }
        })
        videoWindowOpenHelper.showView()
    }

    private fun showErrorInfo(error: String) {
        // The Single only hops to the main thread so the toast can be shown from any caller. Its
        // error callback is empty.
        Single.just(true).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    ToastUtil.makeToast(error)
                },
                {
                }
            )
    }

    /**
     * The window's recording state is stopped before the view is removed.
     */
    fun closeVideoRecord() {
        videoWindowOpenHelper.stopRecord()
        videoWindowOpenHelper.removeView()
    }
}
