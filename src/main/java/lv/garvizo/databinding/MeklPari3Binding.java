/*
 * Wraps one inflated mekl_pari3 layout and exposes its views as final fields, so callers never
 * repeat id lookups. Both inflate methods build the view tree and hand it to bind. bind looks up
 * every required view by resource id and fails fast with a NullPointerException naming the first
 * id it cannot find. bind can also be called on a tree inflated elsewhere, as long as its root is
 * a ConstraintLayout. Once built, the object holds no other state and none of its fields change.
 */
package lv.garvizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.garvizo.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this field set.
 */
public final class MeklPari3Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as mainLayout, since
   * bind fills both from one cast of rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bern1;

  /**
   * Bound to the view with id bern1_1: field names drop the underscore, and the same mapping holds
   * for bern21, bern31, bern41, mam11, mam21, mam31 and mam41.
   */
  @NonNull
  public final ImageView bern11;

  @NonNull
  public final ImageView bern2;

  @NonNull
  public final ImageView bern21;

  @NonNull
  public final ImageView bern3;

  @NonNull
  public final ImageView bern31;

  @NonNull
  public final ImageView bern4;

  @NonNull
  public final ImageView bern41;

  @NonNull
  public final ImageView button21;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot() refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView mam1;

  @NonNull
  public final ImageView mam11;

  @NonNull
  public final ImageView mam2;

  @NonNull
  public final ImageView mam21;

  @NonNull
  public final ImageView mam3;

  @NonNull
  public final ImageView mam31;

  @NonNull
  public final ImageView mam4;

  @NonNull
  public final ImageView mam41;

  @NonNull
  public final ImageView ramis1;

  @NonNull
  public final ImageView ramis2;

  @NonNull
  public final ImageView ramis3;

  @NonNull
  public final ImageView ramis4;

  @NonNull
  public final ImageView ramis5;

  @NonNull
  public final ImageView ramis6;

  @NonNull
  public final ImageView ramis7;

  @NonNull
  public final ImageView ramis8;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView smaids;

  @NonNull
  public final ImageView talak;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the arguments follow the field order, with the root first.
   */
  private MeklPari3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bern1,
      @NonNull ImageView bern11, @NonNull ImageView bern2, @NonNull ImageView bern21,
      @NonNull ImageView bern3, @NonNull ImageView bern31, @NonNull ImageView bern4,
      @NonNull ImageView bern41, @NonNull ImageView button21, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView mam1, @NonNull ImageView mam11, @NonNull ImageView mam2,
      @NonNull ImageView mam21, @NonNull ImageView mam3, @NonNull ImageView mam31,
      @NonNull ImageView mam4, @NonNull ImageView mam41, @NonNull ImageView ramis1,
      @NonNull ImageView ramis2, @NonNull ImageView ramis3, @NonNull ImageView ramis4,
      @NonNull ImageView ramis5, @NonNull ImageView ramis6, @NonNull ImageView ramis7,
      @NonNull ImageView ramis8, @NonNull RelativeLayout relativeLayout, @NonNull ImageView smaids,
      @NonNull ImageView talak) {
    this.rootView = rootView;
    this.bern1 = bern1;
    this.bern11 = bern11;
    this.bern2 = bern2;
    this.bern21 = bern21;
    this.bern3 = bern3;
    this.bern31 = bern31;
    this.bern4 = bern4;
    this.bern41 = bern41;
    this.button21 = button21;
    this.mainLayout = mainLayout;
    this.mam1 = mam1;
    this.mam11 = mam11;
    this.mam2 = mam2;
    this.mam21 = mam21;
    this.mam3 = mam3;
    this.mam31 = mam31;
    this.mam4 = mam4;
    this.mam41 = mam41;
    this.ramis1 = ramis1;
    this.ramis2 = ramis2;
    this.ramis3 = ramis3;
    this.ramis4 = ramis4;
    this.ramis5 = ramis5;
    this.ramis6 = ramis6;
    this.ramis7 = ramis7;
    this.ramis8 = ramis8;
    this.relativeLayout = relativeLayout;
    this.smaids = smaids;
    this.talak = talak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MeklPari3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static MeklPari3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root from the parent's
    // type, while false makes inflate return the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.mekl_pari3, parent, false);
    // Attaching by hand after inflation keeps the binding rooted at the layout's own root; addView
    // places it after any children the parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding only when
   * all are present. A missing id ends in a NullPointerException, and a root that is not a
   * ConstraintLayout ends in a ClassCastException.
   */
  @NonNull
  public static MeklPari3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so breaking out of this block leaves it at
    // the first id that came back null, and the message after the block names only that one. For
    // example, if bern1 and talak were both absent, only bern1 is reported.
    missingId: {
      id = R.id.bern1;
      ImageView bern1 = ViewBindings.findChildViewById(rootView, id);
      if (bern1 == null) {
        break missingId;
      }

      id = R.id.bern1_1;
      ImageView bern11 = ViewBindings.findChildViewById(rootView, id);
      if (bern11 == null) {
        break missingId;
      }

      id = R.id.bern2;
      ImageView bern2 = ViewBindings.findChildViewById(rootView, id);
      if (bern2 == null) {
        break missingId;
      }

      id = R.id.bern2_1;
      ImageView bern21 = ViewBindings.findChildViewById(rootView, id);
      if (bern21 == null) {
        break missingId;
      }

      id = R.id.bern3;
      ImageView bern3 = ViewBindings.findChildViewById(rootView, id);
      if (bern3 == null) {
        break missingId;
      }

      id = R.id.bern3_1;
      ImageView bern31 = ViewBindings.findChildViewById(rootView, id);
      if (bern31 == null) {
        break missingId;
      }

      id = R.id.bern4;
      ImageView bern4 = ViewBindings.findChildViewById(rootView, id);
      if (bern4 == null) {
        break missingId;
      }

      id = R.id.bern4_1;
      ImageView bern41 = ViewBindings.findChildViewById(rootView, id);
      if (bern41 == null) {
        break missingId;
      }

      id = R.id.button21;
      ImageView button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      // The root stands in for mainLayout, so there is no lookup or null check here; a root of
      // another type throws ClassCastException at this cast, after the first nine views have been
      // found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mam1;
      ImageView mam1 = ViewBindings.findChildViewById(rootView, id);
      if (mam1 == null) {
        break missingId;
      }

      id = R.id.mam1_1;
      ImageView mam11 = ViewBindings.findChildViewById(rootView, id);
      if (mam11 == null) {
        break missingId;
      }

      id = R.id.mam2;
      ImageView mam2 = ViewBindings.findChildViewById(rootView, id);
      if (mam2 == null) {
        break missingId;
      }

      id = R.id.mam2_1;
      ImageView mam21 = ViewBindings.findChildViewById(rootView, id);
      if (mam21 == null) {
        break missingId;
      }

      id = R.id.mam3;
      ImageView mam3 = ViewBindings.findChildViewById(rootView, id);
      if (mam3 == null) {
        break missingId;
      }

      id = R.id.mam3_1;
      ImageView mam31 = ViewBindings.findChildViewById(rootView, id);
      if (mam31 == null) {
        break missingId;
      }

      id = R.id.mam4;
      ImageView mam4 = ViewBindings.findChildViewById(rootView, id);
      if (mam4 == null) {
        break missingId;
      }

      id = R.id.mam4_1;
      ImageView mam41 = ViewBindings.findChildViewById(rootView, id);
      if (mam41 == null) {
        break missingId;
      }

      id = R.id.ramis1;
      ImageView ramis1 = ViewBindings.findChildViewById(rootView, id);
      if (ramis1 == null) {
        break missingId;
      }

      id = R.id.ramis2;
      ImageView ramis2 = ViewBindings.findChildViewById(rootView, id);
      if (ramis2 == null) {
        break missingId;
      }

      id = R.id.ramis3;
      ImageView ramis3 = ViewBindings.findChildViewById(rootView, id);
      if (ramis3 == null) {
        break missingId;
      }

      id = R.id.ramis4;
      ImageView ramis4 = ViewBindings.findChildViewById(rootView, id);
      if (ramis4 == null) {
        break missingId;
      }

      id = R.id.ramis5;
      ImageView ramis5 = ViewBindings.findChildViewById(rootView, id);
      if (ramis5 == null) {
        break missingId;
      }

      id = R.id.ramis6;
      ImageView ramis6 = ViewBindings.findChildViewById(rootView, id);
      if (ramis6 == null) {
        break missingId;
      }

      id = R.id.ramis7;
      ImageView ramis7 = ViewBindings.findChildViewById(rootView, id);
      if (ramis7 == null) {
        break missingId;
      }

      id = R.id.ramis8;
      ImageView ramis8 = ViewBindings.findChildViewById(rootView, id);
      if (ramis8 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // This lookup is typed RelativeLayout; a view with this id of another class fails with
      // ClassCastException on assignment, not with the missing-view message.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.smaids;
      ImageView smaids = ViewBindings.findChildViewById(rootView, id);
      if (smaids == null) {
        break missingId;
      }

      id = R.id.talak;
      ImageView talak = ViewBindings.findChildViewById(rootView, id);
      if (talak == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the
      // constructor's annotations require.
      return new MeklPari3Binding((ConstraintLayout) rootView, bern1, bern11, bern2, bern21, bern3,
          bern31, bern4, bern41, button21, mainLayout, mam1, mam11, mam2, mam21, mam3, mam31, mam4,
          mam41, ramis1, ramis2, ramis3, ramis4, ramis5, ramis6, ramis7, ramis8, relativeLayout,
          smaids, talak);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, such as lv.garvizo:id/bern1_1, so the error points at the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
