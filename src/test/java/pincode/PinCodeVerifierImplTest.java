package pincode;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.auth3.AuthApi;
import io.reactivex.rxjava3.core.Completable;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;

/** Job 121: verifying a PIN sends it as given to PUT auth/pin/, and the server's answer decides the result. */
@RunWith(RobolectricTestRunner.class)
public class PinCodeVerifierImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void sendsThePinAndPassesOnTheAnswer() {
        List<String> sent = new ArrayList<>();
        List<Completable> answers = new ArrayList<>();
        answers.add(Completable.complete());
        answers.add(Completable.error(new IllegalStateException("wrong pin")));
        AuthApi api = (AuthApi) Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[] {AuthApi.class},
                (proxy, method, args) -> {
                    sent.add(method.getName() + " " + new Gson().toJson(args[0]));
                    return answers.remove(0);
                });
        PinCodeVerifierImpl verifier = new PinCodeVerifierImpl(api);

        verifier.verifyPinCode("0042").test().assertComplete();
        verifier.verifyPinCode("1111").test().assertError(error -> "wrong pin".equals(error.getMessage()));

        assertEquals("[checkPinCode {\"Code\":\"0042\"}, checkPinCode {\"Code\":\"1111\"}]", sent.toString());
    }
}
