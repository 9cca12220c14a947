package taldevik.browser

/**
 * Tab model created without any WebView or saved state.
 */
class RecoveredTabModel protected constructor() : TabModel(
    webView = null,
    savedState = null,
    isForegroundTab = false,
    createdFromLongPress = false,
    url = null,
    pendingNavigationUrl = null,
    thumbnailDismissedAtLoadStart = false,
    tabNumber = null
)
