package questionrepo

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import security.SecurityAnswer

/**
 * Both calls return SingleMap objects that pair an API request with a mapper.
 */
interface SolreNixRepository {

    fun loadSignState(): SingleMap<*, *>

    fun signDocument(answer: SecurityAnswer): SingleMap<*, *>
}
