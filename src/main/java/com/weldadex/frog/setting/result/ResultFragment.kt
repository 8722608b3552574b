/*
 * Keeps a user-editable list of source-to-target word replacements for translation results, stored
 * as JSON in one settings row. On start the list is loaded off the main thread and shown. Saving
 * or deleting changes the in-memory ReplaceWordList, then update(true) redraws the adapter and
 * writes the whole list back. replaceInfo is the only shared state, and it stays null until a load
 * succeeds or the first save creates it.
 */
package com.weldadex.frog.setting.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.databinding.FragmentResultReplaceBinding
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.toJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResultFragment : CBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): ResultFragment {
            return ResultFragment().apply {
                arguments = Bundle().apply { }
            }
        }

    }

    /**
     * Inflated once on first access, so onCreateView returns the same root view every time.
     */
    private val binding by lazy {
        FragmentResultReplaceBinding.inflate(layoutInflater)
    }

    /**
     * Lazy so that adapterListener, declared further down, is already initialised when the adapter
     * is built; an eager initializer here would run first and pass null.
     */
    private val adapter by lazy {
        ResultAdapter(adapterListener)
    }
    private var replaceInfo: ReplaceWordList? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindEvent()
        initSetting()
    }

    private fun bindEvent() {
        binding.rv.adapter = adapter
        binding.tvSave.setOnClickListener {
            val srcWord = binding.etSrc.text.toString()
            val dstWord = binding.etDst.text.toString()
            // Both fields must be non-empty; otherwise a toast asks for input and the list is left
            // unchanged.
            if (srcWord.isNotEmpty() && dstWord.isNotEmpty()) {
                if (replaceInfo == null) {
                    replaceInfo = ReplaceWordList()
                }
                // Any entry with the same source word is dropped first, so each source word stays
                // unique: saving a→c over [a→b] gives [a→c] rather than two rules. The new pair
                // always goes to the end of the list.
                removeWord(srcWord)
                replaceInfo?.list?.add(
                    ReplaceWord().apply {
                        this.srcWord = srcWord
                        this.dstWord = dstWord
                    }
                )
                update(true)
            } else {
                ToastUtil.makeToast("请输入需要替换的内容～")
            }
        }
    }

    private fun initSetting() {
        SettingDaoHelper.getConfigInfo(SettingConfigName.REPLACE_WORDS_TRANSLATE_RESULT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The loaded list replaces replaceInfo as a whole. On error replaceInfo keeps
                    // its value and the list is not redrawn.
                    replaceInfo = GsonUtil.fromJson(it.config, ReplaceWordList::class.java)
                    update()
                },
                {
                    // load errors are ignored
                }
            )
    }

    private fun update(updateRoom: Boolean = false) {
        // With nothing loaded or saved yet, the adapter is left untouched.
        replaceInfo?.let { adapter.setData(convertWord2Vh()) }
        if (updateRoom) {
            // Writes the entire list, not a change set, so after each save or delete the stored
            // row matches replaceInfo.
            SettingDaoHelper.upDateConfig(
                SettingEntity(
                    SettingConfigName.REPLACE_WORDS_TRANSLATE_RESULT,
                    replaceInfo?.toJson() ?: ""
                )
            )
        }
    }

    // 将原始格式转换为适配器内容
    private fun convertWord2Vh(): List<ResultReplaceVh> {
        // Copies each pair into a new view-holder model, keeping list order.
        return mutableListOf<ResultReplaceVh>().apply {
            replaceInfo?.list?.forEach {
                add(ResultReplaceVh().apply {
                    srcWord = it.srcWord
                    dstWord = it.dstWord
                })
            }
        }
    }

    private fun removeWord(srcWord: String) {
        // Only the first matching pair is removed. Returning right after the removal also stops
        // the for-loop before it steps over the list it just changed.
        replaceInfo?.list?.let {
            for (replaceWordPair in it) {
                if (replaceWordPair.srcWord == srcWord) {
                    it.remove(replaceWordPair)
                    return
                }
            }
        }
    }

    /**
     * Deletes are keyed by source word, which relies on the save path keeping source words unique.
     */
    private val adapterListener = object : ResultReplaceVh.OnItemEventListener {
        override fun onDeleteClick(word: String) {
            removeWord(word)
            update(true)
        }
    }

    class ReplaceWordList {
        /**
         * Starts empty, so a newly created ReplaceWordList can take entries at once.
         */
        var list = arrayListOf<ReplaceWord>()
    }

    class ReplaceWord {
        var srcWord: String = ""
        var dstWord: String = ""
    }
}
