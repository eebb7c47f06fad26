/*
 * Gives typed access to the pari layout, whose root is a ConstraintLayout and whose twenty-four
 * bound children are all ImageViews. Several of these form numbered sets of five, and one set has
 * three. The inflate methods inflate the layout and hand the root to bind, and bind may also be
 * called directly on a root inflated elsewhere. bind resolves every id in a fixed order, stops
 * with a NullPointerException naming the first id it cannot find, and only then constructs the
 * object. Nothing here reads or changes the views' content; the class only holds references.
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
 * Instances are built only by bind through the private constructor, so each field is non-null and
 * points to a view that was present at binding time.
 */
public final class PariBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * atbilde1 to atbilde5 form a numbered set of five, with the index carried only in the names.
     * Code that needs these views by position must map each index to its field itself.
     */
    public final ImageView atbilde1;
    public final ImageView atbilde2;
    public final ImageView atbilde3;
    public final ImageView atbilde4;
    public final ImageView atbilde5;
    /**
     * Three numbered option views, counted from 1 as the id names are.
     */
    public final ImageView option1ImageView;
    public final ImageView option2ImageView;
    public final ImageView option3ImageView;
    public final ImageView pareizi1;
    public final ImageView pareizi2;
    public final ImageView pareizi3;
    public final ImageView pareizi4;
    public final ImageView pareizi5;
    /**
     * The id name sakums is bound in ParaneparaBinding and SalidzizvelneBinding too, and R gives
     * it a single value. The lookup under this root is what picks the view belonging to this
     * layout.
     */
    public final ImageView sakums;
    /**
     * The first member of this set has no number and the rest run 2 to 5. The same holds for
     * saskaititajs below, so index-based code must treat the first name specially.
     */
    public final ImageView saskaitamais;
    public final ImageView saskaitamais2;
    public final ImageView saskaitamais3;
    public final ImageView saskaitamais4;
    public final ImageView saskaitamais5;
    public final ImageView saskaititajs;
    public final ImageView saskaititajs2;
    public final ImageView saskaititajs3;
    public final ImageView saskaititajs4;
    public final ImageView saskaititajs5;

    /**
     * All twenty-four view parameters share the type ImageView, so the compiler cannot catch two
     * arguments passed in the wrong order. bind's argument list must match this order name by
     * name.
     */
    private PariBinding(
            ConstraintLayout rootView,
            ImageView atbilde1,
            ImageView atbilde2,
            ImageView atbilde3,
            ImageView atbilde4,
            ImageView atbilde5,
            ImageView option1ImageView,
            ImageView option2ImageView,
            ImageView option3ImageView,
            ImageView pareizi1,
            ImageView pareizi2,
            ImageView pareizi3,
            ImageView pareizi4,
            ImageView pareizi5,
            ImageView sakums,
            ImageView saskaitamais,
            ImageView saskaitamais2,
            ImageView saskaitamais3,
            ImageView saskaitamais4,
            ImageView saskaitamais5,
            ImageView saskaititajs,
            ImageView saskaititajs2,
            ImageView saskaititajs3,
            ImageView saskaititajs4,
            ImageView saskaititajs5
    ) {
        this.rootView = rootView;
        this.atbilde1 = atbilde1;
        this.atbilde2 = atbilde2;
        this.atbilde3 = atbilde3;
        this.atbilde4 = atbilde4;
        this.atbilde5 = atbilde5;
        this.option1ImageView = option1ImageView;
        this.option2ImageView = option2ImageView;
        this.option3ImageView = option3ImageView;
        this.pareizi1 = pareizi1;
        this.pareizi2 = pareizi2;
        this.pareizi3 = pareizi3;
        this.pareizi4 = pareizi4;
        this.pareizi5 = pareizi5;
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
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, typed as ConstraintLayout so callers need no cast.
        return rootView;
    }

    @NonNull
    public static PariBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters are generated for the root and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PariBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater give the root layout
        // parameters for that parent while still returning the root itself. Attaching happens
        // below, so the view handed to bind is always the layout, never the parent.
        View root = inflater.inflate(R.layout.pari, parent, false);
        // A true attachToParent with a null parent fails here, because addView is called on parent
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing-view error from bind comes after the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static PariBinding bind(@NonNull View rootView) {
        // Every block sets id, looks the view up below rootView and throws on null. Reusing id
        // keeps the error naming the lookup that just failed, and the fixed order means only the
        // first missing view is reported.
        int id = R.id.atbilde1;
        // The generic result is cast to ImageView on assignment, so a view of another type under
        // this id ends in a ClassCastException, not the missing-id error.
        ImageView atbilde1 = ViewBindings.findChildViewById(rootView, id);
        if (atbilde1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.atbilde2;
        ImageView atbilde2 = ViewBindings.findChildViewById(rootView, id);
        if (atbilde2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.atbilde3;
        ImageView atbilde3 = ViewBindings.findChildViewById(rootView, id);
        if (atbilde3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.atbilde4;
        ImageView atbilde4 = ViewBindings.findChildViewById(rootView, id);
        if (atbilde4 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.atbilde5;
        ImageView atbilde5 = ViewBindings.findChildViewById(rootView, id);
        if (atbilde5 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.option1ImageView;
        ImageView option1ImageView = ViewBindings.findChildViewById(rootView, id);
        if (option1ImageView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.option2ImageView;
        ImageView option2ImageView = ViewBindings.findChildViewById(rootView, id);
        if (option2ImageView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.option3ImageView;
        ImageView option3ImageView = ViewBindings.findChildViewById(rootView, id);
        if (option3ImageView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.pareizi1;
        ImageView pareizi1 = ViewBindings.findChildViewById(rootView, id);
        if (pareizi1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.pareizi2;
        ImageView pareizi2 = ViewBindings.findChildViewById(rootView, id);
        if (pareizi2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.pareizi3;
        ImageView pareizi3 = ViewBindings.findChildViewById(rootView, id);
        if (pareizi3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.pareizi4;
        ImageView pareizi4 = ViewBindings.findChildViewById(rootView, id);
        if (pareizi4 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.pareizi5;
        ImageView pareizi5 = ViewBindings.findChildViewById(rootView, id);
        if (pareizi5 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sakums;
        ImageView sakums = ViewBindings.findChildViewById(rootView, id);
        if (sakums == null) {
            throw missingId(rootView, id);
        }

        id = R.id.saskaitamais;
        ImageView saskaitamais = ViewBindings.findChildViewById(rootView, id);
        if (saskaitamais == null) {
            throw missingId(rootView, id);
        }

        id = R.id.saskaitamais2;
        ImageView saskaitamais2 = ViewBindings.findChildViewById(rootView, id);
        if (saskaitamais2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.saskaitamais3;
        ImageView saskaitamais3 = ViewBindings.findChildViewById(rootView, id);
        if (saskaitamais3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.saskaitamais4;
        ImageView saskaitamais4 = ViewBindings.findChildViewById(rootView, id);
        if (saskaitamais4 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.saskaitamais5;
        ImageView saskaitamais5 = ViewBindings.findChildViewById(rootView, id);
        if (saskaitamais5 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.saskaititajs;
        ImageView saskaititajs = ViewBindings.findChildViewById(rootView, id);
        if (saskaititajs == null) {
            throw missingId(rootView, id);
        }

        id = R.id.saskaititajs2;
        ImageView saskaititajs2 = ViewBindings.findChildViewById(rootView, id);
        if (saskaititajs2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.saskaititajs3;
        ImageView saskaititajs3 = ViewBindings.findChildViewById(rootView, id);
        if (saskaititajs3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.saskaititajs4;
        ImageView saskaititajs4 = ViewBindings.findChildViewById(rootView, id);
        if (saskaititajs4 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.saskaititajs5;
        ImageView saskaititajs5 = ViewBindings.findChildViewById(rootView, id);
        if (saskaititajs5 == null) {
            throw missingId(rootView, id);
        }

        // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
        // even after all lookups have succeeded. Every later argument is an ImageView, so its
        // position alone decides which field it fills.
        return new PariBinding(
                (ConstraintLayout) rootView,
                atbilde1,
                atbilde2,
                atbilde3,
                atbilde4,
                atbilde5,
                option1ImageView,
                option2ImageView,
                option3ImageView,
                pareizi1,
                pareizi2,
                pareizi3,
                pareizi4,
                pareizi5,
                sakums,
                saskaitamais,
                saskaitamais2,
                saskaitamais3,
                saskaitamais4,
                saskaitamais5,
                saskaititajs,
                saskaititajs2,
                saskaititajs3,
                saskaititajs4,
                saskaititajs5
        );
    }

    /**
     * Builds the exception but does not throw it, so callers can write throw missingId(...) and
     * the compiler treats the branch as ending. The message uses the full package:type/entry
     * resource name, for example one ending in id/atbilde1. getResourceName throws
     * Resources.NotFoundException itself if the id is unknown.
     */
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
