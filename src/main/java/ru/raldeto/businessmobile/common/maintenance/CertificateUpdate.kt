/*
 * Result of a certificate check: either no change, or new certificate bytes with their expiry.
 */
package ru.raldeto.businessmobile.common.maintenance

import java.time.Instant

sealed class CertificateUpdate {
  object NoCertificateUpdate : CertificateUpdate()
  class NewCertificate(val data: ByteArray, val expirationDate: Instant) : CertificateUpdate()
}
