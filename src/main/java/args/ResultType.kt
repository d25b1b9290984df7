package args

/**
 * The outcome a confirmation screen hands to its final screen. The final screens read it as the
 * number [code]: 1 success, 2 error, 3 declined (see BiometricsFinaScreenFragment).
 */
enum class ResultType(val code: Int) {
    SUCCESS(1),
    ERROR(2),
    CANCELED(3)
}
