/*
 * A menu screen of image buttons and cards, each starting another activity. attels2 picks one of
 * nine skaitlumaja activities at random. It starts it and sends the other eight in the
 * "ACTIVITY_LIST" extra. Most other buttons finish this menu after starting their target. The
 * random launch and the three cards leave it on the back stack. The window runs fullscreen and
 * re-hides the system bars whenever they reappear or focus returns.
 */
package lv.garvizo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Random;

public class d9 extends AppCompatActivity implements View.OnClickListener {
    private TextView matematikaTextView, matrekinTextView, citasspēlesTextView, ShareTextView;
    private ImageView valodaImageView, citasspēlesImageView, matematikaImageView;
    private ImageView attels2, attels1,attels3,attels4,attels5,attels6,attels7,attels8,attels9,ShareImageView;
    private CardView  card1, card2, card3, card4,card5, card6;
    ImageView share;
    private View decorView;
    /**
     * Each openActivity_main method starts one activity and then finishes this one, so Back from
     * the new screen does not lead here.
     */
    public void openActivity_main(){
        Intent intent=new Intent(this,matrekizvelne.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main1(){
        Intent intent=new Intent(this,skaitlumaja.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main2(){
        Intent intent=new Intent(this,lielaks_mazaks.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main3(){
        Intent intent=new Intent(this,skaiti_attelus.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main4(){
        Intent intent=new Intent(this,salidzizvelne.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main5(){
        Intent intent=new Intent(this,matem_rekin.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main6(){
        Intent intent=new Intent(this,FullscreenActivity.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main7(){
        Intent intent=new Intent(this,paranepara.class);
        startActivity(intent);
        finish();
    }
    public void openActivity_main8(){
        Intent intent=new Intent(this,ciparipeckartas.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen window flag is set before the content view is inflated, hiding the status
        // bar from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_d9);
        AdManager.configureAds(this);
        attels2 =(ImageView) findViewById(R.id.attels2);
        attels2.setOnClickListener(view -> {
            // Rebuilt on every click, so each launch starts from the full set of nine classes.
            ArrayList<Class<?>> mylist = new ArrayList<Class<?>>();
            mylist.add(skaitlumaja.class);
            mylist.add(skaitlumaja1.class);
            mylist.add(skaitlumaja2.class);
            mylist.add(skaitlumaja3.class);
            mylist.add(skaitlumaja4.class);
            mylist.add(skaitlumaja5.class);
            mylist.add(skaitlumaja6.class);
            mylist.add(skaitlumaja7.class);
            mylist.add(skaitlumaja8.class);

            // pick a random activity to start and pass the rest along
            Random rand = new Random();
            // nextInt(9) gives 0..8, so index is 1..9. The case branches do not map to the class
            // numbers in order: 8 picks skaitlumaja1, and 9 falls to the default, skaitlumaja8.
            int index = (rand.nextInt(9) + 1);
            Class classF;
            switch (index) {
                case 1:
                    classF = skaitlumaja.class;
                    // remove(Object) is chosen because the argument is a Class, not an int. It
                    // deletes that class, leaving the other eight in the list.
                    mylist.remove(skaitlumaja.class);
                    break;
                case 2:
                    classF = skaitlumaja2.class;
                    mylist.remove(skaitlumaja2.class);
                    break;
                case 3:
                    classF = skaitlumaja3.class;
                    mylist.remove(skaitlumaja3.class);
                    break;
                case 4:
                    classF = skaitlumaja4.class;
                    mylist.remove(skaitlumaja4.class);
                    break;
                case 5:
                    classF = skaitlumaja5.class;
                    mylist.remove(skaitlumaja5.class);
                    break;
                case 6:
                    classF= skaitlumaja6.class;
                    mylist.remove(skaitlumaja6.class);
                    break;
                case 7:
                    classF = skaitlumaja7.class;
                    mylist.remove(skaitlumaja7.class);
                    break;
                case 8:
                    classF = skaitlumaja1.class;
                    mylist.remove(skaitlumaja1.class);
                    break;
                default:
                    classF = skaitlumaja8.class;
                    mylist.remove(skaitlumaja8.class);
            }
            // Unlike the openActivity_main methods, this does not finish d9, so Back returns to
            // the menu.
            Intent intent=new Intent(getBaseContext(),classF);
            // ArrayList is Serializable, so the list goes through the Serializable putExtra
            // overload. For example, if index is 8, skaitlumaja1 starts and receives skaitlumaja
            // and skaitlumaja2 through skaitlumaja8.
            intent.putExtra("ACTIVITY_LIST",mylist);
            startActivity(intent);
        });
        attels1 =(ImageView) findViewById(R.id.attels1);
        attels1.setOnClickListener(view -> openActivity_main());

        attels3 =(ImageView) findViewById(R.id.attels3);
        attels3.setOnClickListener(view -> openActivity_main2());
        attels4 =(ImageView) findViewById(R.id.attels4);
        attels4.setOnClickListener(view -> openActivity_main3());
        attels5 =(ImageView) findViewById(R.id.attels5);
        attels5.setOnClickListener(view -> openActivity_main4());
        attels6 =(ImageView) findViewById(R.id.attels6);
        attels6.setOnClickListener(view -> openActivity_main5());
        attels7 =(ImageView) findViewById(R.id.attels7);
        attels7.setOnClickListener(view -> openActivity_main6());
        attels8 =(ImageView) findViewById(R.id.attels8);
        attels8.setOnClickListener(view -> openActivity_main7());
        attels9 =(ImageView) findViewById(R.id.attels9);
        attels9.setOnClickListener(view -> openActivity_main8());

        // Same re-hide logic as the focus handler: a visibility value of 0 means the bars came
        // back.
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if (i == 0) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // You want to know which card you clicked
        card1 = (CardView) findViewById(R.id.d1);
        card2 = (CardView) findViewById(R.id.d2);
        card3 = (CardView) findViewById(R.id.d3);

        // The activity itself is the listener for all three cards, and onClick tells them apart by
        // view id.
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.d1:
                // Starts another d9 on top without finishing this one, so each tap adds one more
                // copy to the back stack.
                startActivity(new Intent(this, d9.class));
                break;
            case R.id.d2:
                // Cards do not finish the menu; Back from d10 or citasspeles returns here.
                startActivity(new Intent(this, d10.class));
                break;
            case R.id.d3:
                startActivity(new Intent(this, citasspeles.class));
                break;
            // Only the three registered cards reach this handler, so the default branch does
            // nothing.
            default:
                break;
        }
    }

    /**
     * Same immersive sticky flag set as onCreate uses: bars stay hidden, and layout stays sized as
     * if they were absent.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }
}
