package provision

/** The switch that reads a screen's arguments from its module (4: the SMS screen's document request). */
typealias IndexedModuleProvider = app.pinlogin.ArgumentProvider
