/*
 * Room data access for the history table. Writes return Completable and the list query returns
 * Single, so nothing runs until subscribed. Inserts replace any row with the same time key.
 */
package com.weldadex.frog.room.history

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(history: HistoryEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllHistory(history: List<HistoryEntity>): Completable

    @Delete
    fun deleteHistoryList(historyList: List<HistoryEntity>): Completable

    @Delete
    fun deleteHistory(history: HistoryEntity): Completable

    /**
     * Newest entries come first, since time is both the key and the sort column.
     */
    @Query("SELECT * FROM history ORDER BY time DESC")
    fun getHistoryList(): Single<List<HistoryEntity>>
}
