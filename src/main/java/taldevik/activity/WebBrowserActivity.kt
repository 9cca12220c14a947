/*
 * Builds a one-tab browser window in code and runs the actions of its bottom bar and menu.
 * onCreate configures a WebView, stacks it over the inflated bar in a vertical LinearLayout, wires
 * the bar buttons, then restores the saved WebView state or writes and loads a home page.
 * isIncognito, read from the starting intent, picks the cache mode, the home file and title, and
 * in onResume whether cookies are accepted. executeAction and openBookmarks share the bookmarks
 * preferences, and they, tabModel and loadHome all need webView, which exists only once onCreate
 * has run.
 */
package taldevik.activity

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import taldevik.browser.BottomMenuDialog
import taldevik.browser.TabModel
import taldevik.browser.sessions.SessionsPopupWindow
import taldevik.databinding.BottomNavigationBarBinding
import taldevik.databinding.BottomNavigationBarBindingImpl
import taldevik.extensions.launch
import taldevik.icon.TabCountView

import java.io.File

import net.slions.taldevik.full.download.R

/**
 * The browser window: one WebView tab above the bottom navigation bar. Started with
 * [EXTRA_INCOGNITO], it keeps no cookies and no cache and its home page is private.html.
 */
class WebBrowserActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_INCOGNITO = "incognito"
        /**
         * The desktop toggle compares the current user agent with this exact string, so any other
         * value, the WebView default included, counts as mobile mode.
         */
        const val DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
    }

    lateinit var webView: WebView
    lateinit var bottomNavigationBar: BottomNavigationBarBinding

    /**
     * Read from the intent on each access; an intent without the extra gives false.
     */
    val isIncognito get() = intent.getBooleanExtra(EXTRA_INCOGNITO, false)

    /** Bookmarks: URL to title; they last across starts. */
    private val bookmarks get() = getSharedPreferences("bookmarks", MODE_PRIVATE)

    /** The current tab. */
    val tabModel: TabModel
        get() = TabModel(
            webView = webView,
            savedState = null,
            isForegroundTab = true,
            createdFromLongPress = false,
            url = webView.url,
            pendingNavigationUrl = null,
            thumbnailDismissedAtLoadStart = false,
            tabNumber = 1
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        // Any WebViewClient, even this default one, keeps followed links inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        // The home page is a local file.
        webView.settings.allowFileAccess = true
        if (isIncognito) webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Each download becomes a DownloadManager request into the public Downloads folder, named
        // by URLUtil from the URL, Content-Disposition and MIME type; the WebView's user agent is
        // sent along and the content length is ignored.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
            (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(DownloadManager.Request(Uri.parse(url))
                .setMimeType(mimeType)
                .addRequestHeader("User-Agent", userAgent)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, contentDisposition, mimeType)))
        }

        val bar = layoutInflater.inflate(R.layout.bottom_navigation_bar, null) as LinearLayout
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 gives the WebView all the height that the wrap_content bar
            // leaves.
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        // The binding is assembled by hand from the views of the inflated bar, with no
        // DataBindingComponent.
        bottomNavigationBar = BottomNavigationBarBindingImpl(null, bar, bar,
            bar.findViewById<ImageButton>(R.id.nav_back), bar.findViewById<ImageButton>(R.id.nav_forward),
            bar.findViewById<ImageButton>(R.id.nav_home), bar.findViewById<ImageButton>(R.id.nav_menu),
            bar.findViewById<TabCountView>(R.id.nav_tabs), bar.findViewById<FrameLayout>(R.id.nav_tabs_container))
        with(bottomNavigationBar) {
            navBack.setOnClickListener { webView.goBack() }
            navForward.setOnClickListener { webView.goForward() }
            navHome.setOnClickListener { loadHome() }
            navMenu.setOnClickListener { BottomMenuDialog(this@WebBrowserActivity).show() }
            // This window holds one tab.
            navTabs.text = "1"
            navTabsContainer.setOnClickListener {
                // With Gravity.BOTTOM a positive y lifts the popup from the bottom edge: for a bar
                // 56 px tall the popup's bottom sits 56 px up, just above the bar.
                SessionsPopupWindow(this@WebBrowserActivity).showAtLocation(root, Gravity.BOTTOM or Gravity.END, 0, root.height)
            }
        }

        // restoreState is tried only when there is a saved bundle; a null result, meaning nothing
        // was restored, also falls back to the home page.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) loadHome()
    }

    override fun onResume() {
        // Running on every resume lets a normal window turn cookies back on after an incognito
        // window turned them off.
        super.onResume()
        // Cookies are a process-wide setting: the window in front decides.
        CookieManager.getInstance().setAcceptCookie(!isIncognito)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Puts the back-forward list into the bundle that onCreate later hands to restoreState.
        webView.saveState(outState)
    }

    /** Writes the home page into filesDir and loads it. */
    fun loadHome() {
        val title = getString(if (isIncognito) R.string.menu_incognito else R.string.app_name)
        // Separate file names keep an incognito window from overwriting the normal home page.
        val home = File(filesDir, if (isIncognito) "private.html" else "homepage.html")
        // Rewritten on each call, so the page follows the current string resource.
        home.writeText("<html><head><title>$title</title></head><body><h1>$title</h1></body></html>")
        // The file URI loads only because onCreate enabled allowFileAccess.
        webView.loadUrl(Uri.fromFile(home).toString())
    }

    /** Runs a bottom menu action, named by its id. */
    fun executeAction(id: Int) {
        when (id) {
            // Any mode other than MODE_NIGHT_YES, follow-system included, switches to yes.
            R.id.action_toggle_dark_mode -> AppCompatDelegate.setDefaultNightMode(
                if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) AppCompatDelegate.MODE_NIGHT_NO
                else AppCompatDelegate.MODE_NIGHT_YES
            )
            R.id.action_history -> {
                val history = webView.copyBackForwardList()
                val items = (0 until history.size).map { history.getItemAtIndex(it) }
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.menu_history)
                    .setItems(items.map { it.title.orEmpty().ifEmpty { it.url } }.toTypedArray()) { _, which ->
                        webView.goBackOrForward(which - history.currentIndex)
                    }
                    .launch()
            }
            R.id.action_downloads -> startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
            // NEW_DOCUMENT with MULTIPLE_TASK opens the incognito window as a separate task each
            // time rather than reusing one.
            R.id.action_incognito -> startActivity(Intent(this, WebBrowserActivity::class.java)
                .putExtra(EXTRA_INCOGNITO, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK))
            R.id.action_share -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, webView.url), getString(R.string.menu_share)))
            // The URL is the key, so bookmarking a page again replaces its title; an empty or
            // missing title stores the URL instead, and no URL saves nothing.
            R.id.action_add_bookmark -> webView.url?.let { url ->
                bookmarks.edit().putString(url, webView.title.takeUnless { it.isNullOrEmpty() } ?: url).apply()
            }
            R.id.action_toggle_desktop_mode -> with(webView.settings) {
                // desktop is the new state; null restores the WebView's default user agent, and
                // the reload applies the change to the current page.
                val desktop = userAgentString != DESKTOP_USER_AGENT
                userAgentString = if (desktop) DESKTOP_USER_AGENT else null
                useWideViewPort = desktop
                loadWithOverviewMode = desktop
                webView.reload()
            }
            R.id.action_reload -> webView.reload()
            R.id.action_settings -> startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)))
        }
    }

    /** Lists the saved bookmarks; choosing one loads it. */
    fun openBookmarks() {
        // The entries are copied to a list so the index a click reports maps back to the same URL;
        // the labels are the stored titles.
        val saved = bookmarks.all.entries.toList()
        if (saved.isEmpty()) {
            Toast.makeText(this, R.string.no_bookmarks, Toast.LENGTH_SHORT).show()
            return
        }
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.menu_bookmarks)
            .setItems(saved.map { it.value.toString() }.toTypedArray()) { _, which -> webView.loadUrl(saved[which].key) }
            .launch()
    }
}
