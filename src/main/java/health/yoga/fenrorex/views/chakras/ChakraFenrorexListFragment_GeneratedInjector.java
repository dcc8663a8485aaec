/*
 * Declares one method an implementer runs against a given ChakraFenrorexListFragment instance.
 */
package health.yoga.fenrorex.views.chakras;

public interface ChakraFenrorexListFragment_GeneratedInjector {
  void injectChakraFenrorexListFragment(ChakraFenrorexListFragment chakraFenrorexListFragment);
}
