/*
 * Binds the grid_element layout, whose ConstraintLayout root holds one ImageView found by the id
 * gridImageview. inflate creates the root and passes it to bind, and bind returns a binding only
 * when that single view is present. If it is not, bind throws a NullPointerException naming the
 * id.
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

public final class GridElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gridImageview;

  private GridElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gridImageview) {
    this.rootView = rootView;
    this.gridImageview = gridImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches separately, so bind receives the layout root
    // itself; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.grid_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridElementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With one lookup only, the id named in any exception is always gridImageview.
      id = R.id.gridImageview;
      ImageView gridImageview = ViewBindings.findChildViewById(rootView, id);
      if (gridImageview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new GridElementBinding((ConstraintLayout) rootView, gridImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
