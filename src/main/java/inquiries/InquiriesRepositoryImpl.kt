package inquiries

import app.offer.ItemGroup
import app.timesheet.data.TimesheetRepository
import app.torsafen.ioMainSingle
import domain.InquiryRequest
import domain.InquiriesInteractor
import io.reactivex.rxjava3.core.Single

/**
 * The inquiry form's interactor over the inquiries repository (the references API): the name the
 * form's graph binds it under (IndexedFactory case 18). Requests run off the main thread and
 * deliver on it.
 */
class InquiriesRepositoryImpl(private val repository: TimesheetRepository) : InquiriesInteractor {

    @Suppress("UNCHECKED_CAST")
    override fun getInquiry(id: String, note: String?): Single<ItemGroup> =
        (repository.fetchSchedule(id, note) as Single<ItemGroup>).ioMainSingle()

    @Suppress("UNCHECKED_CAST")
    override fun sendInquiry(request: InquiryRequest): Single<*> =
        (repository.saveSchedule(request) as Single<Any>).ioMainSingle()
}
