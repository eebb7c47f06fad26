/*
 * Gives typed access to the salidzizvelne layout: a ConstraintLayout root and eleven ImageViews.
 * inflate creates the layout and passes its root to bind, which can also be used alone on a root
 * inflated elsewhere. bind resolves the ids one at a time and throws a NullPointerException naming
 * the first absent one. Only then does it create the object, whose fields never change afterwards.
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
 * Only bind constructs instances, so every field holds a view that existed under the root when
 * bind ran.
 */
public final class SalidzizvelneBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView apjoma10;
    public final ImageView apjoma20;
    public final ImageView atnem10;
    public final ImageView atnemsana;
    public final ImageView atnemsask10;
    public final ImageView atnemsask20;
    public final ImageView atnemss;
    public final ImageView atpakal;
    public final ImageView sakums;
    public final ImageView saskaitisana;
    public final ImageView saskunatne;

    /**
     * The eleven view parameters are all ImageView, so swapping two arguments in bind would
     * compile and silently bind the wrong views.
     */
    private SalidzizvelneBinding(
            ConstraintLayout rootView,
            ImageView apjoma10,
            ImageView apjoma20,
            ImageView atnem10,
            ImageView atnemsana,
            ImageView atnemsask10,
            ImageView atnemsask20,
            ImageView atnemss,
            ImageView atpakal,
            ImageView sakums,
            ImageView saskaitisana,
            ImageView saskunatne
    ) {
        this.rootView = rootView;
        this.apjoma10 = apjoma10;
        this.apjoma20 = apjoma20;
        this.atnem10 = atnem10;
        this.atnemsana = atnemsana;
        this.atnemsask10 = atnemsask10;
        this.atnemsask20 = atnemsask20;
        this.atnemss = atnemss;
        this.atpakal = atpakal;
        this.sakums = sakums;
        this.saskaitisana = saskaitisana;
        this.saskunatne = saskunatne;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SalidzizvelneBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout parameters are generated for the root, and attaching is left
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalidzizvelneBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's root. parent only
        // shapes the root's layout parameters, and attaching is done explicitly below, which
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.salidzizvelne, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalidzizvelneBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that missingId always receives the id whose
        // search just returned null, not an earlier one.
        int id = R.id.apjoma10;
        ImageView apjoma10 = ViewBindings.findChildViewById(rootView, id);
        if (apjoma10 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.apjoma20;
        ImageView apjoma20 = ViewBindings.findChildViewById(rootView, id);
        if (apjoma20 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.atnem10;
        ImageView atnem10 = ViewBindings.findChildViewById(rootView, id);
        if (atnem10 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.atnemsana;
        ImageView atnemsana = ViewBindings.findChildViewById(rootView, id);
        if (atnemsana == null) {
            throw missingId(rootView, id);
        }

        id = R.id.atnemsask10;
        ImageView atnemsask10 = ViewBindings.findChildViewById(rootView, id);
        if (atnemsask10 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.atnemsask20;
        ImageView atnemsask20 = ViewBindings.findChildViewById(rootView, id);
        if (atnemsask20 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.atnemss;
        ImageView atnemss = ViewBindings.findChildViewById(rootView, id);
        if (atnemss == null) {
            throw missingId(rootView, id);
        }

        id = R.id.atpakal;
        ImageView atpakal = ViewBindings.findChildViewById(rootView, id);
        if (atpakal == null) {
            throw missingId(rootView, id);
        }

        // sakums is bound in the other two bindings as well. The shared R.id value causes no
        // mix-up, because the lookup is confined to this root.
        id = R.id.sakums;
        ImageView sakums = ViewBindings.findChildViewById(rootView, id);
        if (sakums == null) {
            throw missingId(rootView, id);
        }

        id = R.id.saskaitisana;
        ImageView saskaitisana = ViewBindings.findChildViewById(rootView, id);
        if (saskaitisana == null) {
            throw missingId(rootView, id);
        }

        id = R.id.saskunatne;
        ImageView saskunatne = ViewBindings.findChildViewById(rootView, id);
        if (saskunatne == null) {
            throw missingId(rootView, id);
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout, after all
        // eleven lookups have passed.
        return new SalidzizvelneBinding(
                (ConstraintLayout) rootView,
                apjoma10,
                apjoma20,
                atnem10,
                atnemsana,
                atnemsask10,
                atnemsask20,
                atnemss,
                atpakal,
                sakums,
                saskaitisana,
                saskunatne
        );
    }

    /**
     * Returned rather than thrown, so call sites read throw missingId(...). The message carries
     * the full resource name, such as one ending in id/apjoma10.
     */
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
