package app.sbp.data

import app.limits.model.AccountsGroup
import app.limits.model.SelectableItem
import app.limits.model.TransferRequestModel
import app.livedata.ScreenDensityResolver
import app.sbp.api2.PaymentApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import mappers.ConfirmationMapper
import mappers.PaymentResultMapper
import transferdto.TransferRequest

/**
 * Builds SingleMap pairs of API source and mapper; the mappers read urlTemplateProcessor back through
 * this repository.
 */
class AccountsRepositoryImpl(
    val api: PaymentApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : AccountsRepository {
    override fun loadBanks(): SingleMap<*, List<SelectableItem>> {
        val single = api.getSbpBanks()
        val mapper = AccountsListMapper(this)
        return SingleMap(single, mapper)
    }

    /**
     * Confirmation goes to createTransfer, while sendPayment goes to buildTransfer; both send the
     * same converted parameters.
     */
    override fun sendConfirmation(data: TransferRequestModel): SingleMap<*, out Any> {
        val params = data.toDtoParams()
        val single = api.createTransfer(params)
        val mapper = ConfirmationMapper
        return SingleMap(single, mapper)
    }

    override fun loadAccountsInfo(): SingleMap<*, AccountsGroup> {
        val single = api.getPhonePayAccounts()
        val mapper = AccountsInfoMapper(this)
        return SingleMap(single, mapper)
    }

    override fun sendPayment(data: TransferRequestModel): SingleMap<*, out Any> {
        val params = data.toDtoParams()
        val single = api.buildTransfer(params)
        val mapper = PaymentResultMapper
        return SingleMap(single, mapper)
    }

    companion object {
        /**
         * The when must cover every TransferRequestModel subtype; a new subtype will not compile
         * until it is mapped here.
         */
        fun TransferRequestModel.toDtoParams(): TransferRequest {
            return when (this) {
                is TransferRequestModel.PhonePay -> TransferRequest.PhonePayRequest(
                    this.phone,
                    this.payerMessage,
                    this.payeeBankId,
                    this.payeeBankName,
                    this.amount,
                    this.debitAccountNumber
                )
                is TransferRequestModel.Sbp -> TransferRequest.SbpTransferRequest(
                    this.phone,
                    this.userMessage,
                    this.bankId,
                    this.bankName,
                    this.amount,
                    this.creditAccountNumber
                )
            }
        }
    }
}
