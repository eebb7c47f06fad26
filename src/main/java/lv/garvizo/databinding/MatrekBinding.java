/*
 * Binds the views of the R.layout.matrek layout to typed final fields so callers can reach them
 * without doing their own lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind finds each of the twenty child views by id and hands them, with the root, to the
 * private constructor. Because the constructor is private and only bind calls it, every instance
 * has all fields set and non-null; if any id is absent, bind throws instead of returning a partial
 * binding.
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

public final class MatrekBinding implements ViewBinding {
  /**
   * Top of the bound tree; every public field below comes from a search beneath this view, and
   * getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AlertTextView;

  @NonNull
  public final TextView FinalscoreTextView;

  @NonNull
  public final TextView FinalscoreTextView1;

  @NonNull
  public final TextView QuestionTextView;

  @NonNull
  public final TextView ScoreTextView;

  @NonNull
  public final TextView ScoreTextView1;

  @NonNull
  public final TextView TimeTextView;

  @NonNull
  public final TextView bestscore;

  @NonNull
  public final Button btnStart;

  /**
   * button0 through button3 are four separate fields, one per id, not an array, so code that
   * treats them as a group must name each one.
   */
  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  /**
   * Each field's declared type must match the view the layout holds for its id, since the
   * assignment in bind casts the lookup result and a mismatch fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lastUi;

  @NonNull
  public final ConstraintLayout quizUi;

  @NonNull
  public final ImageView sakums;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Button velreiz;

  @NonNull
  public final ImageView zvaigzne;

  /**
   * Does no checks because bind rejects nulls before calling; the parameter order must match the
   * argument order in bind's call exactly, since many parameters share the TextView or Button type
   * and a swap would still compile.
   */
  private MatrekBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AlertTextView,
      @NonNull TextView FinalscoreTextView, @NonNull TextView FinalscoreTextView1,
      @NonNull TextView QuestionTextView, @NonNull TextView ScoreTextView,
      @NonNull TextView ScoreTextView1, @NonNull TextView TimeTextView,
      @NonNull TextView bestscore, @NonNull Button btnStart, @NonNull Button button0,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull ConstraintLayout lastUi, @NonNull ConstraintLayout quizUi, @NonNull ImageView sakums,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull Button velreiz,
      @NonNull ImageView zvaigzne) {
    this.rootView = rootView;
    this.AlertTextView = AlertTextView;
    this.FinalscoreTextView = FinalscoreTextView;
    this.FinalscoreTextView1 = FinalscoreTextView1;
    this.QuestionTextView = QuestionTextView;
    this.ScoreTextView = ScoreTextView;
    this.ScoreTextView1 = ScoreTextView1;
    this.TimeTextView = TimeTextView;
    this.bestscore = bestscore;
    this.btnStart = btnStart;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.lastUi = lastUi;
    this.quizUi = quizUi;
    this.sakums = sakums;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.velreiz = velreiz;
    this.zvaigzne = zvaigzne;
  }

  /**
   * Returns the same root object on every call; after the one-argument inflate this root has no
   * parent until the caller attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * must be added to a hierarchy by the caller.
   */
  @NonNull
  public static MatrekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then adds the root by hand; a non-null parent still
   * lets the inflater build layout params for the root. When attachToParent is true, parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static MatrekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.matrek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so a missing view throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Requires a root that is a ConstraintLayout and contains every required id somewhere beneath
   * it; otherwise it throws and returns nothing.
   */
  @NonNull
  public static MatrekBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // The labeled block gives every failed lookup one shared exit, and id still holds the last id
    // tried, which is the one not found.
    missingId: {
      id = R.id.AlertTextView;
      TextView AlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (AlertTextView == null) {
        break missingId;
      }

      id = R.id.FinalscoreTextView;
      TextView FinalscoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (FinalscoreTextView == null) {
        break missingId;
      }

      id = R.id.FinalscoreTextView1;
      TextView FinalscoreTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (FinalscoreTextView1 == null) {
        break missingId;
      }

      id = R.id.QuestionTextView;
      TextView QuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (QuestionTextView == null) {
        break missingId;
      }

      id = R.id.ScoreTextView;
      TextView ScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (ScoreTextView == null) {
        break missingId;
      }

      id = R.id.ScoreTextView1;
      TextView ScoreTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (ScoreTextView1 == null) {
        break missingId;
      }

      id = R.id.TimeTextView;
      TextView TimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (TimeTextView == null) {
        break missingId;
      }

      id = R.id.bestscore;
      TextView bestscore = ViewBindings.findChildViewById(rootView, id);
      if (bestscore == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.button0;
      Button button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.lastUi;
      ConstraintLayout lastUi = ViewBindings.findChildViewById(rootView, id);
      if (lastUi == null) {
        break missingId;
      }

      id = R.id.quizUi;
      ConstraintLayout quizUi = ViewBindings.findChildViewById(rootView, id);
      if (quizUi == null) {
        break missingId;
      }

      id = R.id.sakums;
      ImageView sakums = ViewBindings.findChildViewById(rootView, id);
      if (sakums == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.velreiz;
      Button velreiz = ViewBindings.findChildViewById(rootView, id);
      if (velreiz == null) {
        break missingId;
      }

      id = R.id.zvaigzne;
      ImageView zvaigzne = ViewBindings.findChildViewById(rootView, id);
      if (zvaigzne == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new MatrekBinding((ConstraintLayout) rootView, AlertTextView, FinalscoreTextView,
          FinalscoreTextView1, QuestionTextView, ScoreTextView, ScoreTextView1, TimeTextView,
          bestscore, btnStart, button0, button1, button2, button3, lastUi, quizUi, sakums,
          textView3, textView4, velreiz, zvaigzne);
    }
    // Example: if the first six lookups succeed and TimeTextView is not found, the break leaves id
    // equal to R.id.TimeTextView, and the message ends with that id's full resource name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never holds a binding whose fields are null; the earliest
    // missing id in lookup order is the one reported, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
