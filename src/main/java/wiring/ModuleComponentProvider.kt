package wiring

/** The module switch whose case 18 hands the document request source on as its interface. */
typealias ModuleComponentProvider = app.di.factory.SwitchProvider
