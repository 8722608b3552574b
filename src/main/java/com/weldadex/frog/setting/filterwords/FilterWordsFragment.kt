/*
 * Lets the user keep a list of filter words, stored as JSON under the FILTER_WORDS setting. On
 * start it loads that setting, parses it into FilterInfoList and shows each word as a FilterWordVh
 * row through FilterAdapter. Saving from the input field and deleting a row both change the shared
 * filterList and then call update(true). update(true) refreshes the adapter and writes the list
 * back as JSON.
 */
package com.weldadex.frog.setting.filterwords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weldadex.base.CBaseFragment
import com.weldadex.frog.databinding.FragmentFilterWordsBinding
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.toJson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FilterWordsFragment : CBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FilterWordsFragment {
            return FilterWordsFragment()
        }
    }

    /**
     * Null until the stored config is parsed or the first save creates it; every edit goes through
     * this one object, which update serializes.
     */
    private var filterList: FilterInfoList? = null

    /**
     * Holder whose single list field is what toJson writes and fromJson reads back.
     */
    class FilterInfoList(
        var list: ArrayList<String> = arrayListOf()
    )

    private val binding: FragmentFilterWordsBinding by lazy {
        FragmentFilterWordsBinding.inflate(layoutInflater)
    }


    /**
     * Lazy, so adapterListener, declared below, is already initialized when bindEvent first builds
     * the adapter.
     */
    private val adapter by lazy {
        FilterAdapter(
            adapterListener
        )
    }
    private val adapterListener = object : FilterWordVh.OnItemEventListener {
        override fun onDeleteClick(word: String) {
            // ArrayList.remove drops only the first matching entry; if filterList is null, nothing
            // changes, but update still writes an empty string as the config.
            filterList?.list?.remove(word)
            update(needUpdateRoom = true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // bindEvent runs first, so the adapter is attached to binding.rv before the asynchronous
        // load calls update.
        bindEvent()
        initSetting()
    }

    private fun initSetting() {
        // Reads on Schedulers.io and delivers on the main thread, so the assignment and the
        // adapter refresh happen on the UI thread.
        SettingDaoHelper.getConfigInfo(SettingConfigName.FILTER_WORDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //获取的config应该是json数据
                filterList = GsonUtil.fromJson(it.config, FilterInfoList::class.java)
                // No needUpdateRoom here, so loading only refreshes the list and does not write it
                // back.
                update()
            }, {

            })

    }

    private fun bindEvent() {
        binding.rv.adapter = adapter
        binding.tvSave.setOnClickListener {
            //保存
            val replaceData = binding.etFilter.text.toString()
            if (replaceData.isNotEmpty()) {
                // Splits on single spaces and drops the empty pieces, e.g. "a  b c" gives [a, b,
                // c].
                val result = replaceData.split(" ").filter { it.isNotEmpty() }
                if (filterList == null) {
                    filterList = FilterInfoList()
                }
                //先移除
                result.forEach {
                    // Removing each new word before addAll moves it to the end instead of adding a
                    // second copy: saving "b" into [a, b, c] yields [a, c, b].
                    filterList?.list?.remove(it)
                }
                filterList?.list?.addAll(result)
                update(true)
            }
        }
    }

    /**
     * Refreshes the adapter only when filterList exists; with needUpdateRoom it also writes the
     * list as JSON, or "" when filterList is null.
     */
    private fun update(needUpdateRoom: Boolean = false) {
        if (filterList != null) {
            adapter.setData(convertWord2Vh())
        }
        if (needUpdateRoom) {
            SettingDaoHelper.upDateConfig(
                SettingEntity(
                    SettingConfigName.FILTER_WORDS,
                    filterList?.let { it.toJson() } ?: ""
                )
            )
        }
    }

    /**
     * Builds one fresh FilterWordVh per word in list order; the result is empty when filterList is
     * null.
     */
    private fun convertWord2Vh(): MutableList<FilterWordVh> {
        val result = arrayListOf<FilterWordVh>()
        filterList?.list?.forEach {
            result.add(FilterWordVh().apply {
                this.word = it
            })
        }
        return result
    }
}
