package app.model.info

import money.Money

/**
 * The payer's account as the SBP confirmation shows it, under the names its one reader
 * (SbpBeforeConfFragment's account row) reads: [deviceModel] the account number (the row shows
 * its last digits), [deviceSystemVersion] the balance, [platform] the logo URL, [deviceId] the
 * account's name, [version] its account type. The SBP confirmation mapper builds it in this order.
 */
class DeviceInfo(
    val deviceModel: String,
    val deviceSystemVersion: Money,
    val platform: String,
    val version: Int,
    val deviceId: String
)
