/*
 * Gives typed, non-null access to the image views of the vardu_spele31 layout, including a view
 * with the id button_sound. The layout is either inflated through an inflate overload or an
 * existing tree is passed to bind. Both paths converge on bind, which searches under the root for
 * each of the 25 ids in a fixed order and builds the instance only if all are found. The first
 * absent id stops the search and is reported in a NullPointerException. All fields are final, so a
 * binding keeps the same views for its whole life.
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

public final class VarduSpele31Binding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; typed as ConstraintLayout because bind
   * casts the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * atbilde1 to atbilde6 hold the ImageViews whose R.id names match the field names; each is
   * guaranteed non-null, since bind refuses to construct when a lookup fails.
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
  public final ImageView bilde;

  /**
   * burts1 to burts6 map one-to-one onto R.id entries of the same name.
   */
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

  /**
   * Unlike the other fields, whose names equal their ids, this one is filled from
   * R.id.button_sound, so search the layout for button_sound when tracing it.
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
   * Private, so every instance comes from bind, and each argument is a view bind has already
   * located under rootView.
   */
  private VarduSpele31Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
      @NonNull ImageView atbilde2, @NonNull ImageView atbilde3, @NonNull ImageView atbilde4,
      @NonNull ImageView atbilde5, @NonNull ImageView atbilde6, @NonNull ImageView bilde,
      @NonNull ImageView burts1, @NonNull ImageView burts2, @NonNull ImageView burts3,
      @NonNull ImageView burts4, @NonNull ImageView burts5, @NonNull ImageView burts6,
      @NonNull ImageView button21, @NonNull ImageView button24, @NonNull ImageView buttonSound,
      @NonNull ImageView cetrasz, @NonNull ImageView divasz, @NonNull ImageView nakam,
      @NonNull ImageView nevienaz, @NonNull ImageView piecasz, @NonNull ImageView sakums,
      @NonNull ImageView smaids, @NonNull ImageView trisz, @NonNull ImageView vienaz) {
    this.rootView = rootView;
    this.atbilde1 = atbilde1;
    this.atbilde2 = atbilde2;
    this.atbilde3 = atbilde3;
    this.atbilde4 = atbilde4;
    this.atbilde5 = atbilde5;
    this.atbilde6 = atbilde6;
    this.bilde = bilde;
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
   * Inflates without a parent, so the root's layout_ attributes cannot become LayoutParams, and
   * the tree is returned unattached for the caller to place.
   */
  @NonNull
  public static VarduSpele31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build the root's LayoutParams; attachToRoot stays false so
   * the inflater returns the new root, not the parent. addView then attaches it when asked. A null
   * parent with attachToParent true makes addView throw NullPointerException.
   */
  @NonNull
  public static VarduSpele31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vardu_spele31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout. A tree with all 25 ids but another root type
   * fails with ClassCastException at construction instead of the NullPointerException below.
   */
  @NonNull
  public static VarduSpele31Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup. After a break it therefore holds the id that was not
    // found, which is why it is declared outside the block. Leaving the block normally never
    // happens; success returns from inside it.
    missingId: {
      // The order here decides which id is reported. If atbilde2 and smaids were both missing, the
      // search stops at atbilde2 and the message names only that id.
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

      // A missing view here is reported by its resource name button_sound, not by the field name
      // buttonSound.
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

      // Reached only after all 25 lookups succeeded; the argument order must match the
      // constructor's parameter list, which places buttonSound between button24 and cetrasz.
      return new VarduSpele31Binding((ConstraintLayout) rootView, atbilde1, atbilde2, atbilde3,
          atbilde4, atbilde5, atbilde6, bilde, burts1, burts2, burts3, burts4, burts5, burts6,
          button21, button24, buttonSound, cetrasz, divasz, nakam, nevienaz, piecasz, sakums, smaids,
          trisz, vienaz);
    }
    // getResourceName resolves the stored id to its package:type/entry name, making the exception
    // message point at the layout id that needs to be present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
