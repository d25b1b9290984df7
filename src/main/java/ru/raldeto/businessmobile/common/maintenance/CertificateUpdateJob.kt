/*
 * Asks the maintenance API for certificate info at most once an hour and passes any new
 * certificate bytes and expiry to the key store provider's encrypt.
 */
package ru.raldeto.businessmobile.common.maintenance

import java.time.Duration
import java.time.Instant

import io.reactivex.rxjava3.kotlin.subscribeBy

import app.maintenance.MaintenanceProvider
import app.livedata.KeyStoreProvider

class CertificateUpdateJob(
  private val api: MaintenanceProvider,
  private val storage: KeyStoreProvider,
) : MaintenanceService.Job {
  private var lastCheckTime = Instant.EPOCH

  override fun execute() {
    // Checks for a new certificate at most once an hour
    if (
      lastCheckTime > Instant.now().minus(Duration.ofHours(1))
    ) return
    // Set before the request, so calls made while it is pending are skipped. onError resets it to
    // EPOCH so the next execute retries at once.
    lastCheckTime = Instant.now()
    api.getMaintenanceInfo().subscribeBy(
      onError = { lastCheckTime = Instant.EPOCH },
      onSuccess = ::onCheckUpdateSuccess
    )
  }

  private fun onCheckUpdateSuccess(result: CertificateUpdate) {
    when (result) {
      is CertificateUpdate.NewCertificate -> storage.encrypt(result.data, result.expirationDate)
      is CertificateUpdate.NoCertificateUpdate -> {
        return
      }
    }
  }
}
