/*
 * Declares one method through which a ChakrasItemContainerFragment instance gets handed over.
 */
package health.yoga.fenrorex.views.chakras;

public interface ChakrasItemContainerFragment_GeneratedInjector {
  void injectChakrasItemContainerFragment(ChakrasItemContainerFragment chakrasItemContainerFragment);
}
