/*
 * A chat list view that lays items out from the bottom and schedules delayed history-shown checks
 * by posting historyShownChecker with checkHistoryShownThresholdMillis of delay. A check is
 * scheduled after each setAdapter call, after a layout whose bounds changed, and from
 * notifyIfFirstItemVisible when adapter position 0 is on screen. The adapter data observer and
 * scroll listener are built around this view and attached in setAdapter and init.
 */
package ru.raldeto.businessmobile.common.chatui.impl.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listener.ChatAdapterDataObserver
import listener.HistoryShownCheckRunnable
import listener.ScrollStateListener

class ChatRecyclerView(
    context: Context,
    attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet, DEFAULT_STYLE_ATTR) {
    /**
     * Moved from the old adapter to the new one in setAdapter, so only the current adapter
     * notifies it.
     */
    private val adapterDataObserver: ChatAdapterDataObserver = ChatAdapterDataObserver(this)
    private val historyShownChecker: HistoryShownCheckRunnable = HistoryShownCheckRunnable(this)
    /**
     * Receiver for history shown events.
     * Can safely be null.
     */
    var historyShownListener: HistoryShownListener? = null
    var earliestMessageCountThreshold: Int
    /**
     * Timeout between scheduled checking of history shown.
     * Call [scheduleHistoryShownCheck] to apply this value.
     */
    var checkHistoryShownThresholdMillis: Long

    init {
        val defaultItemAnimator = DefaultItemAnimator()
        // With change animations off, a changed item is rebound in its existing holder instead of
        // crossfading between two holders.
        defaultItemAnimator.supportsChangeAnimations = false
        itemAnimator = defaultItemAnimator

        // Reverse layout without stackFromEnd keeps adapter position 0 at the bottom, so the newest
        // message sits there and content fills from the bottom.
        layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            true
        ).also { layoutManager ->
            layoutManager.stackFromEnd = false
        }

        addOnScrollListener(ScrollStateListener(this))

        earliestMessageCountThreshold = 5
        checkHistoryShownThresholdMillis = 100L
    }

    fun scheduleHistoryShownCheck() {
        // Each call posts another delayed run without removing earlier pending ones, so a burst of
        // calls can queue several checks.
        postDelayed(historyShownChecker, checkHistoryShownThresholdMillis)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            // Posting defers scheduling until this layout pass finishes; layouts that leave the
            // bounds unchanged schedule nothing.
            post { scheduleHistoryShownCheck() }
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregister while this.adapter still refers to the old adapter, before super replaces it.
        this.adapter?.unregisterAdapterDataObserver(adapterDataObserver)
        super.setAdapter(adapter)
        scheduleHistoryShownCheck()
        adapter?.registerAdapterDataObserver(adapterDataObserver)
    }

    interface HistoryShownListener {
        fun onHistoryShown()

        fun onHistoryHidden()
    }

    companion object {
        const val DEFAULT_STYLE_ATTR: Int = 0

        @JvmStatic
        fun notifyIfFirstItemVisible(chatRecyclerView: ChatRecyclerView) {
            // Layout managers other than LinearLayoutManager are ignored.
            when (chatRecyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    val isFirstItemVisible =
                        (chatRecyclerView.layoutManager as LinearLayoutManager).run { findFirstVisibleItemPosition() == 0 }
                    if (isFirstItemVisible) chatRecyclerView.post { chatRecyclerView.scheduleHistoryShownCheck() }
                }
                else -> Unit
            }
        }
    }
}
