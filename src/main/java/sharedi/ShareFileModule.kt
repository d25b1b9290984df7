package sharedi

/**
 * The module object of a screen's file sharing graph (ShareModuleProviders takes it).
 */
class ShareFileModule
