package ru.raldeto.businessmobile.ctob.impl.view

import app.callbacks2.ActionType

internal class StateObserver(private val owner: CtobFragment) : (ListState) -> Unit {
    override fun invoke(it: ListState) {
        when (it) {
            is ListState.LoadingState -> Unit
            is ListState.ContentState -> Unit
            is ListState.ErrorState -> {
                // Only an error code that ActionType.code maps to 0 closes the screen with a false
                // result. Other codes leave it open.
                if (ActionType.code(it.message) == 0) {
                    owner.finishWithResult(false)
                }
            }
        }
    }

}
