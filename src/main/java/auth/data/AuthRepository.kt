package auth.data

import app.model.KeyNameValue
import fb.q_2
import barcode.internal.cc_2

interface AuthRepository {
    /**
     * The token is passed as given to the additional-data request.
     */
    fun authorize(token: String): q_2<*, *>
    /**
     * Tuple order matters: a selected dictionary value, a flag, then three strings.
     */
    fun sendConfirmation(userRequest: cc_2<KeyNameValue, Boolean, String, String, String>): q_2<*, *>
}
