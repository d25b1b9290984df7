/*
 * Exposes three outputs: a live nullable NewCardForm, a live submit-enabled flag and a
 * NewCardState held under the name navigation.
 */
package cardorder.viewmodel

import androidx.lifecycle.MutableLiveData
import app.cards.model.NewCardForm
import app.cards.model.NewCardState

interface CardOrderViewModelOutputs {
    val documentsState: MutableLiveData<NewCardForm?>
    val submitEnabled: MutableLiveData<Boolean>
    val navigation: NewCardState
}
