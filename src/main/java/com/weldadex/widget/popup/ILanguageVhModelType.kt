/*
 * Marker type that limits LanguageAdapter rows to language models.
 */
package com.weldadex.widget.popup

import com.weldadex.base.adapter.IVhModelType

interface ILanguageVhModelType: IVhModelType {
}
