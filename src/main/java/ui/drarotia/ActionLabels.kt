package ui.drarotia

/**
 * Screen-wide design names for a legacy form: the layout names its actions fall back to, and the
 * design types its sections and cells use when they name none. A name left null makes the mapper
 * use its own default (for example "cancel_single", or the Type1 layout).
 */
class ActionLabels {

    var cancelSingle: String? = null
    var cancelOneOfTwo: String? = null
    var acceptSingle: String? = null
    var acceptOneOfTwo: String? = null

    var sectionType: String? = null
    var cellTitleType: String? = null
    var subScreenValueType: String? = null
    var emailType: String? = null
    var amountType: String? = null
    var checkboxType: String? = null
}
