/*
 * Binds the four ImageViews of R.layout.matrekizvelne, namely atnems, lielmaz, sakums and sask, to
 * final fields. inflate builds the tree and bind looks up each id in turn. If all four are found,
 * it passes them and the root to the private constructor; otherwise it throws with the name of the
 * first missing id.
 */
package lv.garvizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.garvizo.R;

public final class MatrekizvelneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atnems;

  @NonNull
  public final ImageView lielmaz;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView sask;

  /**
   * Does no checks because bind only calls it after all four lookups succeed.
   */
  private MatrekizvelneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView atnems,
      @NonNull ImageView lielmaz, @NonNull ImageView sakums, @NonNull ImageView sask) {
    this.rootView = rootView;
    this.atnems = atnems;
    this.lielmaz = lielmaz;
    this.sakums = sakums;
    this.sask = sask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatrekizvelneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatrekizvelneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below, and only if asked, with parent
    // then required to be non-null.
    View root = inflater.inflate(R.layout.matrekizvelne, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatrekizvelneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // On any miss, the break leaves id holding the failed id. For example, if sakums is absent, id
    // is R.id.sakums, and its resource name goes into the message.
    missingId: {
      id = R.id.atnems;
      ImageView atnems = ViewBindings.findChildViewById(rootView, id);
      if (atnems == null) {
        break missingId;
      }

      id = R.id.lielmaz;
      ImageView lielmaz = ViewBindings.findChildViewById(rootView, id);
      if (lielmaz == null) {
        break missingId;
      }

      id = R.id.sakums;
      ImageView sakums = ViewBindings.findChildViewById(rootView, id);
      if (sakums == null) {
        break missingId;
      }

      id = R.id.sask;
      ImageView sask = ViewBindings.findChildViewById(rootView, id);
      if (sask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MatrekizvelneBinding((ConstraintLayout) rootView, atnems, lielmaz, sakums, sask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
