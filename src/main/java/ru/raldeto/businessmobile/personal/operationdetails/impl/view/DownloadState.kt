/*
 * States of a receipt download: running, finished, or failed, with no extra data.
 */
package ru.raldeto.businessmobile.personal.operationdetails.impl.view

sealed class DownloadState {
    object DownloadInProgress : DownloadState()
    object DownloadCompleted : DownloadState()
    object DownloadFailed : DownloadState()
}
