/*
 * Gives typed access to the views of the paranepara layout: a ConstraintLayout root plus nineteen
 * Buttons, ImageViews and TextViews. Both inflate methods inflate the layout and end in bind, and
 * bind can also be called alone on a root inflated elsewhere. bind looks up each required id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Only after
 * every lookup succeeds does it build the object through the private constructor, which keeps
 * these references and never reassigns them.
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

/**
 * Because the constructor is private and only bind calls it, every public field of an instance
 * refers to a view that was found. The references are not refreshed if views are later removed
 * from the tree.
 */
public final class ParaneparaBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button atrums;
    public final ImageView beigam;
    public final Button bezatruma;
    /**
     * Typed as ImageView despite its name, so the layout must declare an ImageView or a subclass
     * under this id, and Button-only methods are not available on it.
     */
    public final ImageView button21;
    public final ImageView buttonSound;
    public final TextView iegutiepunkti;
    public final ImageView imageView;
    /**
     * Filled from the id labākaispunktuskaits, whose spelling differs from this field name, so a
     * search for one does not find the other.
     */
    public final TextView labKaispunktuskaits;
    public final Button macisanas;
    public final TextView nepareizi;
    public final Button noButton;
    public final TextView pareizi;
    public final ImageView sakums;
    public final ImageView smaids;
    public final Button startButton;
    public final TextView textView;
    public final TextView textView1;
    public final Button yesButton;
    public final ImageView zvaigzne;

    private ParaneparaBinding(
            ConstraintLayout rootView,
            Button atrums,
            ImageView beigam,
            Button bezatruma,
            ImageView button21,
            ImageView buttonSound,
            TextView iegutiepunkti,
            ImageView imageView,
            TextView labKaispunktuskaits,
            Button macisanas,
            TextView nepareizi,
            Button noButton,
            TextView pareizi,
            ImageView sakums,
            ImageView smaids,
            Button startButton,
            TextView textView,
            TextView textView1,
            Button yesButton,
            ImageView zvaigzne
    ) {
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

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParaneparaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attachment. Without a parent, LayoutInflater builds no
        // layout parameters for the root, and the caller must add the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParaneparaBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is passed only so LayoutInflater can create layout parameters suited to it.
        // attachToRoot stays false so that inflate returns the layout's own root rather than the
        // parent, and attaching is done below instead.
        View root = inflater.inflate(R.layout.paranepara, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing view is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ParaneparaBinding bind(@NonNull View rootView) {
        // Each block reuses id, looks the view up under rootView and throws at once on null, so
        // only the first absent id in this order is reported. The lookup's generic result is cast
        // to the local's type on assignment, so a view of another type fails with a
        // ClassCastException instead of the missing-id error.
        int id = R.id.atrums;
        Button atrums = ViewBindings.findChildViewById(rootView, id);
        if (atrums == null) {
            throw missingId(rootView, id);
        }

        id = R.id.beigam;
        ImageView beigam = ViewBindings.findChildViewById(rootView, id);
        if (beigam == null) {
            throw missingId(rootView, id);
        }

        id = R.id.bezatruma;
        Button bezatruma = ViewBindings.findChildViewById(rootView, id);
        if (bezatruma == null) {
            throw missingId(rootView, id);
        }

        id = R.id.button21;
        ImageView button21 = ViewBindings.findChildViewById(rootView, id);
        if (button21 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.button_sound;
        ImageView buttonSound = ViewBindings.findChildViewById(rootView, id);
        if (buttonSound == null) {
            throw missingId(rootView, id);
        }

        id = R.id.iegutiepunkti;
        TextView iegutiepunkti = ViewBindings.findChildViewById(rootView, id);
        if (iegutiepunkti == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.labākaispunktuskaits;
        TextView lab = ViewBindings.findChildViewById(rootView, id);
        if (lab == null) {
            throw missingId(rootView, id);
        }

        id = R.id.macisanas;
        Button macisanas = ViewBindings.findChildViewById(rootView, id);
        if (macisanas == null) {
            throw missingId(rootView, id);
        }

        id = R.id.nepareizi;
        TextView nepareizi = ViewBindings.findChildViewById(rootView, id);
        if (nepareizi == null) {
            throw missingId(rootView, id);
        }

        id = R.id.noButton;
        Button noButton = ViewBindings.findChildViewById(rootView, id);
        if (noButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.pareizi;
        TextView pareizi = ViewBindings.findChildViewById(rootView, id);
        if (pareizi == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sakums;
        ImageView sakums = ViewBindings.findChildViewById(rootView, id);
        if (sakums == null) {
            throw missingId(rootView, id);
        }

        id = R.id.smaids;
        ImageView smaids = ViewBindings.findChildViewById(rootView, id);
        if (smaids == null) {
            throw missingId(rootView, id);
        }

        id = R.id.startButton;
        Button startButton = ViewBindings.findChildViewById(rootView, id);
        if (startButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.textView1;
        TextView textView1 = ViewBindings.findChildViewById(rootView, id);
        if (textView1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.yesButton;
        Button yesButton = ViewBindings.findChildViewById(rootView, id);
        if (yesButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.zvaigzne;
        ImageView zvaigzne = ViewBindings.findChildViewById(rootView, id);
        if (zvaigzne == null) {
            throw missingId(rootView, id);
        }

        // The cast needs the layout's root to be a ConstraintLayout, otherwise a
        // ClassCastException follows even though every lookup succeeded. Arguments must keep the
        // constructor's parameter order, because adjacent parameters of the same type could be
        // swapped without a compile error.
        return new ParaneparaBinding(
                (ConstraintLayout) rootView,
                atrums,
                beigam,
                bezatruma,
                button21,
                buttonSound,
                iegutiepunkti,
                imageView,
                lab,
                macisanas,
                nepareizi,
                noButton,
                pareizi,
                sakums,
                smaids,
                startButton,
                textView,
                textView1,
                yesButton,
                zvaigzne
        );
    }

    /**
     * Returns rather than throws, so each caller writes throw missingId(...) and the compiler
     * knows the branch ends. getResourceName yields the full package:type/entry name; for the
     * first lookup that name ends in id/atrums. If the id is unknown to the resources,
     * getResourceName throws Resources.NotFoundException instead.
     */
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
