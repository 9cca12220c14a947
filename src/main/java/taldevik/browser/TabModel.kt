package taldevik.browser

import android.os.Bundle
import android.webkit.WebView

/**
 * One browser tab: its WebView, if it has one, and what is known of its page.
 */
open class TabModel(
    val webView: WebView?,
    val savedState: Bundle?,
    val isForegroundTab: Boolean,
    val createdFromLongPress: Boolean,
    val url: String?,
    val pendingNavigationUrl: String?,
    val thumbnailDismissedAtLoadStart: Boolean,
    val tabNumber: Int?
)
