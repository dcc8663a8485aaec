/*
 * Exposes a single method accepting an OffersFragment; implementers supply its behaviour.
 */
package health.yoga.fenrorex.views.subscription;

public interface OffersFragment_GeneratedInjector {
  void injectOffersFragment(OffersFragment offersFragment);
}
