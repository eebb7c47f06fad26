/*
 * Keeps the board state in fields shared by two methods: dealCards resets it and turnCard advances
 * it on each tap. turnCard remembers the first card of a try and compares pair tags on the second.
 * It then either counts a pair or sets busy and posts a delayed turn-back on handler. A reset
 * cancels any pending turn-back before dealing again.
 */
package lv.garvizo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Memory game: eight cards lie face down, the faces card1..card8 make four pairs (card1 with
 * card2, card3 with card4, ...). A tap turns a card; of two turned cards a pair stays up, any other
 * two turn back after a moment. nakam shows once all four pairs are up.
 */
public class atminasspele1 extends AppCompatActivity {
    ImageView nakam;
    ImageView sakums;
    ImageView resetButton;

    private ImageView[] cards;
    /**
     * cardFaces[i] is the drawable shown when cards[i] is turned; dealCards fills it and turnCard
     * reads it.
     */
    private final int[] cardFaces = new int[8];
    /**
     * The first card of the current try, or null while no card of a try has been turned yet.
     */
    private ImageView firstCard;
    // True while two unmatched cards are showing; taps wait until they have turned back.
    private boolean busy;
    private int pairsFound;
    /**
     * Tied to the main looper, so the delayed turn-back runs on the UI thread and dealCards can
     * cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private View decorView;

    /**
     * Face index i belongs to pair i / 2, so faces 0 and 1 make pair 0 and faces 6 and 7 make pair
     * 3.
     */
    private static final int[] FACES = {R.drawable.card1, R.drawable.card2, R.drawable.card3,
            R.drawable.card4, R.drawable.card5, R.drawable.card6, R.drawable.card7, R.drawable.card8};

    public void openActivity_main(){
        Intent intent = new Intent(this, citasspeles.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.atminasspele1);
        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(view -> openActivity_main());

        nakam = findViewById(R.id.nakam);
        nakam.setOnClickListener(view -> openActivity_main());

        resetButton = findViewById(R.id.resetButton);
        resetButton.setOnClickListener(view -> dealCards());

        cards = new ImageView[]{findViewById(R.id.card1), findViewById(R.id.card2),
                findViewById(R.id.card3), findViewById(R.id.card4), findViewById(R.id.card5),
                findViewById(R.id.card6), findViewById(R.id.card7), findViewById(R.id.card8)};
        for (ImageView card : cards) {
            card.setOnClickListener(view -> turnCard((ImageView) view));
        }

        // The first deal runs last, after cards and nakam are found, because dealCards uses both.
        dealCards();
    }

    /**
     * Shuffles the faces onto the cards, face down. A card's tag is its pair (0..3) and its
     * enabled state tells whether it lies face down.
     */
    private void dealCards() {
        // Drops a pending turn-back from the last deal. Without this, after a reset it would turn
        // cards of the new deal back and clear busy.
        handler.removeCallbacksAndMessages(null);
        List<Integer> order = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7));
        Collections.shuffle(order);
        for (int i = 0; i < cards.length; i++) {
            // If order.get(2) is 5, card 3 gets face card6 and tag 5 / 2 = 2, matching whichever
            // card receives face 4.
            cardFaces[i] = FACES[order.get(i)];
            cards[i].setTag(order.get(i) / 2);
            cards[i].setImageResource(R.drawable.card_back);
            cards[i].setEnabled(true);
        }
        firstCard = null;
        busy = false;
        pairsFound = 0;
        nakam.setVisibility(View.INVISIBLE);
    }

    private void turnCard(ImageView card) {
        if (busy || !card.isEnabled()) {
            return;
        }
        // indexOf finds the card's slot, which is also its index in cardFaces.
        card.setImageResource(cardFaces[Arrays.asList(cards).indexOf(card)]);
        // Disabled at once, so a second tap on the same card cannot count as its own pair.
        card.setEnabled(false);
        if (firstCard == null) {
            firstCard = card;
            return;
        }
        ImageView other = firstCard;
        firstCard = null;
        // Tags are boxed Integers, so equals compares the pair numbers by value.
        if (other.getTag().equals(card.getTag())) {
            pairsFound++;
            if (pairsFound == 4) {
                nakam.setVisibility(View.VISIBLE);
            }
        } else {
            busy = true;
            // Both cards turn back after 1000 ms; other and card are captured because firstCard is
            // already cleared.
            handler.postDelayed(() -> {
                other.setImageResource(R.drawable.card_back);
                other.setEnabled(true);
                card.setImageResource(R.drawable.card_back);
                card.setEnabled(true);
                busy = false;
            }, 1000);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(hideSystemBars());
        }
    }

    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
