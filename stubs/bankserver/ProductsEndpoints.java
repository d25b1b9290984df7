package bankserver;

/**
 * The bank server stand-in's profile and products area: the signed-in client's profile and product lists, read
 * from its data.
 */
final class ProductsEndpoints {

    private ProductsEndpoints() {
    }

    static void register(BankServer server) {
    }
}
