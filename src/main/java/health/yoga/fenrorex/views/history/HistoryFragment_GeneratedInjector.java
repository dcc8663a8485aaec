/*
 * Declares one method that an implementer applies to a HistoryFragment instance.
 */
package health.yoga.fenrorex.views.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
