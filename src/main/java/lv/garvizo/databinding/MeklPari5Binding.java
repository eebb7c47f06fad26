/*
 * Gives callers typed, direct references to the views of the mekl_pari5 layout so they need not be
 * looked up again. The inflate overloads build that layout's view tree and pass its root to bind.
 * bind resolves each required child by ID in a fixed order and either returns a fully populated
 * instance or throws, naming the first view it could not find. All fields are final and set once
 * by the private constructor, which only bind calls, so every instance comes from a complete,
 * successful bind. getRoot returns the root ConstraintLayout, which is the same object held in
 * mainLayout.
 */
package lv.garvizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.garvizo.R;

public final class MeklPari5Binding implements ViewBinding {
    /**
     * Same object as mainLayout; kept private so the ViewBinding contract reaches it only through
     * getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public view field is non-null for the life of the instance, because bind throws before
     * construction if any lookup returns null.
     */
    public final ImageView bern1;

    /**
     * Field names drop the underscore of their IDs, so bern11 holds the view with ID bern1_1, and
     * the other fields ending in 1 follow the same pattern.
     */
    public final ImageView bern11;

    public final ImageView bern2;

    public final ImageView bern21;

    public final ImageView bern3;

    public final ImageView bern31;

    public final ImageView bern4;

    public final ImageView bern41;

    public final ImageView button21;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so it is identical to
     * rootView.
     */
    public final ConstraintLayout mainLayout;

    public final ImageView mam1;

    public final ImageView mam11;

    public final ImageView mam2;

    public final ImageView mam21;

    public final ImageView mam3;

    public final ImageView mam31;

    public final ImageView mam4;

    public final ImageView mam41;

    public final ImageView ramis1;

    public final ImageView ramis2;

    public final ImageView ramis3;

    public final ImageView ramis4;

    public final ImageView ramis5;

    public final ImageView ramis6;

    public final ImageView ramis7;

    public final ImageView ramis8;

    /**
     * The one child typed as RelativeLayout; if the view with this ID is some other type, the
     * assignment in bind fails with a ClassCastException rather than the missing-view error.
     */
    public final RelativeLayout relativeLayout;

    public final ImageView smaids;

    public final ImageView talak;

