package com.weldadex.widget.menu

import com.weldadex.base.adapter.IVhModelType

/**
 * Marker type of the rows FloatMenuAdapter accepts.
 */
interface IMenuVhModelType : IVhModelType
