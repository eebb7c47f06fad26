/*
 * Binds the latviesuval layout by resolving five ImageViews and five CardViews by id and keeping
 * them, with the ConstraintLayout root, as non-null final fields. The inflate overloads create the
 * root and hand it to bind, which can also wrap a root inflated elsewhere. bind checks the
 * ImageViews first and then the CardViews, and constructs the binding only when all ten are found.
 * The first absent id ends binding with a NullPointerException whose message holds that id's
 * resource name.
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

public final class LatviesuvalBinding implements ViewBinding {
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

  /**
   * The CardView fields are bound from ids of the same name, using the CardView type from the
   * AndroidX library.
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

  private LatviesuvalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attels1,
      @NonNull ImageView attels2, @NonNull ImageView attels3, @NonNull ImageView attels4,
      @NonNull ImageView attels5, @NonNull CardView d1, @NonNull CardView d2, @NonNull CardView d3,
      @NonNull CardView d5, @NonNull CardView d6) {
    // Plain assignments; the non-null guarantee comes from the checks in bind, the only caller.
    this.rootView = rootView;
    this.attels1 = attels1;
    this.attels2 = attels2;
    this.attels3 = attels3;
    this.attels4 = attels4;
    this.attels5 = attels5;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.d5 = d5;
    this.d6 = d6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatviesuvalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and its XML layout parameters
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatviesuvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent instead of the layout root, so it is
    // done separately below.
    View root = inflater.inflate(R.layout.latviesuval, parent, false);
    // A null parent together with attachToParent set to true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatviesuvalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides what is reported: with both attels2 and d3 absent,
      // attels2 is named because the ImageViews are checked before the CardViews.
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

      id = R.id.d1;
      // Typed as CardView, so a view with this id of an incompatible type fails with
      // ClassCastException.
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

      // Runs only after all ten lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new LatviesuvalBinding((ConstraintLayout) rootView, attels1, attels2, attels3, attels4,
          attels5, d1, d2, d3, d5, d6);
    }
    // id still holds the last id tried, which is the absent one, and it is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
