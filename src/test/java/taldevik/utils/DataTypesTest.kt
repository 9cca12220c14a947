package taldevik.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import taldevik.analytics.AppAnalytics
import taldevik.browser.RecoveredTabModel
import taldevik.update.UpdateInfo

class DataTypesTest {

    @Test
    fun dataTypesKeepTheirGivenBehaviour() {
        val info = UpdateInfo(2, "1.1", 1, false, "Update", "New", "https://example.org/app.apk")
        assertEquals(info, info.copy())
        assertNotEquals(info, info.copy(forceUpdate = true))
        assertEquals(SessionRecovery.RecoveredTab(null, "t", null), SessionRecovery.RecoveredTab(null, "t", null))

        val recovered = RecoveredTabModel::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        assertNull(recovered.webView)
        assertNull(recovered.url)
        assertFalse(recovered.isForegroundTab)

        assertFalse(AppAnalytics.hasReportedThisProcess)
        assertEquals(1, AppAnalytics.executor.submit<Int> { 1 }.get())
    }
}
