/*
 * Runs a pair-matching screen with eight draggable image pieces, mam1 to mam4 and bern1 to bern4,
 * where piece k on one side belongs with piece k on the other. Touching a piece starts a drag,
 * records it in selectedView and plays a prompt clip. The shared drag listener then judges each
 * drop against that record. A correct drop hides both pieces, reveals one combined image and sets
 * that pair's flag. A wrong drop briefly shows button21 and plays another clip. Once all four
 * flags are set, talak appears and leads to mekl_pari5.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public class mekl_pari4 extends AppCompatActivity {

    /**
     * Opens mekl_pari5 and then calls finish(), so Back from the next screen does not return to
     * this one.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, mekl_pari5.class);
        startActivity(intent);
        finish();
    }

    private View decorView;
    private ConstraintLayout mainLayout;
    private ImageView ramis1, ramis2, ramis8, ramis4, ramis5, ramis6, ramis7, smaids, button21, talak;
    private ImageView mam1, mam3, mam4, mam2, bern4, bern2, bern1, bern3;
    private MediaPlayer mediaPlayer1, mediaPlayer2, mediaPlayer, mediaPlayer3, mediaPlayer4, mediaPlayer5, mediaPlayer6;
    private MediaPlayer catSound, duckSound, dogSound, kakmekle, sunmekle, kummekle, pilmekle;
    private ImageView mam1_1, mam2_1, mam3_1, mam4_1;
    private ImageView bern1_1, bern2_1, bern3_1, bern4_1;
    /**
     * There is one flag per pair, set at most once in the drop handler and never cleared. All four
     * together decide when talak is shown, and each one blocks that pair from matching a second
     * time.
     */
    private boolean ismam1Connected = false;
    private boolean ismam3Connected = false;
    private boolean ismam4Connected = false;
    private boolean ismam2Connected = false;
    private View selectedView; // The view currently being dragged

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mekl_pari4);

        AdManager.configureAds(this);
        // Hide the system bars.
        View decorView = getWindow().getDecorView();
        // The listener stays on for the activity's lifetime. Whenever the bars report a visibility
        // of exactly SYSTEM_UI_FLAG_VISIBLE, the immersive flags are applied again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    // Hide the system bars again when they reappear.
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        talak = findViewById(R.id.talak);
        // Nothing else starts the next screen, and talak stays invisible until every pair is
        // matched, so this click is the only path forward.
        talak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Each combined image replays on click the clip its pair played when matched. mam1_1 and
        // bern1_1 use the same resource as playSound1, and the other three pairs use the resources
        // of playSound2, playSound3 and playSound4. Pair one replays on mediaPlayer1 and the
        // others on mediaPlayer2.
        mam1_1 = findViewById(R.id.mam1_1);
        mam1_1.setOnClickListener(v -> playSound());

        bern1_1 = findViewById(R.id.bern1_1);
        bern1_1.setOnClickListener(v -> playSound());

        mam2_1 = findViewById(R.id.mam2_1);
        mam2_1.setOnClickListener(v -> playSound11());

        bern2_1 = findViewById(R.id.bern2_1);
        bern2_1.setOnClickListener(v -> playSound11());

        mam3_1 = findViewById(R.id.mam3_1);
        mam3_1.setOnClickListener(v -> playSound12());

        bern3_1 = findViewById(R.id.bern3_1);
        bern3_1.setOnClickListener(v -> playSound12());

        mam4_1 = findViewById(R.id.mam4_1);
        mam4_1.setOnClickListener(v -> playSound13());

        bern4_1 = findViewById(R.id.bern4_1);
        bern4_1.setOnClickListener(v -> playSound13());


        smaids = findViewById(R.id.smaids);
        button21 = findViewById(R.id.button21);

        mam1 = findViewById(R.id.mam1);
        // These lookups repeat ones made above and return the same views, so the click listeners
        // set on them stay in place.
        mam1_1 = findViewById(R.id.mam1_1);
        mam3 = findViewById(R.id.mam3);
        mam4 = findViewById(R.id.mam4);
        mam2 = findViewById(R.id.mam2);

        bern4 = findViewById(R.id.bern4);
        bern2 = findViewById(R.id.bern2);
        bern1 = findViewById(R.id.bern1);
        bern1_1 = findViewById(R.id.bern1_1);
        bern3 = findViewById(R.id.bern3);
        talak = findViewById(R.id.talak);


        // Hidden here so the way forward only opens after the fourth pair is matched in the drop
        // handler.
        talak.setVisibility(View.INVISIBLE);

        // Every piece is both a drag source and a drop target, so a pair can be joined by dragging
        // either half onto the other.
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

        // These seven fields are the ones the playback methods replace and that onPause,
        // stopAllMediaPlayers and onDestroy release. Creating idle instances here means the
        // release calls have an object before any sound has played.
        mediaPlayer = new MediaPlayer();
        mediaPlayer1 = new MediaPlayer();
        mediaPlayer2 = new MediaPlayer();
        mediaPlayer3 = new MediaPlayer();
        mediaPlayer4 = new MediaPlayer();
        mediaPlayer5 = new MediaPlayer();
        mediaPlayer6 = new MediaPlayer();

        // These players are created here and are released in onDestroy, not with the seven
        // released in onPause.
        catSound = MediaPlayer.create(this, R.raw.cat_sound);
        duckSound = MediaPlayer.create(this, R.raw.duck_sound);
        dogSound = MediaPlayer.create(this, R.raw.dog_sound);

        // Like the three above, these are released only in onDestroy and are not touched by
        // stopAllMediaPlayers.
        kakmekle = MediaPlayer.create(this, R.raw.lauvmekl);
        sunmekle = MediaPlayer.create(this, R.raw.pandmekl);
        pilmekle = MediaPlayer.create(this, R.raw.zebrinmekl);
        kummekle = MediaPlayer.create(this, R.raw.zilonmekl);


        // The listener starts playback once preparation finishes and applies only to this first
        // instance. The playback methods put a new player from MediaPlayer.create in the field,
        // which is already prepared, and call start on it directly.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

        mediaPlayer2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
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

        // Adjust image size
        int[] imageViewIds = {R.id.ramis1, R.id.ramis2, R.id.ramis3, R.id.ramis4, R.id.ramis5, R.id.ramis6, R.id.ramis7, R.id.ramis8};
        // Sixteen ids: the eight draggable pieces followed by the eight combined images that
        // replace matched pairs.
        int[] imageViewIds2 = {R.id.mam1, R.id.mam3, R.id.mam4, R.id.mam2, R.id.bern2, R.id.bern1, R.id.bern3, R.id.bern4, R.id.mam1_1, R.id.mam2_1, R.id.mam3_1, R.id.mam4_1, R.id.bern2_1, R.id.bern1_1, R.id.bern3_1, R.id.bern4_1};
        ImageView[] imageViews = new ImageView[imageViewIds.length];
        ImageView[] imageViews2 = new ImageView[imageViewIds2.length];

        // Initialize imageViews array
        for (int i = 0; i < imageViewIds.length; i++) {
            imageViews[i] = findViewById(imageViewIds[i]);
        }

        for (int i = 0; i < imageViewIds2.length; i++) {
            imageViews2[i] = findViewById(imageViewIds2[i]);
        }

        // Get screen width and height
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // Dynamically adjust imageView sizes
        int calculatedSize = (int) (screenHeight * 0.22);

        for (int i = 0; i < imageViews.length; i++) {
            ImageView imageView = imageViews[i];

            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = calculatedSize;
            layoutParams.height = calculatedSize;
            // setLayoutParams is needed so the view is laid out again with the new size; changing
            // the fields alone does not request a relayout.
            imageView.setLayoutParams(layoutParams);
        }

        // Dynamically adjust the sizes of the pair images
        int calculatedSize2 = (int) (screenHeight * 0.18);

        for (int i = 0; i < imageViews2.length; i++) {
            ImageView imageView2 = imageViews2[i];

            ViewGroup.LayoutParams layoutParams = imageView2.getLayoutParams();
            layoutParams.width = calculatedSize2;
            layoutParams.height = calculatedSize2;
            imageView2.setLayoutParams(layoutParams);
        }
    }

    /**
     * Only ACTION_DOWN is consumed, by returning true, and it starts the drag at once. Every other
     * action returns false, so a touch needs no movement to begin dragging.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // When touch occurs, start drag and drop
                ClipData dragData = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // Flags of 0 keep the drag inside this window. The view is passed as local state,
                // but the drop handler reads selectedView rather than the event's local state.
                view.startDragAndDrop(dragData, shadowBuilder, view, 0);
                selectedView = view; // Store the selected view
                playSoundBasedOnView(view);
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * Stops and releases all seven switchable players, then plays a prompt on mediaPlayer2. All
     * four of playSound7 to playSound10 use the same resource, so every piece gives the same
     * prompt. A view outside the eight only stops playback.
     */
    private void playSoundBasedOnView(View view) {
        stopAllMediaPlayers();

        if (view == bern2) {
            playSound8();
        } else if (view == bern1) {
            playSound7();
        } else if (view == bern3) {
            playSound9();
        } else if (view == bern4) {
            playSound10();
        } else if (view == mam1) {
            playSound7();
        } else if (view == mam2) {
            playSound8();
        } else if (view == mam3) {
            playSound9();
        } else if (view == mam4) {
            playSound10();
        }
    }

    /**
     * Each playback method follows the same order: release whatever the field holds, then replace
     * it with a new prepared player and start it. This way each field owns at most one live
     * player.
     */
    private void playSound() {
        stopAndReleaseMediaPlayer(mediaPlayer1); // Ensure mediaPlayer1 is stopped and released properly
        mediaPlayer1 = MediaPlayer.create(this, R.raw.astoni); // Create and start a new MediaPlayer
        mediaPlayer1.start();
    }

    private void playSound1() {
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(this, R.raw.astoni);
        mediaPlayer1.start();
    }

    private void playSound2() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.sesi);
        mediaPlayer2.start();
    }

    private void playSound3() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.cetri);
        mediaPlayer.start();
    }

    private void playSound4() {
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(this, R.raw.divi);
        mediaPlayer1.start();
    }


    private void playSound7() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.atrodiciparapusi);
        mediaPlayer2.start();
    }

    private void playSound8() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.atrodiciparapusi);
        mediaPlayer2.start();
    }

    private void playSound9() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.atrodiciparapusi);
        mediaPlayer2.start();
    }

    private void playSound10() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.atrodiciparapusi);
        mediaPlayer2.start();
    }


    private void playSound11() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.sesi);
        mediaPlayer2.start();
    }

    private void playSound12() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.cetri);
        mediaPlayer2.start();
    }
    private void playSound13() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.divi);
        mediaPlayer2.start();
    }

    /**
     * Both incorrect-drop methods play the same resource on mediaPlayer. Each cuts off any earlier
     * clip on that field by releasing it first.
     */
    private void playIncorrectSound1() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.navpareizaciparapuse);
        mediaPlayer.start();
    }


    private void playIncorrectSound2() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.navpareizaciparapuse);
        mediaPlayer.start();
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus returns after dialogs or app switches, and the bars may be showing by then.
        // Applying the flags again restores full screen.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Only the seven switchable players are released here. The seven made in onCreate with
     * MediaPlayer.create live until onDestroy. After this, the fields hold released players until
     * a playback method replaces them.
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
     * Releases rather than just pausing. Every field is left holding a released player, so each
     * caller plays its next clip through a method that creates a fresh one.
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
     * A null field is skipped. A playing player is paused and rewound before release, and a
     * stopped one is released directly. If a call on an already released player throws
     * IllegalStateException, it is caught and printed rather than ending the activity.
     */
    private void stopAndReleaseMediaPlayer(MediaPlayer player) {
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.pause();
                    player.seekTo(0); // Move playback to the beginning
                }
                player.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases all fourteen players. The seven already released in onPause pass through the helper
     * again, where any IllegalStateException is caught.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAndReleaseMediaPlayer(catSound);
        stopAndReleaseMediaPlayer(duckSound);
        stopAndReleaseMediaPlayer(dogSound);
        stopAndReleaseMediaPlayer(kakmekle);
        stopAndReleaseMediaPlayer(sunmekle);
        stopAndReleaseMediaPlayer(pilmekle);
        stopAndReleaseMediaPlayer(kummekle);
        stopAndReleaseMediaPlayer(mediaPlayer);
        stopAndReleaseMediaPlayer(mediaPlayer1);
        stopAndReleaseMediaPlayer(mediaPlayer2);
        stopAndReleaseMediaPlayer(mediaPlayer3);
        stopAndReleaseMediaPlayer(mediaPlayer4);
        stopAndReleaseMediaPlayer(mediaPlayer5);
        stopAndReleaseMediaPlayer(mediaPlayer6);
    }

    /**
     * LAYOUT_STABLE and the two LAYOUT flags lay content out as if the bars were hidden, so it
     * does not shift when they appear. IMMERSIVE_STICKY lets a swipe show the bars for a moment
     * before they hide again.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * One listener serves all eight pieces. Returning true for ACTION_DRAG_STARTED is what makes a
     * view receive the later events of that drag, including the drop. v is the view under the
     * drop, and selectedView is the piece being dragged.
     */
    private final View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
            public boolean onDrag(View v, DragEvent event) {
            boolean handled = false;
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    handled = true;
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    handled = true;
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    // Clears any background colour on a target when the drag shadow leaves it.
                    v.setBackgroundColor(Color.TRANSPARENT);
                    handled = true;
                    break;
                case DragEvent.ACTION_DROP:
                    // selectedView is null if no drag was started through the touch listener or
                    // one has already ended. Such a drop changes nothing but still counts as
                    // handled below.
                    if (selectedView != null) {
                        ImageView draggedView = (ImageView) selectedView;

                        // Check if the dragged view is bern1 and the drop target is mam1
                        if (v == mam1 && draggedView == bern1 && !ismam1Connected) {
                            stopAllMediaPlayers();
                            // All players are released first, so the match clip is the only one
                            // playing. Pair one uses mediaPlayer1, pair two mediaPlayer2, pair
                            // three mediaPlayer and pair four mediaPlayer1.
                            playSound1();

                            // Hide mam1 and bern1, then show the connected mam1_1
                            mam1.setVisibility(View.INVISIBLE);
                            bern1.setVisibility(View.INVISIBLE);
                            mam1_1.setVisibility(View.VISIBLE);
                            ismam1Connected = true;
                            bern1.setOnTouchListener(null);
                            mam1.setOnTouchListener(null);
                        }
                        else if (v == bern1 && draggedView == mam1 && !ismam1Connected) {
                            stopAllMediaPlayers();
                            playSound1();

                            // Hide mam1 and bern1, then show the connected bern1_1
                            mam1.setVisibility(View.INVISIBLE);
                            bern1.setVisibility(View.INVISIBLE);
                            bern1_1.setVisibility(View.VISIBLE);
                            ismam1Connected = true;
                            bern1.setOnTouchListener(null);
                            mam1.setOnTouchListener(null);
                        }

                        else if (v == mam3 && draggedView == bern3 && !ismam3Connected) {
                            stopAllMediaPlayers();
                            playSound3();

                            // Hide mam3 and bern3, then show the connected mam3_1
                            mam3.setVisibility(View.INVISIBLE);
                            bern3.setVisibility(View.INVISIBLE);
                            mam3_1.setVisibility(View.VISIBLE);
                            ismam3Connected = true;
                            bern3.setOnTouchListener(null);
                            mam3.setOnTouchListener(null);
                        }
                        else if (v == bern3 && draggedView == mam3 && !ismam3Connected) {
                            stopAllMediaPlayers();
                            playSound3();

                            // Hide mam3 and bern3, then show the connected bern3_1
                            mam3.setVisibility(View.INVISIBLE);
                            bern3.setVisibility(View.INVISIBLE);
                            bern3_1.setVisibility(View.VISIBLE);
                            ismam3Connected = true;
                            bern3.setOnTouchListener(null);
                            mam3.setOnTouchListener(null);
                        }

                        else if (v == mam4 && draggedView == bern4 && !ismam4Connected) {
                            stopAllMediaPlayers();
                            playSound4();

                            // Hide mam4 and bern4, then show the connected mam4_1
                            mam4.setVisibility(View.INVISIBLE);
                            bern4.setVisibility(View.INVISIBLE);
                            mam4_1.setVisibility(View.VISIBLE);
                            ismam4Connected = true;
                            bern4.setOnTouchListener(null);
                            mam4.setOnTouchListener(null);

                        }

                        else if (v == bern4 && draggedView == mam4 && !ismam4Connected) {
                            stopAllMediaPlayers();
                            playSound4();

                            // Hide mam4 and bern4, then show the connected bern4_1
                            mam4.setVisibility(View.INVISIBLE);
                            bern4.setVisibility(View.INVISIBLE);
                            bern4_1.setVisibility(View.VISIBLE);
                            ismam4Connected = true;
                            bern4.setOnTouchListener(null);
                            mam4.setOnTouchListener(null);

                        }

                        else if (v == mam2 && draggedView == bern2 && !ismam2Connected) {
                            stopAllMediaPlayers();
                            playSound2();

                            // Hide mam2 and bern2, then show the connected mam2_1
                            mam2.setVisibility(View.INVISIBLE);
                            bern2.setVisibility(View.INVISIBLE);
                            mam2_1.setVisibility(View.VISIBLE);
                            ismam2Connected = true;
                            bern2.setOnTouchListener(null);
                            mam2.setOnTouchListener(null);
                        }

                        else if (v == bern2 && draggedView == mam2 && !ismam2Connected) {
                            stopAllMediaPlayers();
                            playSound2();

                            // Hide mam2 and bern2, then show the connected bern2_1
                            mam2.setVisibility(View.INVISIBLE);
                            bern2.setVisibility(View.INVISIBLE);
                            bern2_1.setVisibility(View.VISIBLE);
                            ismam2Connected = true;
                            bern2.setOnTouchListener(null);
                            mam2.setOnTouchListener(null);
                        }
                        else {
                            // Dropping a piece back on itself is neither right nor wrong. It hides
                            // button21, plays nothing and returns before the success feedback
                            // below.
                            if (v == selectedView) {
                                button21.setVisibility(View.INVISIBLE);
                                return true;
                            } else {
                                // Example: mam1 dropped on mam3 meets the first clause and is
                                // true, while bern1 dropped on mam2 meets no clause and is false.
                                // Both branches below play the same resource, so the result sounds
                                // the same either way.
                                boolean incorrectConnection = ((draggedView == mam1 && v != bern1) || (draggedView == mam2 && v != bern2) || (draggedView == bern3 && v != mam3) || (draggedView == bern4 && v != mam4));

                                // Show the button
                                button21.setVisibility(View.VISIBLE);

                                // Play incorrect sound for specific connections
                                if (incorrectConnection) {
                                    stopAllMediaPlayers();
                                    playIncorrectSound2();
                                } else {
                                    stopAllMediaPlayers();
                                    playIncorrectSound1();
                                }

                                // Hide the button after a delay
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        button21.setVisibility(View.INVISIBLE);
                                    }
                                }, 500);

                                // Returning here keeps a wrong drop from reaching the smaids flash
                                // and the completion check, which only a matching branch should
                                // reach.
                                return true;
                            }
                        }

                        // Reached only after one of the eight match branches, since every other
                        // path has already returned. smaids shows for 500 ms as the success
                        // signal.
                        smaids.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }, 500);
                        // Checked after each match, so talak appears on the fourth match whatever
                        // the order in which the pairs were joined.
                        if (ismam1Connected && ismam2Connected && ismam3Connected && ismam4Connected) {
                            talak.setVisibility(View.VISIBLE);
                        }
                    }
                    handled = true;
                    break;

                // Every view that accepted ACTION_DRAG_STARTED gets this event, so selectedView is
                // cleared once per listening piece. The next touch sets it again before a new drag
                // starts.
                case DragEvent.ACTION_DRAG_ENDED:
                    v.setBackgroundColor(Color.TRANSPARENT);
                    selectedView = null; // Clear the selected view when the drag ends
                    handled = true;
                    break;
                // Events such as ACTION_DRAG_LOCATION return false, since nothing here reacts to
                // them.
                default:
                    break;
            }
            return handled;
        }
    };
}
