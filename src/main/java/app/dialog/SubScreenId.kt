package app.dialog

import java.io.Serializable

/**
 * A holder for sub screen identifier.
 */

class SubScreenId(val subScreenId: String) : Serializable
