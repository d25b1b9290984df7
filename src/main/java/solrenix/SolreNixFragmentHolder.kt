package solrenix

/**
 * The SolreNix module as ServiceFactory case 10 (the credit signing API) casts its owner: the
 * SolreNix screens hand their module, [SolreNixHost], to that switch, and it implements this.
 */
interface SolreNixFragmentHolder
