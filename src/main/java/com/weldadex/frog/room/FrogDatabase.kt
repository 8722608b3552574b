/*
 * Room database for the settings and history tables, built lazily as one shared instance through
 * getInstance. Opening a version-1 file runs migration1_2, which only adds the HistoryEntity
 * table.
 */
package com.weldadex.frog.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.weldadex.frog.room.history.HistoryDao
import com.weldadex.frog.room.history.HistoryEntity

@Database(
    entities = [SettingEntity::class, HistoryEntity::class],
    version = 2,
    exportSchema = false
)
/**
 * Lets Room store SettingConfigName values as their configName text through ConfigNameConverter.
 */
@TypeConverters(ConfigNameConverter::class)
abstract class FrogDatabase : RoomDatabase() {

    abstract fun historyDao(): HistoryDao
    abstract fun settingDao(): SettingDao

    companion object {
        @Volatile
        private var instance: FrogDatabase? = null

        private val migration1_2: Migration = object : Migration(1, 2) {
            // 创建记录
            override fun migrate(database: SupportSQLiteDatabase) {
                // Room checks the migrated schema against HistoryEntity, so this column list, its
                // types and its nullability must match that entity exactly, or opening the
                // database fails.
                database.execSQL("CREATE TABLE `HistoryEntity` (`time` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL,`uri` TEXT, `src` TEXT , `dst` TEXT ,`result` TEXT ,`dstUri` TEXT ,PRIMARY KEY(`time`))")
            }
        }

        private fun buildDatabase(context: Context): FrogDatabase {
            // Uses the application context so the singleton never holds an Activity.
            return Room.databaseBuilder(
                context.applicationContext,
                FrogDatabase::class.java,
                "frog.db"
            )
                .addMigrations(migration1_2)
                .build()
        }

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is built, and
         * the second check inside synchronized stops two threads from building separate instances.
         */
        fun getInstance(context: Context): FrogDatabase =
            this.instance
                ?: synchronized(this) {
                    this.instance
                        ?: buildDatabase(context).also { this.instance = it }
                }
    }
}
