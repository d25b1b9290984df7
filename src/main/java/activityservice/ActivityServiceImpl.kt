package activityservice

/**
 * A binding of the app's graph: SecondarySwitchProvider case 16 takes it from its upstream provider
 * and hands it on unchanged; no caller reaches a member, so it declares none.
 */
class ActivityServiceImpl
