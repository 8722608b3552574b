/*
 * Wraps the history DAO as a singleton. Inserts run as fire-and-forget on the IO scheduler.
 * Single-insert results and errors are dropped, and bulk-insert outcomes are only logged. Reads
 * and bulk deletes come back unsubscribed, so the caller chooses the thread and must subscribe for
 * them to run.
 */
package com.weldadex.frog.room.history

import com.weldadex.frog.FrogApp
import com.weldadex.frog.room.FrogDatabase
import com.weldadex.frog.utils.XLog
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object HistoryDaoHelper {
    /**
     * Built on first use from the database for the app instance, then reused by every call.
     */
    private val historyDao: HistoryDao by lazy {
        FrogDatabase.getInstance(FrogApp.frogAppInstance).historyDao()
    }

    /**
     * Both callbacks are empty, so a failed insert goes unnoticed.
     */
    fun insertHistory(historyEntity: HistoryEntity) {
        historyDao.insertHistory(historyEntity).subscribeOn(Schedulers.io()).subscribe(Action {
        }, Consumer {
        })
    }

    /**
     * Logs start, success and failure, with the error message on failure.
     */
    fun insertAllHistory(historyEntityList: List<HistoryEntity>) {
        XLog.e("insertAllHistory start")
        historyDao.insertAllHistory(historyEntityList).subscribeOn(Schedulers.io()).subscribe(Action {
            XLog.e("insertAllHistory success")
        }, Consumer {
            XLog.e("insertAllHistory failed +" + it.message)
        })
    }

    fun getHistoryList(): Single<List<HistoryEntity>> {
        return historyDao.getHistoryList()
    }

    fun deleteList(list: List<HistoryEntity>): Completable {
        return historyDao.deleteHistoryList(list)
    }

}
