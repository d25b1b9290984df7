package app.creditrequest.firstform

/** What a pre-approved step's menu row runs when it is tapped (SbpMenuItem's onClick). */
typealias ScreenActionCallback = () -> Unit
