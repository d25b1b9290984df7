package ru.raldeto.businessmobile.common.auth.api;

/**
 * Implemented by the application, which holds the auth feature's component.
 */
public interface AuthComponentHolder {

    AuthComponent getAuthComponent();
}
