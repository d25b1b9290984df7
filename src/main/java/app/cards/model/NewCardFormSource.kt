/*
 * Supplies the new-card form as a single RxJava Single emission.
 */
package app.cards.model

import io.reactivex.rxjava3.core.Single

interface NewCardFormSource {

    fun getNewCardForm(): Single<NewCardForm>
}
