package com.weldadex.frog.member

import com.weldadex.base.adapter.IVhModelType

/**
 * Marker type for the rows of the member platform lists.
 */
interface IMemberVhModelType : IVhModelType
