package core

/**
 * An amount formatted with its currency suffix, whose fraction can be styled, under the name the
 * me2me transfer screen builds it by: app.livedata.MoneySpannable (amount, suffix, trim cents,
 * with sign).
 */
typealias MoneyFormatBuilder = app.livedata.MoneySpannable
