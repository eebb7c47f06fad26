/*
 * Binds layout R.layout.lielaks_mazaks, exposing four image views from it. inflate builds the tree
 * and passes it to bind. bind finds each id in turn and constructs the object only when all four
 * exist, otherwise throwing with the first missing name.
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

public final class LielaksMazaksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atnemsana;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView saskaitisana;

  @NonNull
  public final ImageView saskunatne;

  private LielaksMazaksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView atnemsana,
      @NonNull ImageView sakums, @NonNull ImageView saskaitisana, @NonNull ImageView saskunatne) {
    this.rootView = rootView;
    this.atnemsana = atnemsana;
    this.sakums = sakums;
    this.saskaitisana = saskaitisana;
    this.saskunatne = saskunatne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LielaksMazaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LielaksMazaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. A requested
    // attachment happens on the next lines, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.lielaks_mazaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LielaksMazaksBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.atnemsana;
      // A view with this id that is not an ImageView fails here with ClassCastException.
      ImageView atnemsana = ViewBindings.findChildViewById(rootView, id);
      if (atnemsana == null) {
        break missingId;
      }

      id = R.id.sakums;
      ImageView sakums = ViewBindings.findChildViewById(rootView, id);
      if (sakums == null) {
        break missingId;
      }

      id = R.id.saskaitisana;
      ImageView saskaitisana = ViewBindings.findChildViewById(rootView, id);
      if (saskaitisana == null) {
        break missingId;
      }

      id = R.id.saskunatne;
      ImageView saskunatne = ViewBindings.findChildViewById(rootView, id);
      if (saskunatne == null) {
        break missingId;
      }

      // All four lookups passed. The cast fails with ClassCastException if the layout's top view
      // is not a ConstraintLayout.
      return new LielaksMazaksBinding((ConstraintLayout) rootView, atnemsana, sakums, saskaitisana,
          saskunatne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
