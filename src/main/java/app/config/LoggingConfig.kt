/*
 * Builds a logger configuration with its level set to 1.
 */
package app.config

import md.LoggerConfig

fun createConfig(): LoggerConfig {
    val config = LoggerConfig()
    config.level = 1
    return config
}
