/*
 * Binds the tree of layout R.layout.lidzskmac, looking up the same nineteen ids as LidzskBinding
 * and exposing them under the same field names and types. inflate builds the tree without
 * attaching it through the inflater and then calls bind. bind checks each id in turn, stops at the
 * first one missing, and otherwise builds the object through the private constructor. Any layout
 * used here must therefore contain all nineteen ids with matching view types and a
 * ConstraintLayout at its top.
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

public final class LidzskmacBinding implements ViewBinding {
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
   * Taken from R.id.button_sound, not from an id spelled like the field.
   */
  @NonNull
  public final ImageView buttonSound;

  @NonNull
  public final TextView iegutiepunkti;

  @NonNull
  public final ImageView imageView;

  /**
   * Taken from R.id.labākaispunktuskaits; the field name does not match the id's spelling.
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
   * Only bind calls this, after every lookup has returned a view, so none of the assignments below
   * can store null.
   */
  private LidzskmacBinding(@NonNull ConstraintLayout rootView, @NonNull Button atrums,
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
    return rootView;
  }

  @NonNull
  public static LidzskmacBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LidzskmacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root rather than the
    // parent. Attachment is done by hand below, so bind always receives the layout's own top view.
    View root = inflater.inflate(R.layout.lidzskmac, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LidzskmacBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.atrums;
      // A view found under this id but of another class fails at this assignment with
      // ClassCastException, not with the missing-view error.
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

      // Lookup order fixes which id is reported when several are absent. If both this id and
      // smaids are missing, only this one appears in the message.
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

      // The root cast to ConstraintLayout is checked only now, after every child lookup has
      // passed.
      return new LidzskmacBinding((ConstraintLayout) rootView, atrums, beigam, bezatruma, button21,
          buttonSound, iegutiepunkti, imageView, labKaispunktuskaits, macisanas, nepareizi,
          noButton, pareizi, sakums, smaids, startButton, textView, textView1, yesButton, zvaigzne);
    }
    // getResourceName gives the package:type/name form of the id that stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, e.g. "Missing required view with
    // ID: lv.garvizo:id/smaids".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
