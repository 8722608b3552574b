package com.weldadex.frog.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @param name 配置项名 用来标记唯一率 对应的实体类去解析 config 里面的内容
 * @param config 对应的 JSON 字符串 通过 name 去标记解析成不同的对象
 * @description 全局设置实体类
 */
@Entity(tableName = TABLE_NAME_CONFIG)
data class SettingEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_NAME)
    val name: SettingConfigName,

    @ColumnInfo(name = COLUMN_CONFIG)
    val config: String
) {

}
