/*
 * Attach action invoked with no arguments that requests the camera permission, showing a localized
 * label. It passes photo capture on the fragment's loaded file controller as the callback.
 */
package app.chat.attach

import com.idamobile.android.RaldeTo.R
import app.util.AppUtils.Companion.requestPermission
import ru.raldeto.businessmobile.common.chatui.impl.ChatUIFragment

class ChatCameraAttachAction(private val fragment: ChatUIFragment) : () -> Unit {
    override fun invoke() {
        val label = fragment.getString(R.string.chant_camera_permission)
        // The fragment's own cameraPermissionLauncher is used, so it must be registered before
        // invoke runs.
        fragment.requestPermission(android.Manifest.permission.CAMERA, label, fragment.cameraPermissionLauncher, {
            fragment.loadedFileController.takePhoto()
        })
    }
}
