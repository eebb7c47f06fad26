/*
 * Picks one of 61 activity classes, vardu_spele1 through vardu_spele61, at random and launches it,
 * passing the other 60 classes along as an intent extra. The method builds the full list, draws a
 * number from 1 to 61, maps that number to a class through a switch, and removes the chosen class
 * from the list. Only then does it pack the list into the Intent, so the receiving activity gets
 * exactly the classes that were not picked. Nothing is kept between calls: the class has no
 * fields, and each call rebuilds the list from scratch.
 */
package lv.garvizo;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Defines no lifecycle callbacks of its own; its only behaviour is the method below, which relies
 * on the inherited getBaseContext and startActivity.
 */
public class randomizvelei extends AppCompatActivity {

    /**
     * Builds the candidate list, picks one entry with equal odds, and starts it; the remaining
     * entries go along in the Intent so the receiver can see which classes were not picked. The
     * list is a new local on every call, so a second call starts again from the full set of 61.
     */
    public void izpildiRandomizaciju() {
        // Raw Class elements; after the adds below the list holds 61 entries. Its size sets the
        // range of the draw, so adding or removing a line here changes that range, while the
        // switch cases must be kept in step by hand.
        ArrayList<Class> activityList = new ArrayList<>();
        activityList.add(vardu_spele1.class);
        activityList.add(vardu_spele2.class);
        activityList.add(vardu_spele3.class);
        activityList.add(vardu_spele4.class);
        activityList.add(vardu_spele5.class);
        activityList.add(vardu_spele6.class);
        activityList.add(vardu_spele7.class);
        activityList.add(vardu_spele8.class);
        activityList.add(vardu_spele9.class);
        activityList.add(vardu_spele10.class);
        activityList.add(vardu_spele11.class);
        activityList.add(vardu_spele12.class);
        activityList.add(vardu_spele13.class);
        activityList.add(vardu_spele14.class);
        activityList.add(vardu_spele15.class);
        activityList.add(vardu_spele16.class);
        activityList.add(vardu_spele17.class);
        activityList.add(vardu_spele18.class);
        activityList.add(vardu_spele19.class);
        activityList.add(vardu_spele20.class);
        activityList.add(vardu_spele21.class);
        activityList.add(vardu_spele22.class);
        activityList.add(vardu_spele23.class);
        activityList.add(vardu_spele24.class);
        activityList.add(vardu_spele25.class);
        activityList.add(vardu_spele26.class);
        activityList.add(vardu_spele27.class);
        activityList.add(vardu_spele28.class);
        activityList.add(vardu_spele29.class);
        activityList.add(vardu_spele30.class);
        activityList.add(vardu_spele31.class);
        activityList.add(vardu_spele32.class);
        activityList.add(vardu_spele33.class);
        activityList.add(vardu_spele34.class);
        activityList.add(vardu_spele35.class);
        activityList.add(vardu_spele36.class);
        activityList.add(vardu_spele37.class);
        activityList.add(vardu_spele38.class);
        activityList.add(vardu_spele39.class);
        activityList.add(vardu_spele40.class);
        activityList.add(vardu_spele41.class);
        activityList.add(vardu_spele42.class);
        activityList.add(vardu_spele43.class);
        activityList.add(vardu_spele44.class);
        activityList.add(vardu_spele45.class);
        activityList.add(vardu_spele46.class);
        activityList.add(vardu_spele47.class);
        activityList.add(vardu_spele48.class);
        activityList.add(vardu_spele49.class);
        activityList.add(vardu_spele50.class);
        activityList.add(vardu_spele51.class);
        activityList.add(vardu_spele52.class);
        activityList.add(vardu_spele53.class);
        activityList.add(vardu_spele54.class);
        activityList.add(vardu_spele55.class);
        activityList.add(vardu_spele56.class);
        activityList.add(vardu_spele57.class);
        activityList.add(vardu_spele58.class);
        activityList.add(vardu_spele59.class);
        activityList.add(vardu_spele60.class);
        activityList.add(vardu_spele61.class);

        // A new default-seeded Random on each call, so draws in separate calls do not depend on
        // each other.
        Random random = new Random();
        Class randomActivity;

        // nextInt(61) yields 0 to 60, and the +1 shifts it to 1 to 61 to match the case labels.
        // Example: nextInt returns 0, the value is 1 and case 1 picks vardu_spele1. If nextInt
        // returns 60, the value is 61, which has no case label, so it lands in default and picks
        // vardu_spele61. Each of the 61 classes has a 1 in 61 chance.
        switch (random.nextInt(activityList.size()) + 1) {
            // remove here takes the Class object, not an index, so it finds the matching entry and
            // drops it, leaving 60 entries in their original order.
            case 1: randomActivity = vardu_spele1.class; activityList.remove(vardu_spele1.class); break;
            case 2: randomActivity = vardu_spele2.class; activityList.remove(vardu_spele2.class); break;
            case 3: randomActivity = vardu_spele3.class; activityList.remove(vardu_spele3.class); break;
            case 4: randomActivity = vardu_spele4.class; activityList.remove(vardu_spele4.class); break;
            case 5: randomActivity = vardu_spele5.class; activityList.remove(vardu_spele5.class); break;
            case 6: randomActivity = vardu_spele6.class; activityList.remove(vardu_spele6.class); break;
            case 7: randomActivity = vardu_spele7.class; activityList.remove(vardu_spele7.class); break;
            case 8: randomActivity = vardu_spele8.class; activityList.remove(vardu_spele8.class); break;
            case 9: randomActivity = vardu_spele9.class; activityList.remove(vardu_spele9.class); break;
            case 10: randomActivity = vardu_spele10.class; activityList.remove(vardu_spele10.class); break;
            case 11: randomActivity = vardu_spele11.class; activityList.remove(vardu_spele11.class); break;
            case 12: randomActivity = vardu_spele12.class; activityList.remove(vardu_spele12.class); break;
            case 13: randomActivity = vardu_spele13.class; activityList.remove(vardu_spele13.class); break;
            case 14: randomActivity = vardu_spele14.class; activityList.remove(vardu_spele14.class); break;
            case 15: randomActivity = vardu_spele15.class; activityList.remove(vardu_spele15.class); break;
            case 16: randomActivity = vardu_spele16.class; activityList.remove(vardu_spele16.class); break;
            case 17: randomActivity = vardu_spele17.class; activityList.remove(vardu_spele17.class); break;
            case 18: randomActivity = vardu_spele18.class; activityList.remove(vardu_spele18.class); break;
            case 19: randomActivity = vardu_spele19.class; activityList.remove(vardu_spele19.class); break;
            case 20: randomActivity = vardu_spele20.class; activityList.remove(vardu_spele20.class); break;
            case 21: randomActivity = vardu_spele21.class; activityList.remove(vardu_spele21.class); break;
            case 22: randomActivity = vardu_spele22.class; activityList.remove(vardu_spele22.class); break;
            case 23: randomActivity = vardu_spele23.class; activityList.remove(vardu_spele23.class); break;
            case 24: randomActivity = vardu_spele24.class; activityList.remove(vardu_spele24.class); break;
            case 25: randomActivity = vardu_spele25.class; activityList.remove(vardu_spele25.class); break;
            case 26: randomActivity = vardu_spele26.class; activityList.remove(vardu_spele26.class); break;
            case 27: randomActivity = vardu_spele27.class; activityList.remove(vardu_spele27.class); break;
            case 28: randomActivity = vardu_spele28.class; activityList.remove(vardu_spele28.class); break;
            case 29: randomActivity = vardu_spele29.class; activityList.remove(vardu_spele29.class); break;
            case 30: randomActivity = vardu_spele30.class; activityList.remove(vardu_spele30.class); break;
            case 31: randomActivity = vardu_spele31.class; activityList.remove(vardu_spele31.class); break;
            case 32: randomActivity = vardu_spele32.class; activityList.remove(vardu_spele32.class); break;
            case 33: randomActivity = vardu_spele33.class; activityList.remove(vardu_spele33.class); break;
            case 34: randomActivity = vardu_spele34.class; activityList.remove(vardu_spele34.class); break;
            case 35: randomActivity = vardu_spele35.class; activityList.remove(vardu_spele35.class); break;
            case 36: randomActivity = vardu_spele36.class; activityList.remove(vardu_spele36.class); break;
            case 37: randomActivity = vardu_spele37.class; activityList.remove(vardu_spele37.class); break;
            case 38: randomActivity = vardu_spele38.class; activityList.remove(vardu_spele38.class); break;
            case 39: randomActivity = vardu_spele39.class; activityList.remove(vardu_spele39.class); break;
            case 40: randomActivity = vardu_spele40.class; activityList.remove(vardu_spele40.class); break;
            case 41: randomActivity = vardu_spele41.class; activityList.remove(vardu_spele41.class); break;
            case 42: randomActivity = vardu_spele42.class; activityList.remove(vardu_spele42.class); break;
            case 43: randomActivity = vardu_spele43.class; activityList.remove(vardu_spele43.class); break;
            case 44: randomActivity = vardu_spele44.class; activityList.remove(vardu_spele44.class); break;
            case 45: randomActivity = vardu_spele45.class; activityList.remove(vardu_spele45.class); break;
            case 46: randomActivity = vardu_spele46.class; activityList.remove(vardu_spele46.class); break;
            case 47: randomActivity = vardu_spele47.class; activityList.remove(vardu_spele47.class); break;
            case 48: randomActivity = vardu_spele48.class; activityList.remove(vardu_spele48.class); break;
            case 49: randomActivity = vardu_spele49.class; activityList.remove(vardu_spele49.class); break;
            case 50: randomActivity = vardu_spele50.class; activityList.remove(vardu_spele50.class); break;
            case 51: randomActivity = vardu_spele51.class; activityList.remove(vardu_spele51.class); break;
            case 52: randomActivity = vardu_spele52.class; activityList.remove(vardu_spele52.class); break;
            case 53: randomActivity = vardu_spele53.class; activityList.remove(vardu_spele53.class); break;
            case 54: randomActivity = vardu_spele54.class; activityList.remove(vardu_spele54.class); break;
            case 55: randomActivity = vardu_spele55.class; activityList.remove(vardu_spele55.class); break;
            case 56: randomActivity = vardu_spele56.class; activityList.remove(vardu_spele56.class); break;
            case 57: randomActivity = vardu_spele57.class; activityList.remove(vardu_spele57.class); break;
            case 58: randomActivity = vardu_spele58.class; activityList.remove(vardu_spele58.class); break;
            case 59: randomActivity = vardu_spele59.class; activityList.remove(vardu_spele59.class); break;
            case 60: randomActivity = vardu_spele60.class; activityList.remove(vardu_spele60.class); break;
            // default covers the value 61. It also guarantees that randomActivity is assigned on
            // every path, which the compiler requires before the Intent is built below.
            default: randomActivity = vardu_spele61.class; activityList.remove(vardu_spele61.class); break;
        }

        // The chosen class becomes the Intent's explicit target, resolved against the base
        // context.
        Intent activityIntent = new Intent(getBaseContext(), randomActivity);
        // ArrayList and Class are both Serializable, so this call uses the Serializable overload
        // of putExtra under the key ACTIVITY_LIST; a receiver reads it back with
        // getSerializableExtra and the same key. The removal in the switch runs first, so the list
        // placed in the extra no longer holds the chosen class.
        activityIntent.putExtra("ACTIVITY_LIST", activityList);

        // Palaiž izvēlēto aktivitāti
        startActivity(activityIntent);
    }

}
