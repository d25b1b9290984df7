package onboarding

import app.model.ApplicationDictionaries
import app.model.KeyNameValue

/**
 * The flags default to false, and the remaining settings are nullable and unset.
 */
class NotificationSettings {
    var isPushEnabled: Boolean = false
    var isSmsEnabled: Boolean = false

    var pushType: KeyNameValue? = null
    var smsType: KeyNameValue? = null
    var pushHour: Int? = null




    var threshold: Double? = null
    var isActive:Boolean? = null
    var channel: KeyNameValue? = null
    var limit: Int?=null
    var amount: Double? = null
    var isEnabled: Boolean = false

    var dictionary: ApplicationDictionaries? =null

    // The credit request's names for these fields (step 4's car and real estate; ProductMapper and the loan
    // repository read and write them so), slot for slot: has a car, has real estate, the car's brand, model,
    // release year, cost and whether it may be pledged, the real estate's type, share, cost, address and whether
    // that is the registration address.
    var isCar: Boolean
        get() = isPushEnabled
        set(value) { isPushEnabled = value }
    val hasCar: Boolean get() = isPushEnabled
    var isRealstate: Boolean
        get() = isSmsEnabled
        set(value) { isSmsEnabled = value }
    val hasRealEstate: Boolean get() = isSmsEnabled
    var brand: KeyNameValue?
        get() = pushType
        set(value) { pushType = value }
    val carBrand: KeyNameValue? get() = pushType
    var model: KeyNameValue?
        get() = smsType
        set(value) { smsType = value }
    val carModel: KeyNameValue? get() = smsType
    var releaseYear: Int?
        get() = pushHour
        set(value) { pushHour = value }
    val carReleaseYear: Int? get() = pushHour
    var currentCost: Double?
        get() = threshold
        set(value) { threshold = value }
    val carCost: Double? get() = threshold
    var canCollateral: Boolean?
        get() = isActive
        set(value) { isActive = value }
    val carCanCollateral: Boolean? get() = isActive
    var realstateType: KeyNameValue?
        get() = channel
        set(value) { channel = value }
    val realEstateType: KeyNameValue? get() = channel
    var sharePercent: Int?
        get() = limit
        set(value) { limit = value }
    val realEstateSharePercent: Int? get() = limit
    var realstateCurrentCost: Double?
        get() = amount
        set(value) { amount = value }
    val realEstateCost: Double? get() = amount
    var realstateAddress: ApplicationDictionaries?
        get() = dictionary
        set(value) { dictionary = value }
    val realEstateAddress: ApplicationDictionaries? get() = dictionary
    var isAddressEqualAddressRegistration: Boolean
        get() = isEnabled
        set(value) { isEnabled = value }

    /** Whether the real estate may be pledged (sent with it; no step fills it yet). */
    var realEstateCanCollateral: Boolean? = null
}
