/*
 * Function object that recenters the given map fragment on the user when invoked.
 */
package app.map

class LocationPermissionCallback(private val fragment: MapFragment) : () -> Unit {
    override fun invoke() {
        fragment.centerOnUser()
    }
}
