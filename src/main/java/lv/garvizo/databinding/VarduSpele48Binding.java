/*
 * Gives typed access to the vardu_spele48 layout: its ConstraintLayout root and 23 ImageViews,
 * including the one under button_sound. inflate creates the tree from the layout and passes it to
 * bind, and bind can also be used on a view tree that already exists. bind searches for each id in
 * turn and throws on the first one it cannot find, so a binding object exists only when every view
 * is present. All references are final and set once in the private constructor.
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

public final class VarduSpele48Binding implements ViewBinding {
  /**
   * Root view as given to bind, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the ImageView found under the matching id; bind's null checks mean none
   * of them is ever null once the binding exists.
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
  public final ImageView button21;

  @NonNull
  public final ImageView button24;

  /**
   * Read from R.id.button_sound, the one id whose spelling differs from its field name.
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

  private VarduSpele48Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
      @NonNull ImageView atbilde2, @NonNull ImageView atbilde3, @NonNull ImageView atbilde4,
      @NonNull ImageView atbilde5, @NonNull ImageView bilde, @NonNull ImageView burts1,
      @NonNull ImageView burts2, @NonNull ImageView burts3, @NonNull ImageView burts4,
      @NonNull ImageView burts5, @NonNull ImageView button21, @NonNull ImageView button24,
      @NonNull ImageView buttonSound, @NonNull ImageView cetrasz, @NonNull ImageView divasz,
      @NonNull ImageView nakam, @NonNull ImageView nevienaz, @NonNull ImageView piecasz,
      @NonNull ImageView sakums, @NonNull ImageView smaids, @NonNull ImageView trisz,
      @NonNull ImageView vienaz) {
    this.rootView = rootView;
    this.atbilde1 = atbilde1;
    this.atbilde2 = atbilde2;
    this.atbilde3 = atbilde3;
    this.atbilde4 = atbilde4;
    this.atbilde5 = atbilde5;
    this.bilde = bilde;
    this.burts1 = burts1;
    this.burts2 = burts2;
    this.burts3 = burts3;
    this.burts4 = burts4;
    this.burts5 = burts5;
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
    // Returns the root stored at construction; it is the view to add to a window or parent.
    return rootView;
  }

  @NonNull
  public static VarduSpele48Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached, ready for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarduSpele48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching; the parent, when non-null, is used only to
    // create the root's LayoutParams.
    View root = inflater.inflate(R.layout.vardu_spele48, parent, false);
    // addView is called on parent directly, so this path requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is absent, the exception from bind comes after addView, leaving the root
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static VarduSpele48Binding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can name the id that was not found.
    int id;
    // Only the return at the end of this labelled block produces a binding; each break jumps to
    // the throw after it.
    missingId: {
      id = R.id.atbilde1;
      // The value is cast to ImageView, so a view of another type under this id raises a
      // ClassCastException instead of a null.
      ImageView atbilde1 = ViewBindings.findChildViewById(rootView, R.id.atbilde1);
      if (atbilde1 == null) {
        break missingId;
      }

      id = R.id.atbilde2;
      ImageView atbilde2 = ViewBindings.findChildViewById(rootView, R.id.atbilde2);
      if (atbilde2 == null) {
        break missingId;
      }

      id = R.id.atbilde3;
      ImageView atbilde3 = ViewBindings.findChildViewById(rootView, R.id.atbilde3);
      if (atbilde3 == null) {
        break missingId;
      }

      id = R.id.atbilde4;
      ImageView atbilde4 = ViewBindings.findChildViewById(rootView, R.id.atbilde4);
      if (atbilde4 == null) {
        break missingId;
      }

      id = R.id.atbilde5;
      ImageView atbilde5 = ViewBindings.findChildViewById(rootView, R.id.atbilde5);
      if (atbilde5 == null) {
        break missingId;
      }

      id = R.id.bilde;
      ImageView bilde = ViewBindings.findChildViewById(rootView, R.id.bilde);
      if (bilde == null) {
        break missingId;
      }

      id = R.id.burts1;
      ImageView burts1 = ViewBindings.findChildViewById(rootView, R.id.burts1);
      if (burts1 == null) {
        break missingId;
      }

      id = R.id.burts2;
      ImageView burts2 = ViewBindings.findChildViewById(rootView, R.id.burts2);
      if (burts2 == null) {
        break missingId;
      }

      id = R.id.burts3;
      ImageView burts3 = ViewBindings.findChildViewById(rootView, R.id.burts3);
      if (burts3 == null) {
        break missingId;
      }

      id = R.id.burts4;
      ImageView burts4 = ViewBindings.findChildViewById(rootView, R.id.burts4);
      if (burts4 == null) {
        break missingId;
      }

      id = R.id.burts5;
      ImageView burts5 = ViewBindings.findChildViewById(rootView, R.id.burts5);
      if (burts5 == null) {
        break missingId;
      }

      id = R.id.button21;
      ImageView button21 = ViewBindings.findChildViewById(rootView, R.id.button21);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button24;
      ImageView button24 = ViewBindings.findChildViewById(rootView, R.id.button24);
      if (button24 == null) {
        break missingId;
      }

      // Lookups run in field order, so with several ids absent the earliest one in this list is
      // reported.
      id = R.id.button_sound;
      ImageView buttonSound = ViewBindings.findChildViewById(rootView, R.id.button_sound);
      if (buttonSound == null) {
        break missingId;
      }

      id = R.id.cetrasz;
      ImageView cetrasz = ViewBindings.findChildViewById(rootView, R.id.cetrasz);
      if (cetrasz == null) {
        break missingId;
      }

      id = R.id.divasz;
      ImageView divasz = ViewBindings.findChildViewById(rootView, R.id.divasz);
      if (divasz == null) {
        break missingId;
      }

      id = R.id.nakam;
      ImageView nakam = ViewBindings.findChildViewById(rootView, R.id.nakam);
      if (nakam == null) {
        break missingId;
      }

      id = R.id.nevienaz;
      ImageView nevienaz = ViewBindings.findChildViewById(rootView, R.id.nevienaz);
      if (nevienaz == null) {
        break missingId;
      }

      id = R.id.piecasz;
      ImageView piecasz = ViewBindings.findChildViewById(rootView, R.id.piecasz);
      if (piecasz == null) {
        break missingId;
      }

      id = R.id.sakums;
      ImageView sakums = ViewBindings.findChildViewById(rootView, R.id.sakums);
      if (sakums == null) {
        break missingId;
      }

      id = R.id.smaids;
      ImageView smaids = ViewBindings.findChildViewById(rootView, R.id.smaids);
      if (smaids == null) {
        break missingId;
      }

      id = R.id.trisz;
      ImageView trisz = ViewBindings.findChildViewById(rootView, R.id.trisz);
      if (trisz == null) {
        break missingId;
      }

      id = R.id.vienaz;
      ImageView vienaz = ViewBindings.findChildViewById(rootView, R.id.vienaz);
      if (vienaz == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; anything else fails this cast with a
      // ClassCastException.
      return new VarduSpele48Binding((ConstraintLayout) rootView, atbilde1, atbilde2, atbilde3,
          atbilde4, atbilde5, bilde, burts1, burts2, burts3, burts4, burts5, button21, button24,
          buttonSound, cetrasz, divasz, nakam, nevienaz, piecasz, sakums, smaids, trisz, vienaz);
    }
    // getResourceName gives the full name of the id, e.g. a view not found under R.id.vienaz
    // yields a name ending in "id/vienaz".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
