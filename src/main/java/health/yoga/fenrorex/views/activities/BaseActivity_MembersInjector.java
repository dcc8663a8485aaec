package health.yoga.fenrorex.views.activities;

import android.content.SharedPreferences;

public abstract class BaseActivity_MembersInjector {
  /**
   * Stores the given preferences as is, replacing any earlier value.
   */
  public static void injectPref(BaseActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
