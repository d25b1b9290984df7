/*
 * Finds 2D barcodes in camera frames: each analyzed frame that arrives while no scan runs goes to
 * scan, which shrinks it, marks areas dense with edges in every direction and turns them into
 * candidate boxes. Up to five boxes come first, then 35 grid tiles, then the whole frame.
 * drawRegions paints one region at a time, enlarged, onto a white 3000-pixel canvas, and
 * processSegment hands that canvas to the ML Kit client. A shared IntRef cursor carries the
 * position in the region list across these asynchronous steps, and scanning stays set until
 * drawRegions runs out of regions or ScanCompleteHandler takes a decoded barcode.
 */
package app.barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import app.callbacks2.CallbackDispatcher2
import app.ui.callbacks.ChipSelectionListener
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.android.gms.tasks.TaskExecutors
import org.threeten.bp.LocalDateTime
import java.util.Stack
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * onResult receives Success with source 1 from BarcodeResultHandler or source 2 from
 * ScanCompleteHandler, and Failure from drawRegions.
 */
class BarcodeScanner(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val previewView: PreviewView,
    val onResult: (ScanSource) -> Unit
) {
    /**
     * Two threads on which the ML Kit client does its work, handed over through setExecutor below;
     * shutdown stops them last.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(2)
    /**
     * Runs the analyzer one frame at a time, so the analyzer's calls to scan, with all their image
     * processing, run on this thread.
     */
    val singleExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Set at the start of scan and cleared by drawRegions when the regions run out or by
     * ScanCompleteHandler; while it is true, the analyzer drops frames without converting them.
     */
    var scanning = false
    /** The bound camera, once [bindCamera] ran (the QR screen switches its torch). */
    var camera: Camera? = null
    /**
     * Holds latestResult, which BarcodeResultHandler stamps with the time of each result it
     * handles.
     */
    val buffers = ScanBuffers()

    /**
     * Decodes only QR, Data Matrix and Aztec codes; other formats in the picture are not reported.
     */
    val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_DATA_MATRIX, Barcode.FORMAT_AZTEC)
            .setExecutor(executor)
            .build()
    )

    /**
     * Fraction carries a size factor such as 0.4; Identity applies none.
     */
    sealed class Scale {
        class Fraction(val factor: Float) : Scale()
        object Identity : Scale()
    }

    /**
     * Inner class, so each instance keeps a reference to its scanner; its 2000 by 2000 ARGB bitmap
     * takes about 16 MB from creation.
     */
    inner class ScanBuffers {
        var pending = 0
        val bitmap = Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        /**
         * Starts at creation time; BarcodeResultHandler overwrites it with the time of each
         * result.
         */
        var latestResult = LocalDateTime.now()
        val fillPaint = Paint().apply { color = Color.WHITE }
        val scales = listOf(
            Scale.Identity,
            Scale.Fraction(0.6666667f),
            Scale.Fraction(0.4f)
        )
        val strokePaint = Paint().apply { isAntiAlias = true }
    }

    /**
     * Binds the camera preview and a frame analysis to [lifecycleOwner] (ElreZoFragment calls it once the camera
     * provider is ready): each frame that arrives while no scan runs is scanned; the others are dropped.
     */
    fun bindCamera(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        // KEEP_ONLY_LATEST keeps only the newest frame while the analyzer is busy, so a long scan
        // does not build a queue of old frames.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .build()
        // Frames that arrive while scanning is true are closed without being converted.
        analysis.setAnalyzer(singleExecutor) { image ->
            val frame = if (scanning) null else image.toBitmap()
            // Closed right after conversion, whether or not the frame is used, so the camera can
            // deliver the next one; scan then works on the converted bitmap.
            image.close()
            frame?.let(::scan)
        }
        // Releases whatever use cases were bound before, so binding again does not add a second
        // preview and analysis.
        cameraProvider.unbindAll()
        camera = cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
    }

    /** Stops the frame analysis and the barcode client's threads (the screen calls it after its view is gone). */
    fun shutdown() {
        // ExecutorService.shutdown lets submitted tasks finish and refuses new ones; the analyzer
        // pool goes first, then the client, then the client's own pool.
        singleExecutor.shutdown()
        scanner.close()
        executor.shutdown()
    }

    /**
     * Returns as soon as the first decode request is sent; the remaining regions are tried from
     * the task listeners while scanning stays true.
     */
    fun scan(input: Bitmap) {
        // The flag stays set after scan returns, so frames reaching the analyzer while decodes are
        // pending are dropped.
        scanning = true
        val fullRect = Rect(0, 0, input.width, input.height)
        // Canvas each region is drawn on before decoding; its 3000-pixel sides set the enlargement
        // in drawRegions, and at 4 bytes a pixel it takes about 36 MB.
        val tempBitmap = Bitmap.createBitmap(3000, 3000, Bitmap.Config.ARGB_8888)
        val tempCanvas = Canvas(tempBitmap)
        val filterPaint = Paint().apply { isAntiAlias = true }
        // Fills the canvas white before each region is drawn.
        val fillPaint = Paint().apply { color = Color.WHITE }
        // The whole frame, tried after all tiles.
        val visibleRect = listOf(fullRect)

        // Tiles of the image split into 1..3 columns and 1..3 rows, the undivided image excluded
        val rects = (1..3).flatMap { scaleX ->
            (1..3).flatMap { scaleY ->
                if (scaleX == 1 && scaleY == 1) return@flatMap emptyList<Rect>()

                // Integer division: a 640-pixel width in 3 columns gives chunkW 213 and tiles
                // starting at 0, 213 and 426. The 8 grid sizes give 35 tiles in all.
                val chunkW = fullRect.width() / scaleX
                val chunkH = fullRect.height() / scaleY
                (0 until scaleX).flatMap { x ->
                    (0 until scaleY).map { y ->
                        val left = x * chunkW + fullRect.left
                        val top = y * chunkH + fullRect.top
                        Rect(
                            left,
                            top,
                            if (left + chunkW > fullRect.right) fullRect.right else left + chunkW,
                            if (top + chunkH > fullRect.bottom) fullRect.bottom else top + chunkH
                        )
                    }
                }
            }
        }
        // Tiles in order of grid size, then the whole frame last; these 36 regions follow the
        // detected boxes.
        val outerRegions = rects + visibleRect

        // Factor that fits the frame into 300 by 300 keeping its shape: 640x480 gives min(0.46875,
        // 0.625) = 0.46875 and a 300x225 copy; every box found below is in these shrunk
        // coordinates.
        val aspectScale = minOf(300f / input.width, 300f / input.height)
        val scaledBitmap = Bitmap.createBitmap(
            input,
            0,
            0,
            input.width,
            input.height,
            Matrix().apply { setScale(aspectScale, aspectScale) },
            true
        )

        val pixelCount = scaledBitmap.width * scaledBitmap.height
        val sourcePixels = IntArray(pixelCount)
        val processedPixels = IntArray(pixelCount)
        scaledBitmap.getPixels(sourcePixels, 0, scaledBitmap.width, 0, 0, scaledBitmap.width, scaledBitmap.height)

        for (i in 0 until pixelCount) {
            val rgba = sourcePixels[i]
            // getPixels returns ARGB ints: masking gives blue, rotating right by 16 gives red and
            // by 8 green. The average is inverted, so black becomes 255 and white 0, and each slot
            // now holds a plain level, not a colour.
            val gray = 255 - ((rgba and 0xFF) + (rgba.rotateRight(16) and 0xFF) + (rgba.rotateRight(8) and 0xFF)) / 3
            sourcePixels[i] = gray
        }

        // Side of the box blur window below.
        val blockSize = 10
        // Edge strength from brightness differences over 16 pixels in each direction
        for (x in 0 until scaledBitmap.width) {
            for (y in 0 until scaledBitmap.height) {
                val idx = y * scaledBitmap.width + x
                // Pixels within 16 of an edge lack a full 16-step neighbourhood, so they become
                // white, which marks no edge.
                if (x < 16 || y < 16 || x >= scaledBitmap.width - 16 || y >= scaledBitmap.height - 16) {
                    processedPixels[idx] = Color.WHITE
                } else {
                    // Each sum adds the differences of 16 neighbouring pairs in one direction,
                    // from the pixel outward; a single black-to-white step on that side adds 255.
                    val xGradLeft = (1..16).sumOf { kotlin.math.abs(sourcePixels[idx + 1 - it] - sourcePixels[idx - it]) }
                    val xGradRight = (1..16).sumOf { kotlin.math.abs(sourcePixels[idx - 1 + it] - sourcePixels[idx + it]) }
                    val yGradUp = (1..16).sumOf { kotlin.math.abs(sourcePixels[idx + scaledBitmap.width * (1 - it)] - sourcePixels[idx - scaledBitmap.width * it]) }
                    val yGradDown = (1..16).sumOf { kotlin.math.abs(sourcePixels[idx + scaledBitmap.width * (it - 1)] - sourcePixels[idx + scaledBitmap.width * it]) }
                    // The product is large only if all four sums are, so only pixels with changes
                    // on every side turn dark. With each sum 255: every multiply-divide stage
                    // stays 255, /4 gives 63, so enhanced is 192. The operations run left to right
                    // in Int.
                    val enhanced = (255 - (xGradLeft * xGradRight / 255 * yGradUp / 255 * yGradDown / 255 / 4).coerceAtMost(255).coerceAtLeast(0))
                    processedPixels[idx] = Color.argb(255, enhanced, enhanced, enhanced)

                }
            }
        }

        val processedBitmap = Bitmap.createBitmap(scaledBitmap)
        processedBitmap.setPixels(processedPixels, 0, processedBitmap.width, 0, 0, processedBitmap.width, processedBitmap.height)
        scaledBitmap.recycle()
        // Box blur with a blockSize x blockSize window
        val smoothedPixels = IntArray(pixelCount) { Color.WHITE }
        // Re-reads the edge picture as ARGB colours; blue carries the level since the three
        // channels are equal.
        processedBitmap.getPixels(sourcePixels, 0, processedBitmap.width, 0, 0, processedBitmap.width, processedBitmap.height)
        // Windows start only where a full 10 by 10 block fits; pixels never written keep the white
        // default.
        for (x in 0 until processedBitmap.width - blockSize - 1) {
            for (y in 0 until processedBitmap.height - blockSize - 1) {
                // h steps along the row and w down the columns; the sum is of darkness (255 minus
                // blue), averaged over the 100 pixels.
                val blockAvg = (0 until blockSize).sumOf { h ->
                    (0 until blockSize).sumOf { w ->
                        (255 - (sourcePixels[x + h + (w + y) * processedBitmap.width] and 0xFF)).toLong()
                    }
                } / blockSize / blockSize
                // Turned back into a brightness and written 5 pixels right and down, near the
                // window's centre.
                val intensity = (255 - blockAvg.toInt().coerceAtLeast(0).coerceAtMost(255))
                smoothedPixels[x + 5 + (y + 5) * processedBitmap.width] = Color.argb(255, intensity, intensity, intensity)
            }
        }

        val bodyEnhancedBitmap = Bitmap.createBitmap(processedBitmap)
        bodyEnhancedBitmap.setPixels(smoothedPixels, 0, processedBitmap.width, 0, 0, processedBitmap.width, processedBitmap.height)
        processedBitmap.recycle()
        val maskPixelCount = bodyEnhancedBitmap.width * bodyEnhancedBitmap.height
        val maskPixels = IntArray(maskPixelCount)
        bodyEnhancedBitmap.getPixels(maskPixels, 0, bodyEnhancedBitmap.width, 0, 0, bodyEnhancedBitmap.width, bodyEnhancedBitmap.height)

        for (i in 0 until maskPixelCount) {
            val gray = maskPixels[i] and 0xFF
            // Only pixels whose blurred brightness is at most 22 become black; they mark areas
            // dense with edges in every direction, the candidates for a code.
            maskPixels[i] = if (gray > 22) Color.WHITE else Color.BLACK
        }
        bodyEnhancedBitmap.setPixels(maskPixels, 0, bodyEnhancedBitmap.width, 0, 0, bodyEnhancedBitmap.width, bodyEnhancedBitmap.height)
        val contourRects = mutableListOf<Rect>()

        // Bounding boxes of connected black areas, found by flood fill
        val maskWidth = bodyEnhancedBitmap.width
        val maskHeight = bodyEnhancedBitmap.height
        val maskSize = maskWidth * maskHeight
        val labelPixels = IntArray(maskSize)
        val visited = BooleanArray(maskSize)
        bodyEnhancedBitmap.getPixels(labelPixels, 0, maskWidth, 0, 0, maskWidth, maskHeight)
        // Explicit stack instead of recursion, so a large area cannot overflow the call stack.
        val stack = Stack<Int>()

        // Columns are the outer loop, so areas are found in order of their leftmost pixel; take(5)
        // below keeps the first five in that order.
        for (x in 0 until maskWidth) {
            for (y in 0 until maskHeight) {
                val idx = y * maskWidth + x
                // A black pixel not yet visited starts a new area whose box begins at that single
                // pixel.
                if (labelPixels[idx] == Color.BLACK && !visited[idx]) {
                    val bounds = Rect(x, y, x, y)
                    stack.push(idx)
                    while (stack.isNotEmpty()) {
                        val pos = stack.pop()
                        // A position can be pushed more than once before it is popped; a repeat
                        // only updates the box with the same values.
                        if (labelPixels[pos] == Color.BLACK) {
                            visited[pos] = true
                            val px = pos % maskWidth
                            val py = pos / maskWidth
                            if (px < bounds.left) bounds.left = px
                            if (px > bounds.right) bounds.right = px
                            if (py < bounds.top) bounds.top = py
                            if (py > bounds.bottom) bounds.bottom = py
                            // Four-way neighbours, guarded at the mask edges so a step off one row
                            // does not wrap into the next.
                            if (px > 0 && !visited[pos - 1]) stack.push(pos - 1)
                            if (px < maskWidth - 1 && !visited[pos + 1]) stack.push(pos + 1)
                            if (py > 0 && !visited[pos - maskWidth]) stack.push(pos - maskWidth)
                            if (py < maskHeight - 1 && !visited[pos + maskWidth]) stack.push(pos + maskWidth)
                        }
                    }
                    // right and bottom hold the last pixel itself, so width() 10 means 11 pixels
                    // across; smaller areas are dropped.
                    if (bounds.width() >= 10 && bounds.height() >= 10) {
                        contourRects.add(bounds)
                    }
                }
            }
        }
        bodyEnhancedBitmap.recycle()

        // Widen each box and map it back to the coordinates of the input bitmap
        for (rect in contourRects) {
            rect.left -= 20
            rect.right += 20
            rect.top -= 20
            rect.bottom += 20

            // A quarter of the widened size is added on each side too, then divided by
            // aspectScale. With aspectScale 0.46875, left 100 and right 140 become 80 and 160, dx
            // is 20, and 60/0.46875 = 128 and 180/0.46875 = 384, clamped to the frame.
            val dx = rect.width() / 4
            val dy = rect.height() / 4
            val l = ((rect.left - dx) / aspectScale).toInt()
            rect.left = if (l < 0) 0 else l
            val r = ((rect.right + dx) / aspectScale).toInt()
            rect.right = if (r > input.width) input.width else r
            val t = ((rect.top - dy) / aspectScale).toInt()
            rect.top = if (t < 0) 0 else t
            val b = ((rect.bottom + dy) / aspectScale).toInt()
            rect.bottom = if (b > input.height) input.height else b
        }

        // A box covering at least 4/5 of the frame in both directions is nearly the whole frame,
        // which outerRegions already holds.
        val filteredContourRects = contourRects.filterNot {
            it.width() >= (input.width * 4 / 5) && it.height() >= (input.height * 4 / 5)
        }
        // Up to 41 regions: at most five boxes first, then the 35 tiles, then the whole frame.
        val allRegions = filteredContourRects.take(5) + outerRegions
        // Position in allRegions, boxed so that every step and listener sees the same counter; it
        // starts at 0.
        val cursor = Ref.IntRef()
        // The first decode, sent straight from here, sees the whole input at its own size on the
        // canvas's top-left; the regions come after.
        tempCanvas.drawBitmap(input, fullRect, fullRect, filterPaint)
        processSegment(tempBitmap, input, tempCanvas, fillPaint, filterPaint, allRegions, cursor, this)
    }

    companion object {
        /**
         * Draws the region at cursor, enlarged to fit, onto the canvas and sends the canvas for
         * decoding through processSegment.
         */
        @JvmStatic
        fun drawRegions(
            canvasBitmap: Bitmap,
            sourceBitmap: Bitmap,
            canvas: Canvas,
            fillPaint: Paint,
            filterPaint: Paint,
            regions: List<Rect>,
            cursor: Ref.IntRef,
            scanner: BarcodeScanner
        ) {
            // Once cursor passes the last region, the canvas bitmap is recycled, scanning is
            // cleared so frames are scanned again, and a Failure is reported.
            if (cursor.element >= regions.size) {
                canvasBitmap.recycle()
                scanner.scanning = false
                scanner.onResult(ScanSource.Failure())
            } else {
                val region = regions[cursor.element]
                // Largest factor that fits the region into the canvas keeping its shape: a 213x240
                // tile gives min(3000/213, 3000/240) = 12.5 and a 2662.5x3000 target.
                val scale = minOf(
                    canvasBitmap.width.toFloat() / region.width(),
                    canvasBitmap.height.toFloat() / region.height()
                )
                val targetRect = RectF(0f, 0f, region.width() * scale, region.height() * scale)
                // The white fill wipes the previous region, since a smaller target would leave its
                // pixels around the new one.
                canvas.drawRect(0f, 0f, canvasBitmap.width.toFloat(), canvasBitmap.height.toFloat(), fillPaint)
                canvas.drawBitmap(sourceBitmap, region, targetRect, filterPaint)
                // Advanced before the decode is sent, so cursor names the region to draw next.
                cursor.element++
                processSegment(canvasBitmap, sourceBitmap, canvas, fillPaint, filterPaint, regions, cursor, scanner)
            }
        }

        /**
         * Sends the canvas as drawn to the ML Kit client and registers success and failure
         * handling; it returns at once, before the result is known.
         */
        @JvmStatic
        fun processSegment(
            canvasBitmap: Bitmap,
            sourceBitmap: Bitmap,
            canvas: Canvas,
            fillPaint: Paint,
            filterPaint: Paint,
            regions: List<Rect>,
            cursor: Ref.IntRef,
            scanner: BarcodeScanner
        ) {
            // Each call builds fresh handlers sharing the canvas, regions and cursor;
            // ScanCompleteHandler recycles the canvas and clears scanning when it runs.
            val onSuccess = ScanCompleteHandler(canvasBitmap, scanner)
            val onContinue = RenderTask(canvasBitmap, sourceBitmap, canvas, fillPaint, filterPaint, regions, cursor, scanner)
            val onError = RenderErrorTask(canvasBitmap, sourceBitmap, canvas, fillPaint, filterPaint, regions, cursor, scanner)

            // Rotation 0, so ML Kit reads the canvas as it was drawn.
            val task = scanner.scanner.process(InputImage.fromBitmap(canvasBitmap, 0))
            // Success handling is posted on the main thread.
            task.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                ChipSelectionListener(2, ResultHandler(onContinue, onSuccess))
            )
            // Added without an executor, so the Task delivers the failure on the main thread.
            task.addOnFailureListener(CallbackDispatcher2(16, onError))
        }
    }
}
