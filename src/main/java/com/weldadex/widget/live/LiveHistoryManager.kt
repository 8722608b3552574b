/*
 * Keeps a history of exported live files as one JSON array in preferences. Each call reads and
 * parses the whole array, changes it and writes it back. The newest entry comes first, and an
 * entry is matched by the file's absolute path.
 */
package com.weldadex.widget.live

import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.text.SimpleDateFormat

object LiveHistoryManager {

    private val SP_SAVE_LIVE_LIST = PreferenceKey.LIVE_CONTENT_RECORD.key
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    fun saveLiveRecord(file: File) {
        // Gson parses an empty stored string to null, so the list is then created fresh.
        val jsonArray = PreferenceUtil.get<String?>(SP_SAVE_LIVE_LIST, "")
        var liveRecordList :ArrayList<LiveRecordInfo>?= null
        liveRecordList = Gson().fromJson(jsonArray,object :TypeToken<List<LiveRecordInfo>?>(){}.type)
        if (liveRecordList==null||liveRecordList.isEmpty()){
            liveRecordList= ArrayList()
        }
        // Inserted at index 0 to keep the newest record first. It is stamped with the current
        // time.
        liveRecordList.add(0,LiveRecordInfo(file.name,format.format(System.currentTimeMillis()),file.absolutePath))
        val newJsonArray = Gson().toJson(liveRecordList)
        PreferenceUtil.save(SP_SAVE_LIVE_LIST,newJsonArray)
    }

    fun delLiveRecord(file: File): List<LiveRecordInfo>? {
        val jsonArray = PreferenceUtil.get<String?>(SP_SAVE_LIVE_LIST, "")
        var liveRecordList :ArrayList<LiveRecordInfo> = Gson().fromJson(jsonArray,object :TypeToken<List<LiveRecordInfo>?>(){}.type)
        if (liveRecordList.isNullOrEmpty()){
            return null
        }
        // Only the first entry with a matching path is removed. If none matches, the list is still
        // written back unchanged.
        for (i in 0 until liveRecordList.size){
            if (liveRecordList[i].path==file.absolutePath){
                liveRecordList.removeAt(i)
                break
            }
        }
        val newJsonArray = Gson().toJson(liveRecordList)
        PreferenceUtil.save(SP_SAVE_LIVE_LIST,newJsonArray)
        // The file on disk is deleted after the list is saved.
        if (file.exists()){
            file.delete()
        }
        return liveRecordList
    }

    fun getLiveRecordList():List<LiveRecordInfo>?{
       val jsonArray = PreferenceUtil.get<String?>(SP_SAVE_LIVE_LIST, "")
        return Gson().fromJson(jsonArray,object :TypeToken<List<LiveRecordInfo>?>(){}.type)
    }

    class LiveRecordInfo(val name:String,val createTime:String,val path:String)
}
