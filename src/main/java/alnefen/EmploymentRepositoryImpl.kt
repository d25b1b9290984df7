/*
 * Adapts EmploymentApi to EmploymentRepository by wrapping each call in SingleMap with a fixed
 * mapper object. The mapper transforms the HTTP response when the Single succeeds, and errors pass
 * through unchanged.
 */
package alnefen

import helpers.ActivityHelper
import address2.TokenResponse
import app.transaction.TransactionRequest
import employment.EmploymentInfo
import employment.EmploymentRequest
import shared.EmploymentInfoMapper
import shared.TokenMapper
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import converters.ViewUtils

class EmploymentRepositoryImpl(private val api: EmploymentApi) : EmploymentRepository {
    override fun saveAlneFen(request: TransactionRequest): SingleMap<TokenResponse, *> {
        // EmploymentRequest arguments are positional, so their order must match its constructor. A
        // null currency sends null for both label and alias, and a null status skips the timestamp
        // conversion.
        return SingleMap(
            api.saveAlneFen(
                EmploymentRequest(
                    ViewUtils.toAddressDto(request.getDueDate()),
                    ViewUtils.toNamedValue(request.getAmount()),
                    ViewUtils.toNamedValue(request.getFee()),
                    request.getDiscount(),
                    if (request.getCurrency() == null) null else request.getCurrency().getLabel(),
                    ViewUtils.toNamedValue(request.getTotal()),
                    ViewUtils.toAddressDto(request.getDate()),
                    ViewUtils.toNamedValue(request.getBalance()),
                    request.getTitle(),
                    request.getDescription(),
                    ViewUtils.toNamedValue(request.getSum()),
                    if (request.getStatus() == null) null else ActivityHelper.toTimestamp(request.getStatus()),
                    request.getCommission(),
                    if (request.getCurrency() == null) null else request.getCurrency().getAlias(),
                    request.getToken()
                )
            ),
            TokenMapper
        )
    }

    /**
     * The token goes into the request path unchanged, and EmploymentInfoMapper runs on the
     * returned EmploymentInfo.
     */
    override fun getAlneFen(token: String): SingleMap<EmploymentInfo, *> {
        return SingleMap(
            api.getAlneFen(token),
            EmploymentInfoMapper
        )
    }
}
