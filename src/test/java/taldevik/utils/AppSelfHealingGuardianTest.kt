/*
 * Robolectric tests that create real files under the app's directories, call an
 * AppSelfHealingGuardian purge and compare the files that remain. make writes a one-character file
 * at each relative path, creating any missing parent directories. remaining lists the files left
 * under a root as sorted relative paths.
 */
package taldevik.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import taldevik.App
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppSelfHealingGuardianTest {

    private val app = RuntimeEnvironment.getApplication() as App

    private fun File.make(vararg paths: String) = paths.forEach {
        File(this, it).apply { parentFile!!.mkdirs() }.writeText("x")
    }

    /**
     * Sorting makes the comparison independent of walk order, and directories, even empty ones,
     * are never listed.
     */
    private fun File.remaining() = walk().filter { it.isFile }.map { it.relativeTo(this).path }.sorted().toList()

    @Test
    fun purgesSessionFilesAndCachedHtmlOnly() {
        app.filesDir.make("session_work", "sessions/a", "homepage.html", "private.html", "notes.txt")
        AppSelfHealingGuardian.purgeStaleSessionFiles(app)
        // Session files, the sessions directory and both .html files go, while notes.txt stays.
        assertEquals(listOf("notes.txt"), app.filesDir.remaining())
    }

    @Test
    fun purgesWebViewCachesNormallyAndAggressivelyKeepingCookies() {
        // The WebView data sits under dataDir/app_webview.
        val webView = File(app.applicationInfo.dataDir, "app_webview")
        webView.make("GPUCache/a", "Default/Code Cache/b", "Default/Local Storage/c", "BrowserMetrics-1.pma",
            "Cookies", "Cookies-journal", "Web Data", "Default/Cookies", "Default/Cookies-journal", "Default/History")
        AppSelfHealingGuardian.purgeWebViewCaches(app)
        // A normal pass removes GPUCache, Code Cache and the .pma metrics file, and keeps cookies,
        // Web Data, History and Local Storage.
        assertEquals(listOf("Cookies", "Cookies-journal", "Default/Cookies", "Default/Cookies-journal", "Default/History",
            "Default/Local Storage/c", "Web Data"), webView.remaining())

        AppSelfHealingGuardian.purgeWebViewCaches(app, aggressive = true)
        // The aggressive pass, run on what is left, also removes Web Data, History and Local
        // Storage, so only the Cookies files and their journals stay.
        assertEquals(listOf("Cookies", "Cookies-journal", "Default/Cookies", "Default/Cookies-journal"), webView.remaining())
    }
}
