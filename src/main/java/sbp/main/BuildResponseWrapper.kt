/*
 * Carries a CountValue build response through nullable LiveData events.
 */
package sbp.main

import app.limits.model.CountValue

class BuildResponseWrapper(val buildResponse: CountValue)
