/*
 * Shows recorded videos in a RecyclerView and passes taps on a row's buttons to a listener as the
 * file path. setData replaces the whole list and redraws every row. onBindViewHolder fills each
 * VideoViewHolder from the VideoInfo at its position.
 */
package com.weldadex.frog.setting.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weldadex.frog.R
import com.weldadex.frog.utils.VideoManager

class VideoAdapter(private val listener: OnItemEventListener) :
    RecyclerView.Adapter<VideoViewHolder>() {

    private val list: MutableList<VideoManager.VideoInfo> = ArrayList()

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list show
     * only after another setData call. An empty list clears every row.
     */
    fun setData(data: List<VideoManager.VideoInfo>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.vh_video_record, parent, false)
        return VideoViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val info = list[position]
        holder.name.text = info.name
        holder.time.text = info.createTime
        // Listeners are set again on each bind because a recycled holder would otherwise keep the
        // previous row's path.
        holder.play.setOnClickListener { listener.onPlayClick(info.path) }
        holder.del.setOnClickListener { listener.onDelClick(info.path) }
        holder.share.setOnClickListener { listener.onShareClick(info.path) }
    }

    interface OnItemEventListener {
        fun onPlayClick(path: String)
        fun onDelClick(path: String)
        fun onShareClick(path: String)
    }
}
