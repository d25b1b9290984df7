/*
 * Screen states for the first registration step: idle, request running, failed with an optional
 * message, or succeeded with a range.
 */
package ru.raldeto.businessmobile.registration.impl.first.view

import app.models.ItemRange

sealed class FirstState {
    object Idle : FirstState()
    object Loading : FirstState()
    class Error(val message: String?) : FirstState()
    class Success(val response: ItemRange) : FirstState()
}
