/*
 * Exposes one operation taking a ChakrasFragment, left for implementers to define.
 */
package health.yoga.fenrorex.views.chakras;

public interface ChakrasFragment_GeneratedInjector {
  void injectChakrasFragment(ChakrasFragment chakrasFragment);
}
