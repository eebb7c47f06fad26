/*
 * Binds the matem11 layout to the same 23 ImageView ids that Matem10Binding looks up, storing them
 * and the root ConstraintLayout in final fields. The inflate overloads build the view tree and
 * hand it to bind. bind checks each id in a fixed order and creates the object only when all are
 * present. Otherwise it throws, naming the first id it could not find, so no partly filled
 * instance ever exists.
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

public final class Matem11Binding implements ViewBinding { // يطبق واجهة ViewBinding

  // جذر العنصرلهذه الأسس (ConstraintLayout)
  private final ConstraintLayout rootView;

  // مراجع لكل عنصر في واجهة المستخدم حسب المعرّفات (ids)
  public final ImageView atbilde3;
  public final ImageView atbilde4;
  public final ImageView atbilde5;
  public final ImageView button21;
  public final ImageView button24;
  public final ImageView cipars2;
  public final ImageView cipars21;
  public final ImageView cipars23;
  public final ImageView cipars4;
  public final ImageView cipars6;
  public final ImageView cipars7;
  public final ImageView imageView26;
  public final ImageView imageView27;
  public final ImageView imageView28;
  public final ImageView nakam;
  public final ImageView plus;
  public final ImageView plus1;
  public final ImageView plus2;
  public final ImageView sakums;
  public final ImageView smaids;
  public final ImageView vienads;
  public final ImageView vienads1;
  public final ImageView vienads2;

  // الكونستركتور الخاص: يربط الحقول مع العناصر
  private Matem11Binding(@NonNull ConstraintLayout rootView, ImageView atbilde3, ImageView atbilde4,
      ImageView atbilde5, ImageView button21, ImageView button24, ImageView cipars2, ImageView cipars21,
      ImageView cipars23, ImageView cipars4, ImageView cipars6, ImageView cipars7, ImageView imageView26,
      ImageView imageView27, ImageView imageView28, ImageView nakam, ImageView plus, ImageView plus1, ImageView plus2,
      ImageView sakums, ImageView smaids, ImageView vienads, ImageView vienads1, ImageView vienads2) {
    // Called only from bind below, after each view has been found, so the constructor stores its
    // arguments without checking them.
    this.rootView = rootView;
    this.atbilde3 = atbilde3;
    this.atbilde4 = atbilde4;
    this.atbilde5 = atbilde5;
    this.button21 = button21;
    this.button24 = button24;
    this.cipars2 = cipars2;
    this.cipars21 = cipars21;
    this.cipars23 = cipars23;
    this.cipars4 = cipars4;
    this.cipars6 = cipars6;
    this.cipars7 = cipars7;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.nakam = nakam;
    this.plus = plus;
    this.plus1 = plus1;
    this.plus2 = plus2;
    this.sakums = sakums;
    this.smaids = smaids;
    this.vienads = vienads;
    this.vienads1 = vienads1;
    this.vienads2 = vienads2;
  }

  // دالة تُرجع الجذر (الحاوية الرئيسية التي تحمل جميع العناصر)
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the exact view given to bind; the binding adds no wrapper around it.
    return rootView;
  }

  // دالة ثابتة لإنشاء Layout من XML باستخدام LayoutInflater
  @NonNull
  public static Matem11Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent, so the result is a detached
    // tree whose root layout_ attributes are not applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  // دالة ثابتة لإنشاء Layout مع إمكانية ربطه مباشرة بـ ViewGroup
  @NonNull
  public static Matem11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.matem11, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true; with a null parent this call throws
      // NullPointerException and bind is never reached.
      parent.addView(root);
    }
    // Lookups happen after any attaching, so a missing id throws while the new tree is already a
    // child of parent.
    return bind(root);
  }

  // دالة ثابتة لربط الواجهة من XML إلى الحقول في الكلاس
  @NonNull
  public static Matem11Binding bind(@NonNull View rootView) {
    // المعرّف (ID) الذي يجري البحث عنه حالياً
    int id;
    // The labeled block lets every failed lookup jump to the error code with a single break; id is
    // reassigned before each lookup, so after a break it holds the id that was not found. With
    // plus_1 absent, for instance, the first 16 lookups succeed, id is R.id.plus_1, and that name
    // ends up in the message.
    missingId: {
      id = R.id.atbilde3;
      ImageView atbilde3 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde3 == null) {
        break missingId;
      }

      id = R.id.atbilde4;
      ImageView atbilde4 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde4 == null) {
        break missingId;
      }

      id = R.id.atbilde5;
      ImageView atbilde5 = ViewBindings.findChildViewById(rootView, id);
      if (atbilde5 == null) {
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

      id = R.id.cipars2;
      ImageView cipars2 = ViewBindings.findChildViewById(rootView, id);
      if (cipars2 == null) {
        break missingId;
      }

      // Ids containing underscores map to fields without them: cipars2_1 goes to cipars21,
      // cipars2_3 to cipars23, plus_1 and plus_2 to plus1 and plus2, vienads_1 and vienads_2 to
      // vienads1 and vienads2.
      id = R.id.cipars2_1;
      ImageView cipars21 = ViewBindings.findChildViewById(rootView, id);
      if (cipars21 == null) {
        break missingId;
      }

      id = R.id.cipars2_3;
      ImageView cipars23 = ViewBindings.findChildViewById(rootView, id);
      if (cipars23 == null) {
        break missingId;
      }

      id = R.id.cipars4;
      ImageView cipars4 = ViewBindings.findChildViewById(rootView, id);
      if (cipars4 == null) {
        break missingId;
      }

      id = R.id.cipars6;
      ImageView cipars6 = ViewBindings.findChildViewById(rootView, id);
      if (cipars6 == null) {
        break missingId;
      }

      id = R.id.cipars7;
      ImageView cipars7 = ViewBindings.findChildViewById(rootView, id);
      if (cipars7 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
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

      id = R.id.plus_1;
      ImageView plus1 = ViewBindings.findChildViewById(rootView, id);
      if (plus1 == null) {
        break missingId;
      }

      id = R.id.plus_2;
      ImageView plus2 = ViewBindings.findChildViewById(rootView, id);
      if (plus2 == null) {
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

      id = R.id.vienads_1;
      ImageView vienads1 = ViewBindings.findChildViewById(rootView, id);
      if (vienads1 == null) {
        break missingId;
      }

      // After this final check the block falls through to the return, which casts rootView to
      // ConstraintLayout; a root of another type throws ClassCastException there rather than the
      // missing-view error.
      id = R.id.vienads_2;
      ImageView vienads2 = ViewBindings.findChildViewById(rootView, id);
      if (vienads2 == null) {
        break missingId;
      }

      // إذا تم العثور على جميع العناصر، يتم إنشاء وإرجاع الكائن بعد ربطها
      return new Matem11Binding((ConstraintLayout) rootView, atbilde3, atbilde4, atbilde5, button21, button24, cipars2,
          cipars21, cipars23, cipars4, cipars6, cipars7, imageView26, imageView27, imageView28, nakam, plus, plus1, plus2,
          sakums, smaids, vienads, vienads1, vienads2);
    }
    // في حال لم يتم العثور على أحد العناصر، يعطي خطأ يوضح أي معرف مفقود
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break leads here; getResourceName turns the int id into its package:type/entry name,
    // and the thrown NullPointerException carries that name so the first absent view can be
    // located.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
