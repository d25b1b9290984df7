package confirmation.details

import qd.e_2

/**
 * The date may be absent.
 */
class ConfirmationDetails(
    val id: String,
    val name: String,
    val information: String,
    val date: e_2?
)
