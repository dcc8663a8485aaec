package health.yoga.fenrorex.views.activities;

/**
 * Implemented by the Hilt activity component to fill this activity's injected members.
 */
public interface SupportUsActivity_GeneratedInjector {
  void injectSupportUsActivity(SupportUsActivity supportUsActivity);
}
