/*
 * Declares one method that receives a YogaDetailsFragment to act upon.
 */
package health.yoga.fenrorex.views.yoga;

public interface YogaDetailsFragment_GeneratedInjector {
  void injectYogaDetailsFragment(YogaDetailsFragment yogaDetailsFragment);
}
