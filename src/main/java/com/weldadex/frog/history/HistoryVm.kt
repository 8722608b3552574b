/*
 * Loads stored history records on an IO thread, wraps each in a HistoryVhModel kept in
 * historyList, and publishes that same list through historyListLiveData. The list backs an edit
 * mode with per-item and select-all toggles, whose counts refresh the delete and export labels;
 * delete removes the chosen image files and then their database rows. A detail view is opened by
 * initDetail, which sets curIndex, after which preItem and nextItem step through historyList.
 * Every other method reads historyList, so it sees items only after initData's query has returned.
 */
package com.weldadex.frog.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weldadex.base.CBaseViewModel
import com.weldadex.frog.R
import com.weldadex.frog.room.history.HistoryDaoHelper
import com.weldadex.frog.room.history.HistoryEntity
import com.weldadex.frog.utils.formatTime
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class HistoryVm(application: Application) : CBaseViewModel(application) {

    /**
     * Position in historyList of the item shown in detail. It is set by initDetail, moved by
     * preItem and nextItem, and read by getPosition and getDstPicFileListPosition.
     */
    private var curIndex = 0
    /**
     * Flips on every selectAll call whatever the items' own select flags are, so after selecting
     * items one by one the next selectAll may select all or clear all depending on this flag
     * alone.
     */
    private var selectDeleteAll = false

    var editMode = MutableLiveData(false)

    val historyListLiveData = MutableLiveData<List<HistoryVhModel>>()

    val deleteDesc = MutableLiveData("")
    val exportDesc = MutableLiveData("")

    /**
     * The single backing list. Every LiveData update hands out this same instance, so observers
     * receive the mutable list itself, not a snapshot.
     */
    private val historyList = arrayListOf<HistoryVhModel>()

    val showDetailDstFile = MutableLiveData(false)
    val detailDstFile = MutableLiveData<File>()
    val detailFile = MutableLiveData<File>()
    val detailSrc = MutableLiveData("")
    val detailDst = MutableLiveData("")


    fun initData() {
        val single = HistoryDaoHelper.getHistoryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe({
            historyList.clear()
            it.forEach {
                val vhModel = HistoryVhModel()
                // Paths are copied only when non-empty; otherwise the model keeps its own defaults
                // for uri and imageFile, and likewise for the dst fields below.
                if (it.uri.isNullOrEmpty().not()) {
                    vhModel.imageFile = File(it.uri!!)
                    vhModel.uri = it.uri!!
                }
                if (it.dstUri.isNullOrEmpty().not()) {
                    vhModel.dstUri = it.dstUri!!
                    vhModel.dstImageFile = File(it.dstUri!!)
                }
                vhModel.timeDesc =
                    formatTime(it.time, getString(R.string.common_time))
                vhModel.time = it.time
                vhModel.select = false
                vhModel.src = it.src ?: ""
                vhModel.dst = it.dst ?: ""
                vhModel.entity = it
                historyList.add(vhModel)
            }
            historyListLiveData.postValue(historyList)
        }) {

        }
        compositeDisposable.add(disposable)
    }

    /**
     * Uses the first item whose time equals the argument. If no item matches, the detail fields
     * and curIndex keep their previous values.
     */
    fun initDetail(time: Long) {
        for ((index, it) in historyList.withIndex()) {
            if (it.time == time) {
                detailSrc.value = it.src
                detailDst.value = it.dst
                detailFile.value = it.imageFile
                if (it.dstImageFile != null) {
                    detailDstFile.value = it.dstImageFile
                    showDetailDstFile.value = true
                } else {
                    showDetailDstFile.value = false
                }
                curIndex = index
                break
            }
        }
    }

    fun changeEditMode() {
        // Non-null because editMode starts as false. Select flags are not cleared when toggling,
        // so the counts below can include selections made in an earlier edit session.
        val edit = !editMode.value!!
        var selectSum = 0
        for (it in historyList) {
            it.editMode = edit
            if (it.select) {
                selectSum += 1
            }
        }

        historyListLiveData.value = historyList
        deleteDesc.value = formatResString(R.string.common_delete_num, selectSum)
        exportDesc.value = formatResString(R.string.history_export, selectSum)

        editMode.value = edit
    }

    fun selectAll() {
        selectDeleteAll = !selectDeleteAll
        for (it in historyList) {
            it.select = selectDeleteAll
        }
        val selectSum = if (selectDeleteAll) {
            historyList.size
        } else 0
        deleteDesc.value = formatResString(R.string.common_delete_num, selectSum)
        exportDesc.value = formatResString(R.string.history_export, selectSum)
        historyListLiveData.value = historyList
    }

    /**
     * Unlike selectItem and changeEditMode, this counts an item only when it is both selected and
     * in edit mode.
     */
    fun getSelectCount(): Int {
        var count = 0
        historyList.forEach {
            if (it.select && it.editMode) {
                count += 1
            }
        }
        return count
    }

    /**
     * Splits the list into kept and deleted items. For example, with 5 items and 2 selected,
     * newList gets 3 and deleteList 2. The image files are removed before the database call, and
     * historyList is replaced only in the success callback. When nothing is selected, no call is
     * made.
     */
    fun delete() {
        val newList = arrayListOf<HistoryVhModel>()
        val deleteList = arrayListOf<HistoryEntity>()
        for (it in historyList) {
            if (it.select) {
                if (it.imageFile != null && it.imageFile!!.exists()) {
                    it.imageFile!!.delete()
                }
                if (it.dstImageFile != null && it.dstImageFile!!.exists()) {
                    it.dstImageFile!!.delete()
                }
                deleteList.add(it.entity)
            } else {
                newList.add(it)
            }
        }
        if (deleteList.isNotEmpty()) {
            val single = HistoryDaoHelper.deleteList(deleteList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val disposable = single.subscribe {
                historyList.clear()
                historyList.addAll(newList)
                deleteDesc.postValue(formatResString(R.string.common_delete_num, 0))
                exportDesc.postValue(formatResString(R.string.history_export, 0))
                historyListLiveData.postValue(historyList)
            }
            addDisposable(disposable)
        }
    }

    fun selectItem(item: HistoryVhModel) {
        item.select = !item.select

        var selectCount = 0
        for (it in historyList) {
            if (it.select) {
                selectCount += 1
            }
        }

        historyListLiveData.value = historyList
        deleteDesc.value = formatResString(R.string.common_delete_num, selectCount)
        exportDesc.value = formatResString(R.string.history_export, selectCount)
    }

    fun getCurSrc(): String {
        return detailSrc.value ?: ""
    }

    fun getDstSrc(): String {
        return detailDst.value ?: ""
    }

    /**
     * Stops at index 0, while nextItem stops at the last index. Both refresh the same detail
     * fields that initDetail sets.
     */
    fun preItem() {
        if (curIndex > 0 && historyList.size > 0) {
            curIndex -= 1
            detailSrc.value = historyList[curIndex].src
            detailDst.value = historyList[curIndex].dst
            detailFile.value = historyList[curIndex].imageFile
            if (historyList[curIndex].dstImageFile != null) {
                detailDstFile.value = historyList[curIndex].dstImageFile
                showDetailDstFile.value = true
            } else {
                showDetailDstFile.value = false
            }
        }
    }

    fun nextItem() {
        if (curIndex + 1 < historyList.size) {
            curIndex += 1
            detailSrc.value = historyList[curIndex].src
            detailDst.value = historyList[curIndex].dst
            detailFile.value = historyList[curIndex].imageFile
            if (historyList[curIndex].dstImageFile != null) {
                detailDstFile.value = historyList[curIndex].dstImageFile
                showDetailDstFile.value = true
            } else {
                showDetailDstFile.value = false
            }
        }
    }

    fun getPosition(): Int {
        return curIndex
    }

    /**
     * Adds every item's uri, even an empty one, so positions here match historyList and can be
     * paired with getPosition.
     */
    fun getPicFileList(): MutableList<String> {
        val result = mutableListOf<String>()
        historyList.forEach {
            result.add(it.uri)
        }
        return result
    }

    /**
     * Skips items with an empty dstUri, so positions here can differ from historyList positions.
     * getDstPicFileListPosition maps between them.
     */
    fun getDstPicFileList(): MutableList<String> {
        val result = mutableListOf<String>()
        historyList.forEach {
            if (it.dstUri.isNotEmpty()) {
                result.add(it.dstUri)
            }
        }
        return result
    }

    /**
     * Finds the current item's dstUri in the filtered list. For example, with dstUri values "a",
     * "" and "b" and curIndex 2, pics is ["a","b"] and the result is 1. If the current item has an
     * empty dstUri, it cannot match and 0 is returned.
     */
    fun getDstPicFileListPosition(): Int {
        val pics = getDstPicFileList()
        pics.forEachIndexed { index, s ->
            if (s == historyList[curIndex].dstUri) {
                return index
            }
        }
        return 0
    }

    /**
     * For each selected item in list order, adds the source file and then the dst file, each only
     * when requested and only if it exists on disk.
     */
    fun getSelectImageList(sourceImage: Boolean, dstImage: Boolean): MutableList<File> {
        val imageList = mutableListOf<File>()
        historyList.forEach {
            if (it.select) {
                if (sourceImage && it.imageFile != null && it.imageFile!!.exists()) {
                    imageList.add(it.imageFile!!)
                }
                if (dstImage && it.dstImageFile != null && it.dstImageFile!!.exists()) {
                    imageList.add(it.dstImageFile!!)
                }
            }
        }
        return imageList
    }

    /**
     * Each selected item contributes its src line and then its dst line, each ending in a newline.
     * The result is empty when nothing is selected or both flags are false.
     */
    fun getSelectString(source: Boolean, dst: Boolean): String {
        val stringBuilder = StringBuilder()
        historyList.forEach {
            if (it.select) {
                if (source) {
                    stringBuilder.append(it.src).append("\n")
                }
                if (dst) {
                    stringBuilder.append(it.dst).append("\n")
                }
            }
        }
        return stringBuilder.toString()
    }

}
