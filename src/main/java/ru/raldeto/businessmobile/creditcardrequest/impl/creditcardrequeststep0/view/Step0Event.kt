/*
 * Events for the step-0 screen, carrying a token, a value or nothing.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view

sealed class Step0Event {
    class TokenEvent(val token: String) : Step0Event()

    class SecondTokenEvent(val token: String) : Step0Event()

    class ValueEvent(val value: String?) : Step0Event()

    object EmptyEvent : Step0Event()
}
