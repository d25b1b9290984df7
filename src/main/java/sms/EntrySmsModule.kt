package sms

import velrelix.VelreLixView

/**
 * What the entry container hands the SMS screen when no login is known (the session has expired):
 * the callbacks the screen reports to.
 */
class EntrySmsModule(val view: VelreLixView)
