/*
 * Immutable request carrying a login, the new password twice, and device details; deviceId and
 * deviceSystemVersion may be null.
 */
package auth

class ChangePasswordRequest(val login: String,
                            val newPassword: String,
                            val confirmPassword: String,
                            val deviceId: String?,
                            val deviceModel: String,
                            val deviceSystemVersion: String?)
