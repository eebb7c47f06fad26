/*
 * Wraps the views of the vardu_spele18 layout so callers reach them as typed fields instead of
 * looking them up each time. Both inflate overloads build the view tree and pass it to bind. Bind
 * looks up 27 ImageViews by id in a fixed order and only then calls the private constructor with
 * them. If any id is absent, bind throws before an object exists, so every instance holds a full
 * set of non-null references. The root must be a ConstraintLayout, because bind casts it without a
 * check.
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
 * Holds no state beyond the references passed in at construction; every field is final and set
 * exactly once.
 */
public final class VarduSpele18Binding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives;
   * getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * atbilde1 to atbilde7, like the other public fields, each hold the ImageView whose id has the
   * same name in vardu_spele18; none is null in a built instance, since bind throws instead of
   * passing a missing view.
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
  public final ImageView atbilde7;

  @NonNull
  public final ImageView bilde;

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
  public final ImageView burts7;

  @NonNull
  public final ImageView button21;

  @NonNull
  public final ImageView button24;

  /**
   * Here the field name differs from its id: it is filled from R.id.button_sound.
   */
  @NonNull
  public final ImageView buttonSound;

  @NonNull
  public final ImageView cetrasz;

  @NonNull
  public final ImageView divasz;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final ImageView nevienaz;

  @NonNull
  public final ImageView piecasz;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView smaids;

  @NonNull
  public final ImageView trisz;

  @NonNull
  public final ImageView vienaz;

  /**
   * Private so that bind is the only way to build an instance; all 27 view parameters share one
   * type, so the order here must match the argument order at the call in bind, or a swap would
   * compile and wire the wrong view to a field.
   */
  private VarduSpele18Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
      @NonNull ImageView atbilde2, @NonNull ImageView atbilde3, @NonNull ImageView atbilde4,
      @NonNull ImageView atbilde5, @NonNull ImageView atbilde6, @NonNull ImageView atbilde7,
      @NonNull ImageView bilde, @NonNull ImageView burts1, @NonNull ImageView burts2,
      @NonNull ImageView burts3, @NonNull ImageView burts4, @NonNull ImageView burts5,
      @NonNull ImageView burts6, @NonNull ImageView burts7, @NonNull ImageView button21,
      @NonNull ImageView button24, @NonNull ImageView buttonSound, @NonNull ImageView cetrasz,
      @NonNull ImageView divasz, @NonNull ImageView nakam, @NonNull ImageView nevienaz,
      @NonNull ImageView piecasz, @NonNull ImageView sakums, @NonNull ImageView smaids,
      @NonNull ImageView trisz, @NonNull ImageView vienaz) {
    this.rootView = rootView;
    this.atbilde1 = atbilde1;
    this.atbilde2 = atbilde2;
    this.atbilde3 = atbilde3;
    this.atbilde4 = atbilde4;
    this.atbilde5 = atbilde5;
    this.atbilde6 = atbilde6;
    this.atbilde7 = atbilde7;
    this.bilde = bilde;
    this.burts1 = burts1;
    this.burts2 = burts2;
    this.burts3 = burts3;
    this.burts4 = burts4;
    this.burts5 = burts5;
    this.burts6 = burts6;
    this.burts7 = burts7;
    this.button21 = button21;
    this.button24 = button24;
    this.buttonSound = buttonSound;
    this.cetrasz = cetrasz;
    this.divasz = divasz;
    this.nakam = nakam;
    this.nevienaz = nevienaz;
    this.piecasz = piecasz;
    this.sakums = sakums;
    this.smaids = smaids;
    this.trisz = trisz;
    this.vienaz = vienaz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static VarduSpele18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarduSpele18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // container while leaving attachment to the step below; attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.vardu_spele18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root goes through the same lookups as a view inflated elsewhere, so a layout
    // lacking any required id fails here too.
    return bind(root);
  }

  @NonNull
  public static VarduSpele18Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are tried in field order, so when several views are absent the error names the first of
    // them; with burts3 and vienaz both missing, the message names burts3 and vienaz is never
    // looked up.
    missingId: {
      id = R.id.atbilde1;
      // findChildViewById searches below rootView and returns null when no view carries the id,
      // and that null is the only failure each step checks.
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

      id = R.id.atbilde7;
      ImageView atbilde7 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde7 == null) {
        break missingId;
      }

      id = R.id.bilde;
      ImageView bilde = ViewBindings.findChildViewById(rootView, id);
      if (bilde == null) {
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

      id = R.id.burts7;
      ImageView burts7 = ViewBindings.findChildViewById(rootView, id);
      if (burts7 == null) {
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

      // Reached only when all 27 lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, a case the null checks above do not cover.
      return new VarduSpele18Binding((ConstraintLayout) rootView, atbilde1, atbilde2, atbilde3,
          atbilde4, atbilde5, atbilde6, atbilde7, bilde, burts1, burts2, burts3, burts4, burts5,
          burts6, burts7, button21, button24, buttonSound, cetrasz, divasz, nakam, nevienaz, piecasz,
          sakums, smaids, trisz, vienaz);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into its
    // package:type/entry name, such as lv.garvizo:id/burts3, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
