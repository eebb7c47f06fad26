/*
 * Checks the lidzsk yes/no letter quiz. A round starts with startButton and each answer is
 * counted. After 60 seconds of simulated time the round ends, is saved once to the MyPrefs shared
 * preferences, and shows a star image chosen by the result. The tests answer through a helper that
 * reads the question and the letter's tag, and they end rounds by moving the main looper clock.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LidzskTest {

    private static Activity startRound() {
        // A round begins only when startButton is pressed after setup.
        Activity quiz = Robolectric.buildActivity(lidzsk.class).setup().get();
        quiz.findViewById(R.id.startButton).performClick();
        return quiz;
    }

    private static String text(Activity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /** Answers the question on screen ("Vai šis ir <kind>?" about the letter tagged with its kind). */
    private static void answer(Activity quiz, boolean right) {
        String kind = (String) quiz.findViewById(R.id.imageView).getTag();
        // The correct reply is yes exactly when the question names the letter's own kind. yes ==
        // right then picks the button: if the question matches and right is false, noButton is
        // pressed and the answer is wrong.
        boolean yes = text(quiz, R.id.textView).equals("Vai šis ir " + kind + "?");
        quiz.findViewById(yes == right ? R.id.yesButton : R.id.noButton).performClick();
    }

    @Test
    public void answersAreCountedAndTheMinuteEndsWithScoresAndStar() {
        Activity quiz = startRound();
        answer(quiz, true);
        // smaids is visible after a correct answer; button21 is checked after the wrong one.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.smaids).getVisibility());
        answer(quiz, true);
        answer(quiz, false);
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.button21).getVisibility());
        assertEquals("PAREIZI: 2", text(quiz, R.id.pareizi));
        assertEquals("NEPAREIZI: 1", text(quiz, R.id.nepareizi));

        // Sixty simulated seconds run out the round's minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        SharedPreferences prefs = quiz.getSharedPreferences("MyPrefs", 0);
        // With 2 right and 1 wrong, the stored values are 1 round for lidzsk and 1 each for
        // maksimaliepunkti and iegutiepunkti, the last matching 2 minus 1.
        assertEquals(1, prefs.getInt("lidzsk", 0));
        assertEquals(1, prefs.getInt("maksimaliepunkti", 0));
        assertEquals(1, prefs.getInt("iegutiepunkti", 0));
        assertEquals("Laiks beidzies!", text(quiz, R.id.textView1));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.beigam).getVisibility());
        ImageView star = quiz.findViewById(R.id.zvaigzne);
        assertEquals(View.VISIBLE, star.getVisibility());
        assertEquals(R.drawable.piecasz, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachRoundIsSavedOnceAndALosingRoundShowsNoStars() {
        Activity quiz = startRound();
        answer(quiz, true);
        // Round scores add up in iegutiepunkti: +1 here, then 0 right minus 2 wrong gives -2,
        // leaving -1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        quiz.findViewById(R.id.startButton).performClick();
        answer(quiz, false);
        answer(quiz, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        ImageView star = quiz.findViewById(R.id.zvaigzne);
        assertEquals(R.drawable.nevienaz, shadowOf(star.getDrawable()).getCreatedFromResId());
        SharedPreferences prefs = quiz.getSharedPreferences("MyPrefs", 0);
        assertEquals(-1, prefs.getInt("iegutiepunkti", 0));
        // Pressing sakums after the round has ended must not save it a second time.
        quiz.findViewById(R.id.sakums).performClick();
        assertEquals(-1, prefs.getInt("iegutiepunkti", 0));

        // A round in a new activity that is left with sakums after one right answer still counts:
        // after the minute the total goes from -1 to 0.
        Activity left = startRound();
        answer(left, true);
        left.findViewById(R.id.sakums).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(0, prefs.getInt("iegutiepunkti", 0));
    }

    @Test
    public void uIsAskedAndCountsAsAVowel() {
        Activity quiz = startRound();
        ImageView letter = quiz.findViewById(R.id.imageView);
        // The letter changes with each answer, so right answers are given until burts_u shows, at
        // most 1000 times, and then its tag must be patskanis.
        for (int i = 0; i < 1000 && shadowOf(letter.getDrawable()).getCreatedFromResId() != R.drawable.burts_u; i++) {
            answer(quiz, true);
        }
        assertEquals(R.drawable.burts_u, shadowOf(letter.getDrawable()).getCreatedFromResId());
        assertEquals("patskanis", letter.getTag());
    }
}
