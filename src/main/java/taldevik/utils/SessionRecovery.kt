package taldevik.utils

/**
 * Every RecoveredTab field is nullable, so any of them may be absent.
 */
object SessionRecovery {

    /**
     * Data class representing a recovered tab.
     */
    data class RecoveredTab(
        val url: String?,
        val title: String?,
        val tabKey: String?
    )
}
