/*
 * Tells apart five kinds of operation id. Each internal subclass wraps a string id, and
 * ExternalOperationId adds an optional second one. None overrides equals.
 */
package operations

import java.io.Serializable

sealed class OperationId : Serializable {

    internal class PaymentOperationId(val id: String) : OperationId()

    internal class ExternalOperationId(val id: String, val secondaryId: String?) : OperationId()

    internal class TransferOperationId(val id: String) : OperationId()

    internal class CardOperationId(val id: String) : OperationId()

    internal class ClaimOperationId(val id: String) : OperationId()
}
