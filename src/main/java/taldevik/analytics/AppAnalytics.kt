package taldevik.analytics

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shared analytics state for the current process.
 */
internal object AppAnalytics {
    /** Single-threaded executor for analytics work. */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Whether a report has already been made in this process.
     * Starts out false in every new process.
     */
    @Volatile
    var hasReportedThisProcess: Boolean = false
}
