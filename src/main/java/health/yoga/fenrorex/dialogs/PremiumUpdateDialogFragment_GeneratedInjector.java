/*
 * Inject hook through which FragmentC fills PremiumUpdateDialogFragment's members.
 */
package health.yoga.fenrorex.dialogs;

public interface PremiumUpdateDialogFragment_GeneratedInjector {
  void injectPremiumUpdateDialogFragment(PremiumUpdateDialogFragment premiumUpdateDialogFragment);
}
