/*
 * Models the rows of the operations list: either a month header carrying a date, or a single
 * operation. Equality and hash codes depend only on the wrapped value. As a result, two headers
 * with equal dates, or two wrappers of equal operations, compare equal even when they are separate
 * instances.
 */
package ru.raldeto.businessmobile.personal.features.taboperations.view

import operations.OperationDetails
import org.threeten.bp.LocalDate

sealed class OperationListItem {
    /**
     * When built by buildItems, the date is always the first day of a month.
     */
    class DateItem(val date: LocalDate) : OperationListItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateItem) return false

            if (date != other.date) return false

            return true
        }

        override fun hashCode(): Int {
            return date.hashCode()
        }

        override fun toString(): String {
            return "DateItem(date=$date)"
        }
    }

    class OperationItem(val operation: OperationDetails) : OperationListItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OperationItem) return false

            if (operation != other.operation) return false

            return true
        }

        override fun hashCode(): Int {
            return operation.hashCode()
        }

        override fun toString(): String {
            return "OperationItem(operation=$operation)"
        }
    }
}
