/*
 * Matem1Binding gives typed access to the matem_1 layout: a ConstraintLayout root plus thirty-one
 * ImageView children. Both inflate overloads end in bind, which resolves every view by ID before
 * the private constructor stores them in final fields. A layout lacking any one of the thirty-one
 * IDs makes bind throw rather than return a partly filled object, so callers never see a null
 * field.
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

/**
 * Callers cannot construct this class directly; holding an instance means bind found every
 * required view beneath the same root.
 */
public final class Matem1Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps the ConstraintLayout type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set only in the constructor; here the field names match the
   * layout IDs exactly, so R.id.plus1 fills plus1 and R.id.option3ImageView fills
   * option3ImageView.
   */
  @NonNull
  public final ImageView atbilde1;

  @NonNull
  public final ImageView atbilde2;

  @NonNull
  public final ImageView atbilde3;

  @NonNull
  public final ImageView atbilde4;

  @NonNull
  public final ImageView atbilde5;

  @NonNull
  public final ImageView option1ImageView;

  @NonNull
  public final ImageView option2ImageView;

  @NonNull
  public final ImageView option3ImageView;

  @NonNull
  public final ImageView option4ImageView;

  @NonNull
  public final ImageView option5ImageView;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView plus1;

  @NonNull
  public final ImageView plus2;

  @NonNull
  public final ImageView plus3;

  @NonNull
  public final ImageView plus5;

  @NonNull
  public final ImageView sakums;

  /**
   * The saskaitamais and saskaititajs groups each start with an unnumbered field followed by
   * fields numbered 2 through 5, giving five fields per group.
   */
  @NonNull
  public final ImageView saskaitamais;

  @NonNull
  public final ImageView saskaitamais2;

  @NonNull
  public final ImageView saskaitamais3;

  @NonNull
  public final ImageView saskaitamais4;

  @NonNull
  public final ImageView saskaitamais5;

  @NonNull
  public final ImageView saskaititajs;

  @NonNull
  public final ImageView saskaititajs2;

  @NonNull
  public final ImageView saskaititajs3;

  @NonNull
  public final ImageView saskaititajs4;

  @NonNull
  public final ImageView saskaititajs5;

  @NonNull
  public final ImageView vienads;

  @NonNull
  public final ImageView vienads1;

  @NonNull
  public final ImageView vienads2;

  @NonNull
  public final ImageView vienads3;

  @NonNull
  public final ImageView vienads5;

  /**
   * Takes the root and thirty-one views in the same order bind finds them; because all views share
   * the ImageView type, swapping two parameters here without changing the call in bind would
   * compile and silently mix up the fields.
   */
  private Matem1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView atbilde1,
      @NonNull ImageView atbilde2, @NonNull ImageView atbilde3, @NonNull ImageView atbilde4,
      @NonNull ImageView atbilde5, @NonNull ImageView option1ImageView,
      @NonNull ImageView option2ImageView, @NonNull ImageView option3ImageView,
      @NonNull ImageView option4ImageView, @NonNull ImageView option5ImageView,
      @NonNull ImageView plus, @NonNull ImageView plus1, @NonNull ImageView plus2,
      @NonNull ImageView plus3, @NonNull ImageView plus5, @NonNull ImageView sakums,
      @NonNull ImageView saskaitamais, @NonNull ImageView saskaitamais2,
      @NonNull ImageView saskaitamais3, @NonNull ImageView saskaitamais4,
      @NonNull ImageView saskaitamais5, @NonNull ImageView saskaititajs,
      @NonNull ImageView saskaititajs2, @NonNull ImageView saskaititajs3,
      @NonNull ImageView saskaititajs4, @NonNull ImageView saskaititajs5,
      @NonNull ImageView vienads, @NonNull ImageView vienads1, @NonNull ImageView vienads2,
      @NonNull ImageView vienads3, @NonNull ImageView vienads5) {
    this.rootView = rootView;
    this.atbilde1 = atbilde1;
    this.atbilde2 = atbilde2;
    this.atbilde3 = atbilde3;
    this.atbilde4 = atbilde4;
    this.atbilde5 = atbilde5;
    this.option1ImageView = option1ImageView;
    this.option2ImageView = option2ImageView;
    this.option3ImageView = option3ImageView;
    this.option4ImageView = option4ImageView;
    this.option5ImageView = option5ImageView;
    this.plus = plus;
    this.plus1 = plus1;
    this.plus2 = plus2;
    this.plus3 = plus3;
    this.plus5 = plus5;
    this.sakums = sakums;
    this.saskaitamais = saskaitamais;
    this.saskaitamais2 = saskaitamais2;
    this.saskaitamais3 = saskaitamais3;
    this.saskaitamais4 = saskaitamais4;
    this.saskaitamais5 = saskaitamais5;
    this.saskaititajs = saskaititajs;
    this.saskaititajs2 = saskaititajs2;
    this.saskaititajs3 = saskaititajs3;
    this.saskaititajs4 = saskaititajs4;
    this.saskaititajs5 = saskaititajs5;
    this.vienads = vienads;
    this.vienads1 = vienads1;
    this.vienads2 = vienads2;
    this.vienads3 = vienads3;
    this.vienads5 = vienads5;
  }

  /**
   * Fulfils the ViewBinding contract; the narrower ConstraintLayout return type lets callers use
   * constraint-specific methods on the root directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Matem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout parameters and remains
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Matem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout parameters; attaching is
    // always refused here and handled below, so bind gets the layout's own root in both cases.
    View root = inflater.inflate(R.layout.matem_1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views pass through the same checks as any other view, so a layout change
    // that drops a required ID fails at inflation time instead of later on first use.
    return bind(root);
  }

  @NonNull
  public static Matem1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, and id is
    // left holding the ID that was not found.
    missingId: {
      id = R.id.atbilde1;
      // ViewBindings.findChildViewById searches beneath rootView for the ID and returns null when
      // no view carries it, which is the condition every check below tests.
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

      // Lookups run in constructor-parameter order, and that order decides which ID is named when
      // several are absent at once.
      id = R.id.option1ImageView;
      ImageView option1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (option1ImageView == null) {
        break missingId;
      }

      id = R.id.option2ImageView;
      ImageView option2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (option2ImageView == null) {
        break missingId;
      }

      id = R.id.option3ImageView;
      ImageView option3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (option3ImageView == null) {
        break missingId;
      }

      id = R.id.option4ImageView;
      ImageView option4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (option4ImageView == null) {
        break missingId;
      }

      id = R.id.option5ImageView;
      ImageView option5ImageView = ViewBindings.findChildViewById(rootView, id);
      if (option5ImageView == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.plus1;
      ImageView plus1 = ViewBindings.findChildViewById(rootView, id);
      if (plus1 == null) {
        break missingId;
      }

      id = R.id.plus2;
      ImageView plus2 = ViewBindings.findChildViewById(rootView, id);
      if (plus2 == null) {
        break missingId;
      }

      id = R.id.plus3;
      ImageView plus3 = ViewBindings.findChildViewById(rootView, id);
      if (plus3 == null) {
        break missingId;
      }

      id = R.id.plus5;
      ImageView plus5 = ViewBindings.findChildViewById(rootView, id);
      if (plus5 == null) {
        break missingId;
      }

      id = R.id.sakums;
      ImageView sakums = ViewBindings.findChildViewById(rootView, id);
      if (sakums == null) {
        break missingId;
      }

      id = R.id.saskaitamais;
      ImageView saskaitamais = ViewBindings.findChildViewById(rootView, id);
      if (saskaitamais == null) {
        break missingId;
      }

      id = R.id.saskaitamais2;
      ImageView saskaitamais2 = ViewBindings.findChildViewById(rootView, id);
      if (saskaitamais2 == null) {
        break missingId;
      }

      id = R.id.saskaitamais3;
      ImageView saskaitamais3 = ViewBindings.findChildViewById(rootView, id);
      if (saskaitamais3 == null) {
        break missingId;
      }

      id = R.id.saskaitamais4;
      ImageView saskaitamais4 = ViewBindings.findChildViewById(rootView, id);
      if (saskaitamais4 == null) {
        break missingId;
      }

      id = R.id.saskaitamais5;
      ImageView saskaitamais5 = ViewBindings.findChildViewById(rootView, id);
      if (saskaitamais5 == null) {
        break missingId;
      }

      id = R.id.saskaititajs;
      ImageView saskaititajs = ViewBindings.findChildViewById(rootView, id);
      if (saskaititajs == null) {
        break missingId;
      }

      id = R.id.saskaititajs2;
      ImageView saskaititajs2 = ViewBindings.findChildViewById(rootView, id);
      if (saskaititajs2 == null) {
        break missingId;
      }

      id = R.id.saskaititajs3;
      ImageView saskaititajs3 = ViewBindings.findChildViewById(rootView, id);
      if (saskaititajs3 == null) {
        break missingId;
      }

      id = R.id.saskaititajs4;
      ImageView saskaititajs4 = ViewBindings.findChildViewById(rootView, id);
      if (saskaititajs4 == null) {
        break missingId;
      }

      id = R.id.saskaititajs5;
      ImageView saskaititajs5 = ViewBindings.findChildViewById(rootView, id);
      if (saskaititajs5 == null) {
        break missingId;
      }

      id = R.id.vienads;
      ImageView vienads = ViewBindings.findChildViewById(rootView, id);
      if (vienads == null) {
        break missingId;
      }

      id = R.id.vienads1;
      ImageView vienads1 = ViewBindings.findChildViewById(rootView, id);
      if (vienads1 == null) {
        break missingId;
      }

      id = R.id.vienads2;
      ImageView vienads2 = ViewBindings.findChildViewById(rootView, id);
      if (vienads2 == null) {
        break missingId;
      }

      id = R.id.vienads3;
      ImageView vienads3 = ViewBindings.findChildViewById(rootView, id);
      if (vienads3 == null) {
        break missingId;
      }

      id = R.id.vienads5;
      ImageView vienads5 = ViewBindings.findChildViewById(rootView, id);
      if (vienads5 == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed; the cast throws ClassCastException if
      // the root of the inflated or supplied view is not a ConstraintLayout.
      return new Matem1Binding((ConstraintLayout) rootView, atbilde1, atbilde2, atbilde3, atbilde4,
          atbilde5, option1ImageView, option2ImageView, option3ImageView, option4ImageView,
          option5ImageView, plus, plus1, plus2, plus3, plus5, sakums, saskaitamais, saskaitamais2,
          saskaitamais3, saskaitamais4, saskaitamais5, saskaititajs, saskaititajs2, saskaititajs3,
          saskaititajs4, saskaititajs5, vienads, vienads1, vienads2, vienads3, vienads5);
    }
    // getResourceName converts the numeric ID into its full resource name; for example, if
    // option2ImageView and vienads5 are both absent, the search stops at option2ImageView and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view, in keeping with the non-null promise made by
    // every field of this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
