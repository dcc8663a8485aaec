/*
 * Binds the item_practice_instruction layout, a LinearLayout holding an image and an instruction
 * text. The inflate overloads create the tree and hand it to bind. bind finds both children by id
 * or throws, naming the first one missing.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import health.yoga.fenrorex.R;

/**
 * Holds the views of item_practice_instruction, one page of the practice instructions.
 */
public final class ItemPracticeInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvInstruction;

  private ItemPracticeInstructionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the new root. So the
    // root is inflated detached and added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.item_practice_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeInstructionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the id that was not found: iv_image
    // is checked first, then tv_instruction.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, the same type getRoot() returns; any other root
      // type throws ClassCastException.
      return new ItemPracticeInstructionBinding((LinearLayout) rootView, ivImage, tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
