/*
 * Hands out four dependencies through getters: an Android Context, an RxJava Scheduler, and
 * app-level Scheduler and SchedulerProvider objects.
 */
package appdependencies

import android.content.Context
import app.livedata.SchedulerProvider
import app.scheduler.Scheduler

interface AppDependencies {
    fun getNavigator(): Scheduler
    fun getContext(): Context
    fun getRouter(): io.reactivex.rxjava3.core.Scheduler
    fun getStringProvider(): SchedulerProvider
}
