package maintenance

import android.app.Activity
import app.factory2.ActivityHolder
import ru.raldeto.businessmobile.common.maintenance.MaintenanceService

/**
 * The maintenance service's watch on the shown activity: each time an activity comes to the front,
 * the service runs its jobs (each job throttles itself); losing the last activity runs nothing.
 */
class ActivityCallbacks(private val service: MaintenanceService) : ActivityHolder.ActivityCallback {

    override fun onActivityChanged(activity: Activity?) {
        if (activity != null) service.runJobs()
    }
}
