/*
 * Returns the index of a Confirmed value; anything but an IndexedConfirmed fails the cast.
 */
package app.providers6

import confirmation6.Confirmed
import confirmation6.IndexedConfirmed

object StateExtractor : io.reactivex.rxjava3.functions.Function<Confirmed, Any> {
    override fun apply(t: Confirmed): Any {
        return (t as IndexedConfirmed).index
    }

}
