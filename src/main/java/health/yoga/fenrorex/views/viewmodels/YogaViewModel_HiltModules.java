/*
 * Wraps, without allowing instances, a nested KeyModule whose static provide() always returns
 * true.
 */
package health.yoga.fenrorex.views.viewmodels;

public final class YogaViewModel_HiltModules {
  private YogaViewModel_HiltModules() {
  }

  public abstract static class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
