package app.fragment.holder

/*
 * The user component's service factory as the branch map's pages hand it to their API link
 * (confirmation.wiring.ServiceFactory 19): app.modules.ApiProvider, under the names the pages call.
 */
typealias FragmentHolderModule = app.modules.ApiProvider

typealias ComponentProvider = app.modules.ApiProvider
