/*
 * Converts the deposit creation response into DepositResult, copying the account and agreement ids
 * and the payload's documents and form.
 */
package deposit

import depositdto.DepositResultDto
import depositresult.DepositDocument
import depositresult.DepositField
import depositresult.DepositForm
import depositresult.DepositPayload
import depositresult.DepositResult
import io.reactivex.rxjava3.functions.Function

class ProductDtoMapper(private val repository: DepositRepositoryImpl) : Function<DepositResultDto, DepositResult> {

    override fun apply(dto: DepositResultDto): DepositResult {
        // payload() and form() are called again for each use and read without null checks. Field
        // type strings become numbers: "File" is 1, "Query" is 2, and any other string is 3.
        return DepositResult(
            accountId = dto.accountId(),
            agreementId = dto.agreementId(),
            payload = DepositPayload(
                documents = dto.payload().documents().map { doc ->
                    DepositDocument(title = doc.title(), url = doc.url())
                },
                form = DepositForm(
                    name = dto.payload().form().name(),
                    fields = dto.payload().form().fields().map { field ->
                        DepositField(
                            id = field.id(),
                            title = field.title(),
                            type = when (field.type()) {
                                "File" -> 1
                                "Query" -> 2
                                else -> 3
                            },
                            payload = field.payload()
                        )
                    }
                )
            )
        )
    }
}
