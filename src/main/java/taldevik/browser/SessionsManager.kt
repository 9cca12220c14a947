package taldevik.browser

import android.content.Context

import java.io.File

/**
 * Named sessions, each kept in filesDir as a file session_<name> holding one tab URL a line.
 */
class SessionsManager(private val context: Context) {

    private fun file(name: String) = File(context.filesDir, PREFIX + name)

    /** The names of the saved sessions, sorted. */
    fun sessionNames(): List<String> =
        context.filesDir.list()?.filter { it.startsWith(PREFIX) }?.map { it.removePrefix(PREFIX) }?.sorted().orEmpty()

    /** Creates an empty session, replacing one of the same name. */
    fun newSession(name: String) = file(name).writeText("")

    /** Saves the tabs of [tabModel] under [name]. */
    fun saveSession(name: String, tabModel: TabModel) = file(name).writeText(listOfNotNull(tabModel.url).joinToString("\n"))

    /** The tab URLs of the session [name]. */
    fun sessionUrls(name: String): List<String> = file(name).readLines().filter { it.isNotBlank() }

    companion object {
        const val PREFIX = "session_"
    }
}
