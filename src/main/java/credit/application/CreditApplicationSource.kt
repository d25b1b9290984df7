package credit.application

import com.google.gson.JsonObject
import sa.w_2

/**
 * Lookups for credit applications; each result is a single emission.
 */
interface CreditApplicationSource {
    fun fetchApplicationDetails(request: JsonObject): w_2<CreditApplicationResult>
    fun fetchApplicationList(request: JsonObject): w_2<CreditApplicationItem>
    fun fetchLatestApplications(): w_2<CreditApplicationItem>
}
