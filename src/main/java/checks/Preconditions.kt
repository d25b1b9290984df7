package checks

/**
 * Dagger's null checks of provided values (dagger.internal.Preconditions), under the name the
 * melrozo document and ZallaDex result screens call them by: the checks are those of [NullChecks].
 */
typealias Preconditions = NullChecks
