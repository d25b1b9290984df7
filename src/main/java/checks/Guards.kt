package checks

/**
 * Dagger's null check of a provided value (dagger.internal.Preconditions), under the name the
 * SBP pre-confirmation screen's hand-built graph calls it by: the checks are those of [NullChecks].
 */
typealias Guards = NullChecks
