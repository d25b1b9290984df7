/*
 * The contract for turning a signature id into confirmation arguments, delivered as a mapped
 * single.
 */
package app.signconfirm

import app.confirmation5.SignStatusDto

import app.questions.confirm.ConfirmationArgs

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ConfirmationSource {

    fun getConfirmation(signId: String): SingleMap<SignStatusDto, ConfirmationArgs>
}
