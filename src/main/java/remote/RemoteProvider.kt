package remote

/**
 * The registration screens' module switch: case 24 creates the login API from the service
 * factory (enter login), case 23 hands the code check on as it is (confirm).
 */
typealias RemoteProvider = accountinfo.SwitchingProvider
