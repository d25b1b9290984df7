/*
 * Pairs a document reference with a loading flag that starts false.
 */
package app.solrenix.model

import androidx.lifecycle.MutableLiveData
import app.solrenix.viewmodel.DocumentRef

class SolreNixDocumentHolder(val document: DocumentRef) {

    val loadingState = MutableLiveData<Boolean>(false)
}
