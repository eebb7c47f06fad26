/*
 * Wraps the views of layout vardu_spele21 in one object with a typed field for each required view
 * ID, so callers can reach them without doing their own lookups. The three-argument inflate builds
 * the view tree without attaching it, optionally adds it to a parent, and then hands it to bind.
 * bind looks up every required ID under the root in a fixed order. It either throws on the first
 * ID it cannot find or passes all the found views, plus the root cast to ConstraintLayout, to the
 * private constructor. Every field is final, so an instance keeps pointing at the same views for
 * its whole life.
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

public final class VarduSpele21Binding implements ViewBinding {
  /**
   * Outermost view of the layout; it is not one of the public fields and is reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are set once by the constructor from bind's lookups, and bind throws before
   * construction if any lookup fails, so each field is non-null whenever an instance exists.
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

  @NonNull
  public final ImageView atbilde6;

  @NonNull
  public final ImageView burts1;

  @NonNull
  public final ImageView burts2;

  @NonNull
  public final ImageView burts3;

  @NonNull
  public final ImageView burts4;

  @NonNull
  public final ImageView burts5;

  @NonNull
  public final ImageView burts6;

  @NonNull
  public final ImageView button21;

  @NonNull
  public final ImageView button24;

  @NonNull
  public final ImageView buttonSound;

  @NonNull
  public final ImageView cetrasz;

  @NonNull
  public final ImageView divasz;

  @NonNull
  public final ImageView kakis;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final ImageView nevienaz;

  @NonNull
  public final ImageView piecasz;

  /**
   * This is the only field not typed as ImageView; as with the others, a view with this ID of a
   * different class fails the assignment in bind with ClassCastException instead of yielding null.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView smaids;

  @NonNull
  public final ImageView trisz;

  @NonNull
  public final ImageView vienaz;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private VarduSpele21Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
      @NonNull ImageView atbilde2, @NonNull ImageView atbilde3, @NonNull ImageView atbilde4,
      @NonNull ImageView atbilde5, @NonNull ImageView atbilde6, @NonNull ImageView burts1,
      @NonNull ImageView burts2, @NonNull ImageView burts3, @NonNull ImageView burts4,
      @NonNull ImageView burts5, @NonNull ImageView burts6, @NonNull ImageView button21,
      @NonNull ImageView button24, @NonNull ImageView buttonSound, @NonNull ImageView cetrasz,
      @NonNull ImageView divasz, @NonNull ImageView kakis, @NonNull ImageView nakam,
      @NonNull ImageView nevienaz, @NonNull ImageView piecasz,
      @NonNull RelativeLayout relativeLayout2, @NonNull ImageView sakums, @NonNull ImageView smaids,
      @NonNull ImageView trisz, @NonNull ImageView vienaz) {
    this.rootView = rootView;
    this.atbilde1 = atbilde1;
    this.atbilde2 = atbilde2;
    this.atbilde3 = atbilde3;
    this.atbilde4 = atbilde4;
    this.atbilde5 = atbilde5;
    this.atbilde6 = atbilde6;
    this.burts1 = burts1;
    this.burts2 = burts2;
    this.burts3 = burts3;
    this.burts4 = burts4;
    this.burts5 = burts5;
    this.burts6 = burts6;
    this.button21 = button21;
    this.button24 = button24;
    this.buttonSound = buttonSound;
    this.cetrasz = cetrasz;
    this.divasz = divasz;
    this.kakis = kakis;
    this.nakam = nakam;
    this.nevienaz = nevienaz;
    this.piecasz = piecasz;
    this.relativeLayout2 = relativeLayout2;
    this.sakums = sakums;
    this.smaids = smaids;
    this.trisz = trisz;
    this.vienaz = vienaz;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind, which is the top of the tree the
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and the
   * tree stays detached until the caller adds it.
   */
  @NonNull
  public static VarduSpele21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarduSpele21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while leaving attachment to the next step, so the returned View is the layout's own
    // root and not parent.
    View root = inflater.inflate(R.layout.vardu_spele21, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The ID checks run only after inflating and attaching, so if a view is missing, root is
    // already added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static VarduSpele21Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found; returning from inside the block is the only way to skip
    // the throw below.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first.
      // For example, with atbilde1 present and both atbilde2 and burts3 absent, the break happens
      // at atbilde2, and burts3 is never searched.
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

      id = R.id.atbilde6;
      ImageView atbilde6 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde6 == null) {
        break missingId;
      }

      id = R.id.burts1;
      ImageView burts1 = ViewBindings.findChildViewById(rootView, id);
      if (burts1 == null) {
        break missingId;
      }

      id = R.id.burts2;
      ImageView burts2 = ViewBindings.findChildViewById(rootView, id);
      if (burts2 == null) {
        break missingId;
      }

      id = R.id.burts3;
      ImageView burts3 = ViewBindings.findChildViewById(rootView, id);
      if (burts3 == null) {
        break missingId;
      }

      id = R.id.burts4;
      ImageView burts4 = ViewBindings.findChildViewById(rootView, id);
      if (burts4 == null) {
        break missingId;
      }

      id = R.id.burts5;
      ImageView burts5 = ViewBindings.findChildViewById(rootView, id);
      if (burts5 == null) {
        break missingId;
      }

      id = R.id.burts6;
      ImageView burts6 = ViewBindings.findChildViewById(rootView, id);
      if (burts6 == null) {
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

      id = R.id.button_sound;
      ImageView buttonSound = ViewBindings.findChildViewById(rootView, id);
      if (buttonSound == null) {
        break missingId;
      }

      id = R.id.cetrasz;
      ImageView cetrasz = ViewBindings.findChildViewById(rootView, id);
      if (cetrasz == null) {
        break missingId;
      }

      id = R.id.divasz;
      ImageView divasz = ViewBindings.findChildViewById(rootView, id);
      if (divasz == null) {
        break missingId;
      }

      id = R.id.kakis;
      ImageView kakis = ViewBindings.findChildViewById(rootView, id);
      if (kakis == null) {
        break missingId;
      }

      id = R.id.nakam;
      ImageView nakam = ViewBindings.findChildViewById(rootView, id);
      if (nakam == null) {
        break missingId;
      }

      id = R.id.nevienaz;
      ImageView nevienaz = ViewBindings.findChildViewById(rootView, id);
      if (nevienaz == null) {
        break missingId;
      }

      id = R.id.piecasz;
      ImageView piecasz = ViewBindings.findChildViewById(rootView, id);
      if (piecasz == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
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

      id = R.id.trisz;
      ImageView trisz = ViewBindings.findChildViewById(rootView, id);
      if (trisz == null) {
        break missingId;
      }

      id = R.id.vienaz;
      ImageView vienaz = ViewBindings.findChildViewById(rootView, id);
      if (vienaz == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new VarduSpele21Binding((ConstraintLayout) rootView, atbilde1, atbilde2, atbilde3,
          atbilde4, atbilde5, atbilde6, burts1, burts2, burts3, burts4, burts5, burts6, button21,
          button24, buttonSound, cetrasz, divasz, kakis, nakam, nevienaz, piecasz, relativeLayout2,
          sakums, smaids, trisz, vienaz);
    }
    // Turns the numeric ID left in id into its resource name using rootView's resources, so the
    // message is readable; getResourceName throws Resources.NotFoundException if those resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
