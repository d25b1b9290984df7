package credit.application

import app.torsafen.ioMainSingle
import app.entry.di.ViewModelResetTask
import app.productlist.viewmodel.SettingsViewModel
import com.google.gson.JsonObject
import creditdata.CreditApplicationRepository
import fb.e_2
import fb.s_2
import home.widgets.ResultMapper
import sa.w_2

class CreditApplicationSourceImpl(
    private val repository: CreditApplicationRepository,
    private val creditApplicationListInteractor: SettingsViewModel
) : CreditApplicationSource {

    /**
     * Repository call is wrapped by ioMainSingle, which presumably schedules work off the main
     * thread and delivers results on it.
     */
    override fun fetchLatestApplications(): w_2<CreditApplicationItem> {
        return ioMainSingle(repository.fetchLatestApplications())
    }

    override fun fetchApplicationList(request: JsonObject): w_2<CreditApplicationItem> {
        return ioMainSingle(repository.fetchApplicationList(request))
    }

    /**
     * Details are mapped through ResultMapper(3), then ViewModelResetTask(4, this) is attached by
     * e_2 before scheduling.
     */
    override fun fetchApplicationDetails(request: JsonObject): w_2<CreditApplicationResult> =
        ioMainSingle(
            e_2(
                s_2(repository.fetchApplicationDetails(request), ResultMapper(3)),
                ViewModelResetTask(4, this)
            )
        )

    /**
     * Swallows errors so a subscriber needs no error path.
     */
    object NoOpErrorHandler : (Throwable) -> Unit {
        override fun invoke(ignore: Throwable) = Unit
    }

    /**
     * Discards list results when only the side effect of the call matters.
     */
    object NoOpListHandler : (List<*>) -> Unit {
        override fun invoke(ignore: List<*>) = Unit
    }
}
