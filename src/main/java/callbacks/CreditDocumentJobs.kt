package callbacks

import io.reactivex.rxjava3.disposables.Disposable
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditInfoViewModel

/** The credit agreement's download for sharing; cancelling disposes of it. */
class SharePdfCallback(private val disposable: Disposable) : CreditInfoViewModel.Job {
    override fun cancel() = disposable.dispose()
}

/** The signed credit document's download; cancelling disposes of it. */
class DownloadDocumentCallback(private val disposable: Disposable) : CreditInfoViewModel.Job {
    override fun cancel() = disposable.dispose()
}

/** The credit certificate's download; cancelling disposes of it. */
class DownloadCertificateCallback(private val disposable: Disposable) : CreditInfoViewModel.Job {
    override fun cancel() = disposable.dispose()
}
