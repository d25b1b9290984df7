package uikit

/** The data-binding list adapter (app.ui2.Amount) under the name the inquiry form imports it by. */
typealias ItemAdapter<T> = app.ui2.Amount<T>
