/*
 * Deletes cached files that have not been modified for two days, walking the app cache directory
 * recursively, with a throttle kept per instance.
 */
package ru.raldeto.businessmobile.common.maintenance

import android.content.Context

import java.io.File
import java.time.Duration
import java.time.Instant

class CacheCleaner(
  private val context: Context,
) : MaintenanceService.Job {
  /**
   * Starting at EPOCH makes the first execute always clean; the value is held only in this
   * instance.
   */
  private var lastCleanupTime: Instant = Instant.EPOCH

  override fun execute() {
    // Runs at most every ten minutes and removes cached files older than two days
    if (lastCleanupTime > Instant.now().minus(Duration.ofMinutes(10))) return
    lastCleanupTime = Instant.now()
    val cacheDir = context.cacheDir
    deleteOldFiles(cacheDir, Instant.now().minus(Duration.ofDays(2)))
  }

  /**
   * Deletes files older than timestamp, for example one modified three days ago. Directories
   * themselves are kept, and a null listFiles result skips that folder.
   */
  private fun deleteOldFiles(dir: File, timestamp: Instant) {
    if (!dir.isDirectory) return
    dir.listFiles()?.forEach { file ->
      when {
        file.isDirectory -> deleteOldFiles(file, timestamp)
        file.isFile && Instant.ofEpochMilli(file.lastModified()) < timestamp ->
          file.delete()
      }
    }
  }
}
