/*
 * Lets the user edit a list of source-to-replacement word pairs, stored as a single JSON string in
 * the settings table under REPLACE_WORDS. Once the activity is created, the list is loaded on an
 * IO thread, parsed into replaceInfo and shown through the adapter. Saving or deleting changes
 * replaceInfo in place. After that, update(true) redraws the list and writes the whole list back.
 * replaceInfo is the only shared state, and the adapter receives fresh ReplaceVh copies of it.
 */
package com.weldadex.frog.setting.replace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.databinding.FragmentReplaceBinding
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.toJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReplaceFragment: CBaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): ReplaceFragment {
            val rec = ReplaceFragment()
            return rec
        }

    }

    private val binding: FragmentReplaceBinding by lazy {
        FragmentReplaceBinding.inflate(layoutInflater)
    }

    /**
     * Null until the stored config is parsed or the first pair is saved.
     */
    private var replaceInfo: ReplaceWordList? = null

    private val adapter: ReplaceAdapter by lazy {
        ReplaceAdapter(adapterListener)
    }

    /**
     * Deletes the first pair with that source word, then redraws and persists.
     */
    private val adapterListener = object : ReplaceVh.OnItemEventListener {
        override fun onDeleteClick(word: String) {
            removeWord(word)
            update(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attaches the adapter before loading starts, so the loaded data has somewhere to go.
        bindEvent()
        initSetting()
    }

    private fun bindEvent() {
        binding.rv.adapter = adapter

        binding.tvSave.setOnClickListener {
            val src = binding.etSrc.text.toString()
            val dst = binding.etDst.text.toString()
            // Only emptiness is checked, so input made only of spaces is accepted.
            if (src.isEmpty().not() && dst.isEmpty().not()) {
                if (replaceInfo == null) {
                    replaceInfo = ReplaceWordList()
                }
                // Removing the old pair first turns a save into an overwrite. For example, saving
                // "a"→"c" after "a"→"b" leaves one pair, "a"→"c", at the end of the list.
                removeWord(src)
                replaceInfo?.list?.add(ReplaceWord().apply {
                    this.srcWord = src
                    this.dstWord = dst
                })
                update(true)
            } else {
                ToastUtil.makeToast("请输入需要替换的内容～")
            }
        }
    }

    private fun initSetting() {
        // A failed query is ignored and replaceInfo keeps its current value.
        SettingDaoHelper.getConfigInfo(SettingConfigName.REPLACE_WORDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                val config = res.config
                val info = GsonUtil.fromJson(config, ReplaceWordList::class.java)
                replaceInfo = info
                update()
            }, {
            })
    }

    private fun update(updateRoom: Boolean = false) {
        // When replaceInfo is null the adapter keeps whatever it showed before.
        if (replaceInfo != null) {
            adapter.setData(convertWord2Vh())
        }
        if (updateRoom) {
            // Each change rewrites the full list, and a null list is stored as an empty string.
            val room = replaceInfo?.toJson() ?: ""
            SettingDaoHelper.upDateConfig(SettingEntity(SettingConfigName.REPLACE_WORDS, room))
        }
    }

    /**
     * Builds new holder objects, so the adapter never references the stored ReplaceWord instances.
     */
    private fun convertWord2Vh(): List<ReplaceVh> {
        val list = ArrayList<ReplaceVh>()
        replaceInfo?.list?.forEach {
            val vh = ReplaceVh().apply {
                srcWord = it.srcWord
                dstWord = it.dstWord
            }
            list.add(vh)
        }
        return list
    }

    /**
     * Stops after the first match, so at most one pair is removed even if duplicates exist. Does
     * nothing while replaceInfo is null.
     */
    private fun removeWord(srcWord: String) {
        val list = replaceInfo?.list ?: return
        val iterator = list.iterator()
        var find = false
        while (iterator.hasNext() && find.not()) {
            val tempData = iterator.next()
            if (tempData.srcWord == srcWord) {
                find = true
                iterator.remove()
            }
        }
    }

    /**
     * The object serialized to and parsed from the REPLACE_WORDS config. toString joins the
     * entries with no separator between them.
     */
    class ReplaceWordList {
        var list = ArrayList<ReplaceWord>()
        override fun toString(): String {
            val sb = StringBuilder()
            list.forEachIndexed { index, replaceWord ->  sb.append("index[$index]src${replaceWord.srcWord} dst=${replaceWord.dstWord}")}
            return sb.toString()
        }
    }

    class ReplaceWord {
        var srcWord = ""
        var dstWord = ""
    }
}
