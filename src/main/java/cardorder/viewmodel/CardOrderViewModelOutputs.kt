package cardorder.viewmodel

import androidx.lifecycle.t_2
import app.cards.model.NewCardForm
import app.cards.model.NewCardState

/**
 * Outputs the card order screen watches: form data, submit availability and navigation state.
 */
interface CardOrderViewModelOutputs {
    val documentsState: t_2<NewCardForm>
    val submitEnabled: t_2<Boolean>
    val navigation: NewCardState
}
