/*
 * Binds the burtipeckartas layout: a ConstraintLayout root with five required ImageViews and one
 * TextView. inflate builds the tree and passes its root to bind. bind finds each child by id and
 * hands all six to the private constructor. If a child is missing, bind throws
 * NullPointerException naming that id, so a returned instance always has every field set.
 */
package lv.garvizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.garvizo.R;

public final class BurtipeckartasBinding implements ViewBinding {
  /**
   * Private, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atpakal;

  @NonNull
  public final ImageView attels1;

  @NonNull
  public final ImageView bilde;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final ImageView sakums;

  /**
   * The only TextView among the bound children. bind assigns its lookup to a TextView variable, so
   * a view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final TextView teksts;

  /**
   * Called only from bind, once all six children have been found.
   */
  private BurtipeckartasBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView atpakal,
      @NonNull ImageView attels1, @NonNull ImageView bilde, @NonNull ImageView nakam,
      @NonNull ImageView sakums, @NonNull TextView teksts) {
    this.rootView = rootView;
    this.atpakal = atpakal;
    this.attels1 = attels1;
    this.bilde = bilde;
    this.nakam = nakam;
    this.sakums = sakums;
    this.teksts = teksts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BurtipeckartasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching; the caller attaches getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BurtipeckartasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the new root, not parent; the next lines
    // attach it by hand when asked.
    View root = inflater.inflate(R.layout.burtipeckartas, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BurtipeckartasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks go atpakal, attels1, bilde, nakam, sakums, teksts. Example: with bilde and
      // teksts both absent, the exception names bilde.
      id = R.id.atpakal;
      ImageView atpakal = ViewBindings.findChildViewById(rootView, id);
      if (atpakal == null) {
        break missingId;
      }

      id = R.id.attels1;
      ImageView attels1 = ViewBindings.findChildViewById(rootView, id);
      if (attels1 == null) {
        break missingId;
      }

      id = R.id.bilde;
      ImageView bilde = ViewBindings.findChildViewById(rootView, id);
      if (bilde == null) {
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

      id = R.id.teksts;
      TextView teksts = ViewBindings.findChildViewById(rootView, id);
      if (teksts == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new BurtipeckartasBinding((ConstraintLayout) rootView, atpakal, attels1, bilde, nakam,
          sakums, teksts);
    }
    // Turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
