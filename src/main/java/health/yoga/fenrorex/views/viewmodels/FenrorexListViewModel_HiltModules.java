/*
 * Holds a non-instantiable wrapper whose nested KeyModule exposes a static provide() that always
 * returns true.
 */
package health.yoga.fenrorex.views.viewmodels;

public final class FenrorexListViewModel_HiltModules {
  private FenrorexListViewModel_HiltModules() {
  }

  public abstract static class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
