package bcsargs

/** The BCS launch screen's arguments, under the name its view model gives them. */
typealias BcsLaunchArgs = bcs.BcsAccountSource
