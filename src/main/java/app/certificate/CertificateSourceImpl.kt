package app.certificate

import app.sbp.bank.BankInfoApi
import fb.q_2
import mapping.BankInfoMapper

class CertificateSourceImpl(private val api: BankInfoApi) : CertificateSource {
    override fun getSource(): q_2<Any> {
        // Pairs the raw bank info call with its mapper.
        return q_2(api.loadBankInfo(), BankInfoMapper)
    }
}
