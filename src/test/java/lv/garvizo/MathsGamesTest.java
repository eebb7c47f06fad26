/*
 * Walks the maths menu under Robolectric: d9's entries, the start screen's maths picture, the
 * nine-screen skaitlumaja round carried by the ACTIVITY_LIST extra, right and wrong drops in the
 * compare, sum, equation and counting games, and the number, letter and even/odd card screens.
 * Screens are built with open and started screens are read back with click. idle advances the main
 * looper so delayed steps and animations finish before the checks.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The maths menu's games: menus, the skaitlumaja round, drops, the equation chain, flash cards. */
@RunWith(RobolectricTestRunner.class)
public class MathsGamesTest {

    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Builds the screen through create, start and resume with the given intent, so extras such as
     * ACTIVITY_LIST reach it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Clicks the view and returns the intent it started, or null when it started none; each call
     * pops one queued intent.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static String component(Intent i) {
        return i.getComponent().getClassName();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void fromTheStartTheMathsPictureOpensD9() {
        Intent toD9 = click(open(FullscreenActivity.class), R.id.matematika_image);
        assertEquals(d9.class.getName(), component(toD9));
        assertNotNull(open(d9.class, toD9).findViewById(R.id.attels9));
    }

    @Test
    public void d9EntriesOpenTheirScreens() {
        Object[][] entries = {{R.id.attels1, matrekizvelne.class}, {R.id.attels3, lielaks_mazaks.class},
                {R.id.attels4, skaiti_attelus.class}, {R.id.attels5, salidzizvelne.class},
                {R.id.attels6, matem_rekin.class}, {R.id.attels7, FullscreenActivity.class},
                {R.id.attels8, paranepara.class}, {R.id.attels9, ciparipeckartas.class},
                {R.id.d1, d9.class}, {R.id.d2, d10.class}, {R.id.d3, citasspeles.class}};
        for (Object[] e : entries) {
            // Each entry uses a fresh d9, so an intent left by one click cannot be read as the
            // next entry's.
            assertEquals(((Class<?>) e[1]).getName(), component(click(open(d9.class), (Integer) e[0])));
        }
    }

    /**
     * d9 starts one skaitlumaja screen with the other eight; each nakam passes the rest on, the last
     * goes home: d9, or the start screen when skaitlumaja5 is last.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void skaitlumajaRoundVisitsAllNineThenGoesHome() throws Exception {
        Intent next = click(open(d9.class), R.id.attels2);
        Set<String> seen = new HashSet<>();
        String last = null;
        // Follows the chain until an intent leads home, to d9 or to the start screen.
        while (!component(next).equals(d9.class.getName())
                && !component(next).equals(FullscreenActivity.class.getName())) {
            last = component(next);
            // add returns false on a repeat, so a screen visited twice fails with its class name
            // as the message.
            assertTrue(component(next), seen.add(component(next)));
            List<Class<?>> rest = (List<Class<?>>) next.getSerializableExtra("ACTIVITY_LIST");
            // The list shrinks by one per screen: the first screen receives 8 others and the ninth
            // receives 0.
            assertEquals(9 - seen.size(), rest.size());
            // Built from the received intent, so the screen reads the same list it will pass on.
            Activity screen = open((Class<Activity>) Class.forName(component(next)), next);
            next = click(screen, R.id.nakam);
        }
        assertEquals(9, seen.size());
        assertEquals(last.equals(skaitlumaja5.class.getName()) ? FullscreenActivity.class.getName()
                : d9.class.getName(), component(next));
    }

    @Test
    public void skaitlumajaRightDropFlashesSmaidsWrongDropFlashesButton21() {
        skaitlumaja a = open(skaitlumaja.class);
        ImageView slot = a.findViewById(R.id.atbilde1);
        // izvele5 is wrong and shows button21. izvele4 is right: it shows smaids and puts the very
        // same Drawable object into the slot.
        Drops.drop(a.findViewById(R.id.izvele5), slot);
        assertEquals(View.VISIBLE, a.findViewById(R.id.button21).getVisibility());
        Drops.drop(a.findViewById(R.id.izvele4), slot);
        assertEquals(View.VISIBLE, a.findViewById(R.id.smaids).getVisibility());
        assertSame(((ImageView) a.findViewById(R.id.izvele4)).getDrawable(), slot.getDrawable());
    }

    /** matem_7/8/9 and pari: the option whose word matches the row is right, another is not. */
    @Test
    public void compareGamesMarkOnlyTheMatchingWord() {
        Class<?>[] games = {matem_7.class, matem_8.class, matem_9.class, pari.class};
        int[] options = {R.id.option1ImageView, R.id.option2ImageView, R.id.option3ImageView};
        for (Class<?> game : games) {
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) game);
            View row1 = a.findViewById(R.id.atbilde1);
            View row2 = a.findViewById(R.id.atbilde2);
            View right = null, wrong = null;
            // right ends as the last option tagged like row 1, and wrong as the last option not
            // tagged like row 2.
            for (int id : options) {
                View o = a.findViewById(id);
                if (o.getTag().equals(row1.getTag())) right = o;
                if (!o.getTag().equals(row2.getTag())) wrong = o;
            }
            Drops.drop(right, row1);
            assertEquals(game.getSimpleName(), View.VISIBLE, a.findViewById(R.id.pareizi1).getVisibility());
            Drops.drop(wrong, row2);
            // A wrong drop must leave the row's pareizi2 mark not visible.
            assertNotEquals(game.getSimpleName(), View.VISIBLE, a.findViewById(R.id.pareizi2).getVisibility());
        }
    }

    /** salidzizvelne opens matem_1..6, and in each the option of a row fills that row's slot. */
    @Test
    @SuppressWarnings("unchecked")
    public void sumGamesOpenFromSalidzizvelneAndTakeTheirRowsAnswer() throws Exception {
        // Each pair is a submenu button and the game button it reveals. The order follows matem_1
        // to matem_6, so index i must open matem_(i + 1).
        int[][] paths = {{R.id.saskaitisana, R.id.apjoma10}, {R.id.saskaitisana, R.id.apjoma20},
                {R.id.saskunatne, R.id.atnemsask20}, {R.id.saskunatne, R.id.atnemsask10},
                {R.id.atnemsana, R.id.atnem10}, {R.id.atnemsana, R.id.atnemss}};
        for (int i = 0; i < paths.length; i++) {
            salidzizvelne menu = open(salidzizvelne.class);
            menu.findViewById(paths[i][0]).performClick();
            assertEquals(View.VISIBLE, menu.findViewById(paths[i][1]).getVisibility());
            Intent game = click(menu, paths[i][1]);
            assertEquals("lv.garvizo.matem_" + (i + 1), component(game));
            Activity a = open((Class<Activity>) Class.forName(component(game)), game);
            ImageView option = a.findViewById(R.id.option1ImageView);
            ImageView slot = a.findViewById(R.id.atbilde1);
            Drops.drop(option, slot);
            // The first option belongs to the first row, so after the drop the slot must hold the
            // option's own Drawable object.
            assertSame(component(game), option.getDrawable(), slot.getDrawable());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void equationChainRunsFromMatemRekinToD9() throws Exception {
        // Each nakam must start the next class listed, and matem_rekin10's leads back to d9.
        Class<?>[] chain = {matem_rekin.class, matem_rekin5.class, matem_rekin6.class, matem_rekin7.class,
                matem_rekin9.class, matem_rekin10.class, d9.class};
        for (int i = 0; i < chain.length - 1; i++) {
            Activity a = open((Class<Activity>) chain[i]);
            assertEquals(chain[i + 1].getName(), component(click(a, R.id.nakam)));
        }
        matem_rekin5 a = open(matem_rekin5.class);
        View slot = a.findViewById(R.id.atbilde1);
        // In matem_rekin5, izvele4 is wrong for the first slot and izvele5 is right.
        Drops.drop(a.findViewById(R.id.izvele4), slot);
        assertEquals(View.VISIBLE, a.findViewById(R.id.button21).getVisibility());
        Drops.drop(a.findViewById(R.id.izvele5), slot);
        assertEquals(View.VISIBLE, a.findViewById(R.id.smaids).getVisibility());
    }

    @Test
    public void pictureCountingTakesTheCountThenGoesOn() {
        skaiti_attelus a = open(skaiti_attelus.class);
        View slot = a.findViewById(R.id.atbilde1);
        // A wrong option stays visible for another try, while a right one is hidden once it fills
        // the slot.
        Drops.drop(a.findViewById(R.id.izvele2), slot);
        assertEquals(View.VISIBLE, a.findViewById(R.id.button21).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.izvele2).getVisibility());
        Drops.drop(a.findViewById(R.id.izvele3), slot);
        assertEquals(View.VISIBLE, a.findViewById(R.id.smaids).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.izvele3).getVisibility());
        Intent next = click(a, R.id.nakam);
        assertEquals(skaiti_attelus1.class.getName(), component(next));
        skaiti_attelus1 b = open(skaiti_attelus1.class, next);
        Drops.drop(b.findViewById(R.id.izvele4), b.findViewById(R.id.atbilde1));
        assertEquals(View.VISIBLE, b.findViewById(R.id.smaids).getVisibility());
        assertEquals(d9.class.getName(), component(click(b, R.id.sakums)));
    }

    @Test
    public void numberCardsStepWithWordAndPicture() {
        ciparipeckartas a = open(ciparipeckartas.class);
        TextView word = a.findViewById(R.id.teksts);
        assertEquals("viens", word.getText().toString());
        a.findViewById(R.id.nakam).performClick();
        // 800 ms lets the card change finish before the text is read.
        idle(800);
        assertEquals("divi", word.getText().toString());
        a.findViewById(R.id.atpakal).performClick();
        idle(800);
        assertEquals("viens", word.getText().toString());
    }

    @Test
    public void letterCardsStepThroughTheLetters() {
        burtipeckartas a = open(burtipeckartas.class);
        ImageView letter = a.findViewById(R.id.bilde);
        // The screen opens on burts_a and one step shows burts_a_. After a further 800 ms, attels1
        // shows bilde2 with its animation finished at translation 0 and full alpha.
        int first = shadowOf(letter.getDrawable()).getCreatedFromResId();
        a.findViewById(R.id.nakam).performClick();
        idle(800);
        assertEquals(R.drawable.burts_a_, shadowOf(letter.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.burts_a, first);
        idle(800);
        ImageView picture = a.findViewById(R.id.attels1);
        assertEquals(R.drawable.bilde2, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(0f, picture.getTranslationY(), 0.01f);
        assertEquals(1f, picture.getAlpha(), 0.01f);
    }

    @Test
    public void evenOddCardsNameEachNumberAndAnimateIt() {
        skaitli a = open(skaitli.class);
        TextView text = a.findViewById(R.id.teksts);
        View picture = a.findViewById(R.id.bilde);
        List<String> seen = new ArrayList<>();
        seen.add(text.getText().toString());
        // The first card plus 19 steps makes 20 cards. Every step must start an animation on the
        // picture, and the labels must split into 10 even and 10 odd with none blank.
        for (int i = 1; i < 20; i++) {
            a.findViewById(R.id.nakam).performClick();
            assertNotNull("card " + i, picture.getAnimation());
            seen.add(text.getText().toString());
        }
        assertEquals(10, seen.stream().filter("Pāra skaitlis"::equals).count());
        assertEquals(10, seen.stream().filter("Nepāra skaitlis"::equals).count());
        assertFalse(seen.contains(""));
    }
}
