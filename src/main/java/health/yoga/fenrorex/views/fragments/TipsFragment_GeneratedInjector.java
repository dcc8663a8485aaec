/*
 * Exposes one operation taking a TipsFragment, left for implementers to define.
 */
package health.yoga.fenrorex.views.fragments;

public interface TipsFragment_GeneratedInjector {
  void injectTipsFragment(TipsFragment tipsFragment);
}
