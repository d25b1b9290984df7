/*
 * View model for the more screen. refresh loads cashback details and moves the state through
 * Loading to Loaded or Error. onCreate subscribes to a settings route stream, handled by
 * LoadingFlagUpdater with errors sent to ErrorLogger, and then opens the notifications section.
 * Every subscription joins one composite that is disposed when the view model is cleared. The
 * state is exposed read-only, while the notice flag is public, mutable and also returned as
 * events.
 */
package ru.raldeto.businessmobile.more.impl.more.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory2.SettingsRouter
import app.message.ServiceError
import app.more.ui.ErrorLogger
import app.more.ui.LoadingFlagUpdater
import app.more.ui.MoreViewModel
import home.widgets.WidgetDataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class FeatureMoreViewModelImpl(
    private val interactor: WidgetDataSource,
    private val hasNoticeInteractor: SettingsRouter
) : ViewModel(),
    MoreViewModel, DefaultLifecycleObserver {

  private val compositeDisposable = CompositeDisposable()
  /**
   * Starts with no value, so the first refresh passes the Loading guard.
   */
  private val state = MutableLiveData<FeatureMoreState>()
  val noticeState = MutableLiveData<Boolean>()

  /**
   * Disposing the composite ends the subscriptions from onCreate and refresh, so no callback
   * writes state after the view model is gone.
   */
  override fun onCleared() {
    compositeDisposable.dispose()
  }

  override fun onCreate(owner: LifecycleOwner) {
    val disposable =
        hasNoticeInteractor.createSectionRoute(SettingsRouter.SettingsSection.Settings)
            .subscribeBy(onError = ErrorLogger, onNext = LoadingFlagUpdater(this))

    compositeDisposable.add(disposable)
    hasNoticeInteractor.openSection(SettingsRouter.SettingsSection.Notifications)
  }

  override fun getEvents(): MutableLiveData<Boolean> {
    return noticeState
  }

  override fun getState(): LiveData<FeatureMoreState> {
    return state
  }

  override fun refresh() {
    // A refresh while a load is running returns at once, so at most one load runs at a time.
    if (state.value is FeatureMoreState.Loading) {
      return
    }
    state.value = FeatureMoreState.Loading

    // Only a ServiceError supplies a message; any other error gives Error(null), which the
    // renderer replaces with the generic server error text.
    val disposable = interactor
        .load
        .subscribeBy(
            onError = { error ->
              state.value = FeatureMoreState.Error((error as? ServiceError)?.errorMessage)
            },
            onSuccess = { result ->
              state.value = FeatureMoreState.Loaded(result)
            }
        )

    compositeDisposable.add(disposable)
  }
}
