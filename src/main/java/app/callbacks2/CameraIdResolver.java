/*
 * Returns a camera id only when the ids "0" and "1" both exist and the other camera confirms the
 * requested lens facing. Facing 1 with camera "0" reporting 1 gives "1", and facing 0 with camera
 * "1" reporting 0 gives "0". Every other case, including a null facing, gives null.
 */
package app.callbacks2;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.List;

public final class CameraIdResolver {
    // Only the camera ids "0" and "1" are compared by their lens facing.
    public static String resolveCameraId(androidx.camera.camera2.internal.compat.CameraManagerCompat cameraManager, Integer lensFacing, List<String> cameraIds) throws CameraAccessExceptionCompat {
        if (lensFacing == null) {
            return null;
        }
        String cameraId = null;
        if (cameraIds.contains("0") && cameraIds.contains("1")) {
            if (lensFacing.intValue() == 1) {
                if (cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                    cameraId = "1";
                }
            } else if (lensFacing.intValue() == 0 && cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                cameraId = "0";
            }
        }
        return cameraId;
    }
}
