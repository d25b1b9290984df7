package confirmation7

import confirmation6.SourceConfirmable
import confirmation6.SourceConfirmationInfo
import fb.Operation
import sa.Single

interface ConfirmationGateway {
  /**
   * Takes a status and a description for the request. checkCode takes only the confirmable.
   */
  fun requestCode(
    confirmable: SourceConfirmable,
    status: Int,
    operationDescription: String
  ): Operation

  fun fetchInfo(confirmable: SourceConfirmable): Single<SourceConfirmationInfo>

  fun checkCode(confirmable: SourceConfirmable): Operation

  /**
   * The status comes back as a raw Int.
   */
  fun fetchStatus(confirmable: SourceConfirmable): Single<Int>
}
