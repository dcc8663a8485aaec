/*
 * Exposes a single method accepting a PracticeFragment; implementers supply its behaviour.
 */
package health.yoga.fenrorex.views.fragments;

public interface PracticeFragment_GeneratedInjector {
  void injectPracticeFragment(PracticeFragment practiceFragment);
}
