package screen

/** The SMS screen's settings under the package app.di2.VelreLixScreen imports them from. */
typealias SmsScreenConfig = screens.SmsScreenConfig
