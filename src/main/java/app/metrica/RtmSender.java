package app.metrica;

/**
 * What sends the app's data to the metrics SDK's real-time monitoring. Its one implementation,
 * ServiceDataSender, declares no member, so none is called.
 */
public interface RtmSender {
}
