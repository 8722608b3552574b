/*
 * Runs a floating-button text translation mode: clicking the button swaps it for an input panel,
 * and closing the panel swaps the button back. start wires every listener once, then shows the
 * button. stop hides both views but keeps that wiring. Languages picked in the panel are saved to
 * settings, and each request reads them back from settings. The analyze flag is shared by the
 * confirm listener and the translation callbacks, so only one request runs at a time.
 */
package com.weldadex.frog.service

import androidx.core.content.ContextCompat
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.room.config.FloatStyleConfig
import com.weldadex.frog.room.config.FloatType
import com.weldadex.frog.translate.TranslatorManager
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.copy2Clipboard
import com.weldadex.frog.utils.getString
import com.weldadex.frog.utils.toJson
import com.weldadex.widget.FloatWindowOpenHelper
import com.weldadex.widget.InputModeOpenHelper
import com.weldadex.widget.errorhelper.ErrorTipHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 *@description : 输入模式
 */
class EditInputModeHelper(private val coroutineScope: CoroutineScope){

    private val floatWindowOpenHelper = FloatWindowOpenHelper()

    private var inputModeHelper = InputModeOpenHelper()

    private val errorTipHelper = ErrorTipHelper()

    /**
     * True from the moment a request is sent until its success or failure callback runs; a confirm
     * in that window is rejected with a toast.
     */
    private var analyze = false

    /**
     * Guards init so listeners are attached once per instance, even when start is called
     * repeatedly.
     */
    private var init = false

    private fun init() {
        if(init){
            return
        }
        init = true
        initFloatStyle()
        floatWindowOpenHelper.setOnclickListener {
            // Together with the close listener below, this toggles between the button and the
            // input panel.
            this.floatWindowOpenHelper.removeView()
            this.inputModeHelper.showView()
        }
        
        // The lambda only returns true, so a long press on the button has no effect in this mode.
        floatWindowOpenHelper.setOnLongClickListener {
            true
        }

        errorTipHelper.setOutTouchListener {
            this.errorTipHelper.removeView()
        }

        // The first lambda stores the source language and the second stores the target, each saved
        // through toString.
        inputModeHelper.setChangeLanguageListener({
            SettingDaoHelper.upDateConfig(
                SettingEntity(
                    SettingConfigName.EDIT_SRC_LANGUAGE, it.toString()
                )
            )
        }) {
            SettingDaoHelper.upDateConfig(
                SettingEntity(
                    SettingConfigName.EDIT_DST_LANGUAGE, it.toString()
                )
            )
        }

        inputModeHelper.setConfirmListener{
            // Empty input is rejected before the busy check, so it never sets analyze.
            if(it.isEmpty()){
                ToastUtil.makeToast(getString(R.string.edit_input_error_empty))
                return@setConfirmListener
            }

            if(analyze){
                ToastUtil.makeToast(getString(R.string.edit_input_error_running))
                return@setConfirmListener
            }

            // A running placeholder stays in the result area until a callback replaces it.
            this.inputModeHelper.setTranslateResult(getString(R.string.edit_input_running_desc))

            analyze = true

            // Shared success path: shows the text, copies it to the clipboard and clears analyze
            // so the next confirm is accepted.
            val notifyListener = fun(text : String){
                this.inputModeHelper.setTranslateResult(text)
                copy2Clipboard(text)
                analyze = false
            }

            //请求翻译
            TranslatorManager.getInstance().translate(
                arrayListOf(it),
                SettingValueHelper.editSrcLanguage,
                SettingValueHelper.editDstLanguage,
                success = { result ->
                    notifyListener(result.getOrNull(0)?.dst ?: "")
                }, failed = { it ->
                    analyze = false
                    ToastUtil.makeToast("微信公众号【示例助手】查找错误原因，" + "翻译 $it")
                })
        }

        inputModeHelper.setCloseListener {
            this.inputModeHelper.removeView()
            this.floatWindowOpenHelper.showView()
        }

        initSetting()
    }

    /**
     * Listeners and the init flag are kept, so a later start on this instance skips init and only
     * shows the button.
     */
    fun stop(){
        floatWindowOpenHelper.removeView()
        inputModeHelper.removeView()
    }

    fun start(){
        init()
        if(floatWindowOpenHelper.isShow.not()){
            floatWindowOpenHelper.showView()
        }
    }

    /**
     * Sets the default logo at once, then reads the stored style on the io scheduler and applies
     * it on the main thread. The default stays visible until the read completes, and it also stays
     * if the read errors, because the error handler is empty.
     */
    private fun initFloatStyle() {
        //设置默认悬浮
        ContextCompat.getDrawable(FrogApp.frogAppInstance, R.drawable.float_logo)?.let {
            floatWindowOpenHelper.setDrawable(it)
        }

        SettingDaoHelper.getConfigInfo(SettingConfigName.FLOAT_STYLE_TYPE).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val config = it.config
                    val floatConfig = GsonUtil.fromJson(config, FloatStyleConfig::class.java)
                    if (floatConfig == null) {
                        //使用默认配置
                        ContextCompat.getDrawable(FrogApp.frogAppInstance, R.drawable.float_logo)?.let {
                            floatWindowOpenHelper.setDrawable(it)
                        }
                        return@subscribe
                    }
                    val type = floatConfig.type
                    

                    // A type that is neither STANDARD nor SELF falls through both branches and
                    // leaves the current drawable.
                    if (type == FloatType.STANDARD.type) {
                        //使用默认配置
                        ContextCompat.getDrawable(FrogApp.frogAppInstance, R.drawable.float_logo)?.let {
                            floatWindowOpenHelper.setDrawable(it)
                        }
                    } else if (type == FloatType.SELF.type) {
                        val file = File(floatConfig.path)
                        // A missing custom image rewrites the stored style to STANDARD, so later
                        // reads take the default path without checking the file.
                        if (file.exists()) {
                            floatWindowOpenHelper.setRoundImage(file)
                        } else {
                            //使用默认配置
                            floatConfig.type = FloatType.STANDARD.type
                            SettingDaoHelper.upDateConfig(
                                SettingEntity(
                                    SettingConfigName.FLOAT_STYLE_TYPE, floatConfig.toJson()
                                )
                            )
                            ContextCompat.getDrawable(FrogApp.frogAppInstance, R.drawable.float_logo)?.let {
                                floatWindowOpenHelper.setDrawable(it)
                            }
                        }
                    }
                },
                {})
    }


    /**
     * Applied once at the end of init: language indexes go to the panel, and size and alpha go to
     * the button.
     */
    private fun initSetting() {
        //语言设置
        inputModeHelper.setSrcLanguage(SettingValueHelper.editSrcLanguage.index)
        inputModeHelper.setDstLanguage(SettingValueHelper.editDstLanguage.index)

        //悬浮球设置
        floatWindowOpenHelper.changeFloatSize(SettingValueHelper.floatSize)
        floatWindowOpenHelper.setAlpha(SettingValueHelper.floatAlpha)

    }
}
