/*
 * Shared base type for the goods and subscription pay rows.
 */
package com.weldadex.frog.pay.model2

import com.weldadex.frog.pay.model.IPayVhModelType

abstract class PayInfoVhModel : IPayVhModelType
