/*
 * Maps integer marquee link codes to the kind of jump, with UNKOWN as the fallback.
 */
package com.weldadex.frog.home.mode

/**
 * 跑马灯跳转类型
 */
enum class MarqueeLinkType(val type: Int,val desc: String) {

    UNKOWN(-1,"未知类型"),
    INNER_H5(1,"跳转内部H5"),
    APP_STORE(2,"跳转应用市场");
    companion object{

        /**
         * 通过下边 找
         */
        fun findTypeFromIndex(index: Int):MarqueeLinkType {
            // Linear scan over all constants: 2 returns APP_STORE, while 0 or 5 return UNKOWN.
            MarqueeLinkType.values().forEach {
                if (index == it.type)return it
            }
            return UNKOWN
        }
    }
}
