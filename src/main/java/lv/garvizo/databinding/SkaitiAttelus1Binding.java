/*
 * Wraps the skaiti_attelus1 layout, whose root must be a ConstraintLayout, and exposes its fifteen
 * ImageView children as final fields next to that root. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and either builds the object or throws, naming the
 * first id it could not find. The constructor is private and bind calls it only after every lookup
 * succeeds, so each field on a returned instance points at a view in the same tree. No static
 * state is kept, so separate instances share nothing.
 */
package lv.garvizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.garvizo.R;

public final class SkaitiAttelus1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atbilde1;

  @NonNull
  public final ImageView bilde1;

  @NonNull
  public final ImageView bilde2;

  @NonNull
  public final ImageView button21;

  @NonNull
  public final ImageView button24;

  @NonNull
  public final ImageView izvele1;

  @NonNull
  public final ImageView izvele2;

  @NonNull
  public final ImageView izvele3;

  @NonNull
  public final ImageView izvele4;

  @NonNull
  public final ImageView izvele5;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView smaids;

  @NonNull
  public final ImageView vienads;

  private SkaitiAttelus1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
      @NonNull ImageView bilde1, @NonNull ImageView bilde2, @NonNull ImageView button21,
      @NonNull ImageView button24, @NonNull ImageView izvele1, @NonNull ImageView izvele2,
      @NonNull ImageView izvele3, @NonNull ImageView izvele4, @NonNull ImageView izvele5,
      @NonNull ImageView nakam, @NonNull ImageView plus, @NonNull ImageView sakums,
      @NonNull ImageView smaids, @NonNull ImageView vienads) {
    this.rootView = rootView;
    this.atbilde1 = atbilde1;
    this.bilde1 = bilde1;
    this.bilde2 = bilde2;
    this.button21 = button21;
    this.button24 = button24;
    this.izvele1 = izvele1;
    this.izvele2 = izvele2;
    this.izvele3 = izvele3;
    this.izvele4 = izvele4;
    this.izvele5 = izvele5;
    this.nakam = nakam;
    this.plus = plus;
    this.sakums = sakums;
    this.smaids = smaids;
    this.vienads = vienads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkaitiAttelus1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkaitiAttelus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become parameters suited to it, but
    // attaching is always left false here and done just below, so the view is added at most once.
    View root = inflater.inflate(R.layout.skaiti_attelus1, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkaitiAttelus1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this label skips the constructor call and falls through to the throw, so only
    // the first missing view is reported and later ids are never checked.
    missingId: {
      id = R.id.atbilde1;
      // findChildViewById returns null when no view with this id is under rootView; a view of
      // another type fails the implied cast to ImageView with a ClassCastException.
      ImageView atbilde1 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde1 == null) {
        break missingId;
      }

      id = R.id.bilde1;
      ImageView bilde1 = ViewBindings.findChildViewById(rootView, id);
      if (bilde1 == null) {
        break missingId;
      }

      id = R.id.bilde2;
      ImageView bilde2 = ViewBindings.findChildViewById(rootView, id);
      if (bilde2 == null) {
        break missingId;
      }

      id = R.id.button21;
      ImageView button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button24;
      ImageView button24 = ViewBindings.findChildViewById(rootView, id);
      if (button24 == null) {
        break missingId;
      }

      id = R.id.izvele1;
      ImageView izvele1 = ViewBindings.findChildViewById(rootView, id);
      if (izvele1 == null) {
        break missingId;
      }

      id = R.id.izvele2;
      ImageView izvele2 = ViewBindings.findChildViewById(rootView, id);
      if (izvele2 == null) {
        break missingId;
      }

      id = R.id.izvele3;
      ImageView izvele3 = ViewBindings.findChildViewById(rootView, id);
      if (izvele3 == null) {
        break missingId;
      }

      id = R.id.izvele4;
      ImageView izvele4 = ViewBindings.findChildViewById(rootView, id);
      if (izvele4 == null) {
        break missingId;
      }

      id = R.id.izvele5;
      ImageView izvele5 = ViewBindings.findChildViewById(rootView, id);
      if (izvele5 == null) {
        break missingId;
      }

      id = R.id.nakam;
      ImageView nakam = ViewBindings.findChildViewById(rootView, id);
      if (nakam == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.sakums;
      ImageView sakums = ViewBindings.findChildViewById(rootView, id);
      if (sakums == null) {
        break missingId;
      }

      id = R.id.smaids;
      ImageView smaids = ViewBindings.findChildViewById(rootView, id);
      if (smaids == null) {
        break missingId;
      }

      id = R.id.vienads;
      ImageView vienads = ViewBindings.findChildViewById(rootView, id);
      if (vienads == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new SkaitiAttelus1Binding((ConstraintLayout) rootView, atbilde1, bilde1, bilde2,
          button21, button24, izvele1, izvele2, izvele3, izvele4, izvele5, nakam, plus, sakums,
          smaids, vienads);
    }
    // Example: if atbilde1 and bilde1 are found but bilde2 is not, id still equals R.id.bilde2,
    // and the message carries that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
