package ru.raldeto.businessmobile.common.auth.impl.pinlogin.view

/**
 * A sign-in outcome that the login screen reports as an analytics event.
 */
enum class LoginEvent {
    PIN_SUCCESS,
    PIN_FAIL,
    BIO_SUCCESS
}
