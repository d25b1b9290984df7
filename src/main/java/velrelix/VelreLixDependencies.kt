/*
 * Groups a VelreLixView presenter, a SubmitSource router and an SmsScreenConfig analytics object.
 */
package velrelix

import app.result.SubmitSource
import screens.SmsScreenConfig

internal interface VelreLixDependencies {
    val presenter: VelreLixView
    val router: SubmitSource
    val analytics: SmsScreenConfig
}
