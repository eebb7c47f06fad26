/*
 * Turns the matem13 layout into a typed object whose 23 public final ImageView fields hold its
 * children and whose getRoot returns the top ConstraintLayout. Control runs from the one-argument
 * inflate, to the three-argument inflate, to bind, to the private constructor, so every instance
 * has passed bind's checks. bind looks up each child ID in a fixed order and stops at the first
 * one that is absent. It then throws a NullPointerException naming that ID's resource, so a layout
 * lacking any listed ID can't be bound at all. The fields are set once in the constructor and
 * never change, so a binding stays tied to the views of one inflation.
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

public final class Matem13Binding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reached only through getRoot; bind casts the view it is
   * given to this type, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atbilde3;

  @NonNull
  public final ImageView atbilde4;

  @NonNull
  public final ImageView atbilde5;

  @NonNull
  public final ImageView button21;

  @NonNull
  public final ImageView button24;

  @NonNull
  public final ImageView cipars2;

  @NonNull
  public final ImageView cipars21;

  @NonNull
  public final ImageView cipars23;

  @NonNull
  public final ImageView cipars4;

  @NonNull
  public final ImageView cipars6;

  @NonNull
  public final ImageView cipars7;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView plus1;

  @NonNull
  public final ImageView plus2;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView smaids;

  @NonNull
  public final ImageView vienads;

  @NonNull
  public final ImageView vienads1;

  @NonNull
  public final ImageView vienads2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores references and does no lookups of its own.
   */
  private Matem13Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde3,
      @NonNull ImageView atbilde4, @NonNull ImageView atbilde5, @NonNull ImageView button21,
      @NonNull ImageView button24, @NonNull ImageView cipars2, @NonNull ImageView cipars21,
      @NonNull ImageView cipars23, @NonNull ImageView cipars4, @NonNull ImageView cipars6,
      @NonNull ImageView cipars7, @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull ImageView imageView28, @NonNull ImageView nakam, @NonNull ImageView plus,
      @NonNull ImageView plus1, @NonNull ImageView plus2, @NonNull ImageView sakums,
      @NonNull ImageView smaids, @NonNull ImageView vienads, @NonNull ImageView vienads1,
      @NonNull ImageView vienads2) {
    this.rootView = rootView;
    this.atbilde3 = atbilde3;
    this.atbilde4 = atbilde4;
    this.atbilde5 = atbilde5;
    this.button21 = button21;
    this.button24 = button24;
    this.cipars2 = cipars2;
    this.cipars21 = cipars21;
    this.cipars23 = cipars23;
    this.cipars4 = cipars4;
    this.cipars6 = cipars6;
    this.cipars7 = cipars7;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.nakam = nakam;
    this.plus = plus;
    this.plus1 = plus1;
    this.plus2 = plus2;
    this.sakums = sakums;
    this.smaids = smaids;
    this.vienads = vienads;
    this.vienads1 = vienads1;
    this.vienads2 = vienads2;
  }

  /**
   * Returns the stored root on every call; the ViewBinding interface requires it so generic code
   * can reach the layout without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes from the XML
   * are not resolved against any container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static Matem13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static Matem13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the layout's own root rather
    // than the parent, so bind receives the right view; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.matem13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from matem13, as long as that view is a ConstraintLayout
   * holding every ID looked up below.
   */
  @NonNull
  public static Matem13Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the throw below,
    // with id still holding the ID that failed; the end of the block is never reached normally
    // because it returns.
    missingId: {
      id = R.id.atbilde3;
      ImageView atbilde3 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde3 == null) {
        break missingId;
      }

      id = R.id.atbilde4;
      ImageView atbilde4 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde4 == null) {
        break missingId;
      }

      id = R.id.atbilde5;
      ImageView atbilde5 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde5 == null) {
        break missingId;
      }

      id = R.id.button21;
      ImageView button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button24;
      ImageView button24 = ViewBindings.findChildViewById(rootView, id);
      if (button24 == null) {
        break missingId;
      }

      id = R.id.cipars2;
      ImageView cipars2 = ViewBindings.findChildViewById(rootView, id);
      if (cipars2 == null) {
        break missingId;
      }

      // The field cipars21 is filled from the ID cipars2_1, and cipars23 from cipars2_3; the
      // underscores in these IDs are dropped in the field names, and the same holds for plus_1,
      // plus_2, vienads_1 and vienads_2.
      id = R.id.cipars2_1;
      ImageView cipars21 = ViewBindings.findChildViewById(rootView, id);
      if (cipars21 == null) {
        break missingId;
      }

      id = R.id.cipars2_3;
      ImageView cipars23 = ViewBindings.findChildViewById(rootView, id);
      if (cipars23 == null) {
        break missingId;
      }

      id = R.id.cipars4;
      ImageView cipars4 = ViewBindings.findChildViewById(rootView, id);
      if (cipars4 == null) {
        break missingId;
      }

      id = R.id.cipars6;
      ImageView cipars6 = ViewBindings.findChildViewById(rootView, id);
      if (cipars6 == null) {
        break missingId;
      }

      id = R.id.cipars7;
      ImageView cipars7 = ViewBindings.findChildViewById(rootView, id);
      if (cipars7 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.nakam;
      ImageView nakam = ViewBindings.findChildViewById(rootView, id);
      if (nakam == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.plus_1;
      ImageView plus1 = ViewBindings.findChildViewById(rootView, id);
      if (plus1 == null) {
        break missingId;
      }

      id = R.id.plus_2;
      ImageView plus2 = ViewBindings.findChildViewById(rootView, id);
      if (plus2 == null) {
        break missingId;
      }

      id = R.id.sakums;
      ImageView sakums = ViewBindings.findChildViewById(rootView, id);
      if (sakums == null) {
        break missingId;
      }

      id = R.id.smaids;
      ImageView smaids = ViewBindings.findChildViewById(rootView, id);
      if (smaids == null) {
        break missingId;
      }

      id = R.id.vienads;
      ImageView vienads = ViewBindings.findChildViewById(rootView, id);
      if (vienads == null) {
        break missingId;
      }

      id = R.id.vienads_1;
      ImageView vienads1 = ViewBindings.findChildViewById(rootView, id);
      if (vienads1 == null) {
        break missingId;
      }

      id = R.id.vienads_2;
      ImageView vienads2 = ViewBindings.findChildViewById(rootView, id);
      if (vienads2 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if the root
      // is some other view type.
      return new Matem13Binding((ConstraintLayout) rootView, atbilde3, atbilde4, atbilde5, button21,
          button24, cipars2, cipars21, cipars23, cipars4, cipars6, cipars7, imageView26,
          imageView27, imageView28, nakam, plus, plus1, plus2, sakums, smaids, vienads, vienads1,
          vienads2);
    }
    // Example: if plus_1 is absent, the 16 lookups before it succeed and id holds plus_1 at the
    // break, so the message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
