/*
 * Checks how ApiGeneralExceptionImpl maps a Retrofit HTTP failure or a plain exception to an error
 * code, type, message and detail list, and how AuthErrors classifies the result. A helper builds
 * an HttpException that carries a JSON body with a chosen status. In these cases 401 maps to code
 * 6, 503 to code 1 and a socket timeout to code 4.
 */
package ru.raldeto.businessmobile.common.core.impl;

import app.di.factories.AuthErrors;
import app.message.ServiceError;

import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiGeneralExceptionImplTest {

    /**
     * Retrofit's Response.error accepts only a non-success status; the body is attached with the
     * application/json media type.
     */
    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code,
                ResponseBody.create(body, MediaType.get("application/json"))));
    }

    @Test
    public void unauthorisedReplyBecomesAnAuthFailureWithTheParsedBody() {
        // The body spells the type key with a capital T and the message key in lower case, and
        // both are read.
        ApiGeneralExceptionImpl error = new ApiGeneralExceptionImpl(httpError(401,
                "{\"Type\":\"SessionExpired\",\"message\":\"Sign in again\","
                        + "\"errors\":[{\"code\":\"pin\",\"message\":\"Wrong PIN\"}]}"));

        assertEquals(6, error.getErrorCode());
        assertEquals("SessionExpired", error.getErrorType());
        assertEquals("Sign in again", error.getErrorMessage());
        assertEquals(1, error.getErrorDetails().size());
        assertEquals("pin", error.getErrorDetails().get(0).getCode());
        // An error mapped from a 401 counts as an auth failure.
        assertTrue(AuthErrors.isAuthFailure(error));
    }

    @Test
    public void serverErrorBodyIsNotReadAndTimeoutHasItsOwnCode() {
        // For a 503 the body is not parsed: the message is null and the detail list is empty
        // rather than null.
        ApiGeneralExceptionImpl serverError = new ApiGeneralExceptionImpl(httpError(503, "{\"message\":\"x\"}"));
        assertEquals(1, serverError.getErrorCode());
        assertNull(serverError.getErrorMessage());
        assertTrue(serverError.getErrorDetails().isEmpty());

        ApiGeneralExceptionImpl timeout = new ApiGeneralExceptionImpl(new SocketTimeoutException());
        assertEquals(4, timeout.getErrorCode());
        // A timeout is not treated as an auth failure.
        assertFalse(AuthErrors.isAuthFailure(timeout));

        // Wrapping a service error again keeps its fields.
        ServiceError wrapped = new ApiGeneralExceptionImpl(timeout);
        // Read through the ServiceError type, the wrapper still reports the timeout's code 4.
        assertEquals(4, wrapped.getErrorCode());
    }
}
