/*
 * Shows a bottom sheet menu over the browser activity and turns each tapped entry into a call on
 * that activity. The init block inflates the layout, sets it as content, then gives each entry a
 * click listener. Each listener dismisses the sheet before forwarding, so the menu is closed when
 * the action runs. Most forward an action id through executeAction; bookmarks calls openBookmarks
 * directly, and the close button only dismisses.
 */
package taldevik.browser

import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import taldevik.activity.WebBrowserActivity

import net.slions.taldevik.full.download.R

class BottomMenuDialog(val activity: WebBrowserActivity) : BottomSheetDialog(activity, R.style.ThemeOverlay_App_BottomSheetDialog) {
    init {
        // With a null parent, layout params on the layout's root view are not applied at
        // inflation.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_menu, null)
        setContentView(view)

        // If the layout lacks this id, the ?. call skips wiring and nothing fails.
        view.findViewById<View>(R.id.menu_night)?.setOnClickListener {
            dismiss()
            activity.executeAction(R.id.action_toggle_dark_mode)
        }


        view.findViewById<View>(R.id.menu_bookmarks)?.setOnClickListener {
            dismiss()
            activity.openBookmarks()
        }

        view.findViewById<View>(R.id.menu_history)?.setOnClickListener {
            dismiss()
            activity.executeAction(R.id.action_history)
        }

        view.findViewById<View>(R.id.menu_downloads)?.setOnClickListener {
            dismiss()
            activity.executeAction(R.id.action_downloads)
        }

        view.findViewById<View>(R.id.menu_incognito)?.setOnClickListener {
            dismiss()
            activity.executeAction(R.id.action_incognito)
        }

        view.findViewById<View>(R.id.menu_share)?.setOnClickListener {
            dismiss()
            activity.executeAction(R.id.action_share)
        }

        view.findViewById<View>(R.id.menu_add_bookmark)?.setOnClickListener {
            dismiss()
            activity.executeAction(R.id.action_add_bookmark)
        }

        view.findViewById<View>(R.id.menu_desktop)?.setOnClickListener {
            dismiss()
            activity.executeAction(R.id.action_toggle_desktop_mode)
        }

        view.findViewById<View>(R.id.menu_refresh)?.setOnClickListener {
            dismiss()
            activity.executeAction(R.id.action_reload)
        }

        view.findViewById<View>(R.id.menu_settings)?.setOnClickListener {
            dismiss()
            activity.executeAction(R.id.action_settings)
        }

        view.findViewById<View>(R.id.button_close_menu)?.setOnClickListener {
            dismiss()
        }
    }
}
