/*
 * Wraps the view tree of the enu_spele7 layout and exposes its fourteen id-bearing child views as
 * final, typed fields. Both inflate overloads inflate that layout and then delegate to bind, which
 * can also be called directly on a root inflated elsewhere. bind resolves each id in turn and
 * constructs the binding only after all lookups returned a view, so the fields are never null. The
 * first absent id stops binding with a NullPointerException carrying that id's resource name.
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

public final class EnuSpele7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView button21;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView zivs1;

  /**
   * Looked up with the id zivs1_ena; the underscore-free, capitalised field name is the pattern
   * every Ena field here follows.
   */
  @NonNull
  public final ImageView zivs1Ena;

  @NonNull
  public final ImageView zivs2;

  @NonNull
  public final ImageView zivs2Ena;

  @NonNull
  public final ImageView zivs3;

  @NonNull
  public final ImageView zivs3Ena;

  @NonNull
  public final ImageView zivs4;

  @NonNull
  public final ImageView zivs4Ena;

  @NonNull
  public final ImageView zivs5;

  @NonNull
  public final ImageView zivs5Ena;

  private EnuSpele7Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView button21,
      @NonNull ImageView nakam, @NonNull RelativeLayout relativeLayout, @NonNull ImageView sakums,
      @NonNull ImageView zivs1, @NonNull ImageView zivs1Ena, @NonNull ImageView zivs2,
      @NonNull ImageView zivs2Ena, @NonNull ImageView zivs3, @NonNull ImageView zivs3Ena,
      @NonNull ImageView zivs4, @NonNull ImageView zivs4Ena, @NonNull ImageView zivs5,
      @NonNull ImageView zivs5Ena) {
    // Only plain assignments; any validation has already happened in bind, which is the sole
    // caller of this private constructor.
    this.rootView = rootView;
    this.button21 = button21;
    this.nakam = nakam;
    this.relativeLayout = relativeLayout;
    this.sakums = sakums;
    this.zivs1 = zivs1;
    this.zivs1Ena = zivs1Ena;
    this.zivs2 = zivs2;
    this.zivs2Ena = zivs2Ena;
    this.zivs3 = zivs3;
    this.zivs3Ena = zivs3Ena;
    this.zivs4 = zivs4;
    this.zivs4Ena = zivs4Ena;
    this.zivs5 = zivs5;
    this.zivs5Ena = zivs5Ena;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnuSpele7Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root with no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnuSpele7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching through it would make it return the
    // parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.enu_spele7, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnuSpele7Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides which id is reported when several are absent: with both nakam and
      // zivs4 absent, nakam is reported.
      id = R.id.button21;
      ImageView button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.nakam;
      ImageView nakam = ViewBindings.findChildViewById(rootView, id);
      if (nakam == null) {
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

      id = R.id.zivs1;
      ImageView zivs1 = ViewBindings.findChildViewById(rootView, id);
      if (zivs1 == null) {
        break missingId;
      }

      id = R.id.zivs1_ena;
      ImageView zivs1Ena = ViewBindings.findChildViewById(rootView, id);
      if (zivs1Ena == null) {
        break missingId;
      }

      id = R.id.zivs2;
      ImageView zivs2 = ViewBindings.findChildViewById(rootView, id);
      if (zivs2 == null) {
        break missingId;
      }

      id = R.id.zivs2_ena;
      ImageView zivs2Ena = ViewBindings.findChildViewById(rootView, id);
      if (zivs2Ena == null) {
        break missingId;
      }

      id = R.id.zivs3;
      ImageView zivs3 = ViewBindings.findChildViewById(rootView, id);
      if (zivs3 == null) {
        break missingId;
      }

      id = R.id.zivs3_ena;
      ImageView zivs3Ena = ViewBindings.findChildViewById(rootView, id);
      if (zivs3Ena == null) {
        break missingId;
      }

      id = R.id.zivs4;
      ImageView zivs4 = ViewBindings.findChildViewById(rootView, id);
      if (zivs4 == null) {
        break missingId;
      }

      id = R.id.zivs4_ena;
      ImageView zivs4Ena = ViewBindings.findChildViewById(rootView, id);
      if (zivs4Ena == null) {
        break missingId;
      }

      id = R.id.zivs5;
      ImageView zivs5 = ViewBindings.findChildViewById(rootView, id);
      if (zivs5 == null) {
        break missingId;
      }

      id = R.id.zivs5_ena;
      ImageView zivs5Ena = ViewBindings.findChildViewById(rootView, id);
      if (zivs5Ena == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new EnuSpele7Binding((ConstraintLayout) rootView, button21, nakam, relativeLayout,
          sakums, zivs1, zivs1Ena, zivs2, zivs2Ena, zivs3, zivs3Ena, zivs4, zivs4Ena, zivs5,
          zivs5Ena);
    }
    // Turns the id kept from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
