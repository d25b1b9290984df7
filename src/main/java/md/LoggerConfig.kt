package md

/**
 * Logger settings made by app.config.createConfig; level is the logging level it sets.
 */
class LoggerConfig {
    var level: Int = 0
}
