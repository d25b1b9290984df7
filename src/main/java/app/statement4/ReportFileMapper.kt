package app.statement4

import app.livedata.Optional
import bytes.ByteArrayHolder
import helpers.ActivityHelper
import io.reactivex.rxjava3.functions.Function
import java.io.File

/** Writes the received data to a file from [file] and [fileName]; None when no file comes out. */
class ReportFileMapper(
  val file: File?,
  val fileName: String?
) : Function<ByteArrayHolder, Optional<File>> {

  /**
   * Same mapping as the statement mapper: a null from writeToFile becomes None.
   */
  override fun apply(holder: ByteArrayHolder): Optional<File> =
    ActivityHelper.writeToFile(holder.bytes, file, fileName)?.let { Optional.Some(it) } ?: Optional.None
}
