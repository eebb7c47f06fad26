/*
 * Seeds SharedPreferences with scores, then opens statistika and statistika1. It checks each score
 * text and which star drawable each rating picks, and where the buttons lead. Each rating is a
 * score as a share of a maximum, and the cases cover 5, 25, 50, 75 and 90 percent.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatistikaTest {

    private static void save(String file, String key, int value) {
        // commit() returns once the value is stored, before the activity under test reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .edit().putInt(key, value).commit();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int star(Activity a, int id) {
        // The drawable's shadow reports the resource id it was loaded from, so stars compare
        // directly to R.drawable constants.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks the view, then reads the class of the activity that click started.
     */
    private static String next(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void statistikaSumsTheWordGamesAgainst334AndRatesTheLastGame() {
        // The three word-game entries add up to 100 + 50 + 17 = 167, which is shown as the total.
        save("MyPrefs", "d10", 100);
        save("MyPrefs", "vardu_spele1", 50);
        save("MyPrefs", "vardu_spele61", 17);
        save("MyPrefs", "lidzsk", 30);
        // The last-game rating is lidzsk over maksimaliepunkti, 30 over 40.
        save("MyPrefs", "maksimaliepunkti", 40);
        Activity a = Robolectric.buildActivity(statistika.class).setup().get();
        // Totals and best scores have two spaces before the number, while last-game texts have
        // one.
        assertEquals("IEGŪTIE PUNKTI:  167", text(a, R.id.burtujuceklispunkti));
        assertEquals(R.drawable.divarpus, star(a, R.id.zvaigzne));      // 167 / 334 = 50 %
        assertEquals("PĒDĒJĀ SPĒLĒ IEGŪTIE PUNKTI: 30", text(a, R.id.lidzsk));
        assertEquals("LIELĀKAIS PUNKTU SKAITS:  40", text(a, R.id.lidzsk1));
        assertEquals(R.drawable.cetrasz, star(a, R.id.zvaigzne1));      // 30 / 40 = 75 %
        assertEquals(statistika1.class.getName(), next(a, R.id.nakam));
        assertEquals(FullscreenActivity.class.getName(), next(a, R.id.sakums));
    }

    @Test
    public void statistika1ShowsTheThreeQuizzesAndParanepara() {
        // Each quiz has its own preferences file with last_score and best_score, and each rating
        // is last over best: 50/200, 9/10, 1/20, and from MyPrefs 3/6.
        save("MyPrefs_matrek", "last_score", 50);
        save("MyPrefs_matrek", "best_score", 200);
        save("MyPrefs_matrek_atnemsana", "last_score", 9);
        save("MyPrefs_matrek_atnemsana", "best_score", 10);
        save("MyPrefs_matrek_lielaksmazaks", "last_score", 1);
        save("MyPrefs_matrek_lielaksmazaks", "best_score", 20);
        save("MyPrefs", "mazakliel", 3);
        save("MyPrefs", "maksimaliepunktipara", 6);
        Activity a = Robolectric.buildActivity(statistika1.class).setup().get();
        assertEquals("PĒDĒJĀ SPĒLĒ IEGŪTIE PUNKTI: 50", text(a, R.id.burtujuceklismax));
        assertEquals("LIELĀKAIS PUNKTU SKAITS:  200", text(a, R.id.burtujuceklispunkti));
        assertEquals(R.drawable.vienaz, star(a, R.id.zvaigzne));        // 25 %
        assertEquals("PĒDĒJĀ SPĒLĒ IEGŪTIE PUNKTI: 9", text(a, R.id.lidzsk));
        assertEquals("LIELĀKAIS PUNKTU SKAITS:  10", text(a, R.id.lidzsk1));
        assertEquals(R.drawable.cetrpus, star(a, R.id.zvaigzne1));      // 90 %
        assertEquals("PĒDĒJĀ SPĒLĒ IEGŪTIE PUNKTI: 1", text(a, R.id.lidzskmax));
        assertEquals("LIELĀKAIS PUNKTU SKAITS:  20", text(a, R.id.lidzskpunktbez));
        assertEquals(R.drawable.nevienaz, star(a, R.id.zvaigzne2));     // 5 %
        assertEquals("PĒDĒJĀ SPĒLĒ IEGŪTIE PUNKTI: 3", text(a, R.id.iegp));
        assertEquals("LIELĀKAIS PUNKTU SKAITS:  6", text(a, R.id.labrez));
        assertEquals(R.drawable.divarpus, star(a, R.id.zvaigzne3));     // 50 %
        // Here sakums leads back to statistika, while on statistika it opens FullscreenActivity.
        assertEquals(statistika.class.getName(), next(a, R.id.sakums));
    }
}
