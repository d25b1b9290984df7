package ru.raldeto.businessmobile.ctob.impl.view


internal class StateObserver(private val owner: CtobFragment) : (ListState) -> Unit {
    override fun invoke(it: ListState) {
        when (it) {
            is ListState.LoadingState -> Unit
            is ListState.ContentState -> Unit
            is ListState.ErrorState -> {
                // Only error code 1 (a load error; 2 is an empty list) closes the screen with a
                // false result. Other codes leave it open.
                if (it.message == 1) {
                    owner.finishWithResult(false)
                }
            }
        }
    }

}
