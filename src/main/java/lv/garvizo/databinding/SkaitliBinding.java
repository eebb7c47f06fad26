/*
 * Binds the skaitli layout to a ConstraintLayout root with three ImageView fields and one TextView
 * field. inflate feeds bind, which checks the four ids in order and throws on the first one it
 * cannot find, so a returned object always has every field set.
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

public final class SkaitliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atpakal;

  @NonNull
  public final ImageView bilde;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final TextView teksts;

  private SkaitliBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView atpakal,
      @NonNull ImageView bilde, @NonNull ImageView nakam, @NonNull TextView teksts) {
    this.rootView = rootView;
    this.atpakal = atpakal;
    this.bilde = bilde;
    this.nakam = nakam;
    this.teksts = teksts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkaitliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkaitliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is handled separately below
    // so it happens at most once.
    View root = inflater.inflate(R.layout.skaitli, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkaitliBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.teksts;
      // Unlike the three ImageView lookups, this one must resolve to a TextView; another view type
      // throws ClassCastException on assignment.
      TextView teksts = ViewBindings.findChildViewById(rootView, id);
      if (teksts == null) {
        break missingId;
      }

      return new SkaitliBinding((ConstraintLayout) rootView, atpakal, bilde, nakam, teksts);
    }
    // Example: if atpakal and bilde exist but nakam does not, id is R.id.nakam and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
