/*
 * Holds a date form field as a dd.MM.yyyy string in LiveData for an input view. It tells the host
 * the field changed when the input reports that editing has finished. observe registers the
 * listener on the view with id input under rootView, and unobserve removes it again.
 */
package app.binding8

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.idamobile.android.RaldeTo.R
import java.util.Locale
import android.widget.EditText
import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry
import org.threeten.bp.format.DateTimeFormatter
import ui.drarotia.DocumentHost
import app.questions.model.DateFormField

class DateInputItem(
    val formField: DateFormField,
    val client: DocumentHost
) : BaseItem(formField.owner) {

    @JvmField val title: String? = formField.name
    @JvmField val hint: String? = formField.label
    @JvmField val date = MutableLiveData(formField.date?.format(DATE_FORMAT))
    /**
     * Starts at null and is reset to null every time date changes.
     */
    @JvmField val dateMediator = MediatorLiveData<String?>().apply {
        addSource(date) { value = null }
        value = null
    }

    /**
     * Only notifies the host with the form field. The edited text itself is not read here.
     */
    val editingListener = object : EditingListenerRegistry.EditingFinishedListener {
        override fun onEditingFinished(editText: EditText) {
            client.onCellChanged(formField)
        }
    }

    override fun observe(owner: LifecycleOwner) {
        (rootView?.findViewById<View>(R.id.input) as EditingListenerRegistry)
            .addListener(editingListener)
    }

    override fun unobserve(owner: LifecycleOwner) {
        (rootView?.findViewById<View>(R.id.input) as? EditingListenerRegistry)
            ?.removeListener(editingListener)
    }

    companion object {

        /**
         * Uses a fixed locale so the formatted text does not depend on device settings.
         */
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.ROOT)
    }
}
