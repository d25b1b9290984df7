/*
 * Contract for credit application calls over RxJava Singles: details yield a result, list and
 * latest calls yield an item.
 */
package credit.application

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

interface CreditApplicationSource {
    fun fetchApplicationDetails(request: JsonObject): Single<CreditApplicationResult>
    fun fetchApplicationList(request: JsonObject): Single<CreditApplicationItem>
    fun fetchLatestApplications(): Single<CreditApplicationItem>
}
