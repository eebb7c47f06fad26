/*
 * Checks the memory game screen atminasspele1 under Robolectric. Cards with the same tag stay face
 * up, and a mismatched pair turns back after a delay. The nakam image shows only once all four
 * pairs are up, and it leads to citasspeles; the reset button deals the cards again face down.
 * Each test gets a fresh activity from setUp, finds cards by tag through pair, and moves the main
 * looper's clock forward in turn so that delayed flip-backs run.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtminasspeleTest {
    /**
     * The eight card views; with four pairs, pair asserts that each tag value sits on exactly two
     * of them.
     */
    private static final int[] CARD_IDS = {R.id.card1, R.id.card2, R.id.card3, R.id.card4,
            R.id.card5, R.id.card6, R.id.card7, R.id.card8};

    private atminasspele1 activity;
    private ImageView nakam;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(atminasspele1.class).setup().get();
        nakam = activity.findViewById(R.id.nakam);
    }

    /** The two cards dealt as pair {@code pair}. */
    private List<ImageView> pair(int pair) {
        List<ImageView> found = new ArrayList<>();
        for (int id : CARD_IDS) {
            ImageView card = activity.findViewById(id);
            // Tags are compared with the Integer autoboxed from pair, so a card whose tag is not
            // that pair index is skipped; pairs are looked up afresh after a reset because the
            // cards are dealt again.
            if (card.getTag().equals(pair)) {
                found.add(card);
            }
        }
        assertEquals(2, found.size());
        return found;
    }

    private boolean faceDown(ImageView card) {
        // A card counts as face down when Robolectric's drawable shadow records that its picture
        // was created from the card_back resource.
        return shadowOf(card.getDrawable()).getCreatedFromResId() == R.drawable.card_back;
    }

    private void turn(ImageView a, ImageView b) {
        a.performClick();
        b.performClick();
        // Two seconds of simulated time let any flip-back posted to the main looper run before the
        // caller checks the cards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void pairsStayUpOthersTurnBackAndNakamComesAfterTheLastPair() {
        // One card each from pairs 0 and 1 makes a mismatch: both show their faces at once and are
        // face down again after the delay.
        ImageView a = pair(0).get(0);
        ImageView b = pair(1).get(0);
        a.performClick();
        b.performClick();
        assertFalse(faceDown(a));
        assertFalse(faceDown(b));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(faceDown(a));
        assertTrue(faceDown(b));

        // nakam must stay invisible before each of the four pairs is matched and become visible
        // right after the last one.
        for (int p = 0; p < 4; p++) {
            assertEquals(View.INVISIBLE, nakam.getVisibility());
            turn(pair(p).get(0), pair(p).get(1));
            assertFalse(faceDown(pair(p).get(0)));
            assertFalse(faceDown(pair(p).get(1)));
        }
        assertEquals(View.VISIBLE, nakam.getVisibility());

        nakam.performClick();
        // The activity shadow records the intent the click started, and it must name citasspeles.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(citasspeles.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void resetButtonDealsAgainFaceDown() {
        List<ImageView> first = pair(0);
        turn(first.get(0), first.get(1));

        activity.findViewById(R.id.resetButton).performClick();

        for (int id : CARD_IDS) {
            assertTrue(faceDown(activity.findViewById(id)));
        }
        // The cards turn again: the earlier pair counts no more.
        turn(pair(0).get(0), pair(0).get(1));
        assertFalse(faceDown(pair(0).get(0)));
    }
}
