/*
 * Each test drives one maths screen into an edge case under Robolectric. The d9 round must be able
 * to begin on skaitlumaja8, and redraw loops in pari and matem_4 must not run out of unused
 * results. The card screens must take double taps at either end, and the matem_izveln_2 menu must
 * pass on a round. Misses must reset in matem_6, and the right answers must be accepted in
 * matem_rekin9 and skaitlumaja3. Redraw loops are watched by swapping a counting list into the
 * game's usedResults field.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The mended faults of the maths games. */
@RunWith(RobolectricTestRunner.class)
public class MathsFaultsTest {

    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Moves the main looper's clock forward by ms and runs the work posted in that span, such as
     * the 800 ms card changes.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void d9CanStartTheRoundOnSkaitlumaja8() {
        d9 a = Robolectric.buildActivity(d9.class).setup().get();
        boolean seen = false;
        // Each click queues a started intent, popped here. Up to 300 clicks are tried, and the
        // loop stops at the first one aimed at skaitlumaja8, so the test passes once that screen
        // can come first in the round.
        for (int i = 0; i < 300 && !seen; i++) {
            a.findViewById(R.id.attels2).performClick();
            seen = shadowOf(a).getNextStartedActivity().getComponent().getClassName()
                    .equals(skaitlumaja8.class.getName());
        }
        assertTrue(seen);
    }

    /** A game's used-results list that fails the test once a redraw loop finds no free result. */
    private static final class FailsWhenFull extends ArrayList<Integer> {
        /**
         * Consecutive contains calls that found their value; any miss resets it to zero.
         */
        private int usedInARow;

        @Override
        public boolean contains(Object o) {
            boolean used = super.contains(o);
            usedInARow = used ? usedInARow + 1 : 0;
            // More than 100000 hits in a row is taken as a redraw loop that can no longer find an
            // unused result, and ends the test instead of letting it hang.
            if (usedInARow > 100000) {
                throw new AssertionError("the redraw loop found no free result");
            }
            return used;
        }
    }

    private static void guardUsedResults(Activity game) {
        FailsWhenFull guarded = new FailsWhenFull();
        // Copies the entries the game already recorded during setup, then stores the guarded list
        // in the private usedResults field, so later redraws go through the overriding contains.
        guarded.addAll(ReflectionHelpers.getField(game, "usedResults"));
        ReflectionHelpers.setField(game, "usedResults", guarded);
    }

    /** Each wrong drop draws a new row; the replaced results must not pile up until none is free. */
    @Test
    public void pariSurvivesManyWrongDrops() {
        pari a = Robolectric.buildActivity(pari.class).setup().get();
        guardUsedResults(a);
        View slot = a.findViewById(R.id.atbilde1);
        int[] options = {R.id.option1ImageView, R.id.option2ImageView, R.id.option3ImageView};
        for (int i = 0; i < 100; i++) {
            for (int id : options) {
                View o = a.findViewById(id);
                // The first option whose tag differs from the slot's is a wrong answer. There is
                // one wrong drop per pass, 100 in all, and each draws a new row.
                if (!o.getTag().equals(slot.getTag())) {
                    Drops.drop(o, slot);
                    break;
                }
            }
        }
        assertNotNull(slot.getTag());
    }

    /** Wrong drops redraw rows until the game resets; a subtraction row must always find a free result. */
    @Test
    public void matem4SurvivesManyRedraws() {
        matem_4 a = Robolectric.buildActivity(matem_4.class).setup().get();
        guardUsedResults(a);
        // Makes 400 drops of the same option onto the first slot. There is no assertion, so the
        // test passes as long as no drop throws, the guard's AssertionError included.
        for (int i = 0; i < 400; i++) {
            Drops.drop(a.findViewById(R.id.option2ImageView), a.findViewById(R.id.atbilde1));
        }
    }

    @Test
    public void numberCardsDoubleTapAtEitherEndStaysOnTheCard() {
        ciparipeckartas a = Robolectric.buildActivity(ciparipeckartas.class).setup().get();
        TextView word = a.findViewById(R.id.teksts);
        View next = a.findViewById(R.id.nakam);
        View back = a.findViewById(R.id.atpakal);
        // From viens, 18 steps, each allowed to finish, reach the 19th card. The two quick taps
        // must then land on divdesmit, the 20th, and stay there.
        for (int i = 0; i < 18; i++) {
            next.performClick();
            idle(800);
        }
        next.performClick();
        next.performClick();
        idle(800);
        assertEquals("divdesmit", word.getText().toString());
        // 18 steps back from the 20th card reach the 2nd; the two quick taps must end on viens,
        // the first.
        for (int i = 0; i < 18; i++) {
            back.performClick();
            idle(800);
        }
        back.performClick();
        back.performClick();
        idle(800);
        assertEquals("viens", word.getText().toString());
    }

