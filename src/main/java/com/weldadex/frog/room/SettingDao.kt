/*
 * Room DAO for SettingEntity rows looked up by name and exposed as RxJava types: getConfigInfo
 * emits one result, monitorConfigInfo emits again when the table changes, and insert replaces any
 * conflicting row.
 */
package com.weldadex.frog.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface SettingDao {
    /**
     * When no row has this name, the Single fails with Room's EmptyResultSetException instead of
     * emitting.
     */
    @Query("SELECT * FROM SettingEntity WHERE name = :name")
    fun getConfigInfo(name: String): Single<SettingEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(setting: SettingEntity): Completable

    @Query("SELECT * FROM SettingEntity WHERE name = :name")
    fun monitorConfigInfo(name: String): Observable<SettingEntity>
}
