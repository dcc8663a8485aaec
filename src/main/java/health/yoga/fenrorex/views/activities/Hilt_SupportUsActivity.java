/*
 * Injection starts from a context listener registered in the constructor: inject gets the
 * generated component through the lazily built componentManager and casts it to
 * SupportUsActivity_GeneratedInjector. onCreate takes a SavedStateHandleHolder from that manager
 * when the application is a component manager, and onDestroy clears it. The class extends
 * AppCompatActivity directly, so every Hilt step for this activity is in this class.
 */
package health.yoga.fenrorex.views.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of SupportUsActivity that Hilt generates for an @AndroidEntryPoint activity. Members
 * are injected once, as soon as the activity has a context (before onCreate), and view models come
 * from Hilt's default factory.
 */
public abstract class Hilt_SupportUsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Null unless onCreate found the application to be a component manager; onDestroy relies on
   * that.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile, so a thread that reads it without the lock sees a completely built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SupportUsActivity() {
    super();
    // Registered before any context exists, so the listener fires when the framework attaches one.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras go in only while the holder has none, so existing ones are kept.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable; componentManager calls it at most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Created once, on first use, by whichever thread gets here first.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes injection run at most once, however often the context becomes available.
    if (!injected) {
      // Set before the injector runs, so a call made during injection returns at once.
      injected = true;
      ((SupportUsActivity_GeneratedInjector) this.generatedComponent()).injectSupportUsActivity(UnsafeCasts.<SupportUsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's own default factory, which Hilt's factory falls back on for view models
    // it does not build.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
