package com.weldadex.frog.room

/** Table and columns of SettingEntity, as the committed FrogDatabase_Impl/SettingDao_Impl create and query them. */
const val TABLE_NAME_CONFIG = "SettingEntity"
const val COLUMN_NAME = "name"
const val COLUMN_CONFIG = "config"
