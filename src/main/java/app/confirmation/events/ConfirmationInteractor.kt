package app.confirmation.events

import app.torsafen.ioMainSingle
import app.productlist.viewmodel.ProductsSource
import confirmation6.SourceConfirmable
import confirmation6.SourceConfirmationInfo
import fb.l_2
import sa.w_2
import wh.ConfirmationUseCase

/**
 * Wraps repository requests with ioMainSingle and reloads products once a send or check is
 * confirmed.
 */
class ConfirmationInteractor(val confirmationRepository: ConfirmationRepository,
                             val allProductsInteractor : ProductsSource) :
    ConfirmationUseCase {

    override fun getAttemptsLeft(confirmable: SourceConfirmable): w_2<Int> {
        return confirmationRepository.getAttemptsLeftRequest(confirmable).ioMainSingle()
    }

    /**
     * After the code is accepted, ConfirmationSendMapper reloads products and still yields the
     * confirmed result.
     */
    override fun sendCode(confirmable: SourceConfirmable, index: Int, code: String) : l_2<*, *> {
        return l_2(confirmationRepository.sendCodeRequest(confirmable, index, code).ioMainSingle(),
            ConfirmationSendMapper(this))
    }

    override fun getConfirmationInfo(confirmable: SourceConfirmable): w_2<SourceConfirmationInfo> {
        return confirmationRepository.getConfirmationStatus(confirmable).ioMainSingle()
    }

    /**
     * Confirmation is checked without a code; ConfirmationCheckMapper then applies the same
     * product reload.
     */
    override fun checkCode(confirmable: SourceConfirmable): l_2<*, *> {

        return l_2(confirmationRepository.checkCodeRequest(confirmable).ioMainSingle(),
            ConfirmationCheckMapper(this))
    }

}
