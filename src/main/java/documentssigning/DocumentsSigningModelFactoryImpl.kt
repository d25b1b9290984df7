package documentssigning

import android.content.Context
import app.personal.offers.OnClickDocumentsSigningRef
import cards.CardTitleModel
import com.idamobile.android.RaldeTo.R

/** The documents signing widget: its title tells how many documents wait to be signed. */
class DocumentsSigningModelFactoryImpl(
    private val context: Context
) : DocumentsSigningModelFactory {

    override fun create(docsQuantity: String, callback: OnClickDocumentsSigningRef): CardTitleModel =
        CardTitleModel(context.getString(R.string.favorites_documents_signing_title, docsQuantity), callback)
}
