package talverix

import androidx.lifecycle.MutableLiveData
import app.forms.FormField

/**
 * The field's value as the step-five result listeners set it (the field's value LiveData): a
 * branch or an address handed back by another screen becomes the form's selection.
 */
val <T> FormField<T, *>.liveData: MutableLiveData<T> get() = value
