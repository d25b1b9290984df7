/*
 * Implements the confirmation use case by calling the repository and applying ioMainSingle to each
 * request. getAttemptsLeft and getConfirmationInfo return that Single as is. sendCode and
 * checkCode flat-map their Confirmed result through a mapper that reads allProductsInteractor back
 * from this instance to load products.
 */
package app.confirmation.events

import app.torsafen.ioMainSingle
import app.productlist.viewmodel.ProductsSource
import confirmation6.SourceConfirmable
import confirmation6.SourceConfirmationInfo
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.core.Single
import wh.ConfirmationUseCase

class ConfirmationInteractor(val confirmationRepository: ConfirmationRepository,
                             val allProductsInteractor : ProductsSource) :
    ConfirmationUseCase {

    override fun getAttemptsLeft(confirmable: SourceConfirmable): Single<Int> {
        return confirmationRepository.getAttemptsLeftRequest(confirmable).ioMainSingle()
    }

    /**
     * The flat-mapped result is whatever the SingleResumeNext from ConfirmationSendMapper emits,
     * not the raw Confirmed.
     */
    override fun sendCode(confirmable: SourceConfirmable, index: Int, code: String) : SingleFlatMap<*, *> {
        return SingleFlatMap(confirmationRepository.sendCodeRequest(confirmable, index, code).ioMainSingle(),
            ConfirmationSendMapper(this))
    }

    override fun getConfirmationInfo(confirmable: SourceConfirmable): Single<SourceConfirmationInfo> {
        return confirmationRepository.getConfirmationStatus(confirmable).ioMainSingle()
    }

    override fun checkCode(confirmable: SourceConfirmable): SingleFlatMap<*, *> {

        return SingleFlatMap(confirmationRepository.checkCodeRequest(confirmable).ioMainSingle(),
            ConfirmationCheckMapper(this))
    }

}
