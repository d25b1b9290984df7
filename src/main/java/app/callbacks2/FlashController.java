/*
 * Tracks a camera's torch. The constructor reads whether a flash unit exists and registers a
 * capture-result listener, which completes a pending torch request once a result's FLASH_MODE
 * matches the requested state. torchState is a LiveData seeded with 0, and setLiveDataValue lets
 * any thread update a LiveData.
 */
package app.callbacks2;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.lifecycle.MutableLiveData;

import cameracompat.CharacteristicsWrapper;
import cameraexecutors.OrderedExecutor;
import futures.FutureAdapter;
import threadcheck.AppUtils;

import java.util.concurrent.Executor;

public final class FlashController {

    public final CaptureControl cameraControl;

    public final boolean hasFlashUnit;

    public final Executor executor;

    public final MutableLiveData<Integer> torchState;

    public boolean active;

    /**
     * Pending torch request; null means there is nothing to complete, and the listener clears it
     * after completing so it completes once.
     */
    public FutureAdapter.Completion<Void> torchCompleter;

    /**
     * Requested torch state, compared with each result: true matches only FLASH_MODE 2
     * (FLASH_MODE_TORCH), while false matches any other mode or a missing key.
     */
    public boolean targetTorchEnabled;

    /** Completes the pending request once a capture result reports the requested torch state. */
    public class FlashModeListener implements CaptureControl.ResultListener {
        public FlashModeListener() {
        }

        @Override // camera.CaptureControl.ResultListener
        public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
            FlashController flashController = FlashController.this;
            if (flashController.torchCompleter == null) {
                return false;
            }
            Integer num = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            if ((num != null && num.intValue() == 2) != flashController.targetTorchEnabled) {
                return false;
            }
            flashController.torchCompleter.complete(null);
            flashController.torchCompleter = null;
            // Returns false on every path, including after completing the request.
            return false;
        }
    }

    public FlashController(CaptureControl captureControl, CharacteristicsWrapper characteristics, OrderedExecutor orderedExecutor) {
        FlashModeListener flashModeListener = new FlashModeListener();
        this.cameraControl = captureControl;
        this.executor = orderedExecutor;
        Boolean bool = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A null FLASH_INFO_AVAILABLE is taken to mean no flash unit.
        this.hasFlashUnit = bool != null && bool.booleanValue();
        this.torchState = new MutableLiveData<>(0);
        captureControl.sessionCallback.listeners.add(flashModeListener);
    }

    public static void setLiveDataValue(MutableLiveData mutableLiveData, Integer num) {
        // LiveData.setValue may only be called on the main thread, so other threads use postValue,
        // which applies the value later on the main thread.
        if (AppUtils.isMainThread()) {
            mutableLiveData.setValue(num);
        } else {
            mutableLiveData.postValue(num);
        }
    }
}
