/*
 * Fetches a signature's status by id and maps it through ConfirmationMapper into ConfirmationArgs.
 */
package app.signconfirm

import app.sign.api.SignStatusApi

import app.confirmation5.SignStatusDto

import app.questions.confirm.ConfirmationArgs

import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ConfirmationRepository constructor(private val api: SignStatusApi) : ConfirmationSource {

    override fun getConfirmation(signId: String): SingleMap<SignStatusDto, ConfirmationArgs> {
        // A new mapper is built on each call.
        return SingleMap(api.fetchSignStatus(signId), ConfirmationMapper(this))
    }
}
