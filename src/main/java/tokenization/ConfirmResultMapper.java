package tokenization;

import confirmation6.Confirmed;
import io.reactivex.rxjava3.functions.Function;

/**
 * The add-to-wallet code confirmation's result as the wallet registration goes on with it: the
 * confirmed source's code, the id of the document the wallet is registered for (the code that the
 * card link returned, as app.providers6.ConfirmCodeMapper makes the confirmable from it; the
 * provisioning's LoadingState carries it as its amount). Written from its caller,
 * googlepay.addtowallet.databinding.AddToWalletConfirmationBinding.
 */
public final class ConfirmResultMapper implements Function<Confirmed, Number> {
    public static final ConfirmResultMapper INSTANCE = new ConfirmResultMapper();

    private ConfirmResultMapper() {
    }

    @Override
    public Number apply(Confirmed confirmed) {
        return confirmed.getSource().getSourceCode();
    }
}
