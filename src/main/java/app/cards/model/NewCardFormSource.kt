package app.cards.model

import io.reactivex.Single

interface NewCardFormSource {

    /**
     * Emits one form per subscription.
     */
    fun getNewCardForm(): Single<NewCardForm>
}
