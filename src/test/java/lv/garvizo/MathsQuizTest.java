/*
 * Plays the timed arithmetic and comparison quizzes by reading each question, working out its
 * answer with expected, and pressing a right or wrong button. It then runs the main looper past 30
 * seconds to end the round. After that it checks the final score, the star, the velreiz restart,
 * and the best and last scores kept in each quiz's own preferences file. The even/odd quiz is
 * answered from its picture tag and question text, and is checked after 60 seconds.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The 30-second quizzes and paranepara's 60-second even/odd quiz. */
@RunWith(RobolectricTestRunner.class)
public class MathsQuizTest {

    /**
     * The answer buttons, tried in this order; answer skips any the layout lacks.
     */
    private static final int[] ANSWERS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3};

    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The answer the question asks for: the sum, the difference, or "<", ">", "=". */
    private static String expected(String question) {
        // Drops the "=", then splits on a plus or minus with optional spaces around it, or on
        // plain spaces: "8 - 3 =" gives 8 and 3, so the answer is "5".
        String[] n = question.replace("=", "").trim().split("\\s*[+\\-]\\s*|\\s+");
        int x = Integer.parseInt(n[0]), y = Integer.parseInt(n[1]);
        if (question.contains("+")) return Integer.toString(x + y);
        if (question.contains("-")) return Integer.toString(x - y);
        // With neither sign the question is a comparison: 4 and 9 give "<", 9 and 4 give ">", and
        // equal numbers give "=".
        return x < y ? "<" : x > y ? ">" : "=";
    }

    /** Presses the right answer when right is true, else a wrong one. */
    private static void answer(Activity a, boolean right) {
        String want = expected(text(a, R.id.QuestionTextView));
        for (int id : ANSWERS) {
            View b = a.findViewById(id);
            // Presses the first button whose text matches the wanted answer when right is true, or
            // the first that does not match when it is false. With no such button the test fails.
            if (b != null && want.equals(text(a, id)) == right) {
                b.performClick();
                return;
            }
        }
        throw new AssertionError("no button for " + want);
    }

    @Test
    public void additionQuizCountsRightAndWrongAndShowsAStarAtTheEnd() {
        matrek a = Robolectric.buildActivity(matrek.class).setup().get();
        a.findViewById(R.id.btnStart).performClick();
        answer(a, true);
        answer(a, true);
        answer(a, false);
        assertEquals("PAREIZI: 2", text(a, R.id.ScoreTextView));
        assertEquals("NEPAREIZI: 1", text(a, R.id.ScoreTextView1));
        // 31 s of looper time runs the 30-second round out, which must move the score into the
        // final fields and show the star.
        idle(31000);
        assertEquals("PAREIZI: 2", text(a, R.id.FinalscoreTextView));
        assertEquals("NEPAREIZI: 1", text(a, R.id.FinalscoreTextView1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lastUi).getVisibility());
        ImageView star = a.findViewById(R.id.zvaigzne);
        assertEquals(View.VISIBLE, star.getVisibility());
        assertEquals(R.drawable.piecasz, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    /** The answers show only in the round, velreiz and the time-out only when its time is up; velreiz starts a new round. */
    @Test
    public void velreizShowsWhenTheRoundIsOverAndStartsANewOne() {
        matrek a = Robolectric.buildActivity(matrek.class).setup().get();
        View velreiz = a.findViewById(R.id.velreiz);
        View answer = a.findViewById(R.id.button0);
        // isShown also checks the parents, so a view inside a hidden container counts as not
        // shown.
        assertFalse(velreiz.isShown());
        assertFalse(answer.isShown());
        a.findViewById(R.id.btnStart).performClick();
        assertFalse(velreiz.isShown());
        assertTrue(answer.isShown());
        idle(31000);
        assertTrue(velreiz.isShown());
        assertFalse(answer.isShown());
        TextView time = a.findViewById(R.id.TimeTextView);
        assertTrue(time.isShown());
        assertEquals("LAIKS BEIDZIES!", time.getText().toString());
        // velreiz must hide itself and bring the answers back, and the next 31 s must end that
        // round too.
        velreiz.performClick();
        assertFalse(velreiz.isShown());
        assertTrue(answer.isShown());
        idle(31000);
        assertTrue(velreiz.isShown());
    }

    /** Each quiz's timeout saves the round as last_score and keeps the best of all rounds. */
    @Test
    @SuppressWarnings("unchecked")
    public void quizTimeoutSavesLastScoreAndKeepsTheBest() {
        Object[][] quizzes = {{matrek.class, "MyPrefs_matrek"},
                {matrek_atnemsana.class, "MyPrefs_matrek_atnemsana"},
                {matrek_lielaksmazaks.class, "MyPrefs_matrek_lielaksmazaks"}};
        for (Object[] q : quizzes) {
            Activity a = Robolectric.buildActivity((Class<Activity>) q[0]).setup().get();
            // Each quiz keeps its scores in its own preferences file, and the -1 default makes a
            // missing key fail.
            SharedPreferences prefs = a.getSharedPreferences((String) q[1], Context.MODE_PRIVATE);
            a.findViewById(R.id.btnStart).performClick();
            answer(a, true);
            answer(a, true);
            idle(31000);
            assertEquals(q[1].toString(), 2, prefs.getInt("best_score", -1));
            assertEquals(q[1].toString(), 2, prefs.getInt("last_score", -1));
            // A second round with one right answer must replace last_score with 1 but leave the
            // best at 2.
            a.findViewById(R.id.velreiz).performClick();
            answer(a, true);
            idle(31000);
            assertEquals(q[1].toString(), 2, prefs.getInt("best_score", -1));
            assertEquals(q[1].toString(), 1, prefs.getInt("last_score", -1));
        }
    }

    /** Right answers less wrong ones after 60 s: saved as this round, added up, and kept as the best. */
    @Test
    public void evenOddQuizSavesItsPointsAfterSixtySeconds() {
        paranepara a = Robolectric.buildActivity(paranepara.class).setup().get();
        a.findViewById(R.id.startButton).performClick();
        boolean[] rightOrNot = {true, true, true, false};
        for (boolean right : rightOrNot) {
            // The tag parask marks an even picture. The leading space in " pāra" keeps questions
            // containing "Nepāra" from matching.
            boolean even = "parask".equals(a.findViewById(R.id.imageView).getTag());
            boolean asksEven = text(a, R.id.textView).contains(" pāra");
            // Yes is the right press when the picture and the question agree; the false fourth
            // entry asks for a wrong press.
            boolean yes = (even == asksEven) == right;
            a.findViewById(yes ? R.id.yesButton : R.id.noButton).performClick();
        }
        assertEquals("PAREIZI: 3", text(a, R.id.pareizi));
        assertEquals("NEPAREIZI: 1", text(a, R.id.nepareizi));
        idle(61000);
        SharedPreferences prefs = a.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // 3 right less 1 wrong gives 2 points. They are stored as mazakliel, added to
        // iegutiepunkti starting from fresh preferences, and kept as maksimaliepunktipara.
        assertEquals(2, prefs.getInt("mazakliel", -1));
        assertEquals(2, prefs.getInt("iegutiepunkti", -1));
        assertEquals(2, prefs.getInt("maksimaliepunktipara", -1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.zvaigzne).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.startButton).getVisibility());
    }
}
