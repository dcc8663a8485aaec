/*
 * Declares a single method that receives a ChakrasDetailsFragment to act upon.
 */
package health.yoga.fenrorex.views.chakras;

public interface ChakrasDetailsFragment_GeneratedInjector {
  void injectChakrasDetailsFragment(ChakrasDetailsFragment chakrasDetailsFragment);
}
