package ru.raldeto.businessmobile.common.entry.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import app.utils.unpack
import com.idamobile.android.RaldeTo.R
import app.binding.entry.EntryLoginErrorBinding
import app.factory2.ErrorState
import app.entry.error.EntryErrorState
import app.entry.error.EntryRetryListener
import app.livedata.SingleObserverLiveData
import app.livedata.map
import app.livedata.observeNonNull
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Predicate
import u4.AppUtils
import java.util.concurrent.TimeUnit

class EntryLoginErrorFragment : Fragment() {

    private val argsLazy = lazy(LazyThreadSafetyMode.NONE) { requireArguments().unpack<EntryErrorState>() }
    /**
     * Created lazily on first use so that arguments are read only after the fragment has them.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { argsLazy.value.errorMapper.getLoginErrorCallbacks(this) }
    private val errorStateLazy = lazy(LazyThreadSafetyMode.NONE) { argsLazy.value.error }

    @JvmField internal val dismissEvent = SingleObserverLiveData<Boolean>()
    private val remainingTime = MediatorLiveData<Long>()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any dismiss event is routed to a retry; this needs the mapped view model to implement
        // EntryRetryListener, or the cast throws.
        observeNonNull(dismissEvent) { (viewModelLazy.value as EntryRetryListener).onRetryClick() }

        ((errorStateLazy.value as? ErrorState.RetryAfterError)?.retryAfterMillis ?: 0L)
            .takeIf { it > 0 }
            ?.let { retryAfter ->
                remainingTime.value = retryAfter
                // Counts down once per second until the retry delay has passed
                val disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .takeUntil(TimeReachedPredicate(retryAfter))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { remainingTime.value = null }
                    .subscribe {
                        // Each tick value counts up from zero, so with retryAfter 5 the shown
                        // values run 5, 4, 3, 2, 1 and the tick reaching 5 ends the stream.
                        remainingTime.value = retryAfter - it
                    }
                disposables.add(disposable)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return EntryLoginErrorBinding.inflate(inflater, container, false)
            .let { binding ->
                binding.lifecycleOwner = viewLifecycleOwner
                binding.setState(ErrorViewModel())
                binding.root
            }
    }

    override fun onDestroy() {
        // Disposing here stops the countdown so it no longer writes to remainingTime after the
        // fragment is gone.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Ends the countdown once the tick count reaches the threshold.
     */
    private class TimeReachedPredicate<T : Any>(private val threshold: Long) : Predicate<T> {

        override fun test(t: T): Boolean {
            // The stream emits Long tick counts, so the unchecked cast holds; the tick equal to
            // the threshold also counts as reached.
            return (t as Long) >= threshold
        }
    }

    inner class ErrorViewModel {

        /**
         * A message from the error state wins; the stock text is used only when it is null.
         */
        @JvmField val message: String = errorStateLazy.value.errorMessage
            ?: if (errorStateLazy.value is ErrorState.RetryAfterError) {
                getString(R.string.entry_error_too_many_login_attempts)
            } else {
                getString(R.string.unknown_error)
            }

        /**
         * Locked only while a positive remaining time is set; a null after completion or a zero
         * unlocks.
         */
        @JvmField val locked: MediatorLiveData<Boolean> = remainingTime.map { it != null && it > 0 }
        @JvmField val timerText: MediatorLiveData<String?> = remainingTime.map {
            it
                ?.let { duration -> getString(R.string.entry_error_timer_template, AppUtils.formatDuration(duration)) }
        }
    }
}
