/*
 * Three form states the limits form view model posts while submitting.
 */
package ru.raldeto.businessmobile.settings.limits.form.view

sealed class FormState {
    object SuccessState : FormState()
    object ErrorState : FormState()
    object LoadingState : FormState()
}
