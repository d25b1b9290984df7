/*
 * Mutable holder for a login value that starts out null.
 */
package di.singleton.factory

class RecoveryDraft {
    var login: String? = null
}
