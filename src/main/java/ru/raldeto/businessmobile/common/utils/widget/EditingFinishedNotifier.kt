/*
 * Merges focus loss, editor actions, Enter on a single-line field and the soft keyboard closing
 * while focused into one editing-finished event. That event reaches the registered listeners
 * through a post on the main-thread handler. The view routes its hooks into onFocusChanged,
 * onEditorAction and onKey, which schedule the event and then forward to the Callback;
 * subscribeKeyboard and dispose bracket attach and detach and forward too. Because a pending
 * delivery is removed before each post, triggers that land before it runs produce one delivery.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.KeyEvent
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.livedata.KeyboardStatus
import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry.EditingFinishedListener

internal open class EditingFinishedNotifier : EditingListenerRegistry {
    private val callback: Callback
    private val editText: EditText
    private val hideRunnable: Runnable
    private var keyboardOpen = false
    private var keyboardSubscription: io.reactivex.rxjava3.disposables.Disposable? = null
    private var focused = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Replaced, never mutated, so add or remove calls made by a listener during delivery don't
     * disturb the list being iterated.
     */
    private var listeners: List<EditingFinishedListener> = emptyList()

    internal interface Callback {
        fun onDetached()
        fun onKey(keyCode: Int, event: KeyEvent): Boolean
        fun onEditorAction(actionId: Int)
        fun onAttached()
        fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?)
    }

    fun subscribeKeyboard() {
        callback.onAttached()

        keyboardOpen = false
        // Unwraps ContextWrapper layers to find the Activity; with none, no keyboard subscription
        // exists and only the other triggers apply.
        keyboardSubscription = editText.context.let {
                var c = it
                while (c !is Activity && c is ContextWrapper) {
                    c = c.baseContext
                }
                c as? Activity
            }?.let { activity ->
                // emits the soft keyboard state on every layout pass of the window
                io.reactivex.rxjava3.core.Observable.create<KeyboardStatus> { emitter ->
                    val rootView = activity.window.decorView
                    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                        val imeVisible = ViewCompat.getRootWindowInsets(rootView)
                            ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                        emitter.onNext(if (imeVisible) KeyboardStatus.OPEN else KeyboardStatus.CLOSED)
                    }
                    rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                    emitter.setCancellable { rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener) }
                }.distinctUntilChanged().subscribe {
                    // Only an open-to-closed change while focused counts; keyboardOpen is reset
                    // above, so an initial CLOSED from a new subscription is ignored.
                    if (it == KeyboardStatus.CLOSED && keyboardOpen && focused) {
                        scheduleEditingFinished(false)
                    }
                    keyboardOpen = it == KeyboardStatus.OPEN
                }
            }
    }

    constructor(view: EditText, trojan: Callback) {
        this.editText = view
        this.callback = trojan
        this.hideRunnable = Runnable {
                listeners.forEach { it.onEditingFinished(editText) }
            }
    }

    /**
     * Duplicates are ignored and new listeners go first, so the latest one is notified first.
     */
    override fun addListener(listener: EditingFinishedListener) {
        if (!listeners.contains(listener)) {
            listeners = listOf(listener) + listeners
        }
    }

    override fun removeListener(listener: EditingFinishedListener) {
        listeners = listeners - listener
    }

    fun dispose() {
        keyboardSubscription?.dispose()
        keyboardSubscription = null

        callback.onDetached()
    }

    /**
     * With immediately set, a second post requests focus again after the listeners have run.
     */
    fun scheduleEditingFinished(immediately: Boolean) {
        with(handler) {
            removeCallbacks(hideRunnable)
            post(hideRunnable)

            if (immediately) {
                post { editText.requestFocus() }
            }
        }
    }

    fun onEditorAction(actionId: Int) {
        // Every action schedules the event; all but IME_ACTION_NEXT also request focus again.
        scheduleEditingFinished(actionId != EditorInfo.IME_ACTION_NEXT)

        callback.onEditorAction(actionId)
    }

    fun onFocusChanged(hasFocus: Boolean, direction: Int, rect: Rect?) {
        focused = hasFocus
        if (!hasFocus) {
            scheduleEditingFinished(false)
        }
        callback.onFocusChanged(hasFocus, direction, rect)
    }

    fun onKey(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of Enter on a field without the multi-line flag counts; the callback's
        // result is returned in every case.
        if ((editText.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0 && keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            scheduleEditingFinished(true)
        }
        return callback.onKey(keyCode, event)
    }

    /**
     * A single-slot shortcut: assigning removes the previous value from the listener list and adds
     * the new one, while null only removes.
     */
    var editingFinishedListener: EditingFinishedListener? = null
        set(value) {
            field?.also { removeListener(it) }
            field = value
            value?.also { addListener(it) }
        }
}
