/*
 * Binds the views of layout activity_d18 to typed public fields so callers can reach them without
 * their own findViewById calls. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up every required child by id in a fixed order. When all are found it builds
 * the binding through the private constructor; otherwise it throws a NullPointerException naming
 * the first id that was not found. The fields are final and set only in that constructor, so a
 * binding is never partly filled.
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

/**
 * Each instance holds the references found by one bind call and never changes them afterwards.
 */
public final class ActivityD18Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, and getRoot returns it
   * with that type.
   */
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

  /**
   * zivs1 to zivs10 each have a matching zivsNEna field, and bind requires all twenty views.
   */
  @NonNull
  public final ImageView zivs1;

  @NonNull
  public final ImageView zivs10;

  /**
   * Holds the view with id zivs10_ena; ids written with underscores become camel-case field names.
   */
  @NonNull
  public final ImageView zivs10Ena;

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

  @NonNull
  public final ImageView zivs6;

  @NonNull
  public final ImageView zivs6Ena;

  @NonNull
  public final ImageView zivs7;

  @NonNull
  public final ImageView zivs7Ena;

  @NonNull
  public final ImageView zivs8;

  @NonNull
  public final ImageView zivs8Ena;

  @NonNull
  public final ImageView zivs9;

  @NonNull
  public final ImageView zivs9Ena;

  private ActivityD18Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView button21,
      @NonNull ImageView nakam, @NonNull RelativeLayout relativeLayout, @NonNull ImageView sakums,
      @NonNull ImageView zivs1, @NonNull ImageView zivs10, @NonNull ImageView zivs10Ena,
      @NonNull ImageView zivs1Ena, @NonNull ImageView zivs2, @NonNull ImageView zivs2Ena,
      @NonNull ImageView zivs3, @NonNull ImageView zivs3Ena, @NonNull ImageView zivs4,
      @NonNull ImageView zivs4Ena, @NonNull ImageView zivs5, @NonNull ImageView zivs5Ena,
      @NonNull ImageView zivs6, @NonNull ImageView zivs6Ena, @NonNull ImageView zivs7,
      @NonNull ImageView zivs7Ena, @NonNull ImageView zivs8, @NonNull ImageView zivs8Ena,
      @NonNull ImageView zivs9, @NonNull ImageView zivs9Ena) {
    this.rootView = rootView;
    this.button21 = button21;
    this.nakam = nakam;
    this.relativeLayout = relativeLayout;
    this.sakums = sakums;
    this.zivs1 = zivs1;
    this.zivs10 = zivs10;
    this.zivs10Ena = zivs10Ena;
    this.zivs1Ena = zivs1Ena;
    this.zivs2 = zivs2;
    this.zivs2Ena = zivs2Ena;
    this.zivs3 = zivs3;
    this.zivs3Ena = zivs3Ena;
    this.zivs4 = zivs4;
    this.zivs4Ena = zivs4Ena;
    this.zivs5 = zivs5;
    this.zivs5Ena = zivs5Ena;
    this.zivs6 = zivs6;
    this.zivs6Ena = zivs6Ena;
    this.zivs7 = zivs7;
    this.zivs7Ena = zivs7Ena;
    this.zivs8 = zivs8;
    this.zivs8Ena = zivs8Ena;
    this.zivs9 = zivs9;
    this.zivs9Ena = zivs9Ena;
  }

  /**
   * Returns the same view that was passed to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout parameters from, so the root's
   * layout_ attributes in the XML are not applied here.
   */
  @NonNull
  public static ActivityD18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityD18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // rather than the layout root, and bind needs the root; the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_d18, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if bind throws, the view stays
    // attached.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_d18, and it must be a ConstraintLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static ActivityD18Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every failed lookup breaks to the single error path after the block; the success path
    // returns from inside, so the code after the block runs only after a break.
    missingId: {
      // Checks run in field order, so zivs10 and zivs10_ena come before zivs1_ena; if both
      // zivs10_ena and zivs1_ena are absent, the exception names zivs10_ena.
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
      // The lookup is generic, so a view with this id that is not a RelativeLayout fails with a
      // ClassCastException here, not with the missing-view exception.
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

      id = R.id.zivs10;
      ImageView zivs10 = ViewBindings.findChildViewById(rootView, id);
      if (zivs10 == null) {
        break missingId;
      }

      id = R.id.zivs10_ena;
      ImageView zivs10Ena = ViewBindings.findChildViewById(rootView, id);
      if (zivs10Ena == null) {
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

      id = R.id.zivs6;
      ImageView zivs6 = ViewBindings.findChildViewById(rootView, id);
      if (zivs6 == null) {
        break missingId;
      }

      id = R.id.zivs6_ena;
      ImageView zivs6Ena = ViewBindings.findChildViewById(rootView, id);
      if (zivs6Ena == null) {
        break missingId;
      }

      id = R.id.zivs7;
      ImageView zivs7 = ViewBindings.findChildViewById(rootView, id);
      if (zivs7 == null) {
        break missingId;
      }

      id = R.id.zivs7_ena;
      ImageView zivs7Ena = ViewBindings.findChildViewById(rootView, id);
      if (zivs7Ena == null) {
        break missingId;
      }

      id = R.id.zivs8;
      ImageView zivs8 = ViewBindings.findChildViewById(rootView, id);
      if (zivs8 == null) {
        break missingId;
      }

      id = R.id.zivs8_ena;
      ImageView zivs8Ena = ViewBindings.findChildViewById(rootView, id);
      if (zivs8Ena == null) {
        break missingId;
      }

      id = R.id.zivs9;
      ImageView zivs9 = ViewBindings.findChildViewById(rootView, id);
      if (zivs9 == null) {
        break missingId;
      }

      id = R.id.zivs9_ena;
      ImageView zivs9Ena = ViewBindings.findChildViewById(rootView, id);
      if (zivs9Ena == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; a root that is not a ConstraintLayout throws a
      // ClassCastException at this cast.
      return new ActivityD18Binding((ConstraintLayout) rootView, button21, nakam, relativeLayout,
          sakums, zivs1, zivs10, zivs10Ena, zivs1Ena, zivs2, zivs2Ena, zivs3, zivs3Ena, zivs4,
          zivs4Ena, zivs5, zivs5Ena, zivs6, zivs6Ena, zivs7, zivs7Ena, zivs8, zivs8Ena, zivs9,
          zivs9Ena);
    }
    // Turns the numeric id left by the last lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException, not as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
