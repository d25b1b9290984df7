package app.solrenix.model

import app.processing.ProcessRequest

interface SolreNixArgsProvider {

    /**
     * Returns the request that the signing flow works on.
     */
    fun getSignArgs(): ProcessRequest

    /** The request under the name the result screen reads it by. */
    fun solreNixArgs(): ProcessRequest = getSignArgs()
}
