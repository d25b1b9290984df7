/*
 * Turns a numeric resource id into an android.resource URI for the current package, and returns
 * null when the id names no resource.
 */
package app.image.map

import android.content.res.Resources
import android.net.Uri
import coil.request.Options

class ResourceIdToUriMapper : Mapper<Any, Uri?> {
    override fun map(input: Any, options: Options): Uri? {
        val intVal = (input as Number).toInt()
        val context = options.context
        return try {
            // The lookup only tests that the id exists; an unknown id throws NotFoundException,
            // which is caught below.
            context.resources.getResourceEntryName(intVal) ?: return null
            Uri.parse("android.resource://${context.packageName}/$intVal")
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
