/*
 * Outcomes of a PIN check: four fixed states and two error states, each error state carrying an
 * optional text.
 */
package pincode.auth

sealed class PinCodeState {
    
    object Verified : PinCodeState()
    
    object Cancelled : PinCodeState()
    
    object Rejected : PinCodeState()

    object Invalidated : PinCodeState()
    
    class ErrorWithMessage(
        val message: String? = null
    ) : PinCodeState()
    
    class ErrorWithDetails(
        val details: String? = null
    ) : PinCodeState()
}
