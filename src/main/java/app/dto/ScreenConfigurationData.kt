package app.dto

/**
 * The configurationData part of a statement step's screen config (ScreenConfigDto). No code reads
 * its contents, so it declares no fields; Gson skips the JSON keys a class has no field for.
 */
class ScreenConfigurationData
