/*
 * Binds the four required views of layout activity_d1 to typed fields. These are two
 * FloatingActionButtons, a GridView and an ImageView. inflate inflates the layout and passes its
 * root to bind. bind checks cameraButton, galleryButton, grid and sakums in that order, builds the
 * binding when all are found, and otherwise throws a NullPointerException naming the first absent
 * id.
 */
package lv.garvizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lv.garvizo.R;

public final class ActivityD1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton cameraButton;

  @NonNull
  public final FloatingActionButton galleryButton;

  @NonNull
  public final GridView grid;

  @NonNull
  public final ImageView sakums;

  /**
   * Only bind calls this, after all four lookups returned non-null.
   */
  private ActivityD1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton cameraButton, @NonNull FloatingActionButton galleryButton,
      @NonNull GridView grid, @NonNull ImageView sakums) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.grid = grid;
    this.sakums = sakums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityD1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityD1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_d1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityD1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If both grid and sakums are absent, the exception names grid, because it is checked first.
    missingId: {
      id = R.id.cameraButton;
      FloatingActionButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      FloatingActionButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.sakums;
      ImageView sakums = ViewBindings.findChildViewById(rootView, id);
      if (sakums == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if activity_d1's root is not a
      // ConstraintLayout.
      return new ActivityD1Binding((ConstraintLayout) rootView, cameraButton, galleryButton, grid,
          sakums);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
