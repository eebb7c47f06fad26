/*
 * Holds typed references to the views of layout matem_rekin5: a ConstraintLayout root and 34
 * ImageView children, each kept in a final field. inflate builds the tree from that layout and
 * passes it on to bind, while bind can also be called on a tree inflated elsewhere. bind finds
 * each child by id in a fixed order and builds the object through the private constructor only
 * when every lookup succeeds. The first absent id stops the process and is named in the
 * NullPointerException it throws.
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

public final class MatemRekin5Binding implements ViewBinding {
  /**
   * The root of the bound tree; it is private and reachable only through getRoot, and it contains
   * every view held by the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set exactly once in the constructor, so it refers to the
   * same child of rootView for as long as the binding lives; bind's checks guarantee none of them
   * is null.
   */
  @NonNull
  public final ImageView atbilde1;

  @NonNull
  public final ImageView atbilde2;

  @NonNull
  public final ImageView atbilde3;

  @NonNull
  public final ImageView atbilde4;

  @NonNull
  public final ImageView button21;

  @NonNull
  public final ImageView cipars;

  @NonNull
  public final ImageView cipars1;

  @NonNull
  public final ImageView cipars2;

  @NonNull
  public final ImageView cipars3;

  @NonNull
  public final ImageView cipars4;

  @NonNull
  public final ImageView cipars5;

  @NonNull
  public final ImageView cipars6;

  @NonNull
  public final ImageView cipars7;

  @NonNull
  public final ImageView izvele1;

  @NonNull
  public final ImageView izvele10;

  @NonNull
  public final ImageView izvele11;

  @NonNull
  public final ImageView izvele2;

  @NonNull
  public final ImageView izvele3;

  @NonNull
  public final ImageView izvele4;

  @NonNull
  public final ImageView izvele5;

  @NonNull
  public final ImageView izvele7;

  @NonNull
  public final ImageView izvele8;

  @NonNull
  public final ImageView izvele9;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView plus1;

  @NonNull
  public final ImageView plus2;

  @NonNull
  public final ImageView plus3;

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

  @NonNull
  public final ImageView vienads3;

  /**
   * Reachable only from bind, which calls it after all lookups succeed. Its parameters follow the
   * same order as the fields and as the lookups in bind, and since they are all ImageView, a wrong
   * order would compile silently and mix up the views.
   */
  private MatemRekin5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
      @NonNull ImageView atbilde2, @NonNull ImageView atbilde3, @NonNull ImageView atbilde4,
      @NonNull ImageView button21, @NonNull ImageView cipars, @NonNull ImageView cipars1,
      @NonNull ImageView cipars2, @NonNull ImageView cipars3, @NonNull ImageView cipars4,
      @NonNull ImageView cipars5, @NonNull ImageView cipars6, @NonNull ImageView cipars7,
      @NonNull ImageView izvele1, @NonNull ImageView izvele10, @NonNull ImageView izvele11,
      @NonNull ImageView izvele2, @NonNull ImageView izvele3, @NonNull ImageView izvele4,
      @NonNull ImageView izvele5, @NonNull ImageView izvele7, @NonNull ImageView izvele8,
      @NonNull ImageView izvele9, @NonNull ImageView nakam, @NonNull ImageView plus,
      @NonNull ImageView plus1, @NonNull ImageView plus2, @NonNull ImageView plus3,
      @NonNull ImageView sakums, @NonNull ImageView smaids, @NonNull ImageView vienads,
      @NonNull ImageView vienads1, @NonNull ImageView vienads2, @NonNull ImageView vienads3) {
    this.rootView = rootView;
    this.atbilde1 = atbilde1;
    this.atbilde2 = atbilde2;
    this.atbilde3 = atbilde3;
    this.atbilde4 = atbilde4;
    this.button21 = button21;
    this.cipars = cipars;
    this.cipars1 = cipars1;
    this.cipars2 = cipars2;
    this.cipars3 = cipars3;
    this.cipars4 = cipars4;
    this.cipars5 = cipars5;
    this.cipars6 = cipars6;
    this.cipars7 = cipars7;
    this.izvele1 = izvele1;
    this.izvele10 = izvele10;
    this.izvele11 = izvele11;
    this.izvele2 = izvele2;
    this.izvele3 = izvele3;
    this.izvele4 = izvele4;
    this.izvele5 = izvele5;
    this.izvele7 = izvele7;
    this.izvele8 = izvele8;
    this.izvele9 = izvele9;
    this.nakam = nakam;
    this.plus = plus;
    this.plus1 = plus1;
    this.plus2 = plus2;
    this.plus3 = plus3;
    this.sakums = sakums;
    this.smaids = smaids;
    this.vienads = vienads;
    this.vienads1 = vienads1;
    this.vienads2 = vienads2;
    this.vienads3 = vienads3;
  }

  /**
   * Hands back the object given to bind, typed as ConstraintLayout, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; with no parent, LayoutInflater drops the
   * layout parameters declared on the root, so whoever adds the root later must provide them.
   */
  @NonNull
  public static MatemRekin5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates matem_rekin5 and binds the result; attachToParent may be true only with a non-null
   * parent, since addView is then called on parent.
   */
  @NonNull
  public static MatemRekin5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, not parent,
    // which is what bind expects. Passing parent still lets the root receive matching layout
    // parameters, and the optional attach happens in the next step.
    View root = inflater.inflate(R.layout.matem_rekin5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ConstraintLayout; any other root type gets through all lookups
   * and then fails with ClassCastException at the final cast.
   */
  @NonNull
  public static MatemRekin5Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Each step stores the id it is about to search for, so a break out of this block leaves id
    // naming the failed view. The order decides what is reported: with izvele4 and vienads2 both
    // absent, only izvele4 is reported, because it is checked earlier.
    missingId: {
      id = R.id.atbilde1;
      // ViewBindings.findChildViewById looks through the children of rootView and their
      // descendants, never rootView itself, and returns null instead of throwing on no match,
      // which the null checks depend on.
      ImageView atbilde1 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde1 == null) {
        break missingId;
      }

      id = R.id.atbilde2;
      ImageView atbilde2 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde2 == null) {
        break missingId;
      }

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

      id = R.id.button21;
      ImageView button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.cipars;
      ImageView cipars = ViewBindings.findChildViewById(rootView, id);
      if (cipars == null) {
        break missingId;
      }

      id = R.id.cipars1;
      ImageView cipars1 = ViewBindings.findChildViewById(rootView, id);
      if (cipars1 == null) {
        break missingId;
      }

      id = R.id.cipars2;
      ImageView cipars2 = ViewBindings.findChildViewById(rootView, id);
      if (cipars2 == null) {
        break missingId;
      }

      id = R.id.cipars3;
      ImageView cipars3 = ViewBindings.findChildViewById(rootView, id);
      if (cipars3 == null) {
        break missingId;
      }

      id = R.id.cipars4;
      ImageView cipars4 = ViewBindings.findChildViewById(rootView, id);
      if (cipars4 == null) {
        break missingId;
      }

      id = R.id.cipars5;
      ImageView cipars5 = ViewBindings.findChildViewById(rootView, id);
      if (cipars5 == null) {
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

      id = R.id.izvele1;
      ImageView izvele1 = ViewBindings.findChildViewById(rootView, id);
      if (izvele1 == null) {
        break missingId;
      }

      id = R.id.izvele10;
      ImageView izvele10 = ViewBindings.findChildViewById(rootView, id);
      if (izvele10 == null) {
        break missingId;
      }

      id = R.id.izvele11;
      ImageView izvele11 = ViewBindings.findChildViewById(rootView, id);
      if (izvele11 == null) {
        break missingId;
      }

      id = R.id.izvele2;
      ImageView izvele2 = ViewBindings.findChildViewById(rootView, id);
      if (izvele2 == null) {
        break missingId;
      }

      id = R.id.izvele3;
      ImageView izvele3 = ViewBindings.findChildViewById(rootView, id);
      if (izvele3 == null) {
        break missingId;
      }

      id = R.id.izvele4;
      ImageView izvele4 = ViewBindings.findChildViewById(rootView, id);
      if (izvele4 == null) {
        break missingId;
      }

      id = R.id.izvele5;
      ImageView izvele5 = ViewBindings.findChildViewById(rootView, id);
      if (izvele5 == null) {
        break missingId;
      }

      id = R.id.izvele7;
      ImageView izvele7 = ViewBindings.findChildViewById(rootView, id);
      if (izvele7 == null) {
        break missingId;
      }

      id = R.id.izvele8;
      ImageView izvele8 = ViewBindings.findChildViewById(rootView, id);
      if (izvele8 == null) {
        break missingId;
      }

      id = R.id.izvele9;
      ImageView izvele9 = ViewBindings.findChildViewById(rootView, id);
      if (izvele9 == null) {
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

      id = R.id.plus1;
      ImageView plus1 = ViewBindings.findChildViewById(rootView, id);
      if (plus1 == null) {
        break missingId;
      }

      id = R.id.plus2;
      ImageView plus2 = ViewBindings.findChildViewById(rootView, id);
      if (plus2 == null) {
        break missingId;
      }

      id = R.id.plus3;
      ImageView plus3 = ViewBindings.findChildViewById(rootView, id);
      if (plus3 == null) {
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

      id = R.id.vienads1;
      ImageView vienads1 = ViewBindings.findChildViewById(rootView, id);
      if (vienads1 == null) {
        break missingId;
      }

      id = R.id.vienads2;
      ImageView vienads2 = ViewBindings.findChildViewById(rootView, id);
      if (vienads2 == null) {
        break missingId;
      }

      id = R.id.vienads3;
      ImageView vienads3 = ViewBindings.findChildViewById(rootView, id);
      if (vienads3 == null) {
        break missingId;
      }

      // Reached only after all 34 views were found; the ConstraintLayout cast is checked only at
      // run time.
      return new MatemRekin5Binding((ConstraintLayout) rootView, atbilde1, atbilde2, atbilde3,
          atbilde4, button21, cipars, cipars1, cipars2, cipars3, cipars4, cipars5, cipars6, cipars7,
          izvele1, izvele10, izvele11, izvele2, izvele3, izvele4, izvele5, izvele7, izvele8,
          izvele9, nakam, plus, plus1, plus2, plus3, sakums, smaids, vienads, vienads1, vienads2,
          vienads3);
    }
    // Converts the id of the failed lookup to its full resource name, package:id/entry, so that a
    // missing plus1, for example, shows up as a name ending in id/plus1 instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // If the layout lacks any of the 34 ids, the failure surfaces here, when the layout is bound,
    // rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
