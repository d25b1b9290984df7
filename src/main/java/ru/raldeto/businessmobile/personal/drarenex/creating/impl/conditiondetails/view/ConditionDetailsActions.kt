package ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view

// The names under which ConditionDetailsFragment takes the screen's handlers (same constructors):
// the router's handler opens the confirmation, and the two links of the agreement text report
// their taps.

internal typealias RouterEventHandler = LaunchConfirmationHandler

internal typealias RulesLinkClickListener = ShowRulesAction

internal typealias MaintenanceLinkClickListener = ShowRulesFallbackAction
