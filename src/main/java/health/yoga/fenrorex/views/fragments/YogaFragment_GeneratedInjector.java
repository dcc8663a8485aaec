/*
 * Declares one method an implementer runs against a given YogaFragment instance.
 */
package health.yoga.fenrorex.views.fragments;

public interface YogaFragment_GeneratedInjector {
  void injectYogaFragment(YogaFragment yogaFragment);
}
