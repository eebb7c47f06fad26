/*
 * Gives typed access to the 24 ImageViews of layout vardu_spele22 together with its
 * ConstraintLayout root. inflate creates the tree from that layout, optionally attaches it to a
 * parent, and then calls bind. bind searches under the root for each required ID in a set order.
 * It throws NullPointerException naming the first ID that is absent, or else builds the object
 * through the private constructor. Every reference is final and assigned only there.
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

public final class VarduSpele22Binding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out by getRoot; it is filled from the view bind
   * receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is assigned once and is non-null, because bind refuses to
   * construct an instance while any lookup has returned null.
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
   * Only bind calls this constructor, after each of its arguments has been found, so no further
   * checks happen here.
   */
  private VarduSpele22Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
      @NonNull ImageView atbilde2, @NonNull ImageView atbilde3, @NonNull ImageView atbilde4,
      @NonNull ImageView atbilde5, @NonNull ImageView atbilde6, @NonNull ImageView bilde,
      @NonNull ImageView burts1, @NonNull ImageView burts2, @NonNull ImageView burts3,
      @NonNull ImageView burts4, @NonNull ImageView burts5, @NonNull ImageView burts6,
      @NonNull ImageView button21, @NonNull ImageView button24, @NonNull ImageView cetrasz,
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
    this.bilde = bilde;
    this.burts1 = burts1;
    this.burts2 = burts2;
    this.burts3 = burts3;
    this.burts4 = burts4;
    this.burts5 = burts5;
    this.burts6 = burts6;
    this.button21 = button21;
    this.button24 = button24;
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

  /**
   * Gives back the ConstraintLayout root, whose descendants are the views held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment, so the caller
   * decides later where the returned root goes.
   */
  @NonNull
  public static VarduSpele22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarduSpele22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for building layout parameters; attachToRoot is always
    // false, so the returned View is the layout's root and not parent.
    View root = inflater.inflate(R.layout.vardu_spele22, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind validates the IDs, so a missing view causes a throw after
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Expects a tree inflated from vardu_spele22 or one with the same IDs; it finds views but never
   * inflates them.
   */
  @NonNull
  public static VarduSpele22Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Code inside this labeled block breaks out on the first failed lookup and falls through to
    // the throw, so id must be set before every search for the message to name the correct view.
    missingId: {
      // For example, if every view before bilde is found but bilde is absent, id ends as
      // R.id.bilde and the error names that resource; the lookups after it are skipped.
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

      // Runs only when all 24 lookups have succeeded; casting rootView throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new VarduSpele22Binding((ConstraintLayout) rootView, atbilde1, atbilde2, atbilde3,
          atbilde4, atbilde5, atbilde6, bilde, burts1, burts2, burts3, burts4, burts5, burts6,
          button21, button24, cetrasz, divasz, nakam, nevienaz, piecasz, sakums, smaids, trisz,
          vienaz);
    }
    // Looks up the readable name of the failing ID through rootView's resources; an ID those
    // resources do not contain makes getResourceName throw Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
