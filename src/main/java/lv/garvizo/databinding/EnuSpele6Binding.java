/*
 * Wraps the view tree of the enu_spele6 layout and gives typed references to its sixteen
 * id-bearing child views. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up every view by id in a fixed order and builds the binding only once all of them were found, so
 * each public field is non-null for the binding's whole life. Any absent id aborts binding with a
 * NullPointerException that names that id's resource.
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

public final class EnuSpele6Binding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ConstraintLayout only after every lookup succeeded, so a
   * layout with a different root type fails with ClassCastException at that last step.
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

  @NonNull
  public final ImageView zivs1;

  /**
   * Bound from the id zivs1_ena: the field name drops the underscore and capitalises the next
   * letter, and every other Ena field follows the same pattern.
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

  @NonNull
  public final ImageView zivs6;

  @NonNull
  public final ImageView zivs6Ena;

  private EnuSpele6Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView button21,
      @NonNull ImageView nakam, @NonNull RelativeLayout relativeLayout, @NonNull ImageView sakums,
      @NonNull ImageView zivs1, @NonNull ImageView zivs1Ena, @NonNull ImageView zivs2,
      @NonNull ImageView zivs2Ena, @NonNull ImageView zivs3, @NonNull ImageView zivs3Ena,
      @NonNull ImageView zivs4, @NonNull ImageView zivs4Ena, @NonNull ImageView zivs5,
      @NonNull ImageView zivs5Ena, @NonNull ImageView zivs6, @NonNull ImageView zivs6Ena) {
    // The constructor only stores references and checks nothing, so the non-null guarantee rests
    // entirely on bind having verified each argument first.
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
    this.zivs6 = zivs6;
    this.zivs6Ena = zivs6Ena;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnuSpele6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout parameters of the root are not resolved against
    // any container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnuSpele6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, because with true it would return the parent instead
    // of the layout root, and bind needs the root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.enu_spele6, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnuSpele6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the message names the
      // earliest one; with both zivs3 and zivs5 absent it names zivs3.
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

      return new EnuSpele6Binding((ConstraintLayout) rootView, button21, nakam, relativeLayout,
          sakums, zivs1, zivs1Ena, zivs2, zivs2Ena, zivs3, zivs3Ena, zivs4, zivs4Ena, zivs5,
          zivs5Ena, zivs6, zivs6Ena);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
