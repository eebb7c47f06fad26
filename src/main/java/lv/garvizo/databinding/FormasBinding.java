/*
 * Binds the formas layout: it resolves four ImageViews and one TextView by id and keeps them as
 * non-null public fields next to the ConstraintLayout root. The inflate overloads produce the root
 * and pass it to bind, and bind can also wrap a root inflated elsewhere. A binding is created only
 * when every lookup succeeds; otherwise bind throws a NullPointerException naming the first absent
 * id.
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

public final class FormasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atpakal;

  @NonNull
  public final ImageView bilde;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final TextView teksts;

  private FormasBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView atpakal,
      @NonNull ImageView bilde, @NonNull ImageView nakam, @NonNull ImageView sakums,
      @NonNull TextView teksts) {
    // Stores what bind already checked; nothing here guards against null.
    this.rootView = rootView;
    this.atpakal = atpakal;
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
  public static FormasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below so that the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.formas, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in this order and the first absent one is reported; with both bilde and
      // teksts absent, bilde is named.
      id = R.id.atpakal;
      ImageView atpakal = ViewBindings.findChildViewById(rootView, id);
      if (atpakal == null) {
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

      return new FormasBinding((ConstraintLayout) rootView, atpakal, bilde, nakam, sakums, teksts);
    }
    // Converts the kept id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
