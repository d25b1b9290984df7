package app.di2

/**
 * Shared counter of account-not-found errors, read and bumped by ZallaDexRouter.
 */
class AccountNotFoundCounter {
  var count = 0
}
