package connect;

/*
 * Stand-in for Huawei's AppGallery Connect instance (agconnect-core, served by no registry here) as the app's Huawei
 * push token request names it, with the members it calls: the connect options, which an HMS build reads from its
 * bundled agconnect-services.json. No such configuration can be had here, so every option is absent (null), and
 * the token request then fails in HmsInstanceId as on a device without HMS Core.
 */
public final class ServiceConnect {

    private static final ServiceConnect INSTANCE = new ServiceConnect();

    private final Options options = new Options();

    private ServiceConnect() {
    }

    public static ServiceConnect getInstance() {
        return INSTANCE;
    }

    public Options getOptions() {
        return options;
    }

    /** The connect options: values by their path in the configuration, such as "client/app_id". */
    public static final class Options {

        public String getString(String path) {
            return null;
        }
    }
}
