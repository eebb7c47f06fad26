/*
 * Binds the skaitlumaja1 layout to a ConstraintLayout root and twenty-three ImageView fields.
 * Either inflate overload creates the view tree and passes it to bind, which resolves every id in
 * a fixed order, breaks out at the first missing one and throws an exception naming it; only when
 * all lookups succeed does it call the private constructor. Because construction goes only through
 * bind, every field of a returned instance is non-null and comes from the same tree. The lookup
 * order, the constructor's parameter order and the argument list in bind must stay aligned, since
 * all the views share one type and a swapped position would still compile.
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

public final class Skaitlumaja1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atbilde1;

  @NonNull
  public final ImageView atbilde2;

  @NonNull
  public final ImageView atbilde3;

  @NonNull
  public final ImageView button21;

  @NonNull
  public final ImageView cipars;

  @NonNull
  public final ImageView cipars1;

  @NonNull
  public final ImageView cipars2;

  @NonNull
  public final ImageView cipars4;

  @NonNull
  public final ImageView izvele1;

  @NonNull
  public final ImageView izvele10;

  @NonNull
  public final ImageView izvele11;

  @NonNull
  public final ImageView izvele2;

  @NonNull
  public final ImageView izvele3;

  @NonNull
  public final ImageView izvele4;

  @NonNull
  public final ImageView izvele5;

  @NonNull
  public final ImageView izvele6;

  @NonNull
  public final ImageView izvele7;

  @NonNull
  public final ImageView izvele8;

  @NonNull
  public final ImageView izvele9;

  @NonNull
  public final ImageView maja;

  @NonNull
  public final ImageView nakam;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView smaids;

  /**
   * Parameters are positional and all of the same type, so the order here must match the argument
   * list in bind exactly or fields would silently hold the wrong views.
   */
  private Skaitlumaja1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
      @NonNull ImageView atbilde2, @NonNull ImageView atbilde3, @NonNull ImageView button21,
      @NonNull ImageView cipars, @NonNull ImageView cipars1, @NonNull ImageView cipars2,
      @NonNull ImageView cipars4, @NonNull ImageView izvele1, @NonNull ImageView izvele10,
      @NonNull ImageView izvele11, @NonNull ImageView izvele2, @NonNull ImageView izvele3,
      @NonNull ImageView izvele4, @NonNull ImageView izvele5, @NonNull ImageView izvele6,
      @NonNull ImageView izvele7, @NonNull ImageView izvele8, @NonNull ImageView izvele9,
      @NonNull ImageView maja, @NonNull ImageView nakam, @NonNull ImageView sakums,
      @NonNull ImageView smaids) {
    this.rootView = rootView;
    this.atbilde1 = atbilde1;
    this.atbilde2 = atbilde2;
    this.atbilde3 = atbilde3;
    this.button21 = button21;
    this.cipars = cipars;
    this.cipars1 = cipars1;
    this.cipars2 = cipars2;
    this.cipars4 = cipars4;
    this.izvele1 = izvele1;
    this.izvele10 = izvele10;
    this.izvele11 = izvele11;
    this.izvele2 = izvele2;
    this.izvele3 = izvele3;
    this.izvele4 = izvele4;
    this.izvele5 = izvele5;
    this.izvele6 = izvele6;
    this.izvele7 = izvele7;
    this.izvele8 = izvele8;
    this.izvele9 = izvele9;
    this.maja = maja;
    this.nakam = nakam;
    this.sakums = sakums;
    this.smaids = smaids;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Skaitlumaja1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Skaitlumaja1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root's layout attributes become parameters suited to that container,
    // while attaching is always deferred to the next lines so it happens at most once.
    View root = inflater.inflate(R.layout.skaitlumaja1, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Skaitlumaja1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks here, skipping the constructor call and going straight to the
    // throw, so later ids are not looked up at all.
    missingId: {
      id = R.id.atbilde1;
      // Null means no view with this id exists under rootView; a view of another type would throw
      // ClassCastException on this assignment.
      ImageView atbilde1 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde1 == null) {
        break missingId;
      }

      id = R.id.atbilde2;
      ImageView atbilde2 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde2 == null) {
        break missingId;
      }

      id = R.id.atbilde3;
      ImageView atbilde3 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde3 == null) {
        break missingId;
      }

      id = R.id.button21;
      ImageView button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.cipars;
      ImageView cipars = ViewBindings.findChildViewById(rootView, id);
      if (cipars == null) {
        break missingId;
      }

      id = R.id.cipars1;
      ImageView cipars1 = ViewBindings.findChildViewById(rootView, id);
      if (cipars1 == null) {
        break missingId;
      }

      id = R.id.cipars2;
      ImageView cipars2 = ViewBindings.findChildViewById(rootView, id);
      if (cipars2 == null) {
        break missingId;
      }

      id = R.id.cipars4;
      ImageView cipars4 = ViewBindings.findChildViewById(rootView, id);
      if (cipars4 == null) {
        break missingId;
      }

      id = R.id.izvele1;
      ImageView izvele1 = ViewBindings.findChildViewById(rootView, id);
      if (izvele1 == null) {
        break missingId;
      }

      // The lookups follow the string order of the names, which puts izvele10 and izvele11 before
      // izvele2; the constructor and its call use that same order.
      id = R.id.izvele10;
      ImageView izvele10 = ViewBindings.findChildViewById(rootView, id);
      if (izvele10 == null) {
        break missingId;
      }

      id = R.id.izvele11;
      ImageView izvele11 = ViewBindings.findChildViewById(rootView, id);
      if (izvele11 == null) {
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

      id = R.id.izvele6;
      ImageView izvele6 = ViewBindings.findChildViewById(rootView, id);
      if (izvele6 == null) {
        break missingId;
      }

      id = R.id.izvele7;
      ImageView izvele7 = ViewBindings.findChildViewById(rootView, id);
      if (izvele7 == null) {
        break missingId;
      }

      id = R.id.izvele8;
      ImageView izvele8 = ViewBindings.findChildViewById(rootView, id);
      if (izvele8 == null) {
        break missingId;
      }

      id = R.id.izvele9;
      ImageView izvele9 = ViewBindings.findChildViewById(rootView, id);
      if (izvele9 == null) {
        break missingId;
      }

      id = R.id.maja;
      ImageView maja = ViewBindings.findChildViewById(rootView, id);
      if (maja == null) {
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

      id = R.id.smaids;
      ImageView smaids = ViewBindings.findChildViewById(rootView, id);
      if (smaids == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups are non-null; the cast to ConstraintLayout
      // throws ClassCastException if rootView has another type.
      return new Skaitlumaja1Binding((ConstraintLayout) rootView, atbilde1, atbilde2, atbilde3,
          button21, cipars, cipars1, cipars2, cipars4, izvele1, izvele10, izvele11, izvele2,
          izvele3, izvele4, izvele5, izvele6, izvele7, izvele8, izvele9, maja, nakam, sakums,
          smaids);
    }
    // Example: if every view up to izvele9 resolves but maja does not, id equals R.id.maja and the
    // message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
