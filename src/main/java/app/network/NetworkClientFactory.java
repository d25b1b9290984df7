package app.network;

import android.content.Context;

import app.network2.CertificateStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's factory of the certificate store (the trust store the TLS client is built on), made
 * from the application context each time it is asked; the app component scopes it.
 */
public final class NetworkClientFactory implements Factory<CertificateStore> {

    public final Provider<Context> contextProvider;

    public NetworkClientFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CertificateStore get() {
        return new CertificateStore(contextProvider.get());
    }
}
