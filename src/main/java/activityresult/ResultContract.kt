package activityresult

import androidx.activity.result.contract.ActivityResultContracts

/** Starts an activity for its result (the screens launch the confirmation wizard with it). */
typealias ResultContract = ActivityResultContracts.StartActivityForResult
