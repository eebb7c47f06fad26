/*
 * Gives typed access to the views of the vardu_spele19 layout, which has fewer views than
 * vardu_spele18: 21 ImageViews, four atbilde and four burts among them. The inflate overloads
 * create the tree from that layout and pass it to bind. Bind checks each id in turn and calls the
 * private constructor only once all are found. Any absent id ends in an exception naming it, so a
 * returned instance never holds a null view.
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
 * Immutable holder: the fields are final and come only from the private constructor.
 */
public final class VarduSpele19Binding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields share their names with the layout ids they came from, and each is guaranteed
   * non-null because bind rejects a tree missing any of them.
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
  public final ImageView button21;

  @NonNull
  public final ImageView button24;

  /**
   * Filled from R.id.button_sound, the one id whose name differs from its field.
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
   * The 21 same-typed parameters must stay in the order bind passes them; reordering one side
   * alone would still compile but attach the wrong view to a field.
   */
  private VarduSpele19Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
      @NonNull ImageView atbilde2, @NonNull ImageView atbilde3, @NonNull ImageView atbilde4,
      @NonNull ImageView bilde, @NonNull ImageView burts1, @NonNull ImageView burts2,
      @NonNull ImageView burts3, @NonNull ImageView burts4, @NonNull ImageView button21,
      @NonNull ImageView button24, @NonNull ImageView buttonSound, @NonNull ImageView cetrasz,
      @NonNull ImageView divasz, @NonNull ImageView nakam, @NonNull ImageView nevienaz,
      @NonNull ImageView piecasz, @NonNull ImageView sakums, @NonNull ImageView smaids,
      @NonNull ImageView trisz, @NonNull ImageView vienaz) {
    this.rootView = rootView;
    this.atbilde1 = atbilde1;
    this.atbilde2 = atbilde2;
    this.atbilde3 = atbilde3;
    this.atbilde4 = atbilde4;
    this.bilde = bilde;
    this.burts1 = burts1;
    this.burts2 = burts2;
    this.burts3 = burts3;
    this.burts4 = burts4;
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
   * Same as the three-argument form with no parent, so the root is neither attached nor given
   * container layout params.
   */
  @NonNull
  public static VarduSpele19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarduSpele19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params matching that
    // container; attachment then happens only on request, and requesting it with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.vardu_spele19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to an instance, inflated here or handed in from outside, goes through the same id
    // checks in bind.
    return bind(root);
  }

  @NonNull
  public static VarduSpele19Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Leaving this block early skips the constructor call; the ids are checked in field order, so
    // if atbilde2 and trisz were both missing, only atbilde2 would be reported.
    missingId: {
      id = R.id.atbilde1;
      // A null result means no view below rootView has this id, and it sends control straight to
      // the error after the block.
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

      // Reached only after all 21 lookups succeed; a root of another type fails the cast here with
      // ClassCastException instead of the message below.
      return new VarduSpele19Binding((ConstraintLayout) rootView, atbilde1, atbilde2, atbilde3,
          atbilde4, bilde, burts1, burts2, burts3, burts4, button21, button24, buttonSound, cetrasz,
          divasz, nakam, nevienaz, piecasz, sakums, smaids, trisz, vienaz);
    }
    // id was last set by the failed lookup, so getResourceName yields that view's full resource
    // name, for example lv.garvizo:id/smaids.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a null return, so callers can rely on the @NonNull result
    // of bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
