/*
 * Deletes app-private files in two separate operations: session data and cached HTML in filesDir,
 * and WebView data under app_webview in the app's data directory. Each operation catches any
 * Throwable and logs it, so an error ends that operation without reaching the caller. Both return
 * early when a directory is missing or cannot be listed.
 */
package taldevik.utils

import android.os.Handler
import android.os.Looper

import taldevik.App

import java.io.File

import timber.log.Timber

/**
 * Utility for application self-healing and cache purging.
 */
object AppSelfHealingGuardian {
    var resetCrashCountRunnable: Runnable? = null
    val mainHandler = Handler(Looper.getMainLooper())

    fun purgeStaleSessionFiles(app: App) {
        try {
            val filesDir = app.filesDir ?: return
            // listFiles returns null when the path is not a readable directory, and in that case
            // nothing is deleted.
            val files = filesDir.listFiles() ?: return
            files.forEach { file ->
                if (file.name.startsWith("session_") || file.name == "sessions" || file.name == "homepage.html" || file.name == "private.html") {
                    // deleteRecursively removes a matching directory, such as sessions, along with
                    // everything in it.
                    file.deleteRecursively()
                }
            }
            // This is logged even when no file matched.
            Timber.i("AppSelfHealingGuardian: Purged stale session and cached HTML files")
        } catch (t: Throwable) {
            Timber.e(t, "Error purging stale session files")
        }
    }

    /**
     * By default only rebuildable GPU, shader and code caches go. Aggressive mode wipes all of
     * app_webview except the cookie files, in it or in its Default folder.
     */
    fun purgeWebViewCaches(app: App, aggressive: Boolean = false) {
        try {
            val appDataDir = app.applicationInfo.dataDir ?: return
            val webViewDir = File(appDataDir, "app_webview")
            if (!webViewDir.exists()) return

            if (aggressive) {
                // The Default folder is emptied rather than deleted, as it may hold the cookie store.
                val defaultDir = File(webViewDir, "Default")
                // The list holds the top-level entries other than Default, plus the direct
                // children of Default. A Cookies file at either level survives, but one nested
                // deeper goes with its parent folder. If Default is absent, orEmpty adds nothing.
                val files = (webViewDir.listFiles() ?: return).filter { it != defaultDir } + defaultDir.listFiles().orEmpty()
                files.forEach { file ->
                    if (!file.name.equals("Cookies", ignoreCase = true) &&
                        !file.name.equals("Cookies-journal", ignoreCase = true)
                    ) {
                        file.deleteRecursively()
                    }
                }
                Timber.i("AppSelfHealingGuardian: Aggressively purged app_webview")
            } else {
                // The paths are relative to app_webview, and three of them point inside Default.
                // Paths that do not exist are skipped.
                val cacheDirs = listOf(
                    File(webViewDir, "GPUCache"),
                    File(webViewDir, "ShaderCache"),
                    File(webViewDir, "GrShaderCache"),
                    File(webViewDir, "Default/GPUCache"),
                    File(webViewDir, "Default/ShaderCache"),
                    File(webViewDir, "Default/Code Cache"),
                    File(webViewDir, "shared_proto_db")
                )
                cacheDirs.forEach { dir ->
                    if (dir.exists()) dir.deleteRecursively()
                }
                // Only top-level entries whose names begin with BrowserMetrics are removed.
                webViewDir.listFiles()?.filter { it.name.startsWith("BrowserMetrics") }?.forEach { it.deleteRecursively() }
                Timber.i("AppSelfHealingGuardian: Purged stale WebView GPU/Shader caches")
            }
        } catch (t: Throwable) {
            Timber.e(t, "Error purging WebView caches")
        }
    }
}
