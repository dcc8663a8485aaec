package health.yoga.fenrorex.views.viewmodels;

public abstract class ChakrasCommonViewModel_HiltModules$KeyModule {
  /**
   * Always returns true; takes no input and has no side effects.
   */
  public static boolean provide() {
    return true;
  }
}
