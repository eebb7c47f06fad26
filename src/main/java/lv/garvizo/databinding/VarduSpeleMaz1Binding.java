/*
 * Wraps the views of the vardu_spele_maz_1 layout in one object with 15 ImageView fields and the
 * ConstraintLayout root. Compared with the other bindings it has four of each numbered view and an
 * attels view, and it lacks the views named after counts. inflate builds the tree from
 * vardu_spele_maz_1 and passes it to bind, which finds each child by ID in order and creates the
 * object only when all 15 exist.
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

public final class VarduSpeleMaz1Binding implements ViewBinding {
  /**
   * The view handed to bind, kept after a successful cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each ImageView field here, set once from bind's lookup and never null on a returned
   * binding.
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
  public final ImageView attels;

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
  public final ImageView nakam;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView smaids;

  /**
   * Reached only from bind once all 15 lookups succeed; parameters follow the lookup order.
   */
  private VarduSpeleMaz1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
      @NonNull ImageView atbilde2, @NonNull ImageView atbilde3, @NonNull ImageView atbilde4,
      @NonNull ImageView attels, @NonNull ImageView burts1, @NonNull ImageView burts2,
      @NonNull ImageView burts3, @NonNull ImageView burts4, @NonNull ImageView button21,
      @NonNull ImageView button24, @NonNull ImageView buttonSound, @NonNull ImageView nakam,
      @NonNull ImageView sakums, @NonNull ImageView smaids) {
    this.rootView = rootView;
    this.atbilde1 = atbilde1;
    this.atbilde2 = atbilde2;
    this.atbilde3 = atbilde3;
    this.atbilde4 = atbilde4;
    this.attels = attels;
    this.burts1 = burts1;
    this.burts2 = burts2;
    this.burts3 = burts3;
    this.burts4 = burts4;
    this.button21 = button21;
    this.button24 = button24;
    this.buttonSound = buttonSound;
    this.nakam = nakam;
    this.sakums = sakums;
    this.smaids = smaids;
  }

  /**
   * Returns the stored root; every field view lies under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, leaving the returned root detached.
   */
  @NonNull
  public static VarduSpeleMaz1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarduSpeleMaz1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; a given parent only informs the root's layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.vardu_spele_maz_1, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException; the root is
    // attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 15 IDs in the order written. With several missing, the message names only the
   * first; for example, with attels and nakam both gone it reports attels.
   */
  @NonNull
  public static VarduSpeleMaz1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // id is set before each search so that an early exit leaves it holding the ID that was not
      // found.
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

      id = R.id.attels;
      ImageView attels = ViewBindings.findChildViewById(rootView, id);
      if (attels == null) {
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

      id = R.id.nakam;
      ImageView nakam = ViewBindings.findChildViewById(rootView, id);
      if (nakam == null) {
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

      // Runs only when all 15 views were found; the cast throws ClassCastException for a root of
      // any other type.
      return new VarduSpeleMaz1Binding((ConstraintLayout) rootView, atbilde1, atbilde2, atbilde3,
          atbilde4, attels, burts1, burts2, burts3, burts4, button21, button24, buttonSound, nakam,
          sakums, smaids);
    }
    // Maps the failed ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Leaves bind and either inflate overload without creating a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
