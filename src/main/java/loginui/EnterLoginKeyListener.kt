package loginui

/** The registration login screen's key listener (the back key leads to the first registration screen). */
typealias EnterLoginKeyListener = app.registration.login.BackKeyListener
