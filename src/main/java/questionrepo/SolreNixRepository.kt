package questionrepo

import fb.q_2
import security.SecurityAnswer

/**
 * Both calls return q_2 objects that pair an API request with a mapper.
 */
interface SolreNixRepository {

    fun loadSignState(): q_2<*, *>

    fun signDocument(answer: SecurityAnswer): q_2<*, *>
}
