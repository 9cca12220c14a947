package taldevik.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.EditText

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import taldevik.browser.SessionsManager
import taldevik.browser.TabModel
import taldevik.browser.sessions.SessionsPopupWindow

/**
 * OK handler of the save-session name dialog: saves the tabs of [tabModel] under the typed name
 * and dismisses the popup. A blank name is refused with a message.
 */
class SaveSessionOkListener(
    private val sessionName: EditText,
    private val sessionsManager: SessionsManager,
    private val builder: MaterialAlertDialogBuilder,
    private val tabModel: TabModel,
    private val view: View,
    private val popupWindow: SessionsPopupWindow
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val name = popupWindow.typedSessionName(sessionName) ?: return
        sessionsManager.saveSession(name, tabModel)
        popupWindow.dismiss()
    }
}
