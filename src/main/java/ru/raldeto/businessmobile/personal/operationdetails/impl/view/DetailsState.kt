/*
 * Screen states for loading one operation's details: loading, the loaded item, or a failure with
 * an optional message.
 */
package ru.raldeto.businessmobile.personal.operationdetails.impl.view

import payments.OperationItem

sealed class DetailsState {
    class DetailsLoaded(val data: OperationItem) : DetailsState()
    class DetailsFailed(val errorMessage: String?) : DetailsState()
    object DetailsLoading : DetailsState()
}
