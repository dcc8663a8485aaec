package health.yoga.fenrorex.views.activities;

/**
 * Implemented by the Hilt activity component to fill this activity's injected members.
 */
public interface HomeActivity2_GeneratedInjector {
  void injectHomeActivity2(HomeActivity2 homeActivity2);
}
