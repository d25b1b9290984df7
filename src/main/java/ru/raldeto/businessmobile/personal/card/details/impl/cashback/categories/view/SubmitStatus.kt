/*
 * Save progress: while in progress, further submits are blocked; success comes with a close event.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view

sealed class SubmitStatus {
    object SubmitProgress : SubmitStatus()

    object SubmitSuccess : SubmitStatus()

    object SubmitFailure : SubmitStatus()
}
