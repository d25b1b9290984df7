/*
 * Presenter contract for a form screen. setScreen supplies the form and bindCallbacks connects the
 * screen. The LiveData members expose the main cells, per-section cells, buttons and submit
 * readiness, and attachFiles completes attachment requests made earlier.
 */
package ui.drarotia

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.binding8.ButtonItem
import app.questions.model.FormSerializer
import com.google.gson.JsonObject

interface ScreenPresenter {

    val canSubmit: MediatorLiveData<Boolean>

    val screenJson: JsonObject?

    val cellsState: MutableLiveData<ScreenContent>

    fun getSectionState(sectionId: String): MutableLiveData<ScreenContent?>

    val actions: MutableLiveData<List<ButtonItem>>

    fun setScreen(screenForm: FormSerializer)

    fun clearCache()

    fun bindCallbacks(key: String?, id: String, callbacks: ScreenCallbacks)

    fun attachFiles(id: String?, fileUris: List<Any?>)

}
