/*
 * Builds a confirmation's status texts and code module; the push and result modules may be null.
 */
package confirmation7

interface ConfirmationModules {

  fun createRequestModule(): ConfirmationStatus

  fun createCodeModule(): CodeRequestFactory

  fun createPushModule(): ConfirmationValidator?

  fun createResultModule(): ConfirmationResultModule?
}
