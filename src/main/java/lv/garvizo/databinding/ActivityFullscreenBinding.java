/*
 * Gives typed access to the views of the activity_fullscreen layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up ten required children by id and
 * passes them, with the ConstraintLayout root, to the private constructor, which stores them in
 * final fields. Callers can also call bind directly on a tree that already exists. If any child is
 * absent, bind throws NullPointerException naming that id, so a returned binding never has a null
 * field.
 */
package lv.garvizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.garvizo.R;

public final class ActivityFullscreenBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; outside code reaches it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with id citasspēles_image; the field name does not spell the id exactly, so
   * search by id when tracing it in the layout.
   */
  @NonNull
  public final ImageView citasspLesImage;

  /**
   * d1, d2, d3, d5 and d6 each hold the CardView found under the id of the same name.
   */
  @NonNull
  public final CardView d1;

  @NonNull
  public final CardView d2;

  @NonNull
  public final CardView d3;

  @NonNull
  public final CardView d5;

  @NonNull
  public final CardView d6;

  @NonNull
  public final ImageView matematikaImage;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView share1;

  @NonNull
  public final ImageView valodaImage;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ActivityFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView citasspLesImage, @NonNull CardView d1, @NonNull CardView d2,
      @NonNull CardView d3, @NonNull CardView d5, @NonNull CardView d6,
      @NonNull ImageView matematikaImage, @NonNull ImageView share, @NonNull ImageView share1,
      @NonNull ImageView valodaImage) {
    this.rootView = rootView;
    this.citasspLesImage = citasspLesImage;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.d5 = d5;
    this.d6 = d6;
    this.matematikaImage = matematikaImage;
    this.share = share;
    this.share1 = share1;
    this.valodaImage = valodaImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, LayoutInflater.inflate would return
    // the parent instead of the new root, and bind needs the root itself. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. Example: with d2
      // and share both absent, the block exits at d2 and share is never checked.
      id = R.id.citasspēles_image;
      ImageView citasspLesImage = ViewBindings.findChildViewById(rootView, id);
      if (citasspLesImage == null) {
        break missingId;
      }

      id = R.id.d1;
      CardView d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      CardView d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.d3;
      CardView d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.d5;
      CardView d5 = ViewBindings.findChildViewById(rootView, id);
      if (d5 == null) {
        break missingId;
      }

      id = R.id.d6;
      CardView d6 = ViewBindings.findChildViewById(rootView, id);
      if (d6 == null) {
        break missingId;
      }

      id = R.id.matematika_image;
      ImageView matematikaImage = ViewBindings.findChildViewById(rootView, id);
      if (matematikaImage == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share1;
      ImageView share1 = ViewBindings.findChildViewById(rootView, id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.valoda_image;
      ImageView valodaImage = ViewBindings.findChildViewById(rootView, id);
      if (valodaImage == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFullscreenBinding((ConstraintLayout) rootView, citasspLesImage, d1, d2, d3,
          d5, d6, matematikaImage, share, share1, valodaImage);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends in id/d2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
