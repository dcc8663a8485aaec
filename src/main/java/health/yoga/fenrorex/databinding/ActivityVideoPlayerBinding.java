/*
 * Inflates or wraps the activity_video_player layout, whose root is a LinearLayout, and exposes
 * three children: a close image, a progress indicator and a YouTubePlayerView. inflate feeds its
 * root into bind, which resolves ivClose, progress and ytVideoPlayer in that order and throws on
 * the first one absent.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import health.yoga.fenrorex.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final YouTubePlayerView ytVideoPlayer;

  /**
   * Private, so bind is the only source of instances and every field it fills is non-null.
   */
  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull CircularProgressIndicator progress, @NonNull YouTubePlayerView ytVideoPlayer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progress = progress;
    this.ytVideoPlayer = ytVideoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's declared layout params are ignored until the caller attaches
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null result for any of the three ids breaks out with that id still stored, so the throw
    // below names it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ytVideoPlayer;
      YouTubePlayerView ytVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ytVideoPlayer == null) {
        break missingId;
      }

      // Casting after the lookups means a missing child is reported before a wrong root type.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, ivClose, progress,
          ytVideoPlayer);
    }
    // Converts the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
