/*
 * One View.OnClickListener chooses its behaviour from actionId and casts its three untyped
 * constructor arguments to the types that action needs. Action 0 repeats ScanActivity's torch
 * toggle, reading and writing the activity's isTorchOn and barcodeScannerView. Every other value
 * builds a session-name dialog from dialog_edit_text and passes the OK press to
 * NewSessionOkListener or SaveSessionOkListener together with the builder, the clicked view and
 * the popup window. Action 1 expects its arguments as (binding, manager, popup), while the other
 * actions expect (binding, popup, manager).
 */
package taldevik.activity

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import taldevik.browser.SessionsManager
import taldevik.browser.sessions.NewSessionOkListener
import taldevik.browser.sessions.SessionsPopupWindow
import taldevik.databinding.SessionListBinding
import taldevik.dialog.SaveSessionOkListener
import taldevik.extensions.launch
import taldevik.utils.FileNameInputFilter
import net.slions.taldevik.full.download.R

/**
 * Shared click listener; [actionId] selects the action:
 * 0 toggles the torch, 1 prompts for a session name, any other value prompts for a session name to save the tabs under.
 */
class SharedClickListener(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val actionId: Int
) : View.OnClickListener {

    /**
     * The types of first, second and third depend on actionId. A mismatch throws
     * ClassCastException.
     */
    override fun onClick(view: View) {
        // Casts happen inside each branch, so wrongly typed arguments fail only when the view is
        // clicked, not when the listener is built.
        when (actionId) {
            0 -> {
                val activity = first as ScanActivity
                val torchButton = second as ImageView
                val torchText = third as TextView
                // Same alpha and label values as ScanActivity's own button, so the torch looks the
                // same whichever handler switched it.
                if (activity.isTorchOn) {
                    activity.barcodeScannerView.setTorchOff()
                    activity.isTorchOn = false
                    torchButton.alpha = 0.85f
                    torchText.text = "轻触点亮"
                } else {
                    activity.barcodeScannerView.setTorchOn()
                    activity.isTorchOn = true
                    torchButton.alpha = 1.0f
                    torchText.text = "轻触关闭"
                }
            }
            1 -> {
                val binding = first as SessionListBinding
                val sessionsManager = second as SessionsManager
                val popupWindow = third as SessionsPopupWindow
                val root = binding.root
                // Inflated with no parent because setView makes it the dialog's content.
                val dialogView = LayoutInflater.from(root.context).inflate(R.layout.dialog_edit_text, null)
                val sessionName: EditText = dialogView.findViewById(R.id.dialog_edit_text)
                // Filters characters as they are typed.
                sessionName.filters = arrayOf<InputFilter>(FileNameInputFilter())

                val builder = MaterialAlertDialogBuilder(root.context)
                builder.setTitle(R.string.session_name_prompt)
                builder.setView(dialogView)
                // The listener keeps the EditText and reads the name only when OK is pressed.
                builder.setPositiveButton(R.string.action_ok, NewSessionOkListener(sessionName, sessionsManager, builder, view, popupWindow))
                builder.launch()
            }
            else -> {
                // Here the popup is second and the manager third, the reverse of action 1.
                val binding = first as SessionListBinding
                val popupWindow = second as SessionsPopupWindow
                val sessionsManager = third as SessionsManager
                val root = binding.root
                val dialogView = LayoutInflater.from(root.context).inflate(R.layout.dialog_edit_text, null)
                val sessionName: EditText = dialogView.findViewById(R.id.dialog_edit_text)
                sessionName.filters = arrayOf<InputFilter>(FileNameInputFilter())
                // Read at click time from the popup's browser, so the save listener gets the tab
                // model current when the dialog opens.
                val tabModel = popupWindow.iWebBrowser.tabModel

                val builder = MaterialAlertDialogBuilder(root.context)
                builder.setTitle(R.string.session_name_prompt)
                builder.setView(dialogView)
                builder.setPositiveButton(R.string.action_ok, SaveSessionOkListener(sessionName, sessionsManager, builder, tabModel, view, popupWindow))
                builder.launch()
            }
        }
    }
}
