/*
 * The three effects that the step-0 state handler's view model can post.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view

sealed class Step0Effect2 {
    class MessageEffect(val message: String?) : Step0Effect2()
    object OpenedEffect : Step0Effect2()
    object ClosedEffect : Step0Effect2()
}
