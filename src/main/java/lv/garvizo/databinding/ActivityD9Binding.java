/*
 * Binds the eighteen required views of layout activity_d9 to final typed fields. These are nine
 * ImageViews, attels1 to attels9, and nine CardViews. inflate inflates the layout and passes its
 * root to bind. bind checks every ImageView first, then every CardView, in the order they are
 * declared. It builds the binding only when all are present and otherwise throws a
 * NullPointerException naming the first absent id.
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

public final class ActivityD9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attels1;

  @NonNull
  public final ImageView attels2;

  @NonNull
  public final ImageView attels3;

  @NonNull
  public final ImageView attels4;

  @NonNull
  public final ImageView attels5;

  @NonNull
  public final ImageView attels6;

  @NonNull
  public final ImageView attels7;

  @NonNull
  public final ImageView attels8;

  @NonNull
  public final ImageView attels9;

  /**
   * Declared as a CardView; bind requires a view of that type under id d1.
   */
  @NonNull
  public final CardView d1;

  /**
   * Holds the view with id d1_1, not an id named d11; the underscore is dropped in the field name.
   */
  @NonNull
  public final CardView d11;

  @NonNull
  public final CardView d2;

  @NonNull
  public final CardView d3;

  @NonNull
  public final CardView d5;

  @NonNull
  public final CardView d6;

  @NonNull
  public final CardView d7;

  @NonNull
  public final CardView d8;

  @NonNull
  public final CardView d9;

  private ActivityD9Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView attels1,
      @NonNull ImageView attels2, @NonNull ImageView attels3, @NonNull ImageView attels4,
      @NonNull ImageView attels5, @NonNull ImageView attels6, @NonNull ImageView attels7,
      @NonNull ImageView attels8, @NonNull ImageView attels9, @NonNull CardView d1,
      @NonNull CardView d11, @NonNull CardView d2, @NonNull CardView d3, @NonNull CardView d5,
      @NonNull CardView d6, @NonNull CardView d7, @NonNull CardView d8, @NonNull CardView d9) {
    this.rootView = rootView;
    this.attels1 = attels1;
    this.attels2 = attels2;
    this.attels3 = attels3;
    this.attels4 = attels4;
    this.attels5 = attels5;
    this.attels6 = attels6;
    this.attels7 = attels7;
    this.attels8 = attels8;
    this.attels9 = attels9;
    this.d1 = d1;
    this.d11 = d11;
    this.d2 = d2;
    this.d3 = d3;
    this.d5 = d5;
    this.d6 = d6;
    this.d7 = d7;
    this.d8 = d8;
    this.d9 = d9;
  }

  /**
   * Returns the same root passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityD9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityD9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root itself; parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_d9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityD9Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // All nine attels ids are checked before any CardView, so if both attels9 and d1 are absent,
    // the message names attels9.
    missingId: {
      id = R.id.attels1;
      ImageView attels1 = ViewBindings.findChildViewById(rootView, id);
      if (attels1 == null) {
        break missingId;
      }

      id = R.id.attels2;
      ImageView attels2 = ViewBindings.findChildViewById(rootView, id);
      if (attels2 == null) {
        break missingId;
      }

      id = R.id.attels3;
      ImageView attels3 = ViewBindings.findChildViewById(rootView, id);
      if (attels3 == null) {
        break missingId;
      }

      id = R.id.attels4;
      ImageView attels4 = ViewBindings.findChildViewById(rootView, id);
      if (attels4 == null) {
        break missingId;
      }

      id = R.id.attels5;
      ImageView attels5 = ViewBindings.findChildViewById(rootView, id);
      if (attels5 == null) {
        break missingId;
      }

      id = R.id.attels6;
      ImageView attels6 = ViewBindings.findChildViewById(rootView, id);
      if (attels6 == null) {
        break missingId;
      }

      id = R.id.attels7;
      ImageView attels7 = ViewBindings.findChildViewById(rootView, id);
      if (attels7 == null) {
        break missingId;
      }

      id = R.id.attels8;
      ImageView attels8 = ViewBindings.findChildViewById(rootView, id);
      if (attels8 == null) {
        break missingId;
      }

      id = R.id.attels9;
      ImageView attels9 = ViewBindings.findChildViewById(rootView, id);
      if (attels9 == null) {
        break missingId;
      }

      id = R.id.d1;
      CardView d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      // The lookup uses the id d1_1 while the local and the field are named d11; renaming one does
      // not change the other.
      id = R.id.d1_1;
      CardView d11 = ViewBindings.findChildViewById(rootView, id);
      if (d11 == null) {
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

      id = R.id.d7;
      CardView d7 = ViewBindings.findChildViewById(rootView, id);
      if (d7 == null) {
        break missingId;
      }

      id = R.id.d8;
      CardView d8 = ViewBindings.findChildViewById(rootView, id);
      if (d8 == null) {
        break missingId;
      }

      id = R.id.d9;
      CardView d9 = ViewBindings.findChildViewById(rootView, id);
      if (d9 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root of activity_d9 is not a ConstraintLayout;
      // it runs only after all eighteen lookups succeeded.
      return new ActivityD9Binding((ConstraintLayout) rootView, attels1, attels2, attels3, attels4,
          attels5, attels6, attels7, attels8, attels9, d1, d11, d2, d3, d5, d6, d7, d8, d9);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
