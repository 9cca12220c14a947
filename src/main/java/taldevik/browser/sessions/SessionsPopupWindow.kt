package taldevik.browser.sessions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import taldevik.activity.SharedClickListener
import taldevik.activity.WebBrowserActivity
import taldevik.browser.SessionsManager
import taldevik.databinding.SessionListBinding
import taldevik.databinding.SessionListBindingImpl

import net.slions.taldevik.full.download.R

/**
 * Popup over the browser that lists the saved sessions, with buttons for a new session and for
 * saving the tabs as a session. Choosing a session loads its tabs in the browser.
 */
class SessionsPopupWindow(
    val iWebBrowser: WebBrowserActivity,
    val sessionsManager: SessionsManager = SessionsManager(iWebBrowser)
) : PopupWindow(iWebBrowser) {

    val binding: SessionListBinding

    init {
        val view = LayoutInflater.from(iWebBrowser).inflate(R.layout.session_list, null)
        binding = SessionListBindingImpl(null, view, view.findViewById(R.id.button_new_session),
            view.findViewById(R.id.button_save_session), view.findViewById(R.id.sessions_list))
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true

        binding.buttonNewSession.setOnClickListener(SharedClickListener(binding, sessionsManager, this, 1))
        binding.buttonSaveSession.setOnClickListener(SharedClickListener(binding, this, sessionsManager, 2))

        val names = sessionsManager.sessionNames()
        binding.sessionsList.layoutManager = LinearLayoutManager(iWebBrowser)
        binding.sessionsList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = names.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = names[position]
                holder.itemView.setOnClickListener {
                    // This browser window holds one tab: it shows the session's first.
                    sessionsManager.sessionUrls(names[position]).firstOrNull()?.let(iWebBrowser.webView::loadUrl)
                    dismiss()
                }
            }
        }
    }

    /** The session name typed in [field], or null, with a message, when it is blank. */
    fun typedSessionName(field: EditText): String? = field.text.toString().trim().ifEmpty {
        Toast.makeText(iWebBrowser, R.string.session_name_empty, Toast.LENGTH_SHORT).show()
        null
    }
}
