/*
 * The three states of the branch load; Failure's message may be text or a status value.
 */
package ru.raldeto.businessmobile.map.impl.main.view

import dto.BranchOffice

sealed class ViewState {

    class Success(
        val data: List<BranchOffice>,
    ) : ViewState()

    object Loading : ViewState()

    class Failure(
        val message: Any?,
    ) : ViewState()

}
