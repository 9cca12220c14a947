/*
 * Robolectric tests that drive the sessions popup through a launched browser activity and then
 * check the files written under filesDir, the web view's URL, whether the popup is still showing,
 * and the latest toast. openPopup clicks the tabs container and takes the latest popup window.
 * nameDialog presses a popup button, fills the name dialog, confirms it and calls idle(), so the
 * assertions run after that. session maps a name to the file the tests expect.
 */
package taldevik.browser

import android.content.DialogInterface
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import net.slions.taldevik.full.download.R
import taldevik.activity.idle
import taldevik.activity.launchBrowser
import taldevik.browser.sessions.SessionsPopupWindow
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SessionsPopupWindowTest {

    /**
     * JUnit makes a new test instance for each test method, so each test starts with its own
     * launched browser.
     */
    private val activity = launchBrowser()

    private fun openPopup(): SessionsPopupWindow {
        activity.bottomNavigationBar.navTabsContainer.performClick()
        // The cast throws unless the click has just shown a SessionsPopupWindow.
        return shadowOf(activity.application).latestPopupWindow as SessionsPopupWindow
    }

    /** Clicks [button] of the popup, types [name] in the name dialog and presses OK. */
    private fun nameDialog(button: ImageButton, name: String): EditText {
        button.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The `!!` fails the test if the dialog has no field with this id.
        val field = dialog.findViewById<EditText>(R.id.dialog_edit_text)!!
        field.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The field is returned so that a caller can read the name as the dialog left it, for
        // example "abc" for the typed "a/b:c".
        return field
    }

    /**
     * For example, "work" maps to filesDir/session_work.
     */
    private fun session(name: String) = File(activity.filesDir, "session_$name")

    @Test
    fun newSessionIsWrittenAndTheBrowserGoesHome() {
        activity.webView.loadUrl("https://example.org/")
        val popup = openPopup()
        nameDialog(popup.binding.buttonNewSession, "work")
        assertTrue(session("work").exists())
        // The URL must end in /homepage.html, whatever the URL loaded before.
        assertTrue(activity.webView.url!!.endsWith("/homepage.html"))
        assertFalse(popup.isShowing)
    }

    @Test
    fun savingWritesTheCurrentPageUnderTheName() {
        activity.webView.loadUrl("https://example.org/trip")
        val popup = openPopup()
        nameDialog(popup.binding.buttonSaveSession, "trip")
        // trim() drops any trailing newline, such as the "\n" that choosingAListedSessionLoadsIt
        // writes into its file.
        assertEquals("https://example.org/trip", session("trip").readText().trim())
        assertFalse(popup.isShowing)
    }

    @Test
    fun aBlankNameWritesNothingAndSaysSo() {
        val popup = openPopup()
        // Both whitespace-only and empty names go through the dialog, and both must be refused.
        nameDialog(popup.binding.buttonNewSession, "  ")
        nameDialog(popup.binding.buttonSaveSession, "")
        assertTrue(activity.filesDir.list()!!.none { it.startsWith("session_") })
        assertEquals(activity.getString(R.string.session_name_empty), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun namesLoseTheCharactersThatAFileNameCantHold() {
        val popup = openPopup()
        assertEquals("abc", nameDialog(popup.binding.buttonNewSession, "a/b:c").text.toString())
        assertTrue(session("abc").exists())
    }

    @Test
    fun choosingAListedSessionLoadsIt() {
        session("news").writeText("https://example.org/news\n")
        val list = openPopup().binding.sessionsList
        // A RecyclerView makes no view holders until it is measured and laid out, and without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        // Position 0 is the only session on disk, "news".
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("https://example.org/news", activity.webView.url)
    }
}
