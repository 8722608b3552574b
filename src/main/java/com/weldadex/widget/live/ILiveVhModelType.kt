/*
 * Common type for rows the live display adapter accepts.
 */
package com.weldadex.widget.live

import com.weldadex.base.adapter.IVhModelType

interface ILiveVhModelType : IVhModelType
