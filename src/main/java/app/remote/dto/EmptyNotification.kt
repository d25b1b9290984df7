/*
 * Fieldless singleton NoticePushPayload; every reference is the same instance.
 */
package app.remote.dto

import ru.raldeto.businessmobile.personal.features.inappnotification.impl.NoticePushPayload

internal object EmptyNotification : NoticePushPayload()
