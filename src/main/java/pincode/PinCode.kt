package pincode

/**
 * A PIN code entered at sign-in, kept by the entry container for the biometric setup that follows.
 */
class PinCode(val value: String)
