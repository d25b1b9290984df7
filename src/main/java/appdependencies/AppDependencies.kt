package appdependencies

import android.content.Context
import app.livedata.SchedulerProvider
import app.scheduler.Scheduler
import rx.FileStorage

/**
 * Accessors for app-wide services; each name differs from the type it returns, so go by the return
 * type.
 */
interface AppDependencies {
    fun getNavigator(): Scheduler
    fun getContext(): Context
    fun getRouter(): FileStorage
    fun getStringProvider(): SchedulerProvider
}
