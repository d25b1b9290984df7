/*
 * Turns a failed lookup into a successful PinFlowMessage on the given subject, carrying a
 * ServiceError's message or null for any other throwable, so subscribers see errors as ordinary
 * results.
 */
package ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel

import app.message.ServiceError
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.SingleSubject
import wizard.PinFlowApi.PinFlowResult
import wizard.PinFlowApi.PinFlowResult.PinFlowMessage

class ErrorMessageConsumer(private val subject: SingleSubject<PinFlowResult>)

    : Consumer<Throwable> {

    override fun accept(value: Throwable) {

        val message = (value as? ServiceError)?.errorMessage

        subject.onSuccess(PinFlowMessage(message))
    }
}
