/*
 * Robolectric tests of the bottom menu sheet: choose opens it from the bar, clicks a menu id and
 * checks that the sheet closed, and each test checks the effect of the matching WebBrowserActivity
 * action, from night mode and history to downloads, incognito, share, bookmarks, desktop mode,
 * reload, settings and close. Results are read from Robolectric shadows: the started intents, the
 * latest dialog or toast, the WebView's pushed history and its reload count. JUnit makes a new
 * instance for each test, so each gets its own freshly launched browser.
 */
package taldevik.browser

import android.app.DownloadManager
import android.content.Intent
import android.provider.Settings
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import net.slions.taldevik.full.download.R
import taldevik.activity.WebBrowserActivity
import taldevik.activity.idle
import taldevik.activity.launchBrowser

@RunWith(RobolectricTestRunner::class)
class BottomMenuDialogTest {

    private val activity = launchBrowser()

    /** Opens the sheet from the bar, clicks [item] and checks that the sheet was dismissed. */
    private fun choose(item: Int) {
        activity.bottomNavigationBar.navMenu.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomMenuDialog
        sheet.findViewById<android.view.View>(item)!!.performClick()
        idle()
        assertFalse(sheet.isShowing)
    }

    /**
     * Takes a started intent off the shadow's record, or null when none is left, which
     * closeOnlyDismisses relies on.
     */
    private fun startedIntent(): Intent = shadowOf(activity).nextStartedActivity

    /** Clicks entry [index] of the list dialog that the last action opened. */
    private fun pickFromList(index: Int) {
        val list = ShadowDialog.getLatestDialog() as AlertDialog
        // performItemClick reaches the dialog's item listener as a tap would; idle lets what it
        // starts finish.
        list.listView.performItemClick(null, index, 0)
        idle()
    }

    @Test
    fun nightModeTogglesOnAndOff() {
        // Night mode is a process-wide static, so finally resets it to follow-system whatever the
        // asserts do.
        try {
            choose(R.id.menu_night)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            // Called directly, the same toggle turns night mode back off.
            activity.executeAction(R.id.action_toggle_dark_mode)
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun historyListsTheTabsPagesAndGoesToTheChosenOne() {
        val home = activity.webView.url
        // Robolectric's WebView loads nothing: the test gives it the history that loading makes.
        shadowOf(activity.webView).pushEntryToHistory(home)
        shadowOf(activity.webView).pushEntryToHistory("https://example.org/")
        choose(R.id.menu_history)
        assertEquals(2, (ShadowDialog.getLatestDialog() as AlertDialog).listView.count)
        pickFromList(0)
        assertEquals(home, activity.webView.url)
    }

    @Test
    fun downloadsOpenTheSystemListWhereTheWebViewsDownloadsGo() {
        choose(R.id.menu_downloads)
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, startedIntent().action)

        // Invoked as the WebView would on a download; the content length 10 is ignored, and the
        // query finds exactly one request, for this URL.
        shadowOf(activity.webView).downloadListener
            .onDownloadStart("https://example.org/file.pdf", "agent", "", "application/pdf", 10)
        activity.getSystemService(DownloadManager::class.java).query(DownloadManager.Query()).use {
            assertTrue(it.moveToFirst())
            assertEquals("https://example.org/file.pdf", it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)))
            assertEquals(1, it.count)
        }
    }

    @Test
    fun incognitoOpensAWindowWithoutCookiesCacheOrTheNormalHome() {
        choose(R.id.menu_incognito)
        val intent = startedIntent()
        assertEquals(WebBrowserActivity::class.java.name, intent.component!!.className)
        // setup runs onResume, which is where the incognito window turns cookies off.
        val incognito = Robolectric.buildActivity(WebBrowserActivity::class.java, intent).setup().get()
        assertTrue(incognito.webView.url!!.endsWith("/private.html"))
        assertEquals(WebSettings.LOAD_NO_CACHE, incognito.webView.settings.cacheMode)
        assertFalse(CookieManager.getInstance().acceptCookie())
    }

    @Test
    fun shareSendsThePageUrl() {
        choose(R.id.menu_share)
        // The chooser carries the send intent in EXTRA_INTENT.
        val send = startedIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(activity.webView.url, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun bookmarksAreSavedAndOpenedAndNoneSaysSo() {
        choose(R.id.menu_bookmarks)
        // With no bookmarks yet, openBookmarks only shows a toast.
        assertEquals(activity.getString(R.string.no_bookmarks), ShadowToast.getTextOfLatestToast())

        activity.webView.loadUrl("https://example.org/saved")
        choose(R.id.menu_add_bookmark)
        // Moving home changes the current page, so the later load must come from the saved
        // bookmark.
        activity.loadHome()
        // A second launch reads the bookmarks from the same shared preferences; with one bookmark,
        // entry 0 is it.
        val restarted = launchBrowser()
        restarted.bottomNavigationBar.navMenu.performClick()
        (ShadowDialog.getLatestDialog() as BottomMenuDialog).findViewById<android.view.View>(R.id.menu_bookmarks)!!.performClick()
        pickFromList(0)
        assertEquals("https://example.org/saved", restarted.webView.url)
    }

    @Test
    fun desktopModeSwitchesTheUserAgentBackAndForthAndReloads() {
        val settings = activity.webView.settings
        choose(R.id.menu_desktop)
        assertEquals(WebBrowserActivity.DESKTOP_USER_AGENT, settings.userAgentString)
        assertTrue(settings.useWideViewPort)
        choose(R.id.menu_desktop)
        // The second toggle sets the user agent to null, which restores a default other than the
        // desktop string; each toggle reloads once, so two reloads in all.
        assertFalse(WebBrowserActivity.DESKTOP_USER_AGENT == settings.userAgentString)
        assertFalse(settings.useWideViewPort)
        assertEquals(2, shadowOf(activity.webView).reloadInvocations)
    }

    @Test
    fun refreshReloadsAndSettingsOpenTheAppsSystemPage() {
        choose(R.id.menu_refresh)
        assertEquals(1, shadowOf(activity.webView).reloadInvocations)
        choose(R.id.menu_settings)
        val settings = startedIntent()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // Uri.fromParts with the package scheme gives package: followed by the name.
        assertEquals("package:" + activity.packageName, settings.dataString)
    }

    @Test
    fun closeOnlyDismisses() {
        val url = activity.webView.url
        choose(R.id.button_close_menu)
        // Close starts nothing, reloads nothing and stays on the same page.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, shadowOf(activity.webView).reloadInvocations)
        assertEquals(url, activity.webView.url)
    }
}
