package resultcallbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.callbacks.Refreshable
import sollarel.ActivityResultHandler

/**
 * The result of the screen that the condition details screen opened (the confirmation of opening
 * the account): the screen's progress ends (its view model's refresh) and the result goes on to
 * the application's result handler.
 */
class ConditionResultCallback(
    private val fragment: Fragment,
    private val resultHandler: ActivityResultHandler,
    private val viewModel: Refreshable,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        viewModel.onRefresh()
        if (fragment.isAdded) {
            resultHandler.onActivityResult(result.resultCode, result.data)
        }
    }
}
