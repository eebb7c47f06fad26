/*
 * Binds the atminasspele1 layout, whose root is a RelativeLayout holding eleven required
 * ImageViews: card1 to card8, nakam, resetButton and sakums. inflate creates the tree from the
 * layout and passes its root to bind. bind fetches each child by id in that order and, once all
 * are present, hands them to the private constructor. Every public field of a returned binding is
 * therefore non-null. The first absent id ends the search and is reported through
 * NullPointerException.
 */
package lv.garvizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.garvizo.R;

public final class Atminasspele1Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout, narrowing the View type declared by
   * ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * card1 to card8 are separate fields, not an array, each filled from the id of the same name;
   * code that walks all cards has to list them one by one.
   */
  @NonNull
  public final ImageView card1;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final ImageView card3;

  @NonNull
  public final ImageView card4;

  @NonNull
  public final ImageView card5;

  @NonNull
  public final ImageView card6;

  @NonNull
  public final ImageView card7;

  @NonNull
  public final ImageView card8;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final ImageView sakums;

  /**
   * Stores the references as given. Only bind calls this, after all eleven lookups have passed.
   */
  private Atminasspele1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView card1,
      @NonNull ImageView card2, @NonNull ImageView card3, @NonNull ImageView card4,
      @NonNull ImageView card5, @NonNull ImageView card6, @NonNull ImageView card7,
      @NonNull ImageView card8, @NonNull ImageView nakam, @NonNull ImageView resetButton,
      @NonNull ImageView sakums) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.nakam = nakam;
    this.resetButton = resetButton;
    this.sakums = sakums;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance bind received, so it is the view that inflate may already have
    // attached to a parent.
    return rootView;
  }

  @NonNull
  public static Atminasspele1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Atminasspele1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent; the parent is
    // used only for layout params here.
    View root = inflater.inflate(R.layout.atminasspele1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Atminasspele1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The eleven lookups follow a fixed order. Example: if card5 and resetButton are both
      // missing, the checks stop at card5 and only that id is named.
      id = R.id.card1;
      ImageView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      ImageView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      ImageView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      ImageView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      ImageView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      ImageView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card7;
      ImageView card7 = ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      id = R.id.card8;
      ImageView card8 = ViewBindings.findChildViewById(rootView, id);
      if (card8 == null) {
        break missingId;
      }

      id = R.id.nakam;
      ImageView nakam = ViewBindings.findChildViewById(rootView, id);
      if (nakam == null) {
        break missingId;
      }

      id = R.id.resetButton;
      ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.sakums;
      ImageView sakums = ViewBindings.findChildViewById(rootView, id);
      if (sakums == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new Atminasspele1Binding((RelativeLayout) rootView, card1, card2, card3, card4, card5,
          card6, card7, card8, nakam, resetButton, sakums);
    }
    // id still holds the value set just before the failed check, and getResourceName turns it into
    // text of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
