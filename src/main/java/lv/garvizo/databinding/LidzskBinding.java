/*
 * Wraps the view tree of layout R.layout.lidzsk and exposes nineteen of its child views (buttons,
 * images and text views) as non-null final fields. Both inflate methods build the tree and hand it
 * to bind. bind looks up every required id in a fixed order and throws on the first one absent;
 * otherwise it passes every found view plus the root to the private constructor. An instance holds
 * only these references, and getRoot returns the top view so the caller can show or attach it.
 */
package lv.garvizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.garvizo.R;

public final class LidzskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button atrums;

  @NonNull
  public final ImageView beigam;

  @NonNull
  public final Button bezatruma;

  @NonNull
  public final ImageView button21;

  /**
   * Filled from R.id.button_sound, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView buttonSound;

  @NonNull
  public final TextView iegutiepunkti;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from R.id.labākaispunktuskaits, whose name differs from this field's.
   */
  @NonNull
  public final TextView labKaispunktuskaits;

  @NonNull
  public final Button macisanas;

  @NonNull
  public final TextView nepareizi;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView pareizi;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final ImageView smaids;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final Button yesButton;

  @NonNull
  public final ImageView zvaigzne;

  /**
   * Private, so bind is the only way to get an instance, which is why every field is known to be
   * non-null once an object exists.
   */
  private LidzskBinding(@NonNull ConstraintLayout rootView, @NonNull Button atrums,
      @NonNull ImageView beigam, @NonNull Button bezatruma, @NonNull ImageView button21,
      @NonNull ImageView buttonSound, @NonNull TextView iegutiepunkti,
      @NonNull ImageView imageView, @NonNull TextView labKaispunktuskaits,
      @NonNull Button macisanas, @NonNull TextView nepareizi, @NonNull Button noButton,
      @NonNull TextView pareizi, @NonNull ImageView sakums, @NonNull ImageView smaids,
      @NonNull Button startButton, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull Button yesButton, @NonNull ImageView zvaigzne) {
    this.rootView = rootView;
    this.atrums = atrums;
    this.beigam = beigam;
    this.bezatruma = bezatruma;
    this.button21 = button21;
    this.buttonSound = buttonSound;
    this.iegutiepunkti = iegutiepunkti;
    this.imageView = imageView;
    this.labKaispunktuskaits = labKaispunktuskaits;
    this.macisanas = macisanas;
    this.nepareizi = nepareizi;
    this.noButton = noButton;
    this.pareizi = pareizi;
    this.sakums = sakums;
    this.smaids = smaids;
    this.startButton = startButton;
    this.textView = textView;
    this.textView1 = textView1;
    this.yesButton = yesButton;
    this.zvaigzne = zvaigzne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a new wrapper; adding it to a window or parent is
    // how the bound views reach the screen.
    return rootView;
  }

  @NonNull
  public static LidzskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build the root's layout params from, so
    // the caller must supply them when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LidzskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root itself. The parent is still passed so
    // the root's layout params are built for it.
    View root = inflater.inflate(R.layout.lidzsk, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here. The view is added
      // before bind runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LidzskBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.atrums;
      // The local's type decides the cast. If a view with this id exists but is not a Button, the
      // assignment throws ClassCastException instead of taking the missing-id path.
      Button atrums = ViewBindings.findChildViewById(rootView, id);
      if (atrums == null) {
        break missingId;
      }

      id = R.id.beigam;
      ImageView beigam = ViewBindings.findChildViewById(rootView, id);
      if (beigam == null) {
        break missingId;
      }

      id = R.id.bezatruma;
      Button bezatruma = ViewBindings.findChildViewById(rootView, id);
      if (bezatruma == null) {
        break missingId;
      }

      id = R.id.button21;
      ImageView button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button_sound;
      ImageView buttonSound = ViewBindings.findChildViewById(rootView, id);
      if (buttonSound == null) {
        break missingId;
      }

      id = R.id.iegutiepunkti;
      TextView iegutiepunkti = ViewBindings.findChildViewById(rootView, id);
      if (iegutiepunkti == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labākaispunktuskaits;
      TextView labKaispunktuskaits = ViewBindings.findChildViewById(rootView, id);
      if (labKaispunktuskaits == null) {
        break missingId;
      }

      id = R.id.macisanas;
      Button macisanas = ViewBindings.findChildViewById(rootView, id);
      if (macisanas == null) {
        break missingId;
      }

      id = R.id.nepareizi;
      TextView nepareizi = ViewBindings.findChildViewById(rootView, id);
      if (nepareizi == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.pareizi;
      TextView pareizi = ViewBindings.findChildViewById(rootView, id);
      if (pareizi == null) {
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

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.zvaigzne;
      ImageView zvaigzne = ViewBindings.findChildViewById(rootView, id);
      if (zvaigzne == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, even when every child is present.
      return new LidzskBinding((ConstraintLayout) rootView, atrums, beigam, bezatruma, button21,
          buttonSound, iegutiepunkti, imageView, labKaispunktuskaits, macisanas, nepareizi,
          noButton, pareizi, sakums, smaids, startButton, textView, textView1, yesButton, zvaigzne);
    }
    // Turns the numeric id left by the failed lookup into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id is reported as NullPointerException with the resource name, e.g. "Missing
    // required view with ID: lv.garvizo:id/beigam", so the layout file can be checked by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
