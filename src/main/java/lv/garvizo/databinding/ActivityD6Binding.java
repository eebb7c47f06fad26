/*
 * Binds the fourteen required views of layout activity_d6 to final typed fields: thirteen
 * ImageViews and one RelativeLayout. inflate inflates the layout without attaching it, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each id in a fixed order and
 * stops at the first that is not found, throwing a NullPointerException with that id's resource
 * name. When every view is found, it passes them all to the private constructor, which is the only
 * place the fields are set.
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

public final class ActivityD6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView button21;

  @NonNull
  public final ImageView calis;

  @NonNull
  public final ImageView calisEna;

  /**
   * Holds the view with id games_cow_shadow; the three games_*_shadow ids map to camel-case fields
   * in the same way.
   */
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

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView zirgs;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private ActivityD6Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView button21,
      @NonNull ImageView calis, @NonNull ImageView calisEna, @NonNull ImageView gamesCowShadow,
      @NonNull ImageView gamesHorseShadow, @NonNull ImageView gamesPigShadow,
      @NonNull ImageView imageView17, @NonNull ImageView imageView24, @NonNull ImageView nakam,
      @NonNull ImageView pele, @NonNull ImageView peleEna, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView sakums, @NonNull ImageView zirgs) {
    this.rootView = rootView;
    this.button21 = button21;
    this.calis = calis;
    this.calisEna = calisEna;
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

  /**
   * Returns the view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, so the root's layout_ attributes are
   * not applied.
   */
  @NonNull
  public static ActivityD6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added before bind runs, so a
   * failed bind leaves it attached.
   */
  @NonNull
  public static ActivityD6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_d6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityD6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run from button21 through zirgs as listed; if both calis_ena and pele are absent,
    // the message names calis_ena, since it comes first.
    missingId: {
      id = R.id.button21;
      ImageView button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.calis;
      ImageView calis = ViewBindings.findChildViewById(rootView, id);
      if (calis == null) {
        break missingId;
      }

      id = R.id.calis_ena;
      ImageView calisEna = ViewBindings.findChildViewById(rootView, id);
      if (calisEna == null) {
        break missingId;
      }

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

      // A view with this id that is not a RelativeLayout fails with a ClassCastException at this
      // assignment, not with the missing-view exception.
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

      // Reached only when all fourteen lookups succeeded; the cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityD6Binding((ConstraintLayout) rootView, button21, calis, calisEna,
          gamesCowShadow, gamesHorseShadow, gamesPigShadow, imageView17, imageView24, nakam, pele,
          peleEna, relativeLayout, sakums, zirgs);
    }
    // id still holds the id from the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
