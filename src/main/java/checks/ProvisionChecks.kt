package checks

/**
 * Dagger's null check of a provided value (dagger.internal.Preconditions), under the name the
 * SBP main and the inquiries catalogue screens' hand-built graphs call it by: the checks are
 * those of [NullChecks].
 */
typealias ProvisionChecks = NullChecks
