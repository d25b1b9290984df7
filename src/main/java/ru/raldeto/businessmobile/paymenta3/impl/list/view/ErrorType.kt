package ru.raldeto.businessmobile.paymenta3.impl.list.view

/** The kind of a list load failure, by which the screen picks its fallback text: the one kind is a failed connection. */
enum class ErrorType {
    CONN_FAIL
}
