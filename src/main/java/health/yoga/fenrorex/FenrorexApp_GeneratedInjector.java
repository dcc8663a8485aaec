/*
 * Interface the singleton component is cast to in order to inject FenrorexApp's fields.
 */
package health.yoga.fenrorex;

public interface FenrorexApp_GeneratedInjector {
  void injectFenrorexApp(FenrorexApp fenrorexApp);
}
