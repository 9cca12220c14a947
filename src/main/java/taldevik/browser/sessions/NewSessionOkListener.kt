package taldevik.browser.sessions

import android.content.DialogInterface
import android.view.View
import android.widget.EditText

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import taldevik.browser.SessionsManager

/**
 * OK handler of the new-session name dialog: creates the named session, switches the browser to
 * it (its home page) and dismisses the popup. A blank name is refused with a message.
 */
class NewSessionOkListener(
    private val sessionName: EditText,
    private val sessionsManager: SessionsManager,
    private val builder: MaterialAlertDialogBuilder,
    private val view: View,
    private val popupWindow: SessionsPopupWindow
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val name = popupWindow.typedSessionName(sessionName) ?: return
        sessionsManager.newSession(name)
        popupWindow.iWebBrowser.loadHome()
        popupWindow.dismiss()
    }
}
