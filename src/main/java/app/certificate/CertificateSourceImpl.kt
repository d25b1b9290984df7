/*
 * Builds the certificate source by mapping the bank info load result through BankInfoMapper,
 * turning a DocumentInfo into a ProfitCodeValue.
 */
package app.certificate

import app.codes.model.ProfitCodeValue
import app.sbp.bank.BankInfoApi
import document.DocumentInfo
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import mapping.BankInfoMapper

class CertificateSourceImpl(private val api: BankInfoApi) : CertificateSource {
    override fun getSource(): SingleMap<DocumentInfo, ProfitCodeValue> {
        // SingleMap is RxJava's map operator built directly, so mapper errors surface as Single
        // errors.
        return SingleMap(api.loadBankInfo(), BankInfoMapper)
    }
}
