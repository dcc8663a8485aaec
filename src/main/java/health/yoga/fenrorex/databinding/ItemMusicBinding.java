/*
 * Wraps a layout made of a single Chip, which serves as both getRoot() and cpMusic. bind does no
 * child lookup; it only rejects a null root and casts.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import health.yoga.fenrorex.R;

/**
 * Holds the views of item_music, one meditation track. The root is the chip itself.
 */
public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip cpMusic;

  private ItemMusicBinding(@NonNull Chip rootView, @NonNull Chip cpMusic) {
    this.rootView = rootView;
    this.cpMusic = cpMusic;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the chip itself, so bind receives the very view it will expose as
    // cpMusic.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // This null check and the cast below are the only failure paths. There is no missing-id case,
    // because nothing below the root is required.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a Chip throws ClassCastException. Otherwise both fields then hold this
    // one reference.
    Chip cpMusic = (Chip) rootView;
    return new ItemMusicBinding(cpMusic, cpMusic);
  }
}
