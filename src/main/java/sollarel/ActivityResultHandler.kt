/*
 * Receives an activity's result by request code, with optional intent data.
 */
package sollarel

import android.content.Intent

interface ActivityResultHandler {

    fun onActivityResult(requestCode: Int, data: Intent?)
}
