/*
 * Runs one of several unrelated deferred actions, chosen by the integer type code fixed at
 * construction. Each branch casts the untyped target and argument to the types it needs, so the
 * caller must pair each code with matching objects or run() throws ClassCastException. Codes 0 to
 * 7 have their own branches, and any other value falls to the branch that saves chat messages to
 * history storage.
 */
package app.callbacks2

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import android.util.Size
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Logger
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.SurfaceViewImplementation
import com.google.common.util.concurrent.ListenableFuture
import futures.Completer
import helpers.ActivityHelper
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginFragment
import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment
import ru.webim.android.sdk.impl.SQLiteHistoryStorage
import app.barcode.BarcodeScanner
import ui.binding2.PinLoginBindingBase

class CallbackRunnable constructor(val target: Any?, val type: Int, val argument: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val dismiss = target as Command.Dismiss
                val frameInfo = argument as TotalCaptureResult
                // Matches are collected first and removed after the loop, because removing from
                // retries while iterating it could fail with ConcurrentModificationException.
                val toBeRemoved: MutableSet<Command.Retry> = HashSet()
                for (retry in dismiss.retries) {
                    if (retry.matches(frameInfo)) {
                        toBeRemoved.add(retry)
                    }
                }
                if (toBeRemoved.isNotEmpty()) {
                    dismiss.retries.removeAll(toBeRemoved)
                }
            }

            1 -> {
                val controlUpdateStart = target as Camera2CameraImpl
                val useCase = argument as UseCase
                controlUpdateStart.debugLog("Use case " + useCase + " UPDATED", null)
                // The key joins the name and the hash code, so two use cases with the same name
                // still get separate entries.
                val useCaseId = useCase.name + useCase.hashCode()
                controlUpdateStart.useCaseAttachState.setUseCase(useCaseId, useCase.sessionConfig)
                // Runs after the attach state is updated, so the rebuilt config includes the new
                // session config.
                controlUpdateStart.updateSessionConfig()
            }

            2 -> {
                val surfaceViewImpl = target as SurfaceViewImplementation
                val surfaceRequest = argument as SurfaceRequest
                val surfaceCallback = surfaceViewImpl.callback
                // The callback is reset before it takes the new request, so nothing from an
                // earlier request carries over.
                surfaceCallback.reset()
                surfaceCallback.surfaceRequest = surfaceRequest
                val resolution: Size = surfaceRequest.getResolution()
                surfaceCallback.surfaceSize = resolution
                surfaceCallback.needsResize = false
                // If there is no valid surface yet, the holder is fixed to the requested
                // resolution so the next surface is created at that size.
                if (!surfaceCallback.isSurfaceValid()) {
                    Logger.w("SurfaceViewImpl", "Wait for new Surface creation.", null)
                    surfaceCallback.outer.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight())
                }
            }

            3 -> {
                val runnable = target as Runnable
                val callback = argument as Completer.Callback
                // Success completes the completer with null, and an Exception thrown by the
                // runnable fails it instead. Throwables that are not Exceptions escape run().
                try {
                    runnable.run()
                    (callback as Completer.Impl).outer.complete(null)
                } catch (th: Exception) {
                    (callback as Completer.Impl).outer.fail(th)
                }
            }

            4 -> {
                val pinLoginFragment = target as PinLoginFragment
                val binding = argument as PinLoginBindingBase
                val appCompatActivity = pinLoginFragment.activity
                // activity is null when the fragment is not attached, and the keyboard is then
                // left alone.
                if (appCompatActivity != null) {
                    ActivityHelper.hideKeyboard(appCompatActivity, binding.pinView)
                }
            }

            5 -> {
                val currentState = target as QuestionsCollectionFragment.CollectionState
                val currentIndex = argument as Int
                // Clears the result and advances the index by one, so an argument of 2 sets
                // selectedIndex to 3.
                currentState.selectedResult.value = false
                currentState.selectedIndex.value = currentIndex + 1
            }

            6 -> {
                val future = target as ListenableFuture<ProcessCameraProvider>
                val fragment = argument as BarcodeScanner
                // get() blocks the calling thread until the provider future completes.
                val processCameraProvider = future.get()
                val build = Preview.Builder().build()
                build.setSurfaceProvider(fragment.previewView.surfaceProvider)
                val build2: ImageAnalysis =
                    ImageAnalysis.Builder()
                        .setBackpressureStrategy(0)
                        .setTargetResolution(Size(1080, 1080))
                        .build()
                val executor = fragment.singleExecutor
                val imageAnalysisAnalyzer: ImageAnalysis.Analyzer =
                    ScanAnalyzer(16, fragment)
                build2.setAnalyzer(executor, imageAnalysisAnalyzer)
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // Everything bound earlier is unbound first, so only this preview and analysis
                    // stay attached to the camera.
                    processCameraProvider.unbindAll()
                    val camera = processCameraProvider.bindToLifecycle(
                        fragment.lifecycleOwner, cameraSelector,
                        build, build2
                    )
                    (camera.cameraControl as Command).stateUpdates()
                        .addObserver(CameraStateObserver(), fragment.singleExecutor)
                    // The camera is stored only when binding succeeds. On failure the stack trace
                    // is printed and fragment.camera keeps its earlier value.
                    fragment.camera = camera
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            }

            7 -> {
                val context = target as Context?
                val focusedInput = argument as EditText
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(focusedInput, InputMethodManager.SHOW_IMPLICIT)
            }

            else -> {
                val webim = target as SQLiteHistoryStorage
                val messages = argument as List<*>
                SQLiteHistoryStorage.saveMessages(webim, messages)
            }
        }
    }
}
