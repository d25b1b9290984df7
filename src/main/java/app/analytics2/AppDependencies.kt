package app.analytics2

import android.content.Context
import app.di.core.CoreDependencies
import app.livedata.SchedulerProvider
import app.scheduler.Scheduler
import sa.v_2

/**
 * Hands the stored context, navigator, router and provider to core modules as is.
 */
class AppDependencies(
    private val repository: SchedulerProvider,
    private val context: Context,
    private val navigator: Scheduler,
    private val router: v_2
) : CoreDependencies {

    override fun getNavigator(): Scheduler = navigator

    /**
     * The string provider is the SchedulerProvider passed in as repository.
     */
    override fun getStringProvider(): SchedulerProvider = repository

    override fun getRouter(): v_2 = router


    override fun getContext(): Context = context
}
