/*
 * Copies each Boolean it is given straight into the view model's noticeState; LiveData.setValue
 * means it must run on the main thread.
 */
package app.more.ui

import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.more.impl.more.view.FeatureMoreViewModelImpl

class LoadingFlagUpdater(viewModel: FeatureMoreViewModelImpl) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    val viewModel = viewModel

    override fun invoke(isLoading: Boolean) {
        viewModel.noticeState.setValue(isLoading)
    }
}
