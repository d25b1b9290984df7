/*
 * Provider that pulls a CreditProduct from the supplied source and returns the offer inside its
 * banner. It throws IllegalArgumentException when the product has no banner or the banner carries
 * no offer. The stored RestructuringFragmentArgs is only checked for null.
 */
package app.creditdetails.args;

import app.biometrics.view.ArgumentSupplier;
import app.credit2.CreditProduct;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CreditInfoProvider implements javax.inject.Provider {
    public final javax.inject.Provider<CreditProduct> creditInfoSource;
    public final RestructuringFragmentArgs owner;

    public CreditInfoProvider(RestructuringFragmentArgs restructuringFragmentArgs, ArgumentSupplier argumentSupplier) {
        this.owner = restructuringFragmentArgs;
        this.creditInfoSource = argumentSupplier;
    }

    @Override
    public final Object get() {
        CreditProduct creditProduct = (CreditProduct) this.creditInfoSource.get();
        RestructuringFragmentArgs restructuringFragmentArgs = this.owner;
        Objects.requireNonNull(restructuringFragmentArgs);
        // A null product from the source throws here, with the parameter named "creditInfo".
        Intrinsics.checkNotNullParameter(creditProduct, "creditInfo");
        CreditProduct.Offer offer = null;
        CreditProduct.Banner banner = creditProduct.getBanner();
        if (banner != null) {
            offer = banner.getOffer();
        }
        // A missing banner or a missing offer both arrive here as null and end in the same
        // exception.
        if (offer == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return offer;
    }
}
