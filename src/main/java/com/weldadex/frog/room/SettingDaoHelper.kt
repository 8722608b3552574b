/*
 * Wraps a lazily obtained settings DAO in a singleton: writes run on the IO scheduler and only log
 * their outcome, while reads and watches hand back the DAO's Rx streams for callers to subscribe
 * to.
 */
package com.weldadex.frog.room

import android.content.Context

import com.weldadex.frog.FrogApp
import com.weldadex.frog.utils.XLog

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

object SettingDaoHelper {

    /**
     * Resolved on first use, so the application instance must already be set when any method here
     * is first called.
     */
    private val settingDao: SettingDao by lazy {
        FrogDatabase.getInstance(FrogApp.frogAppInstance as Context).settingDao()
    }

    /**
     * save or update config
     */
    fun upDateConfig(settingEntity: SettingEntity) {
        // Fire-and-forget: the Disposable is dropped and the caller gets no result, only a log
        // line.
        settingDao.insert(settingEntity)
            .subscribeOn(Schedulers.io())
            .subscribe({
                XLog.e("upDateConfig success")
            }, {
                XLog.e("upDateConfig error" + it)
            })
    }

    /**
     * get current config info
     */
    fun getConfigInfo(key: SettingConfigName): Single<SettingEntity> {
        return settingDao.getConfigInfo(key.configName)
    }

    /**
     * monitor config
     * 如果需要关闭监听 取消订阅返回的 Disposable 即可
     */
    fun monitorConfig(configName: SettingConfigName): Observable<SettingEntity> {
        return settingDao.monitorConfigInfo(configName.configName)
    }
}
