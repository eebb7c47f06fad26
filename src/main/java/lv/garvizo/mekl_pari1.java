/*
 * Runs a drag-and-drop matching screen with four mam images and four bern images, where dropping
 * bern N on mam N, or mam N on bern N, counts as a match. A touch starts a system drag and records
 * the dragged view in selectedView. The shared drag listener then decides on ACTION_DROP whether
 * the pair matches, updates the four ismamNConnected flags, swaps in a _1 image and plays sounds
 * through a few reused MediaPlayer fields. A wrong drop flashes button21 and a match flashes
 * smaids, each for 500 ms, and once all four flags are true talak appears and opens mekl_pari2.
 * The system bars are kept hidden in immersive mode, and the images are resized from the screen
 * height at start.
 */
package lv.garvizo;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public class mekl_pari1 extends AppCompatActivity {

    /**
     * Root view of the window, kept so the visibility listener can re-apply the immersive flags on
     * it.
     */
    private View decorView;
    private ImageView mam1;
    private ImageView mam1_1;
    private ImageView mam4_1;
    private ImageView talak;
    private ImageView button21;
    private ImageView bern2;
    private ImageView bern4;
    private ImageView bern4_1;
    private ImageView bern3;
    private ImageView bern3_1;
    private ImageView bern1;
    private ImageView bern1_1;
    private ImageView mam3;
    /**
     * Sound slots: mediaPlayer is reused by playSound, playSound3 and both incorrect sounds,
     * mediaPlayer1 by playSound1 and playSound4, and mediaPlayer2 by the prompt and replay sounds,
     * so starting a sound in a slot replaces whatever played there before.
     */
    private MediaPlayer mediaPlayer;
    private MediaPlayer mediaPlayer1;
    private MediaPlayer mediaPlayer2;
    private MediaPlayer mediaPlayer3;
    private MediaPlayer mediaPlayer4;
    private MediaPlayer mediaPlayer5;
    private MediaPlayer mediaPlayer6;
    private ConstraintLayout mainLayout;
    /**
     * Set on ACTION_DOWN in touchListener, read on ACTION_DROP to learn which image is being
     * dragged, and reset to null on ACTION_DRAG_ENDED; while it is null, drops change nothing.
     */
    private View selectedView;  // Track the selected view
    private MediaPlayer catSound;
    private MediaPlayer duckSound;
    private MediaPlayer sunmekle;
    private MediaPlayer pilmekle;
    private MediaPlayer kakmekle;
    private MediaPlayer dogSound;
    private MediaPlayer kummekle;
    private ImageView bern2_1;
    private ImageView mam3_1;
    private ImageView smaids;
    private ImageView ramis2;
    private ImageView ramis1;
    private ImageView ramis5;
    private ImageView ramis3;
    private ImageView ramis6;
    private ImageView ramis4;
    private ImageView ramis8;
    private ImageView ramis7;
    private ImageView mam2_1;
    private ImageView mam2;
    private ImageView mam4;
    /**
     * One flag per pair; once true, that pair cannot score again, and when all four are true the
     * talak button is shown.
     */
    private boolean ismam1Connected = false;
    private boolean ismam3Connected = false;
    private boolean ismam4Connected = false;
    private boolean ismam2Connected = false;


    /**
     * finish() takes this screen off the back stack, so Back from mekl_pari2 does not return to
     * the completed game.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, mekl_pari2.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mekl_pari1);
        AdManager.configureAds(this);

        smaids= findViewById(R.id.smaids);
        button21= findViewById(R.id.button21);
        decorView = getWindow().getDecorView();
        // Whenever all system UI flags are cleared and the bars show again, the immersive flags
        // are set back so the game stays full-screen.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        // Wired now, but hidden further down and only shown after all four pairs are matched.
        talak = findViewById(R.id.talak);
        talak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity_main();
            }
        });

        // Each _1 image replays its pair's sound on tap: pair 1 plays lauv_ through playSound,
        // pair 2 zilon through playSound11, pair 3 pand through playSound12 and pair 4 zebr
        // through playSound13, the same resources the match itself plays.
        mam1_1 = findViewById(R.id.mam1_1);

        mam1_1.setOnClickListener(view -> playSound());

        bern1_1 = findViewById(R.id.bern1_1);

        bern1_1.setOnClickListener(view -> playSound());

        mam2_1 = findViewById(R.id.mam2_1);

        mam2_1.setOnClickListener(view -> playSound11());

        bern2_1 = findViewById(R.id.bern2_1);

        bern2_1.setOnClickListener(view -> playSound11());

        mam3_1 = findViewById(R.id.mam3_1);

        mam3_1.setOnClickListener(view -> playSound12());

        bern3_1 = findViewById(R.id.bern3_1);

        bern3_1.setOnClickListener(view -> playSound12());


        mam4_1 = findViewById(R.id.mam4_1);

        mam4_1.setOnClickListener(view -> playSound13());

        bern4_1 = findViewById(R.id.bern4_1);

        bern4_1.setOnClickListener(view -> playSound13());
        mam1 = findViewById(R.id.mam1);
        mam3 = findViewById(R.id.mam3);
        mam4 = findViewById(R.id.mam4);
        mam2 = findViewById(R.id.mam2);
        bern4 = findViewById(R.id.bern4);
        bern2 = findViewById(R.id.bern2);
        bern1 = findViewById(R.id.bern1);
        bern3 = findViewById(R.id.bern3);
        // Looking it up again returns the same view; hiding it here keeps the next-step button out
        // of reach until the drop handler sees all four pairs connected.
        talak = findViewById(R.id.talak);
        talak.setVisibility(View.INVISIBLE);

        // Every mam and bern both starts drags through touchListener and accepts drops through
        // dragListener, so either side of a pair can be dragged onto the other.
        bern2.setOnTouchListener(touchListener);
        bern1.setOnTouchListener(touchListener);
        bern3.setOnTouchListener(touchListener);
        bern4.setOnTouchListener(touchListener);

        bern1.setOnDragListener(dragListener);
        bern2.setOnDragListener(dragListener);
        bern3.setOnDragListener(dragListener);
        bern4.setOnDragListener(dragListener);
        mam1.setOnDragListener(dragListener);
        mam3.setOnDragListener(dragListener);
        mam4.setOnDragListener(dragListener);
        mam2.setOnDragListener(dragListener);

        mam1.setOnTouchListener(touchListener);
        mam2.setOnTouchListener(touchListener);
        mam3.setOnTouchListener(touchListener);
        mam4.setOnTouchListener(touchListener);

        mainLayout = findViewById(R.id.mainLayout);

        // These seven slot players start as empty instances; the playSound methods later replace
        // mediaPlayer, mediaPlayer1 and mediaPlayer2 with players created from raw resources.
        mediaPlayer = new MediaPlayer();
        mediaPlayer1 = new MediaPlayer();
        mediaPlayer2 = new MediaPlayer();
        mediaPlayer3 = new MediaPlayer();
        mediaPlayer4 = new MediaPlayer();
        mediaPlayer5 = new MediaPlayer();
        mediaPlayer6 = new MediaPlayer();

        // These seven players are created here but are never started in this class; they are
        // released in onDestroy.
        catSound = MediaPlayer.create(this, R.raw.cat_sound); // kaka skaņa
        duckSound = MediaPlayer.create(this, R.raw.duck_sound); // pīles skaņa
        dogSound = MediaPlayer.create(this, R.raw.dog_sound); // suņa skaņa
        kakmekle = MediaPlayer.create(this, R.raw.lauvmekl);
        sunmekle = MediaPlayer.create(this, R.raw.pandmekl);
        pilmekle = MediaPlayer.create(this, R.raw.zebrinmekl);
        kummekle = MediaPlayer.create(this, R.raw.zilonmekl);

        mediaPlayer1.setOnPreparedListener(mp -> {
            mp.start();
        });

        mediaPlayer2.setOnPreparedListener(mp -> {
            mp.start();
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer3.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer5.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer6.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

// Atrast visus ImageView rātsnim
        int[] ramisIds = {R.id.ramis1, R.id.ramis2, R.id.ramis3, R.id.ramis4, R.id.ramis5, R.id.ramis6, R.id.ramis7, R.id.ramis8};
        ImageView[] ramisImages = new ImageView[ramisIds.length];

        for (int i = 0; i < ramisIds.length; i++) {
            ramisImages[i] = findViewById(ramisIds[i]);
        }

        // All sixteen pair images, the eight originals and their eight _1 versions, get the same
        // smaller square size below.
        int[] tascIds = {R.id.mam1, R.id.mam3, R.id.mam4, R.id.mam2, R.id.bern2, R.id.bern1, R.id.bern3, R.id.bern4,
                         R.id.mam1_1, R.id.mam2_1, R.id.mam3_1, R.id.mam4_1, R.id.bern2_1, R.id.bern1_1, R.id.bern3_1, R.id.bern4_1

        };
        ImageView[] tascImages = new ImageView[tascIds.length];

        for (int i = 0; i < tascIds.length; i++) {
            tascImages[i] = findViewById(tascIds[i]);
        }




        // Both target sizes come from heightPixels alone, so every resized image is square and
        // scales with the screen's height in the current orientation.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

// Aprēķiniet vajadzīgos rātsna izmērus (0.22 no ekrāna augstuma)
        int newWidth = (int) (screenHeight * 0.22);
        // Example: with heightPixels = 1080, 1080 * 0.22 = 237.6, which the int cast truncates to
        // 237, so each ramis becomes 237 x 237 px.
        int newHeight = (int) (screenHeight * 0.22);

// Uzstādiet jaunos izmērus visiem rātsna ImageView
        for (ImageView ramis : ramisImages) {
            // Calling setLayoutParams again is what makes the changed width and height take effect
            // in the next layout pass.
            ViewGroup.LayoutParams params = ramis.getLayoutParams();
            params.width = newWidth;
            params.height = newHeight;
            ramis.setLayoutParams(params);
        }

        // With the same 1080 px height, 1080 * 0.18 = 194.4, giving 194 x 194 px for each pair
        // image, smaller than the 237 px ramis images.
        int newWidthtask = (int) (screenHeight * 0.18); // Jaunais platums kā 0.18 no ekrāna augstuma
        int newHeighttask = (int) (screenHeight * 0.18); // Jaunais augstums kā 0.18 no ekrāna augstuma

        for (ImageView mam : tascImages) {
            ViewGroup.LayoutParams params = mam.getLayoutParams();
            params.width = newWidthtask; // Uzstādiet jaunu platumu
            params.height = newHeighttask; // Uzstādiet jaunu augstumu
            mam.setLayoutParams(params);
        }

    }


    /**
     * Starts a system drag on finger-down, passes the touched view as local state, records it as
     * selectedView and plays the prompt for its side. Returning true consumes ACTION_DOWN and
     * every other action returns false. Views of matched pairs have this listener removed, so they
     * cannot be dragged again.
     */
    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip is empty because the drop handler identifies the dragged view through
                // selectedView, not through the clip content.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                // Flags 0 keeps the drag inside this app; the drop arrives as a later event, so
                // assigning selectedView after this call still happens before it.
                v.startDragAndDrop(data, shadowBuilder, v, 0);

                // Store the selected view
                selectedView = v;

                // Play the appropriate sound based on the selected view
                playSoundBasedOnView(v);

                return true;
            }
            return false;
        }
    };



    /**
     * Shared by all eight mam and bern views: v is the view receiving the event and selectedView
     * the one being dragged. Answering true to ACTION_DRAG_STARTED, through the break, keeps each
     * view receiving the rest of the drag, including DROP and DRAG_ENDED, while actions without a
     * case return false.
     */
    @SuppressLint("ClickableViewAccessibility")
    private final View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // No action needed here
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                // The background goes back to transparent when the drag leaves this view;
                // DRAG_ENDED does the same for every view.
                case DragEvent.ACTION_DRAG_EXITED:
                    // Restore any background changes here
                    v.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                    break;
                case DragEvent.ACTION_DROP:
                    // Without a recorded dragged view the drop changes nothing, but it is still
                    // reported as handled.
                    if (selectedView != null) {
                        // The cast holds because touchListener is attached only to ImageViews.
                        ImageView draggedImageView = (ImageView) selectedView;
                        boolean connectionMade = false;

                        // Check if the ImageView dragged is the correct one depending on which ImageView the touch started on
                        if (v == mam1 && draggedImageView == bern1 && !ismam1Connected){

                            // Stopping every slot first means the match sound is not heard over a
                            // prompt or an earlier answer.
                            stopAllMediaPlayers();
                            playSound1();
                            mam1.setVisibility(View.INVISIBLE);
                            bern1.setVisibility(View.INVISIBLE);
                            mam1_1.setVisibility(View.VISIBLE);
                            connectionMade = true;
                            ismam1Connected = true;
                            // Removing the touch listeners stops both matched views from starting
                            // new drags; their drag listeners stay attached.
                            bern1.setOnTouchListener(null);
                            mam1.setOnTouchListener(null);

                        } else if (v == bern1 && draggedImageView == mam1 && !ismam1Connected) {

                            stopAllMediaPlayers();
                            playSound1();
                            mam1.setVisibility(View.INVISIBLE);
                            bern1.setVisibility(View.INVISIBLE);
                            bern1_1.setVisibility(View.VISIBLE);
                            connectionMade = true;
                            ismam1Connected = true;
                            bern1.setOnTouchListener(null);
                            mam1.setOnTouchListener(null);

                        } else if (v == mam3 && draggedImageView == bern3 && !ismam3Connected) {
                            stopAllMediaPlayers();
                            playSound3();
                            mam3.setVisibility(View.INVISIBLE);
                            bern3.setVisibility(View.INVISIBLE);
                            mam3_1.setVisibility(View.VISIBLE);
                            connectionMade = true;
                            ismam3Connected = true;
                            bern3.setOnTouchListener(null);
                            mam3.setOnTouchListener(null);

                        } else if (v == bern3 && draggedImageView == mam3 && !ismam3Connected) {

                            stopAllMediaPlayers();
                            playSound3();
                            mam3.setVisibility(View.INVISIBLE);
                            bern3.setVisibility(View.INVISIBLE);
                            bern3_1.setVisibility(View.VISIBLE);
                            connectionMade = true;
                            ismam3Connected = true;
                            bern3.setOnTouchListener(null);
                            mam3.setOnTouchListener(null);

                        } else if (v == mam4 && draggedImageView == bern4 && !ismam4Connected) {

                            stopAllMediaPlayers();
                            playSound4();
                            mam4.setVisibility(View.INVISIBLE);
                            bern4.setVisibility(View.INVISIBLE);
                            mam4_1.setVisibility(View.VISIBLE);
                            connectionMade = true;
                            ismam4Connected = true;
                            bern4.setOnTouchListener(null);
                            mam4.setOnTouchListener(null);

                        } else if (v == bern4 && draggedImageView == mam4 && !ismam4Connected) {

                            stopAllMediaPlayers();
                            playSound4();
                            mam4.setVisibility(View.INVISIBLE);
                            bern4.setVisibility(View.INVISIBLE);
                            bern4_1.setVisibility(View.VISIBLE);
                            connectionMade = true;
                            ismam4Connected = true;
                            bern4.setOnTouchListener(null);
                            mam4.setOnTouchListener(null);

                        } else if (v == mam2 && draggedImageView == bern2 && !ismam2Connected) {

                            stopAllMediaPlayers();
                            playSound2();
                            mam2.setVisibility(View.INVISIBLE);
                            bern2.setVisibility(View.INVISIBLE);
                            mam2_1.setVisibility(View.VISIBLE);
                            connectionMade = true;
                            ismam2Connected = true;
                            bern2.setOnTouchListener(null);
                            mam2.setOnTouchListener(null);

                        } else if (v == bern2 && draggedImageView == mam2 && !ismam2Connected) {

                            stopAllMediaPlayers();
                            playSound2();
                            mam2.setVisibility(View.INVISIBLE);
                            bern2.setVisibility(View.INVISIBLE);
                            bern2_1.setVisibility(View.VISIBLE);
                            connectionMade = true;
                            ismam2Connected = true;
                            bern2.setOnTouchListener(null);
                            mam2.setOnTouchListener(null);

                        }

                        // No branch matched: the view was dropped on itself, on a view that is not
                        // its partner, or on a pair already connected.
                        if (!connectionMade) {
                            if (v == selectedView) {
                                // Dropped onto itself: hide the wrong-answer marker
                                button21.setVisibility(View.INVISIBLE);
                                // Returning early skips the wrong-answer sound and flash for a
                                // drop back onto the starting image.
                                return true;
                            }

                            // Chooses the wrong-answer sound: true when a bern lands anywhere but
                            // on its own mam. Example: bern2 onto mam3 gives true and plays
                            // navmanamamma, while mam1 onto bern3 gives false and plays
                            // navmansberns.
                            boolean shouldPlaySound2 = (draggedImageView == bern1 && v != mam1) ||
                                    (draggedImageView == bern2 && v != mam2) ||
                                    (draggedImageView == bern3 && v != mam3) ||
                                    (draggedImageView == bern4 && v != mam4);

                            button21.setVisibility(View.VISIBLE);

                            if (shouldPlaySound2) {
                                stopAllMediaPlayers();
                                playIncorrectSound2();
                            } else {
                                stopAllMediaPlayers();
                                playIncorrectSound1();
                            }
                            // Handler() binds to the looper of the main thread that delivers drag
                            // events, so the runnable may touch button21; it hides the marker 500
                            // ms after the wrong drop.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    button21.setVisibility(View.INVISIBLE);
                                }
                            }, 500); // 500 ms delay
                        } else {
                            // Briefly show the correct-answer marker
                            smaids.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    smaids.setVisibility(View.INVISIBLE);
                                }
                            }, 500); // 500 ms delay
                            // Check if all connections are made
                            if (ismam1Connected && ismam2Connected && ismam3Connected && ismam4Connected) {
                                // Show the next button
                                talak.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                // Delivered to every view that accepted the drag, so selectedView is cleared once
                // the drag is over, whether or not it ended in a drop.
                case DragEvent.ACTION_DRAG_ENDED:
                    v.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                    selectedView = null; // Reset the selected view
                    break;
                default:
                    return false;
            }
            return true;
        }
    };

    /**
     * Plays a prompt for the side that was picked up: any bern plays palidzatrmam through
     * playSound8, any mam plays palidzatrastbern through playSound7, and any other view only stops
     * all sound.
     */
    private void playSoundBasedOnView(View v) {
        stopAllMediaPlayers(); // Stop all other media players
        if (v == bern2) {
            playSound8();
        } else if (v == bern1) {
            playSound8();
        } else if (v == bern3) {
            playSound8();
        } else if (v == bern4) {
            playSound8();
        } else if (v == mam1) {
            playSound7();
        } else if (v == mam2) {
            playSound7();
        } else if (v == mam3) {
            playSound7();
        } else if (v == mam4) {
            playSound7();
        }

    }

    /**
     * Each playSound method releases the player in its slot, then sets the field to a new player
     * created from a raw resource and starts it at once; MediaPlayer.create returns an already
     * prepared player, so no prepare call is needed.
     */
    private void playSound() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.lauv_);
        // Sākt atskaņošanu
        mediaPlayer.start();
    }
    private void playSound1() {
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(this, R.raw.lauv_);
        // Sākt atskaņošanu
        mediaPlayer1.start();
    }
    private void playSound2() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.zilon);
        // Sākt atskaņošanu
        mediaPlayer2.start();
    }
    /**
     * Uses the mediaPlayer slot, like playSound and the incorrect sounds, so it cuts off any of
     * those still playing.
     */
    private void playSound3() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.pand);
        // Sākt atskaņošanu
        mediaPlayer.start();
    }
    /**
     * Shares mediaPlayer1 with playSound1, the match sound of pair 1.
     */
    private void playSound4() {
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(this, R.raw.zebr);
        // Sākt atskaņošanu
        mediaPlayer1.start();
    }
    private void playSound5() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.pand);
        // Sākt atskaņošanu
        mediaPlayer2.start();
    }
    private void playSound6() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.zilon);
        // Sākt atskaņošanu
        mediaPlayer2.start();
    }
    /**
     * Prompt played when any mam is picked up.
     */
    private void playSound7() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.palidzatrastbern);
        // Sākt atskaņošanu
        mediaPlayer2.start();
    }
    /**
     * Prompt played when any bern is picked up.
     */
    private void playSound8() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.palidzatrmam);
        // Sākt atskaņošanu
        mediaPlayer2.start();
    }
    /**
     * Replay sounds for the _1 images of pairs 2, 3 and 4 all go through mediaPlayer2, so tapping
     * one cuts off the previous replay or prompt.
     */
    private void playSound11() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.zilon);
        // Sākt atskaņošanu
        mediaPlayer2.start();
    }
    private void playSound12() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.pand);
        // Sākt atskaņošanu
        mediaPlayer2.start();
    }
    private void playSound13() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.zebr);
        // Sākt atskaņošanu
        mediaPlayer2.start();
    }
    /**
     * Played for a wrong drop that shouldPlaySound2 rejects, for example a mam dropped on a bern
     * that is not its partner.
     */
    private void playIncorrectSound1() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.navmansberns);
        // Sākt atskaņošanu
        mediaPlayer.start();
    }
    /**
     * Played when a bern is dropped anywhere but on its own mam.
     */
    private void playIncorrectSound2() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.navmanamamma);
        // Sākt atskaņošanu
        mediaPlayer.start();
    }


    /**
     * Immersive mode is applied again each time the window regains focus, for example after
     * returning from another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Releases the seven slot players so no sound keeps playing once the screen leaves the
     * foreground; the fields still hold the released objects until the next playSound call
     * replaces its slot.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopAndReleaseMediaPlayer(mediaPlayer);
        stopAndReleaseMediaPlayer(mediaPlayer1);
        stopAndReleaseMediaPlayer(mediaPlayer2);
        stopAndReleaseMediaPlayer(mediaPlayer3);
        stopAndReleaseMediaPlayer(mediaPlayer4);
        stopAndReleaseMediaPlayer(mediaPlayer5);
        stopAndReleaseMediaPlayer(mediaPlayer6);
    }
    /**
     * Called before every match, wrong-answer and prompt sound so only the new one plays; it
     * releases rather than pauses, so each later sound needs a fresh player, which the playSound
     * methods create.
     */
    private void stopAllMediaPlayers() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        stopAndReleaseMediaPlayer(mediaPlayer1);
        stopAndReleaseMediaPlayer(mediaPlayer2);
        stopAndReleaseMediaPlayer(mediaPlayer3);
        stopAndReleaseMediaPlayer(mediaPlayer4);
        stopAndReleaseMediaPlayer(mediaPlayer5);
        stopAndReleaseMediaPlayer(mediaPlayer6);
    }



    /**
     * The parameter shadows the field, so only the object passed in is released, and the field
     * keeps pointing at it until a playSound method reassigns it. Catching IllegalStateException,
     * which MediaPlayer throws for calls made in a wrong state, keeps such a call from crashing
     * the activity.
     */
    private void stopAndReleaseMediaPlayer(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mediaPlayer.seekTo(0);
                }
                mediaPlayer.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The seven slot players may already have been released in onPause; the try in
     * stopAndReleaseMediaPlayer absorbs the repeated call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAndReleaseMediaPlayer(mediaPlayer);
        stopAndReleaseMediaPlayer(mediaPlayer1);
        stopAndReleaseMediaPlayer(mediaPlayer2);
        stopAndReleaseMediaPlayer(mediaPlayer3);
        stopAndReleaseMediaPlayer(mediaPlayer4);
        stopAndReleaseMediaPlayer(mediaPlayer5);
        stopAndReleaseMediaPlayer(mediaPlayer6);
        stopAndReleaseMediaPlayer(catSound);
        stopAndReleaseMediaPlayer(duckSound);
        stopAndReleaseMediaPlayer(dogSound);
        stopAndReleaseMediaPlayer(kakmekle);
        stopAndReleaseMediaPlayer(sunmekle);
        stopAndReleaseMediaPlayer(pilmekle);
        stopAndReleaseMediaPlayer(kummekle);
    }

    /**
     * LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION and LAYOUT_FULLSCREEN let content lay out behind the
     * bars so it does not jump when they show; HIDE_NAVIGATION and FULLSCREEN hide them, and
     * IMMERSIVE_STICKY lets a swipe show them only briefly.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