    /** 33 letters with 20 pictures: every letter opens, and a double tap at the last one stays there. */
    @Test
    public void letterCardsReachTheLastLetter() {
        burtipeckartas a = Robolectric.buildActivity(burtipeckartas.class).setup().get();
        View next = a.findViewById(R.id.nakam);
        ImageView letter = a.findViewById(R.id.bilde);
        // 31 steps from the first letter reach the 32nd of 33. The quick double tap must end on
        // burts_z_, the last, with a picture still shown in attels1.
        for (int i = 0; i < 31; i++) {
            next.performClick();
            idle(800);
        }
        next.performClick();
        next.performClick();
        idle(800);
        assertEquals(R.drawable.burts_z_, shadowOf(letter.getDrawable()).getCreatedFromResId());
        assertNotNull(((ImageView) a.findViewById(R.id.attels1)).getDrawable());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void matemIzveln2StartsSkaitlumajaWithTheRound() {
        matem_izveln_2 menu = Robolectric.buildActivity(matem_izveln_2.class).setup().get();
        menu.findViewById(R.id.d15).performClick();
        // The d15 entry starts skaitlumaja with an ACTIVITY_LIST of eight further screens. The
        // game is built from that same intent, so its nakam has a list to continue with.
        Intent round = shadowOf(menu).getNextStartedActivity();
        assertEquals(skaitlumaja.class.getName(), round.getComponent().getClassName());
        assertEquals(8, ((List<Class<?>>) round.getSerializableExtra("ACTIVITY_LIST")).size());
        Activity game = Robolectric.buildActivity(skaitlumaja.class, round).setup().get();
        game.findViewById(R.id.nakam).performClick();
        assertNotNull(shadowOf(game).getNextStartedActivity());
    }

    /** A round won after two wrong drops leaves the next round all four misses. */
    @Test
    public void matem6NextRoundStartsWithNoMisses() {
        matem_6 a = Robolectric.buildActivity(matem_6.class).setup().get();
        int[] options = {R.id.option1ImageView, R.id.option2ImageView, R.id.option3ImageView,
                R.id.option4ImageView, R.id.option5ImageView};
        int[] slots = {R.id.atbilde1, R.id.atbilde2, R.id.atbilde3, R.id.atbilde4, R.id.atbilde5};
        // Two wrong drops of the second option on the first row come first, then the five matching
        // drops that win the round. Idling 600 ms lets the next round begin, and its
        // incorrectAttempts must be back at 0.
        Drops.drop(a.findViewById(options[1]), a.findViewById(slots[0]));
        Drops.drop(a.findViewById(options[1]), a.findViewById(slots[0]));
        for (int i = 0; i < 5; i++) {
            Drops.drop(a.findViewById(options[i]), a.findViewById(slots[i]));
        }
        idle(600);
        assertEquals(0, (int) ReflectionHelpers.getField(a, "incorrectAttempts"));
    }

    @Test
    public void matemRekin9TakesTheRightDifference() {
        matem_rekin9 a = Robolectric.buildActivity(matem_rekin9.class).setup().get();
        // Dropping izvele4 on cipars1 must count as right: smaids appears and button21, shown
        // elsewhere after a wrong drop, stays hidden.
        Drops.drop(a.findViewById(R.id.izvele4), a.findViewById(R.id.cipars1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.smaids).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.button21).getVisibility());
    }

    /** The house of 3: 1 and 2 complete each other's rows. */
    @Test
    public void skaitlumaja3SlotsCompleteTheHouseOf3() {
        for (int[] drop : new int[][] {{R.id.izvele2, R.id.atbilde1}, {R.id.izvele1, R.id.atbilde2}}) {
            // A fresh screen is built for each drop, so the first drop's result cannot affect the
            // second.
            skaitlumaja3 a = Robolectric.buildActivity(skaitlumaja3.class).setup().get();
            Drops.drop(a.findViewById(drop[0]), a.findViewById(drop[1]));
            assertEquals(View.VISIBLE, a.findViewById(R.id.smaids).getVisibility());
        }
    }
}
