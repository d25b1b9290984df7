package app.activity

/** The screens' activity and date helpers, under the package the form bindings and mappers import them from. */
typealias ActivityHelper = helpers.ActivityHelper
