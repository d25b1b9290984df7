/*
 * Converts a maintenance certificate DTO into a CertificateUpdate, as an RxJava mapping function.
 */
package ru.raldeto.businessmobile.common.maintenance

import android.util.Base64

import io.reactivex.rxjava3.functions.Function

import java.time.Instant

import app.maintenance.MaintenanceCertificateDto

object CertificateMapper : Function<MaintenanceCertificateDto, CertificateUpdate> {
  override fun apply(dto: MaintenanceCertificateDto): CertificateUpdate {
    val data = dto.data
    val expirationDate = dto.expirationDate
    return when {
      // All three conditions must hold, otherwise the result is NoCertificateUpdate.
      // expirationDate is in epoch seconds, so 86400 becomes one day after EPOCH. Base64.decode
      // throws on malformed data.
      data != null && !data.isEmpty() && expirationDate != null -> {
        CertificateUpdate.NewCertificate(
          Base64.decode(data, Base64.DEFAULT),
          Instant.ofEpochSecond(expirationDate)
        )
      }
      else -> CertificateUpdate.NoCertificateUpdate
    }
  }
}
