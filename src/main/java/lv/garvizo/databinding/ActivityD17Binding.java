/*
 * Binds the views of the activity_d17 layout to typed fields: eleven ImageViews and one
 * RelativeLayout under a ConstraintLayout root. inflate builds the layout and hands its root to
 * bind, which looks up each view by resource ID in a fixed order. It constructs the binding only
 * when all twelve are found. The first ID that is not found ends bind with a NullPointerException
 * carrying that ID's resource name, so a returned binding never has a null field.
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

public final class ActivityD17Binding implements ViewBinding {
  /**
   * The layout root. bind casts the incoming view to ConstraintLayout, so activity_d17 must have
   * one as its top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView button21;

  @NonNull
  public final ImageView gamesCowShadow;

  @NonNull
  public final ImageView gamesHorseShadow;

  @NonNull
  public final ImageView gamesPigShadow;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final ImageView pele;

  @NonNull
  public final ImageView peleEna;

  /**
   * The only field that is not an ImageView. Its lookup in bind is typed as RelativeLayout, so a
   * view with this ID of any other type would fail with ClassCastException at that assignment.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView zirgs;

  /**
   * Private, so instances come only from bind, after every view has been checked against null.
   */
  private ActivityD17Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView button21,
      @NonNull ImageView gamesCowShadow, @NonNull ImageView gamesHorseShadow,
      @NonNull ImageView gamesPigShadow, @NonNull ImageView imageView17,
      @NonNull ImageView imageView24, @NonNull ImageView nakam, @NonNull ImageView pele,
      @NonNull ImageView peleEna, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView sakums, @NonNull ImageView zirgs) {
    this.rootView = rootView;
    this.button21 = button21;
    this.gamesCowShadow = gamesCowShadow;
    this.gamesHorseShadow = gamesHorseShadow;
    this.gamesPigShadow = gamesPigShadow;
    this.imageView17 = imageView17;
    this.imageView24 = imageView24;
    this.nakam = nakam;
    this.pele = pele;
    this.peleEna = peleEna;
    this.relativeLayout = relativeLayout;
    this.sakums = sakums;
    this.zirgs = zirgs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityD17Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityD17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, and bind needs that
    // root. Attaching is handled in the next step.
    View root = inflater.inflate(R.layout.activity_d17, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityD17Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup fails and breaks out of this block, id
    // identifies the missing view for the message below.
    missingId: {
      id = R.id.button21;
      ImageView button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      // Resource IDs with underscores map to camel-case fields: R.id.games_cow_shadow goes into
      // gamesCowShadow, and R.id.pele_ena goes into peleEna.
      id = R.id.games_cow_shadow;
      ImageView gamesCowShadow = ViewBindings.findChildViewById(rootView, id);
      if (gamesCowShadow == null) {
        break missingId;
      }

      id = R.id.games_horse_shadow;
      ImageView gamesHorseShadow = ViewBindings.findChildViewById(rootView, id);
      if (gamesHorseShadow == null) {
        break missingId;
      }

      id = R.id.games_pig_shadow;
      ImageView gamesPigShadow = ViewBindings.findChildViewById(rootView, id);
      if (gamesPigShadow == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.nakam;
      ImageView nakam = ViewBindings.findChildViewById(rootView, id);
      if (nakam == null) {
        break missingId;
      }

      id = R.id.pele;
      ImageView pele = ViewBindings.findChildViewById(rootView, id);
      if (pele == null) {
        break missingId;
      }

      id = R.id.pele_ena;
      ImageView peleEna = ViewBindings.findChildViewById(rootView, id);
      if (peleEna == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sakums;
      ImageView sakums = ViewBindings.findChildViewById(rootView, id);
      if (sakums == null) {
        break missingId;
      }

      id = R.id.zirgs;
      ImageView zirgs = ViewBindings.findChildViewById(rootView, id);
      if (zirgs == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityD17Binding((ConstraintLayout) rootView, button21, gamesCowShadow,
          gamesHorseShadow, gamesPigShadow, imageView17, imageView24, nakam, pele, peleEna,
          relativeLayout, sakums, zirgs);
    }
    // Because lookups stop at the first failure, if both pele and zirgs were absent, id would be
    // R.id.pele here, and only that name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
