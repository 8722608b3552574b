/*
 * Full-screen translation mode built on StandardModeHelper. A button press starts analysis over
 * the rect field, and a long press opens the function menu where the button was. The rect starts
 * empty and is emptied again on each orientation change.
 */
package com.weldadex.frog.service

import android.graphics.Rect
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.room.config.FloatShowType
import com.weldadex.frog.utils.PixValueUtil
import com.weldadex.frog.utils.XLog
import kotlinx.coroutines.CoroutineScope

/**
 *@description：全屏界面翻译
 */

class FullScreenModeHelper(coroutineScope: CoroutineScope) :
    StandardModeHelper(coroutineScope){

    val rect = Rect()

    override fun handFloatPress() {
        // Presses are ignored while analyzeItem reports an analysis in progress.
        if(analyzeItem.isAnalyze()){
            return
        }
        startAnalyze()
        //展示全屏视图
        confirmSelectView(rect, true)
    }

    override fun initFloatViewHelper() {
        super.initFloatViewHelper()

        // Attached after super.initFloatViewHelper, so this is the last long-press listener set on
        // the button.
        floatWindowOpenHelper.setOnLongClickListener {
            //正在翻译拖动无效
            if(analyzeItem.isAnalyze()){
                return@setOnLongClickListener true
            }
            //显示功能菜单
            floatWindowOpenHelper.removeView()
            // The menu is placed at the button's current coordinates, with the settings float size
            // passed through PixValueUtil.dip.
            floatMenuViewHelper.setFloatXAndY(
                floatWindowOpenHelper.currentX,
                floatWindowOpenHelper.currentY,
                PixValueUtil.dip.valueOf(SettingValueHelper.floatSize))
            floatMenuViewHelper.setAlpha(SettingValueHelper.floatAlpha)
            floatMenuViewHelper.showView()
            true
        }
    }

    override fun getFloatShowType(): Int {
        return FloatShowType.COVER.type
    }

    override fun handKeyDismiss() {
        rectViewOpenHelper.removeView()
    }


    override fun orientationChange() {
        super.orientationChange()
        XLog.e("FullScreenModeHelper orientationChange")
        // Setting an empty Rect zeroes all four edges, so the next press after rotation passes an
        // empty rect rather than bounds from the old orientation.
        rect.set(Rect())
    }



}
