package domain

import app.offer.ItemGroup
import io.reactivex.rxjava3.core.Single

/**
 * The inquiry form's data, written from its view model (InquiriesFormViewModelImpl): the form of
 * an inquiry and the sending of a filled one.
 */
interface InquiriesInteractor {

    /** The form of the inquiry [id]; [note] is the inquiry's scheduling mode, passed on as it is. */
    fun getInquiry(id: String, note: String?): Single<ItemGroup>

    /** Sends a filled form (its id and items). */
    fun sendInquiry(request: InquiryRequest): Single<*>
}
