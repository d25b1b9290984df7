/*
 * Deposit operations, each returned as a SingleMap typed by the raw server reply and the domain
 * value it is mapped to.
 */
package app.deposits.data

import app.deposit.dto.AccountProductDto
import app.deposit.dto.PseudonymRequest
import app.loan2.ContractDetails
import app.message.Quantity
import app.permissions.CreateResponse
import bytes.ByteArrayHolder
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import profile.DataResponse

internal interface DepositsRepository {
    fun getDeposit(id: Int): SingleMap<AccountProductDto, ContractDetails>
    fun getAgreement(id: Int): SingleMap<DataResponse, ByteArrayHolder>
    fun updateDeposit(id: Int, request: PseudonymRequest): SingleMap<AccountProductDto, ContractDetails>
    /**
     * enabled is the SMS informing state sent to the server.
     */
    fun setSmsInforming(id: Int, enabled: Boolean): SingleMap<CreateResponse, Quantity>
}
