package checks

/**
 * Dagger's null checks of provided values (dagger.internal.Preconditions), under the name the QR
 * payment screen and the inquiries list call them by: the checks are those of [NullChecks].
 */
typealias Checks = NullChecks
