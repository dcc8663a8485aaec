/*
 * Stores the given SharedPreferences, even null, directly into a BaseFragment's pref field.
 */
package health.yoga.fenrorex.views.fragments;

import android.content.SharedPreferences;

public abstract class BaseFragment_MembersInjector {
  public static void injectPref(BaseFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
