package config

/**
 * The biometrics verification request that the check hands the verification app (the biometrics
 * SDK adapter's connection settings): the bank's system name, the adapter's address, the
 * registration session's id, the bank's service address and its public key address, as
 * BiometricsCheckFragment.startVerification fills them from the session's SessionConfig.
 */
class ConnectionConfig(
    val systemParam: String,
    val adapterUrl: String,
    val sessionId: String,
    val webServiceUrl: String,
    val apiKey: String
)
