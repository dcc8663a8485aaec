package health.yoga.fenrorex.views.activities;

import android.content.SharedPreferences;

public abstract class SupportUsActivity_MembersInjector {
  /**
   * Stores the given preferences as is, replacing any earlier value.
   */
  public static void injectPref(SupportUsActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
