/*
 * Builds an in-memory KeyStore of trusted certificates from bundled raw resources plus files
 * stored in a private downloaded_certificates directory, and writes new files there. loadKeyStore
 * parses both sources with an X.509 CertificateFactory and stores each certificate under a fresh
 * random alias. encrypt is the only writer of that directory.
 */
package app.network2

import android.content.Context
import com.idamobile.android.RaldeTo.R
import app.livedata.KeyStoreProvider
import java.time.Instant as ExpirationDate
import okio.Timeout
import okio.Okio
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.UUID

class CertificateStore(
    private val context: Context,
) : KeyStoreProvider {

    companion object {
        private val BUNDLED_CERTIFICATE_RESOURCES = listOf(
            R.raw.locko2024,
            R.raw.locko_lets_encrypt_2023_10,
            R.raw.locko_harica_2024,
            R.raw.locko_globalsign_2025,
        )
    }

    private val certificatesDir = File(context.filesDir, "downloaded_certificates")

    override fun loadKeyStore(password: CharArray): KeyStore {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        try {
            keyStore.load(null, password)
        } catch (ex: IOException) {
            throw AssertionError(ex)
        }

        val initialCertificates = BUNDLED_CERTIFICATE_RESOURCES.map {
            context.resources.openRawResource(it).use(certificateFactory::generateCertificates)
        }
            .flatMap {
                // Each bundled resource must yield at least one certificate; otherwise require
                // throws IllegalArgumentException and no key store is returned.
                require(it.isNotEmpty()) { "expected non-empty set of trusted certificates" }
                it
            }

        val otherCertificates = try {
            val certificatesDir = certificatesDir
            certificatesDir.listFiles()?.asList().orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
            .mapNotNull {
                // A file that fails to parse is deleted and skipped, so one bad file never blocks
                // loading. A directory that cannot be listed counts as empty.
                try {
                    it.inputStream().use(certificateFactory::generateCertificates)
                } catch (e: Exception) {
                    // unreadable downloaded certificate is discarded
                    it.delete()
                    null
                }
            }
            .flatten()

        (otherCertificates + initialCertificates).forEach {
            // Random aliases mean no entry overwrites another, even when the same certificate
            // comes from both sources.
            keyStore.setCertificateEntry(UUID.randomUUID().toString(), it)
        }

        return keyStore
    }

    override fun encrypt(data: ByteArray, expirationDate: ExpirationDate) {
        val dir = certificatesDir
        dir.mkdirs()
        // The bytes are written unchanged under the expiration in epoch milliseconds; for example,
        // Instant.ofEpochMilli(5000) gives "5000.cer", and the same expiration replaces that file.
        // On failure the partial file is removed and the error is swallowed.
        val file = File(dir, "${expirationDate.toEpochMilli()}.cer")
        try {
            file.outputStream().sink().buffer().use {
                it.write(data)
            }
        } catch (e: Exception) {
            file.delete()
        }
    }
}
