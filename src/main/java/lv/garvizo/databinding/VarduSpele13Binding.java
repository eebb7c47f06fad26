/*
 * Collects the views of layout vardu_spele13 into one object that holds a final, non-null
 * ImageView field for each of twenty-one required ids. There are two ways to get an instance. The
 * inflate methods inflate the layout and pass its root to bind. Callers can also call bind
 * directly on a root inflated elsewhere. bind looks up every id in a fixed order, casts the root
 * to ConstraintLayout and hands everything to the private constructor, or throws if any id is
 * absent. Nothing is reassigned after construction, so the fields stay valid for as long as the
 * inflated tree is in use.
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

public final class VarduSpele13Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires; typed as
   * ConstraintLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the descendant view whose id matches its name, and none can be
   * null because bind throws before construction if any lookup fails.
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
   * Private so bind is the only caller, which means every argument has already passed its null
   * check; the argument order mirrors the lookup order in bind.
   */
  private VarduSpele13Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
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
    // Returns the same object bind received, so with the inflate methods this is the freshly
    // inflated layout itself.
    return rootView;
  }

  @NonNull
  public static VarduSpele13Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and gets no layout parameters from a
    // container; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarduSpele13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout parameters;
    // attachment is always false here, and any attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.vardu_spele13, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VarduSpele13Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before searching, so after a failed search id still names the view that
    // was not found. Moving an assignment below its lookup would report the previous view instead.
    // Example: if both burts2 and button21 are absent, the block exits at burts2 and only that
    // name reaches the message.
    missingId: {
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

      // The resource id button_sound is stored in the field named buttonSound.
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

      // Runs only after all twenty-one lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new VarduSpele13Binding((ConstraintLayout) rootView, atbilde1, atbilde2, atbilde3,
          atbilde4, bilde, burts1, burts2, burts3, burts4, button21, button24, buttonSound, cetrasz,
          divasz, nakam, nevienaz, piecasz, sakums, smaids, trisz, vienaz);
    }
    // getResourceName gives the package:type/entry form, so the burts2 case above yields a name
    // ending in :id/burts2.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfacing the missing id here means a layout that drops or renames a required view fails at
    // bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
