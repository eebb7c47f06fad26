/*
 * Binds the views of the mekl_pari1 layout to typed, final fields so callers avoid per-view
 * lookups. Either inflate the layout through one of the two inflate methods, which hand the new
 * root to bind, or call bind directly on a root that is already inflated. bind looks up each
 * required child by resource id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, so a built instance never holds a null view.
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
 * Instances are immutable holders: every field is final, and the only way to obtain one is through
 * bind, which first proves every view exists.
 */
public final class MeklPari1Binding implements ViewBinding {
  /**
   * Backing field for getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bern1;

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
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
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

  /**
   * The only field whose type is not ImageView or ConstraintLayout, so bind finds it with its own
   * RelativeLayout-typed lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView smaids;

  @NonNull
  public final ImageView talak;

  /**
   * Private, so bind is the only caller; the argument order must stay in step with the call at the
   * end of bind, because most parameters share the ImageView type and a swap would still compile.
   */
  private MeklPari1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bern1,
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

  @NonNull
  public static MeklPari1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeklPari1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so inflate returns the layout's own root and not the
    // parent; bind needs that root to cast it and search it.
    View root = inflater.inflate(R.layout.mekl_pari1, parent, false);
    // Attaching here, after inflation, keeps the returned root as the layout's top view while
    // still adding it to parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeklPari1Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id and the block is left.
    int id;
    // A labelled block lets every failed lookup jump to the single error path below with one
    // break, without nesting 29 if statements.
    missingId: {
      id = R.id.bern1;
      // The generic return type is cast to the variable's type, so a view with this id but of a
      // different class fails with ClassCastException and not the missing-view error.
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

      // No lookup and no id update here; a wrong root type surfaces as ClassCastException at this
      // cast.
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
      // Typed as RelativeLayout, so the same id on any other view class fails here with
      // ClassCastException.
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

      // Reached only when all lookups above found a view, so every argument is non-null.
      return new MeklPari1Binding((ConstraintLayout) rootView, bern1, bern11, bern2, bern21, bern3,
          bern31, bern4, bern41, button21, mainLayout, mam1, mam11, mam2, mam21, mam3, mam31, mam4,
          mam41, ramis1, ramis2, ramis3, ramis4, ramis5, ramis6, ramis7, ramis8, relativeLayout,
          smaids, talak);
    }
    // Reached only through a break, so id is the first id not found; getResourceName gives the
    // full package:type/entry form, such as lv.garvizo:id/bern2 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
