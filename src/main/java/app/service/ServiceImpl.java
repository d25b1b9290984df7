package app.service;

/**
 * The service implementation that {@code app.di4.ModuleProviderFactory} case 8 binds: that case casts its
 * provider's value to this class and hands it on unchanged (a Dagger binding of an implementation to the
 * type it implements). No code calls a member of it and no other file names it.
 */
public class ServiceImpl {
}
