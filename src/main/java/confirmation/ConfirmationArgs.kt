package confirmation

import android.os.Bundle
import app.signing.SignData
import app.utils.toBundle as packArgs

/**
 * The confirmation graph's arguments for a confirmation the server handed over whole (the new deposit's
 * submit screen opens R.navigation.confirmation_navigation with its deposit's): the graph's entry point
 * reads the [SignData] itself, so the bundle holds it as the other screens that open the graph pass it.
 */
class ConfirmationArgs(val confirmation: SignData) {

    fun toBundle(): Bundle = confirmation.packArgs()
}
