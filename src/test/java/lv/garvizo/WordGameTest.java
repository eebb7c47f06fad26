/*
 * Robolectric tests drive the word-spelling game activities by simulating drops of letter tiles
 * onto answer slots. They then check the score saved to preferences, the star views shown, the
 * sound played, and which activity each navigation button starts. Each game receives the games
 * still to play as a serializable ACTIVITY_LIST extra, and the tests follow that chain until it is
 * empty and the next button leads to FullscreenActivity. The d10 menu and the randomizvelei helper
 * are checked to deal one game and pass on the other sixty.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class WordGameTest {

    @Before
    public void sounds() {
        // Every media source reports a 1000 ms duration and no preparation delay, so the games'
        // MediaPlayer calls can prepare and play under the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist before the
     * test touches them.
     */
    private static Activity start(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Ids are resolved by resource name at run time, so loops can build names such as "atbilde" +
     * i.
     */
    private static View view(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /**
     * Walks burts1, burts2, ... and returns the first tile whose tag equals the slot's tag when
     * matching is true, or differs from it when false. The loop ends only by returning, or by an
     * exception once a burts id does not exist.
     */
    private static View tile(Activity game, boolean matching, View slot) {
        for (int j = 1; ; j++) {
            View tile = view(game, "burts" + j);
            if (tile.getTag().equals(slot.getTag()) == matching) return tile;
        }
    }

    @Test
    public void wordGameIsWonWithAWrongDropAndLeadsToTheNextGame() throws Exception {
        ArrayList<Class> rest = new ArrayList<>(List.of(vardu_spele2.class));
        Activity game = start(vardu_spele1.class, new Intent().putExtra("ACTIVITY_LIST", rest));
        StringBuilder word = new StringBuilder();
        // The answer slots' tags, read in order, spell the expected word.
        for (int i = 1; i <= 5; i++) word.append(view(game, "atbilde" + i).getTag());
        assertEquals("kaķis", word.toString());

        View first = view(game, "atbilde1");
        View wrong = tile(game, false, first);
        Drops.drop(wrong, first);
        assertEquals(View.VISIBLE, view(game, "button21").getVisibility());
        assertEquals(View.VISIBLE, wrong.getVisibility());
        // Advances the main looper clock so that anything the miss scheduled within 500 ms runs
        // before the correct drops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the point goes here

        for (int i = 1; i <= 5; i++) {
            ImageView slot = (ImageView) view(game, "atbilde" + i);
            ImageView right = (ImageView) tile(game, true, slot);
            Drops.drop(right, slot);
            assertEquals(View.VISIBLE, view(game, "smaids").getVisibility());
            assertSame(right.getDrawable(), slot.getDrawable());
        }
        // One miss on a five-letter word leaves a saved score of 4 under the key vardu_spele1,
        // with the four-star view shown.
        assertEquals(4, game.getSharedPreferences("MyPrefs", 0).getInt("vardu_spele1", 0));
        assertEquals(View.VISIBLE, view(game, "cetrasz").getVisibility());
        // Reads the private mediaPlayer field by reflection to confirm that a sound is playing
        // once the word is complete.
        Field player = vardu_spele1.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        assertTrue(((MediaPlayer) player.get(game)).isPlaying());

        view(game, "nakam").performClick();
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(vardu_spele2.class.getName(), next.getComponent().getClassName());
        // The single remaining game was taken from the list, so vardu_spele2 gets an empty list,
        // and its next button then returns to FullscreenActivity.
        assertEquals(0, ((List<?>) next.getSerializableExtra("ACTIVITY_LIST")).size());
        Activity last = start(vardu_spele2.class, next);
        view(last, "nakam").performClick();
        assertEquals(FullscreenActivity.class.getName(),
                shadowOf(last).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWordFinishedAfterTwoMissesShowsTheStarsOfItsScore() {
        // Each row holds the game class, its number of answer slots and the star view expected
        // after two misses: four stars for the six-letter game, three for the five-letter ones.
        Object[][] games = {{vardu_spele30.class, 6, "cetrasz"}, {vardu_spele47.class, 5, "trisz"},
                {vardu_spele53.class, 5, "trisz"}};
        for (Object[] row : games) {
            Activity game = start(((Class<?>) row[0]).asSubclass(Activity.class),
                    new Intent().putExtra("ACTIVITY_LIST", new ArrayList<Class>()));
            View first = view(game, "atbilde1");
            for (int miss = 0; miss < 2; miss++) Drops.drop(tile(game, false, first), first);
            for (int i = 1; i <= (int) row[1]; i++) {
                View slot = view(game, "atbilde" + i);
                Drops.drop(tile(game, true, slot), slot);
            }
            // Exactly the expected star view must be visible; the other four must be invisible.
            for (String stars : new String[] {"vienaz", "divasz", "trisz", "cetrasz", "piecasz"}) {
                assertEquals(row[0] + " " + stars, stars.equals(row[2]) ? View.VISIBLE : View.INVISIBLE,
                        view(game, stars).getVisibility());
            }
        }
    }

    @Test
    public void restartAndHomeButtonsOfVarduSpele11() {
        ArrayList<Class> rest = new ArrayList<>(List.of(vardu_spele2.class));
        Activity game = start(vardu_spele11.class, new Intent().putExtra("ACTIVITY_LIST", rest));
        view(game, "button24").performClick();
        Intent restarted = shadowOf(game).getNextStartedActivity();
        assertEquals(vardu_spele11.class.getName(), restarted.getComponent().getClassName());
        assertEquals(rest, restarted.getSerializableExtra("ACTIVITY_LIST"));
        // Checks that the restart click queued no second start of the game.
        assertNull("one copy of the game is started", shadowOf(game).getNextStartedActivity());
        view(game, "sakums").performClick();
        assertEquals(FullscreenActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void d10DealsTheFirstGameFromAll61() throws Exception {
        Activity menuGame = start(d10.class, new Intent());
        view(menuGame, "nakam").performClick();
        assertDealtFromAll61(shadowOf(menuGame).getNextStartedActivity());
    }

    @Test
    public void randomizveleiStartsOneGameWithTheOther60() throws Exception {
        randomizvelei helper = Robolectric.buildActivity(randomizvelei.class).setup().get();
        helper.izpildiRandomizaciju();
        assertDealtFromAll61(shadowOf(helper).getNextStartedActivity());
    }

    /**
     * Checks that the dealt game and the 60 passed on form 61 distinct classes, each named
     * vardu_spele1 to vardu_spele61. It then starts the dealt game with that intent to show that
     * it launches.
     */
    private static void assertDealtFromAll61(Intent next) throws Exception {
        Class<? extends Activity> dealt = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        List<?> rest = (List<?>) next.getSerializableExtra("ACTIVITY_LIST");
        assertEquals(60, rest.size());
        Set<Object> all = new HashSet<>(rest);
        all.add(dealt);
        assertEquals(61, all.size());
        for (Object type : all) {
            assertTrue(type.toString(), ((Class<?>) type).getSimpleName().matches("vardu_spele([1-9]|[1-5][0-9]|6[01])"));
        }
        start(dealt, next);
    }
}
