/*
 * Confirmation calls keyed by a SourceConfirmable: request or check a code, or fetch its info or
 * Int status. The code calls return SingleFlatMap<*, *>, so their emitted value has no usable
 * type.
 */
package confirmation7

import confirmation6.SourceConfirmable
import confirmation6.SourceConfirmationInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap

interface ConfirmationGateway {
  fun requestCode(
    confirmable: SourceConfirmable,
    status: Int,
    operationDescription: String
  ): SingleFlatMap<*, *>

  fun fetchInfo(confirmable: SourceConfirmable): Single<SourceConfirmationInfo>

  fun checkCode(confirmable: SourceConfirmable): SingleFlatMap<*, *>

  fun fetchStatus(confirmable: SourceConfirmable): Single<Int>
}
