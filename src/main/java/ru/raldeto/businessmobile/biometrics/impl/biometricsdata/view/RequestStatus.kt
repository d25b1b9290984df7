/*
 * Submission state set by close: InProgress, then Success or Failure.
 */
package ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view

internal sealed class RequestStatus {
    object InProgress : RequestStatus()
    object Success : RequestStatus()
    object Failure : RequestStatus()
}