    /**
     * The parameters are mostly ImageView, so the compiler cannot catch a swapped pair; the
     * argument order in bind must match this list exactly or fields will point at the wrong views.
     */
    private MeklPari5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bern1,
            @NonNull ImageView bern11, @NonNull ImageView bern2, @NonNull ImageView bern21,
            @NonNull ImageView bern3, @NonNull ImageView bern31, @NonNull ImageView bern4,
            @NonNull ImageView bern41, @NonNull ImageView button21,
            @NonNull ConstraintLayout mainLayout, @NonNull ImageView mam1,
            @NonNull ImageView mam11, @NonNull ImageView mam2, @NonNull ImageView mam21,
            @NonNull ImageView mam3, @NonNull ImageView mam31, @NonNull ImageView mam4,
            @NonNull ImageView mam41, @NonNull ImageView ramis1, @NonNull ImageView ramis2,
            @NonNull ImageView ramis3, @NonNull ImageView ramis4, @NonNull ImageView ramis5,
            @NonNull ImageView ramis6, @NonNull ImageView ramis7, @NonNull ImageView ramis8,
            @NonNull RelativeLayout relativeLayout, @NonNull ImageView smaids,
            @NonNull ImageView talak) {
        this.rootView = rootView;
        this.bern1 = bern1;
        this.bern11 = bern11;
        this.bern2 = bern2;
        this.bern21 = bern21;
        this.bern3 = bern3;
        this.bern31 = bern31;
        this.bern4 = bern4;
        this.bern41 = bern41;
        this.button21 = button21;
        this.mainLayout = mainLayout;
        this.mam1 = mam1;
        this.mam11 = mam11;
        this.mam2 = mam2;
        this.mam21 = mam21;
        this.mam3 = mam3;
        this.mam31 = mam31;
        this.mam4 = mam4;
        this.mam41 = mam41;
        this.ramis1 = ramis1;
        this.ramis2 = ramis2;
        this.ramis3 = ramis3;
        this.ramis4 = ramis4;
        this.ramis5 = ramis5;
        this.ramis6 = ramis6;
        this.ramis7 = ramis7;
        this.ramis8 = ramis8;
        this.relativeLayout = relativeLayout;
        this.smaids = smaids;
        this.talak = talak;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML have no parent to produce
     * layout params and are not applied until the caller adds the root to a container.
     */
    @NonNull
    public static MeklPari5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * root.
     */
    @NonNull
    public static MeklPari5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching so that inflate returns the layout root, not the
        // parent; the parent still supplies layout params, and the attach happens by hand just
        // below.
        View root = inflater.inflate(R.layout.mekl_pari5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of rootView in the order listed and returns a new binding only
     * when all are found; a missing view ends in a NullPointerException instead of a partial
     * result.
     */
    @NonNull
    public static MeklPari5Binding bind(@NonNull View rootView) {
        // Holds the ID currently being resolved; it is updated before each lookup so that, after a
        // break, it still identifies the view that was not found.
        int id;
        // Every failed check breaks out of this labeled block to the throw below, and the only
        // normal exit is the return at its end. For example, if bern1 is found but bern1_1 is not,
        // id is R.id.bern1_1 at the break and the message names that ID; later views are never
        // searched.
        missingId: {
            id = R.id.bern1;
            ImageView bern1 = ViewBindings.findChildViewById(rootView, id);
            if (bern1 == null) {
                break missingId;
            }

            id = R.id.bern1_1;
            ImageView bern11 = ViewBindings.findChildViewById(rootView, id);
            if (bern11 == null) {
                break missingId;
            }

            id = R.id.bern2;
            ImageView bern2 = ViewBindings.findChildViewById(rootView, id);
            if (bern2 == null) {
                break missingId;
            }

            id = R.id.bern2_1;
            ImageView bern21 = ViewBindings.findChildViewById(rootView, id);
            if (bern21 == null) {
                break missingId;
            }

            id = R.id.bern3;
            ImageView bern3 = ViewBindings.findChildViewById(rootView, id);
            if (bern3 == null) {
                break missingId;
            }

            id = R.id.bern3_1;
            ImageView bern31 = ViewBindings.findChildViewById(rootView, id);
            if (bern31 == null) {
                break missingId;
            }

            id = R.id.bern4;
            ImageView bern4 = ViewBindings.findChildViewById(rootView, id);
            if (bern4 == null) {
                break missingId;
            }

            id = R.id.bern4_1;
            ImageView bern41 = ViewBindings.findChildViewById(rootView, id);
            if (bern41 == null) {
                break missingId;
            }

            id = R.id.button21;
            ImageView button21 = ViewBindings.findChildViewById(rootView, id);
            if (button21 == null) {
                break missingId;
            }

            // The root is cast rather than searched for; a root of any other type throws
            // ClassCastException here, after the nine lookups above but before the remaining ones
            // run.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.mam1;
            ImageView mam1 = ViewBindings.findChildViewById(rootView, id);
            if (mam1 == null) {
                break missingId;
            }

            id = R.id.mam1_1;
            ImageView mam11 = ViewBindings.findChildViewById(rootView, id);
            if (mam11 == null) {
                break missingId;
            }

            id = R.id.mam2;
            ImageView mam2 = ViewBindings.findChildViewById(rootView, id);
            if (mam2 == null) {
                break missingId;
            }

            id = R.id.mam2_1;
            ImageView mam21 = ViewBindings.findChildViewById(rootView, id);
            if (mam21 == null) {
                break missingId;
            }

            id = R.id.mam3;
            ImageView mam3 = ViewBindings.findChildViewById(rootView, id);
            if (mam3 == null) {
                break missingId;
            }

            id = R.id.mam3_1;
            ImageView mam31 = ViewBindings.findChildViewById(rootView, id);
            if (mam31 == null) {
                break missingId;
            }

            id = R.id.mam4;
            ImageView mam4 = ViewBindings.findChildViewById(rootView, id);
            if (mam4 == null) {
                break missingId;
            }

            id = R.id.mam4_1;
            ImageView mam41 = ViewBindings.findChildViewById(rootView, id);
            if (mam41 == null) {
                break missingId;
            }

            id = R.id.ramis1;
            ImageView ramis1 = ViewBindings.findChildViewById(rootView, id);
            if (ramis1 == null) {
                break missingId;
            }

            id = R.id.ramis2;
            ImageView ramis2 = ViewBindings.findChildViewById(rootView, id);
            if (ramis2 == null) {
                break missingId;
            }

            id = R.id.ramis3;
            ImageView ramis3 = ViewBindings.findChildViewById(rootView, id);
            if (ramis3 == null) {
                break missingId;
            }

            id = R.id.ramis4;
            ImageView ramis4 = ViewBindings.findChildViewById(rootView, id);
            if (ramis4 == null) {
                break missingId;
            }

            id = R.id.ramis5;
            ImageView ramis5 = ViewBindings.findChildViewById(rootView, id);
            if (ramis5 == null) {
                break missingId;
            }

            id = R.id.ramis6;
            ImageView ramis6 = ViewBindings.findChildViewById(rootView, id);
            if (ramis6 == null) {
                break missingId;
            }

            id = R.id.ramis7;
            ImageView ramis7 = ViewBindings.findChildViewById(rootView, id);
            if (ramis7 == null) {
                break missingId;
            }

            id = R.id.ramis8;
            ImageView ramis8 = ViewBindings.findChildViewById(rootView, id);
            if (ramis8 == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.smaids;
            ImageView smaids = ViewBindings.findChildViewById(rootView, id);
            if (smaids == null) {
                break missingId;
            }

            id = R.id.talak;
            ImageView talak = ViewBindings.findChildViewById(rootView, id);
            if (talak == null) {
                break missingId;
            }

            return new MeklPari5Binding((ConstraintLayout) rootView, bern1, bern11, bern2, bern21,
                    bern3, bern31, bern4, bern41, button21, mainLayout, mam1, mam11, mam2, mam21,
                    mam3, mam31, mam4, mam41, ramis1, ramis2, ramis3, ramis4, ramis5, ramis6,
                    ramis7, ramis8, relativeLayout, smaids, talak);
        }
        // getResourceName turns the numeric ID into its full resource name, of the form
        // package:type/entry, so the message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a break; the exception type is NullPointerException even though no
        // null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
