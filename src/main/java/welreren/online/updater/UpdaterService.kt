/*
 * Foreground service that runs one UpdaterEngine over the game data directory: a game-files run
 * (start, with reinstall as full verify) or a launcher-only check. Bound in process through
 * LocalBinder; engine callbacks arrive on the main thread and go to every attached listener. The
 * last stage and the outcome of the run are kept for a listener that attaches later, until
 * beginNewRun clears them. The service stops itself when a run ends.
 */
package welreren.online.updater

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import androidx.core.app.NotificationCompat

import java.io.File

import welreren.online.Settings

class UpdaterService : Service(), UpdaterEngine.Listener {

    inner class LocalBinder : Binder() {
        fun getService(): UpdaterService = this@UpdaterService
    }

    private val binder = LocalBinder()
    private val listeners = ArrayList<UpdaterEngine.Listener>()
    private var engine: UpdaterEngine? = null

    override fun onBind(intent: Intent): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, notification(lastStage ?: ""))
        if (engine == null) {
            val run = UpdaterEngine(this, Settings.getGameDataDirectory(this), this)
            engine = run
            if (intent?.action == ACTION_LAUNCHER) run.startLauncherCheck()
            else run.start(intent?.getBooleanExtra(EXTRA_REINSTALL, false) == true)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        engine?.cancel()
        engine = null
        super.onDestroy()
    }

    /** Adds a listener and hands it the last stage and the outcome of the run, if any. */
    fun attach(listener: UpdaterEngine.Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
        lastStage?.let { listener.onStage(it) }
        outcome?.invoke(listener)
    }

    fun detach(listener: UpdaterEngine.Listener) {
        listeners.remove(listener)
    }

    override fun onStage(stage: String) {
        lastStage = stage
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification(stage))
        for (l in listeners.toList()) l.onStage(stage)
    }

    override fun onProgress(percent: Int, downloadedBytes: Long, totalBytes: Long, currentFile: String) {
        for (l in listeners.toList()) l.onProgress(percent, downloadedBytes, totalBytes, currentFile)
    }

    override fun onComplete() = finishRun { it.onComplete() }

    override fun onError(message: String, detail: String?) = finishRun { it.onError(message, detail) }

    override fun onAppOutdated() = finishRun { it.onAppOutdated() }

    override fun onApkReady(apkFile: File) = finishRun { it.onApkReady(apkFile) }

    override fun onNoLauncherUpdate() = finishRun { it.onNoLauncherUpdate() }

    private fun finishRun(callback: (UpdaterEngine.Listener) -> Unit) {
        outcome = callback
        engine = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        for (l in listeners.toList()) callback(l)
    }

    private fun notification(text: String): Notification {
        val title = applicationInfo.loadLabel(packageManager)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW)
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    companion object {
        /** The id the loading screen cancels when the game files are ready. */
        const val NOTIFICATION_ID = 2
        private const val CHANNEL_ID = "updater"
        private const val ACTION_LAUNCHER = "welreren.online.updater.LAUNCHER"
        private const val EXTRA_REINSTALL = "reinstall"

        private var lastStage: String? = null
        private var outcome: ((UpdaterEngine.Listener) -> Unit)? = null

        /** Forgets the stage and outcome of the previous run. */
        @JvmStatic
        fun beginNewRun() {
            lastStage = null
            outcome = null
        }

        @JvmStatic
        fun launcherIntent(context: Context): Intent =
            Intent(context, UpdaterService::class.java).setAction(ACTION_LAUNCHER)

        @JvmStatic
        fun gameIntent(context: Context, reinstall: Boolean): Intent =
            Intent(context, UpdaterService::class.java).putExtra(EXTRA_REINSTALL, reinstall)

        @JvmStatic
        fun bindIntent(context: Context): Intent = Intent(context, UpdaterService::class.java)
    }
}
