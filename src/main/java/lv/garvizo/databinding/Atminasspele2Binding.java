/*
 * Binds the atminasspele2 layout: a RelativeLayout root with thirteen required ImageViews, card1
 * to card10 plus nakam, resetButton and sakums. inflate produces the tree and passes its root to
 * bind. bind resolves every child by id and only then builds the binding through the private
 * constructor. Callers get either a fully filled instance or a NullPointerException naming the
 * first id that was not found.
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

public final class Atminasspele2Binding implements ViewBinding {
  /**
   * Held privately and exposed as RelativeLayout through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView card1;

  /**
   * card10 comes right after card1 in field order, in constructor argument order and in lookup
   * order.
   */
  @NonNull
  public final ImageView card10;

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

  /**
   * card9 is the last card in all three orders, just before nakam.
   */
  @NonNull
  public final ImageView card9;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final ImageView sakums;

  /**
   * Argument order matches field order, with card10 second. All thirteen children are ImageViews,
   * so swapping two arguments would still compile; keep bind's call in the same order.
   */
  private Atminasspele2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView card1,
      @NonNull ImageView card10, @NonNull ImageView card2, @NonNull ImageView card3,
      @NonNull ImageView card4, @NonNull ImageView card5, @NonNull ImageView card6,
      @NonNull ImageView card7, @NonNull ImageView card8, @NonNull ImageView card9,
      @NonNull ImageView nakam, @NonNull ImageView resetButton, @NonNull ImageView sakums) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card10 = card10;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.card9 = card9;
    this.nakam = nakam;
    this.resetButton = resetButton;
    this.sakums = sakums;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, which may already have a parent if inflate attached it.
    return rootView;
  }

  @NonNull
  public static Atminasspele2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Atminasspele2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because a true value would make inflate return parent, and bind must
    // receive the inflated root.
    View root = inflater.inflate(R.layout.atminasspele2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and needs parent to be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Atminasspele2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is card1, card10, card2 through card9, then nakam, resetButton, sakums.
      // Example: if card2 and card10 are both missing, card10 is checked first, so the message
      // names card10.
      id = R.id.card1;
      ImageView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card10;
      ImageView card10 = ViewBindings.findChildViewById(rootView, id);
      if (card10 == null) {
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

      id = R.id.card9;
      ImageView card9 = ViewBindings.findChildViewById(rootView, id);
      if (card9 == null) {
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new Atminasspele2Binding((RelativeLayout) rootView, card1, card10, card2, card3, card4,
          card5, card6, card7, card8, card9, nakam, resetButton, sakums);
    }
    // The resource name has the form package:type/entry, e.g. ending in id/card10 for the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
