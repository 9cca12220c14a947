package taldevik

import android.app.Application

import timber.log.Timber

/**
 * The application. It plants Timber's debug tree so that log lines, such as those of
 * AppSelfHealingGuardian, reach the log.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
    }
}
