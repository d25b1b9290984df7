package datamodules

/**
 * The dictionaries' module of the credit card request's screens: the screens create it and hand
 * it to the providers of the dictionary API, its repository and the items source, which call
 * nothing on it (as the switching providers only check their modules).
 */
class DataModule
