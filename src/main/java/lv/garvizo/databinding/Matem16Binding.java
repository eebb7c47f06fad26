/*
 * Matem16Binding gives typed access to the matem16 layout: its ConstraintLayout root and
 * twenty-three ImageView children. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both routes end in bind, which finds
 * every view by ID and only then calls the private constructor. The resulting object holds final
 * references, so each view is looked up once and afterwards read directly from a field.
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

/**
 * Instances exist only through bind, so a caller holding one can rely on every public field being
 * non-null.
 */
public final class Matem16Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never changes, and each one
   * corresponds to an ID that bind requires to be present.
   */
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

  /**
   * Field names drop the underscore from the layout IDs: cipars21 holds R.id.cipars2_1 and
   * cipars23 holds R.id.cipars2_3, just as plus1, plus2, vienads1 and vienads2 hold their
   * underscored IDs.
   */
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
   * Private so that no instance can exist without passing the checks in bind; since every argument
   * is an ImageView, the parameter order must stay in step with the call at the end of bind or
   * views would land in the wrong fields unnoticed.
   */
  private Matem16Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde3,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Matem16Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Matem16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is refused here and done by hand below, so bind receives the inflated root itself in both
    // cases.
    View root = inflater.inflate(R.layout.matem16, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Matem16Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code after it, and id is always left holding the ID of the lookup that failed.
    missingId: {
      id = R.id.atbilde3;
      // ViewBindings.findChildViewById searches the views beneath rootView for this ID and yields
      // null when none matches, which is what triggers the break.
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

      // Reached only when all twenty-three lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, so the layout's root element has to be one.
      return new Matem16Binding((ConstraintLayout) rootView, atbilde3, atbilde4, atbilde5, button21,
          button24, cipars2, cipars21, cipars23, cipars4, cipars6, cipars7, imageView26, imageView27,
          imageView28, nakam, plus, plus1, plus2, sakums, smaids, vienads, vienads1, vienads2);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable;
    // for example, if both atbilde4 and nakam are absent, the search stops at atbilde4 and only
    // that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
