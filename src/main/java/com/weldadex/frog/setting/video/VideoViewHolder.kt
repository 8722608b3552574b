/*
 * Holds the text and button views of one video row. They are looked up once when the holder is
 * created, so VideoAdapter's binding of each position never searches the layout again.
 */
package com.weldadex.frog.setting.video

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.weldadex.frog.R

class VideoViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val name: TextView = v.findViewById(R.id.tv_name)
    val time: TextView = v.findViewById(R.id.tv_time)
    val play: ImageView = v.findViewById(R.id.iv_play)
    val del: ImageView = v.findViewById(R.id.iv_del)
    val share: ImageView = v.findViewById(R.id.iv_share)

}
