/*
 * Robolectric tests of the browser window's start and its bar, plus two helpers that
 * BottomMenuDialogTest also uses: launchBrowser starts whatever activity the manifest names as
 * launcher, under the App application, and idle drains the main looper. The first test checks the
 * written home page, the tab count and the bar; the second feeds WebView history by hand and walks
 * back, forward, menu and sessions.
 */
package taldevik.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import taldevik.App
import taldevik.browser.BottomMenuDialog
import taldevik.browser.sessions.SessionsPopupWindow
import java.io.File

/** Starts the launcher as the host does: the Application and the launcher activity of the manifest. */
fun launchBrowser(): WebBrowserActivity {
    // The cast fails unless the test application is App.
    val app = RuntimeEnvironment.getApplication() as App
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(intent.component!!.className) as Class<WebBrowserActivity>
    return Robolectric.buildActivity(launcher, intent).setup().get()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

@RunWith(RobolectricTestRunner::class)
class WebBrowserActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startsOnTheHomePageWithTheBar() {
        val activity = launchBrowser()
        val home = File(activity.filesDir, "homepage.html")
        assertTrue(home.readText().contains("<h1>"))
        assertEquals("file://${home.path}", activity.webView.url)
        assertEquals("1", activity.bottomNavigationBar.navTabs.text.toString())
        assertTrue(activity.bottomNavigationBar.root.isShown)

        // A screenshot of the window, for a person to look at.
        val window = activity.window.decorView
        val shot = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(shot))
        // target/ is relative to the working directory of the test run.
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun barButtonsNavigateAndOpenTheMenuAndSessions() {
        val activity = launchBrowser()
        val home = activity.webView.url
        // Robolectric's WebView loads nothing: the test gives it the history that loading makes.
        val history = shadowOf(activity.webView)
        history.pushEntryToHistory("https://example.org/")
        with(activity.bottomNavigationBar) {
            navHome.performClick()
            assertEquals(home, activity.webView.url)
            // Pushing the home page after navHome gives back a page to return to and forward a
            // page to come back to.
            history.pushEntryToHistory(home)
            navBack.performClick()
            assertEquals("https://example.org/", activity.webView.url)
            navForward.performClick()
            assertEquals(home, activity.webView.url)

            navMenu.performClick()
            assertTrue((ShadowDialog.getLatestDialog() as BottomMenuDialog).isShowing)
            navTabsContainer.performClick()
            assertTrue((shadowOf(activity.application).latestPopupWindow as SessionsPopupWindow).isShowing)
        }
    }
}
