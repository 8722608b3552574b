/*
 * Room converter pair that stores a SettingConfigName as its configName text and maps stored text
 * back by scanning the enum values.
 */
package com.weldadex.frog.room

import androidx.room.TypeConverter

/**
 * 用于将sqlite存储的String与SettingConfigName进行相互转换.
 */
class ConfigNameConverter {
    @TypeConverter
    fun getConfigNameString(value: SettingConfigName): String {
        return value.configName
    }

    @TypeConverter
    fun getConfigNameFromString(value: String): SettingConfigName {
        for (configName in SettingConfigName.values()) {
            if (value == configName.configName) {
                return configName
            }
        }
        // Text that matches no configName, such as a renamed key, reads back as UNKNOW_SETTING
        // instead of throwing.
        return SettingConfigName.UNKNOW_SETTING
    }
}
