/*
 * Exception carrying a confirmation failure reason; a null reason becomes an empty message.
 */
package ru.raldeto.businessmobile.common.confirmation.impl

class UserConfirmationError(reason: String?) : Exception(reason ?: "")
