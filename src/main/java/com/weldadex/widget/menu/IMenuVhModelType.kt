package com.weldadex.widget.menu

import com.weldadex.base.adapter.IVhModelType

/**
 * Marker type that limits which row models FloatMenuAdapter accepts.
 */
interface IMenuVhModelType : IVhModelType
