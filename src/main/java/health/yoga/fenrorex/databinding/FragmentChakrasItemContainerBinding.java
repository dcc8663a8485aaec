/*
 * Wraps R.layout.fragment_chakras_item_container, whose root is itself the RecyclerView, so the
 * binding needs no child lookups. inflate builds the view, and bind casts the root and stores it
 * twice.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import health.yoga.fenrorex.R;

public final class FragmentChakrasItemContainerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvChakrasItems;

  private FragmentChakrasItemContainerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvChakrasItems) {
    this.rootView = rootView;
    this.rvChakrasItems = rvChakrasItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChakrasItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chakras_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChakrasItemContainerBinding bind(@NonNull View rootView) {
    // Nothing else rejects a null root before the cast because there are no lookups, so the null
    // check is explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView rvChakrasItems = (RecyclerView) rootView;
    // The same RecyclerView fills both rootView and rvChakrasItems, so getRoot() and
    // rvChakrasItems are one object.
    return new FragmentChakrasItemContainerBinding(rvChakrasItems, rvChakrasItems);
  }
}
