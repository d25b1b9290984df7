/*
 * Sets a Boolean LiveData to whether the query holds non-whitespace text, so null, empty or blank
 * text gives false.
 */
package operationslist

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

class EmptyTextFlagUpdater(
    val hasTextLiveData: MediatorLiveData<Boolean>
) : Lambda<Unit>(1), (String?) -> Unit {

    override fun invoke(query: String?) {
        hasTextLiveData.value = !query.isNullOrBlank()
    }
}
