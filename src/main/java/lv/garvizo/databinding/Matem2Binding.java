/*
 * Binds the matem_3 layout to a typed holder of its ConstraintLayout root and 31 ImageViews, so
 * callers reach each view through a final field instead of by id. Both inflate overloads build the
 * view tree from R.layout.matem_2 and pass it to bind. bind finds every view by id in a fixed
 * order and hands them all to the private constructor. The first id that cannot be found aborts
 * the whole binding with a NullPointerException naming that id, so no partly filled instance is
 * ever created. An instance holds nothing beyond these references, which are final and never
 * change after construction.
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

public final class Matem2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the given
   * view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * atbilde1 to atbilde5 and the other view fields below are each set once by the constructor from
   * bind's lookups, and stay non-null for the whole life of the instance.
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
  public final ImageView atbilde5;

  /**
   * option1ImageView to option5ImageView follow the same rule: each must exist in matem_2 under
   * exactly that id, or bind throws.
   */
  @NonNull
  public final ImageView option1ImageView;

  @NonNull
  public final ImageView option2ImageView;

  @NonNull
  public final ImageView option3ImageView;

  @NonNull
  public final ImageView option4ImageView;

  @NonNull
  public final ImageView option5ImageView;

  /**
   * The plus views are bound to the ids plus, plus1, plus2, plus3 and plus5 exactly as named.
   */
  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView plus1;

  @NonNull
  public final ImageView plus2;

  @NonNull
  public final ImageView plus3;

  @NonNull
  public final ImageView plus5;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView saskaitamais;

  @NonNull
  public final ImageView saskaitamais2;

  @NonNull
  public final ImageView saskaitamais3;

  @NonNull
  public final ImageView saskaitamais4;

  @NonNull
  public final ImageView saskaitamais5;

  @NonNull
  public final ImageView saskaititajs;

  @NonNull
  public final ImageView saskaititajs2;

  @NonNull
  public final ImageView saskaititajs3;

  @NonNull
  public final ImageView saskaititajs4;

  @NonNull
  public final ImageView saskaititajs5;

  @NonNull
  public final ImageView vienads;

  @NonNull
  public final ImageView vienads1;

  @NonNull
  public final ImageView vienads2;

  @NonNull
  public final ImageView vienads3;

  @NonNull
  public final ImageView vienads5;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so each argument is a
   * non-null view; bind must pass them in this parameter order.
   */
  private Matem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
      @NonNull ImageView atbilde2, @NonNull ImageView atbilde3, @NonNull ImageView atbilde4,
      @NonNull ImageView atbilde5, @NonNull ImageView option1ImageView,
      @NonNull ImageView option2ImageView, @NonNull ImageView option3ImageView,
      @NonNull ImageView option4ImageView, @NonNull ImageView option5ImageView,
      @NonNull ImageView plus, @NonNull ImageView plus1, @NonNull ImageView plus2,
      @NonNull ImageView plus3, @NonNull ImageView plus5, @NonNull ImageView sakums,
      @NonNull ImageView saskaitamais, @NonNull ImageView saskaitamais2,
      @NonNull ImageView saskaitamais3, @NonNull ImageView saskaitamais4,
      @NonNull ImageView saskaitamais5, @NonNull ImageView saskaititajs,
      @NonNull ImageView saskaititajs2, @NonNull ImageView saskaititajs3,
      @NonNull ImageView saskaititajs4, @NonNull ImageView saskaititajs5,
      @NonNull ImageView vienads, @NonNull ImageView vienads1, @NonNull ImageView vienads2,
      @NonNull ImageView vienads3, @NonNull ImageView vienads5) {
    // The references are stored as given, so the binding always points at the views of the one
    // tree it was built from.
    this.rootView = rootView;
    this.atbilde1 = atbilde1;
    this.atbilde2 = atbilde2;
    this.atbilde3 = atbilde3;
    this.atbilde4 = atbilde4;
    this.atbilde5 = atbilde5;
    this.option1ImageView = option1ImageView;
    this.option2ImageView = option2ImageView;
    this.option3ImageView = option3ImageView;
    this.option4ImageView = option4ImageView;
    this.option5ImageView = option5ImageView;
    this.plus = plus;
    this.plus1 = plus1;
    this.plus2 = plus2;
    this.plus3 = plus3;
    this.plus5 = plus5;
    this.sakums = sakums;
    this.saskaitamais = saskaitamais;
    this.saskaitamais2 = saskaitamais2;
    this.saskaitamais3 = saskaitamais3;
    this.saskaitamais4 = saskaitamais4;
    this.saskaitamais5 = saskaitamais5;
    this.saskaititajs = saskaititajs;
    this.saskaititajs2 = saskaititajs2;
    this.saskaititajs3 = saskaititajs3;
    this.saskaititajs4 = saskaititajs4;
    this.saskaititajs5 = saskaititajs5;
    this.vienads = vienads;
    this.vienads1 = vienads1;
    this.vienads2 = vienads2;
    this.vienads3 = vienads3;
    this.vienads5 = vienads5;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Matem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: passing null and false means the root gets no parent
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Matem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent then only
    // supplies layout params, and attaching is done separately below, so root stays the layout's
    // own top view rather than becoming the parent.
    View root = inflater.inflate(R.layout.matem_2, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because the view is
    // added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a layout lacking any required id throws here even though
    // its view may already sit inside parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one inflated elsewhere. rootView is
   * the search scope for every id, the object cast to ConstraintLayout, and the source of
   * Resources for the error message.
   */
  @NonNull
  public static Matem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: a break jumps past the return to the
    // throw below, while full success returns from inside the block. Code after the block
    // therefore runs only on failure.
    missingId: {
      // Lookups run in field order. If both atbilde1 and vienads5 were absent, only atbilde1 would
      // be reported, since the first null stops the scan.
      id = R.id.atbilde1;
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

      id = R.id.atbilde5;
      ImageView atbilde5 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde5 == null) {
        break missingId;
      }

      id = R.id.option1ImageView;
      ImageView option1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (option1ImageView == null) {
        break missingId;
      }

      id = R.id.option2ImageView;
      ImageView option2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (option2ImageView == null) {
        break missingId;
      }

      id = R.id.option3ImageView;
      ImageView option3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (option3ImageView == null) {
        break missingId;
      }

      id = R.id.option4ImageView;
      ImageView option4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (option4ImageView == null) {
        break missingId;
      }

      id = R.id.option5ImageView;
      ImageView option5ImageView = ViewBindings.findChildViewById(rootView, id);
      if (option5ImageView == null) {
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

      id = R.id.plus5;
      ImageView plus5 = ViewBindings.findChildViewById(rootView, id);
      if (plus5 == null) {
        break missingId;
      }

      id = R.id.sakums;
      ImageView sakums = ViewBindings.findChildViewById(rootView, id);
      if (sakums == null) {
        break missingId;
      }

      id = R.id.saskaitamais;
      ImageView saskaitamais = ViewBindings.findChildViewById(rootView, id);
      if (saskaitamais == null) {
        break missingId;
      }

      id = R.id.saskaitamais2;
      ImageView saskaitamais2 = ViewBindings.findChildViewById(rootView, id);
      if (saskaitamais2 == null) {
        break missingId;
      }

      id = R.id.saskaitamais3;
      ImageView saskaitamais3 = ViewBindings.findChildViewById(rootView, id);
      if (saskaitamais3 == null) {
        break missingId;
      }

      id = R.id.saskaitamais4;
      ImageView saskaitamais4 = ViewBindings.findChildViewById(rootView, id);
      if (saskaitamais4 == null) {
        break missingId;
      }

      id = R.id.saskaitamais5;
      ImageView saskaitamais5 = ViewBindings.findChildViewById(rootView, id);
      if (saskaitamais5 == null) {
        break missingId;
      }

      id = R.id.saskaititajs;
      ImageView saskaititajs = ViewBindings.findChildViewById(rootView, id);
      if (saskaititajs == null) {
        break missingId;
      }

      id = R.id.saskaititajs2;
      ImageView saskaititajs2 = ViewBindings.findChildViewById(rootView, id);
      if (saskaititajs2 == null) {
        break missingId;
      }

      id = R.id.saskaititajs3;
      ImageView saskaititajs3 = ViewBindings.findChildViewById(rootView, id);
      if (saskaititajs3 == null) {
        break missingId;
      }

      id = R.id.saskaititajs4;
      ImageView saskaititajs4 = ViewBindings.findChildViewById(rootView, id);
      if (saskaititajs4 == null) {
        break missingId;
      }

      id = R.id.saskaititajs5;
      ImageView saskaititajs5 = ViewBindings.findChildViewById(rootView, id);
      if (saskaititajs5 == null) {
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

      // This is the final check; reaching the return below means all 31 lookups returned non-null.
      id = R.id.vienads5;
      ImageView vienads5 = ViewBindings.findChildViewById(rootView, id);
      if (vienads5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all 31
      // child views were found.
      return new Matem2Binding((ConstraintLayout) rootView, atbilde1, atbilde2, atbilde3, atbilde4,
          atbilde5, option1ImageView, option2ImageView, option3ImageView, option4ImageView,
          option5ImageView, plus, plus1, plus2, plus3, plus5, sakums, saskaitamais, saskaitamais2,
          saskaitamais3, saskaitamais4, saskaitamais5, saskaititajs, saskaititajs2, saskaititajs3,
          saskaititajs4, saskaititajs5, vienads, vienads1, vienads2, vienads3, vienads5);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into a full name of the form package:id/entry; for example, a
    // missing atbilde3 yields a message ending in :id/atbilde3.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this exception get the readable resource name in the message, not the
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
