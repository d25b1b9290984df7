/*
 * Implements appdependencies.AppDependencies by handing back the four constructor values as given:
 * getStringProvider returns repository, and the other getters return navigator, router and
 * context. Nothing is created or checked.
 */
package app.analytics2

import android.content.Context
import app.livedata.SchedulerProvider
import app.scheduler.Scheduler
import io.reactivex.rxjava3.core.Scheduler as RxScheduler

class AppDependencies(
    private val repository: SchedulerProvider,
    private val context: Context,
    private val navigator: Scheduler,
    private val router: RxScheduler
) : appdependencies.AppDependencies {

    override fun getNavigator(): Scheduler = navigator

    override fun getStringProvider(): SchedulerProvider = repository

    override fun getRouter(): RxScheduler = router


    override fun getContext(): Context = context
}
