package ru.raldeto.businessmobile.sollarel.impl.main.view

/** The fields fragment in the transfer screen's container: the form that builds the payment document. */
typealias TransferFieldsFragment = app.dialog2.ProfitCodeSource
