/*
 * Comic translation mode that runs OCR with the JAP language type and translates with CHN_ENG.
 * Like the full-screen mode, a button press analyses the rect field, and here a short key press
 * takes the same path. It gives the base class fixed values from getLeftOrRight and
 * getOrientation.
 */
package com.weldadex.frog.service

import android.graphics.Rect
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.room.config.FloatShowType
import com.weldadex.frog.utils.PixValueUtil
import kotlinx.coroutines.CoroutineScope

class JapanComicModeHelper(coroutineScope: CoroutineScope) :
    StandardModeHelper(coroutineScope){

    val rect = Rect()

    override fun handFloatPress() {
        // Ignored while an analysis is still running.
        if(analyzeItem.isAnalyze()){
            return
        }
        startAnalyze()
        //展示全屏视图
        confirmSelectView(rect, true)
    }

    override fun handKeyShortPress() {
        // The key short press reuses the button-press path, including its busy check.
        handFloatPress()
    }

    override fun initFloatViewHelper() {
        super.initFloatViewHelper()

        // While busy, the long press is consumed with no effect; otherwise the button is hidden
        // and the menu opens at its position.
        floatWindowOpenHelper.setOnLongClickListener {
            //正在翻译拖动无效
            if(analyzeItem.isAnalyze()){
                return@setOnLongClickListener true
            }
            //显示功能菜单
            floatWindowOpenHelper.removeView()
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

    override fun getLeftOrRight(): Int {
        return 12
    }

    override fun getOrientation(): Int {
        return 2
    }

    override fun getTranslateLanguage(): LanguageType {
        return LanguageType.CHN_ENG
    }

    override fun getOcrLanguage(): LanguageType {
        return LanguageType.JAP
    }


}
