/*
 * Puts a service into the foreground with one ongoing custom notification whose icon shows whether
 * translation is running. Calling notifyInfo again with the other state swaps the icon, because
 * the same id replaces the notification shown. close stops the foreground state of the last
 * service passed in and clears it.
 */
package com.weldadex.frog.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.weldadex.frog.R

/** Foreground notification of the floating translation service (layout notification_layout). */
object NotificationHelper {
    private const val CHANNEL_ID = "frog_float"
    private const val NOTIFICATION_ID = 1001
    /**
     * Set by each notifyInfo; close does nothing while it is null.
     */
    private var service: Service? = null

    fun notifyInfo(service: Service, running: Boolean) {
        this.service = service
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; re-creating the same channel id on later calls does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val views = RemoteViews(service.packageName, R.layout.notification_layout)
        views.setImageViewResource(R.id.icon, if (running) R.drawable.float_logo else R.drawable.notification_close_2)
        val notification: Notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCustomContentView(views)
            .setOngoing(true)
            .build()
        // From Android Q the foreground type goes along; media projection is the type a service
        // capturing the screen through MediaProjection must declare.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            service.startForeground(NOTIFICATION_ID, notification)
        }
    }

    fun close() {
        // STOP_FOREGROUND_REMOVE also takes the notification off the screen.
        service?.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service = null
    }
}
