package health.yoga.fenrorex;

/**
 * Application entry point. All Hilt setup comes from Hilt_FenrorexApp.
 */
public final class FenrorexApp extends Hilt_FenrorexApp{
}
