package app.cart

/**
 * The SolreNix module as IndexedFactory case 11 (the credit signing repository) casts its owner:
 * the SolreNix screens hand their module, solrenix.SolreNixHost, to that switch, and it implements
 * this.
 */
interface CartFragmentHolder
