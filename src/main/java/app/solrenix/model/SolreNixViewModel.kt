/*
 * View model holding the sign request, which must be assigned before getSignArgs is called.
 */
package app.solrenix.model

import androidx.lifecycle.ViewModel
import app.processing.ProcessRequest

class SolreNixViewModel : ViewModel(), SolreNixArgsProvider {

    lateinit var solreNixArgs: ProcessRequest

    override fun getSignArgs(): ProcessRequest = solreNixArgs
}
