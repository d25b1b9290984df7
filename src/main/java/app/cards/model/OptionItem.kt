/*
 * Serializable key-value pair whose parts may be null and are fixed once constructed.
 */
package app.cards.model

import java.io.Serializable

public class OptionItem :
    Serializable {
     val key: String?
     val value: String?

    constructor(key: String?, value: String?) {
        this.key  = key
        this.value = value
    }
}
