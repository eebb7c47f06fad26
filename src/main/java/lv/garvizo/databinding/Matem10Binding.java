/*
 * Wraps the matem_10 layout: the inflate overloads turn the layout resource into a view tree, and
 * bind then looks up 23 ImageViews by id beneath the root and keeps them, together with the root
 * ConstraintLayout, in final fields. Both inflate overloads end in bind, and bind either returns
 * an instance whose fields all hold found views or throws before any instance exists. Lookups run
 * in a fixed order and stop at the first absent id, and that id names the error. Callers reach the
 * tree through getRoot and the public fields, whose references are set once.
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

// كلاس ViewBinding لواجهة المستخدم matem_10.xml
public final class Matem10Binding implements ViewBinding {

    // الجذر لهذه الأسس (ConstraintLayout)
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
    private Matem10Binding(@NonNull ConstraintLayout rootView, ImageView atbilde3, ImageView atbilde4,
            ImageView atbilde5, ImageView button21, ImageView button24, ImageView cipars2, ImageView cipars21,
            ImageView cipars23, ImageView cipars4, ImageView cipars6, ImageView cipars7, ImageView imageView26,
            ImageView imageView27, ImageView imageView28, ImageView nakam, ImageView plus, ImageView plus1,
            ImageView plus2, ImageView sakums, ImageView smaids, ImageView vienads, ImageView vienads1,
            ImageView vienads2) {
      // Only bind in this class calls this private constructor, and only after every lookup has
      // returned non-null, so no argument is checked here; all 24 references then stay fixed for
      // the object's life.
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
      // Returns the same ConstraintLayout that was handed to bind, so a caller that inflated with
      // attachToParent false must add this view to a hierarchy itself.
      return rootView;
    }

    // دالة ثابتة لإنشاء Layout من XML باستخدام LayoutInflater
    @NonNull
    public static Matem10Binding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attaching; without a parent the inflater has no ViewGroup
      // to build layout params from, so the root's layout_ attributes in matem_10 take no effect
      // until the view is added somewhere.
      return inflate(inflater, null, false);
    }

    // دالة ثابتة لإنشاء Layout مع إمكانية ربطه مباشرة بـ ViewGroup
    @NonNull
    public static Matem10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Passes parent so the inflater can create layout params from it, but always with
      // attachToRoot false, so the call returns the layout's own root rather than parent;
      // attaching is done by hand just below.
      View root = inflater.inflate(R.layout.matem_10, parent, false);
      if (attachToParent) {
        // Reached only when attachToParent is true; a null parent then throws NullPointerException
        // here, before any lookup runs.
        parent.addView(root);
      }
      // bind runs after attaching, so if an id is missing, the tree has already been added to
      // parent when the exception is thrown.
      return bind(root);
    }

    // دالة ثابتة لربط الواجهة من XML إلى الحقول في الكلاس
    @NonNull
    public static Matem10Binding bind(@NonNull View rootView) {
      // المعرّف (ID) الذي يجري البحث عنه حالياً
      int id;
      // Labeled block used as a jump target: each failed lookup breaks out past the return, and
      // because id was assigned just before that lookup, it still holds the id that failed. For
      // example, if cipars4 is absent, atbilde3 through cipars2_3 are found, id becomes
      // R.id.cipars4, the break fires, and the code below reports that id.
      missingId: {
        // The order of these assignments decides which id is reported when several are absent:
        // only the first missing one in this order reaches the message.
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

        // Field names drop the underscores from the ids: cipars2_1 is stored in cipars21, and
        // likewise cipars2_3, plus_1, plus_2, vienads_1 and vienads_2.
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

        // Last lookup; once vienads_2 is found the block falls through to the return, where
        // rootView is cast to ConstraintLayout, so a root of any other type throws
        // ClassCastException instead of the missing-view error.
        id = R.id.vienads_2;
        ImageView vienads2 = ViewBindings.findChildViewById(rootView, id);
        if (vienads2 == null) {
          break missingId;
        }

        // إذا تم العثور على جميع العناصر، يتم إنشاء وإرجاع الكائن بعد ربطها
        return new Matem10Binding((ConstraintLayout) rootView, atbilde3, atbilde4, atbilde5, button21, button24,
            cipars2, cipars21, cipars23, cipars4, cipars6, cipars7, imageView26, imageView27, imageView28, nakam, plus,
            plus1, plus2, sakums, smaids, vienads, vienads1, vienads2);
      }
      // في حال لم يتم العثور على أحد العناصر، يعطي خطأ يوضح أي معرف مفقود
      String missingId = rootView.getResources().getResourceName(id);
      // Reached only through a break from the block above, with missingId holding the full
      // resource name of id in package:type/entry form; the caller gets a NullPointerException
      // whose message names the first absent view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
