/*
 * Builds two bottom dialogs for choosing languages. Each lists LanguageType entries as
 * LanguageVhModel rows in a LanguageAdapter. Selecting a row reports the language through
 * LanguageSelectListener and updates the header's flag and description, but it does not close the
 * dialog. Only the finish view or an outside touch closes it, and every close calls onDismiss. The
 * two-language variant keeps one adapter per side and swaps which one the shared rv shows when the
 * user taps the source or target header.
 */
package com.weldadex.widget.popup

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.weldadex.frog.R
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.databinding.PopupLanguageSelectBinding
import com.weldadex.frog.databinding.PopupLanguageSingleSelectBinding
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.pt2px

object LanguageSelect {

    /**
     * 单个语言选择界面
     */
    fun showLanguageSingleSelect(
        context: Context, srcList: List<LanguageType>, srcLanguage: LanguageType,
        languageSelectListener: LanguageSelectListener
    ) {
        val dialog = Dialog(context, R.style.popup_bottom)
        val binding = DataBindingUtil.inflate<PopupLanguageSingleSelectBinding>(
            LayoutInflater.from(context),
            R.layout.popup_language_single_select,
            null, false
        )
        // Rows do not dismiss the dialog, so the user may change the choice repeatedly. Each pick
        // calls onSrcSelect and redraws ivSrc and tvSrc from the picked language.
        val adapter = LanguageAdapter(object : LanguageAdapter.OnAdapterEventListener {
            override fun onLanguageSelect(item: LanguageVhModel) {
                languageSelectListener.onSrcSelect(item.language)
                binding.ivSrc.setImageDrawable(ContextCompat.getDrawable(context, item.language.nationalRes))
                binding.tvSrc.text = item.language.desc
            }
        })
        val list = ArrayList<LanguageVhModel>()
        // The header starts from srcLanguage, whether or not that language appears in srcList.
        binding.ivSrc.setImageDrawable(ContextCompat.getDrawable(context, srcLanguage.nationalRes))
        binding.tvSrc.text = srcLanguage.desc
        srcList.forEach {
            val model = LanguageVhModel()
            model.language = it
            list.add(model)
        }
        adapter.setData(list)
        binding.rv.adapter = adapter
        // Finish only closes the dialog, because each choice was already reported when its row was
        // tapped.
        binding.tvFinish.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.setGravity(Gravity.BOTTOM)

        val params: ViewGroup.LayoutParams? = dialog.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = pt2px(500f)

        dialog.show()
        dialog.setOnDismissListener {
            languageSelectListener.onDismiss()
            XLog.e("showLanguageSingleSelect dissmiss")
        }
    }

    /**
     * 双语言选择界面
     */
    fun showLanguageSelect(
        context: Context, srcList: List<LanguageType>, srcLanguage: LanguageType,
        dstList: List<LanguageType>, dstLanguage: LanguageType, srcSelect: Boolean, languageSelectListener: LanguageSelectListener
    ) {
        val dialog = Dialog(context, R.style.popup_bottom)
        val binding = DataBindingUtil.inflate<PopupLanguageSelectBinding>(
            LayoutInflater.from(context),
            R.layout.popup_language_select, null, false
        )
        val adapter = LanguageAdapter(object : LanguageAdapter.OnAdapterEventListener {
            override fun onLanguageSelect(item: LanguageVhModel) {
                languageSelectListener.onSrcSelect(item.language)
                binding.ivSrc.setImageDrawable(ContextCompat.getDrawable(context, item.language.nationalRes))
                binding.tvSrc.text = item.language.desc
            }
        })
        val list = ArrayList<LanguageVhModel>()
        binding.ivSrc.setImageDrawable(ContextCompat.getDrawable(context, srcLanguage.nationalRes))
        binding.tvSrc.text = srcLanguage.desc
        srcList.forEach {
            val model = LanguageVhModel()
            model.language = it
            list.add(model)
        }
        adapter.setData(list)
        // Tapping the source header gives it the color_F6F6F6 background, resets the target header
        // to colorWhite and points the shared list at the source adapter. The data is unchanged,
        // so notifyDataSetChanged only forces a rebind.
        binding.llSrc.setOnClickListener {

            binding.llSrc.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F6F6F6))
            binding.llDst.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.rv.adapter = adapter
            adapter.notifyDataSetChanged()
        }

        binding.ivDst.setImageDrawable(ContextCompat.getDrawable(context, dstLanguage.nationalRes))
        binding.tvDst.text = dstLanguage.desc
        // This target-side adapter mirrors the source one but reports through onDstSelect and
        // updates ivDst and tvDst, so the two sides' choices stay separate.
        val adapter1 = LanguageAdapter(object : LanguageAdapter.OnAdapterEventListener {
            override fun onLanguageSelect(item: LanguageVhModel) {
                languageSelectListener.onDstSelect(item.language)
                binding.ivDst.setImageDrawable(ContextCompat.getDrawable(context, item.language.nationalRes))
                binding.tvDst.text = item.language.desc
            }
        })
        val list1 = ArrayList<LanguageVhModel>()
        dstList.forEach {
            val model = LanguageVhModel()
            model.language = it
            list1.add(model)
        }
        adapter1.setData(list1)
        binding.llDst.setOnClickListener {
            binding.llSrc.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.llDst.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F6F6F6))
            binding.rv.adapter = adapter1
            adapter1.notifyDataSetChanged()
        }


        binding.tvFinish.setOnClickListener {
            dialog.dismiss()
        }

        // srcSelect decides which side is active on open. For example, false shows the dstList
        // rows and highlights the target header, matching the state the target header's click
        // handler produces later.
        if (srcSelect) {
            binding.rv.adapter = adapter
            binding.llSrc.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F6F6F6))
            binding.llDst.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        } else {
            binding.rv.adapter = adapter1
            binding.llSrc.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.llDst.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F6F6F6))
        }

        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.setGravity(Gravity.BOTTOM)

        val params: ViewGroup.LayoutParams? = dialog.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = pt2px(500f)

        dialog.show()
        // This listener is attached after show and runs for both finish clicks and outside
        // touches, so the caller always learns when the dialog closes.
        dialog.setOnDismissListener {
            languageSelectListener.onDismiss()
            XLog.e("showLanguageSingleSelect dissmiss")
        }
    }

    /**
     * The caller may get onSrcSelect or onDstSelect several times while one dialog is open, once
     * per row tap, and then onDismiss once. The single-language dialog only ever calls
     * onSrcSelect.
     */
    interface LanguageSelectListener {
        fun onSrcSelect(languageType: LanguageType)
        fun onDstSelect(languageType: LanguageType)
        fun onDismiss()
    }

}
