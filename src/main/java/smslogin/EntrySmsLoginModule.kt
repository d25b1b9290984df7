package smslogin

import velrelix.VelreLixView

/**
 * What the entry container hands the SMS screen after a password login that needs an SMS code:
 * the callbacks the screen reports to and the login the code was asked for.
 */
class EntrySmsLoginModule(val view: VelreLixView, val login: String)
