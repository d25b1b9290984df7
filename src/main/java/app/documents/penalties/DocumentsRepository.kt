package app.documents.penalties

import app.penalty.DriverDocument
import fb.l_2
import java.util.ArrayList
import sa.w_2

/**
 * Loads penalties for documents and submits penalty requests.
 */
interface DocumentsRepository {

    fun getPenaltiesSource(): l_2<*, *>

    fun requestPenalties(accountNumber: String, penaltyList: ArrayList<DriverDocument>): w_2<*>
}
