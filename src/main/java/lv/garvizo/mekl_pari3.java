/*
 * Runs a drag-and-drop matching screen in which eight images form four pairs (mam1 with bern1
 * through mam4 with bern4). Touching an image starts a platform drag and records it in
 * selectedView, and the shared dragListener reads that field on drop to decide whether the target
 * is the partner. On a match, both images hide, a combined image appears, a sound plays and smaids
 * flashes; on a miss, button21 flashes and another sound plays. Four flags record finished pairs,
 * and once all four are set talak appears and opens mekl_pari4. Every sound goes through the
 * MediaPlayer fields, which are released and replaced each time a sound plays.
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

public class mekl_pari3 extends AppCompatActivity {
    /**
     * The eight names without a suffix are the draggable pieces. The "_1" images are the combined
     * pictures shown after a match and replay that pair's sound when tapped. button21 flashes
     * after a wrong drop and smaids after a right one.
     */
    private ImageView button21, smaids, talak, mam1, mam1_1, mam2, mam2_1, mam3, mam3_1, mam4, mam4_1, bern1, bern1_1, bern2, bern2_1, bern3, bern3_1, bern4, bern4_1 ;
    /**
     * Each flag is set once its pair has been matched in either direction and is never cleared
     * while the activity lives. The flags stop a pair from matching twice, and together they
     * decide when talak is shown.
     */
    private boolean isPicture1Connected = false;
    private boolean isPicture2Connected = false;
    private boolean isPicture3Connected = false;
    private boolean isPicture4Connected = false;
    private ConstraintLayout mainLayout;
    private MediaPlayer catSound, duckSound, dogSound, kakmekle, pilmekle, sunmekle, kummekle;
    private View decorView;
    /**
     * Each play method releases one of these fields and stores a fresh player in it.
     * stopAllMediaPlayers, onPause and onDestroy release all seven.
     */
    private MediaPlayer mediaPlayer, mediaPlayer1, mediaPlayer2, mediaPlayer3, mediaPlayer4, mediaPlayer5, mediaPlayer6;
    /**
     * Set on ACTION_DOWN, read on ACTION_DROP to learn which piece is being dragged, and cleared
     * on ACTION_DRAG_ENDED. The drop code uses this field, not the drag event's local state.
     */
    private View selectedView;
    private ImageView ramis1, ramis2, ramis4, ramis5, ramis6, ramis7, ramis8;

    /**
     * Only ACTION_DOWN starts a drag, so one touch gives one drag. The empty ClipData only
     * satisfies startDragAndDrop and is never read. Flags 0 keep the drag inside this app's
     * window.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDragAndDrop(data, shadowBuilder, view, 0);
                selectedView = view;
                // Both pieces of a pair map to the same sound, for example bern1 and mam1 both to
                // playSound7.
                playSoundBasedOnView(view); // Spēlēt vilktajam attēlam atbilstošo skaņu
                return true;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mekl_pari3);
        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();

        // SYSTEM_UI_FLAG_VISIBLE is 0, so this fires only when every visibility flag has been
        // cleared, and it reapplies the hiding flags from hideSystemBars.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        // talak is made invisible further down and only reappears from the drop handler, so this
        // click can happen only after all four pairs are joined.
        talak = findViewById(R.id.talak);
        talak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Taps on a combined image replay its pair's sound. Both combined images of a pair share
        // one method. Pair 1 plays on mediaPlayer1; pairs 2 to 4 play on mediaPlayer2.
        mam1_1 = findViewById(R.id.mam1_1);
        mam1_1.setOnClickListener(v -> {
            playSound(); // Atskaņojiet alternatīvo skaņu
        });

        bern1_1 = findViewById(R.id.bern1_1);
        bern1_1.setOnClickListener(v -> {
            playSound(); // Atskaņojiet alternatīvo skaņu
        });

        mam2_1 = findViewById(R.id.mam2_1);
        mam2_1.setOnClickListener(v -> {
            playSound11(); // Atskaņojiet alternatīvo skaņu
        });

        bern2_1 = findViewById(R.id.bern2_1);
        bern2_1.setOnClickListener(v -> {
            playSound11(); // Atskaņojiet alternatīvo skaņu
        });

        mam3_1 = findViewById(R.id.mam3_1);
        mam3_1.setOnClickListener(v -> {
            playSound12(); // Atskaņojiet alternatīvo skaņu
        });

        bern3_1 = findViewById(R.id.bern3_1);
        bern3_1.setOnClickListener(v -> {
            playSound12(); // Atskaņojiet alternatīvo skaņu
        });

        mam4_1 = findViewById(R.id.mam4_1);
        mam4_1.setOnClickListener(v -> {
            playSound13(); // Atskaņojiet alternatīvo skaņu
        });

        bern4_1 = findViewById(R.id.bern4_1);
        bern4_1.setOnClickListener(v -> {
            playSound13(); // Atskaņojiet alternatīvo skaņu
        });

        // The second lookups of mam1_1, bern1_1 and talak return the same view objects, so the
        // listeners attached above stay in place.
        smaids = findViewById(R.id.smaids);
        button21 = findViewById(R.id.button21);
        mam1 = findViewById(R.id.mam1);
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
        talak.setVisibility(View.INVISIBLE);

        // All eight pieces are both drag sources and drop targets, so a pair can be joined by
        // dragging either piece onto the other.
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

        // These players have no data source. The prepared listeners below are attached only to
        // these instances; a player from MediaPlayer.create replaces the field without them and is
        // started directly.
        mediaPlayer = new MediaPlayer();
        mediaPlayer1 = new MediaPlayer();
        mediaPlayer2 = new MediaPlayer();
        mediaPlayer3 = new MediaPlayer();
        mediaPlayer4 = new MediaPlayer();
        mediaPlayer5 = new MediaPlayer();
        mediaPlayer6 = new MediaPlayer();

        // These seven players are created here and are released in onDestroy.
        catSound = MediaPlayer.create(this, R.raw.cat_sound);
        duckSound = MediaPlayer.create(this, R.raw.duck_sound);
        dogSound = MediaPlayer.create(this, R.raw.dog_sound);
        kakmekle = MediaPlayer.create(this, R.raw.lauvmekl);
        sunmekle = MediaPlayer.create(this, R.raw.pandmekl);
        pilmekle = MediaPlayer.create(this, R.raw.zebrinmekl);
        kummekle = MediaPlayer.create(this, R.raw.zilonmekl);


        // Each listener starts its player once it is prepared. A player that is never given a data
        // source never reaches this callback.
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

        // ramis3 is looked up here although there is no field for it. Sizing uses only the screen
        // height, so every view stays square.
        int[] ramisViewIds = {R.id.ramis1, R.id.ramis2, R.id.ramis3, R.id.ramis4, R.id.ramis5, R.id.ramis6, R.id.ramis7, R.id.ramis8};
        int[] allViewIds = {R.id.mam1, R.id.mam3, R.id.mam4, R.id.mam2, R.id.bern2, R.id.bern1, R.id.bern3, R.id.bern4, R.id.mam1_1, R.id.mam2_1, R.id.mam3_1, R.id.mam4_1, R.id.bern2_1, R.id.bern1_1, R.id.bern3_1, R.id.bern4_1};
        ImageView[] ramisViews = new ImageView[ramisViewIds.length];
        ImageView[] allViews = new ImageView[allViewIds.length];

        for (int i = 0; i < ramisViewIds.length; i++) {
            ramisViews[i] = findViewById(ramisViewIds[i]);
        }
        for (int i = 0; i < allViewIds.length; i++) {
            allViews[i] = findViewById(allViewIds[i]);
        }

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        // With a 1920-pixel-high screen, 1920 × 0.22 = 422.4, which the cast cuts to 422 pixels
        // for each frame view.
        int newSize1 = (int) (height * 0.22);
        for (ImageView view : ramisViews) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = newSize1;
            params.height = newSize1;
            view.setLayoutParams(params);
        }

        // With the same 1920-pixel height, 1920 × 0.18 = 345.6, which becomes 345 pixels for every
        // piece and combined image.
        int newSize2 = (int) (height * 0.18);
        for (ImageView view : allViews) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = newSize2;
            params.height = newSize2;
            view.setLayoutParams(params);
        }
    }

    /**
     * All players are released first so that a drag sound never overlaps another sound. A view
     * outside the eight pieces is left with silence.
     */
    private void playSoundBasedOnView(View view) {
        stopAllMediaPlayers(); // Apstādina visus mediju atskaņotājus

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
     * Like playSound1, it plays the same resource on mediaPlayer1; it is called from taps on the
     * pair-1 combined images. MediaPlayer.create returns a player that is already prepared, so
     * start follows at once.
     */
    private void playSound() {
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(this, R.raw.aplis);
        mediaPlayer1.start();
    }

    /**
     * Called on a pair-1 match. The old player is released before the field is overwritten, so the
     * previous object is not dropped while still holding resources.
     */
    private void playSound1() {
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(this, R.raw.aplis);
        mediaPlayer1.start();
    }

    /**
     * Called on a pair-2 match. It uses mediaPlayer2, the same field the drag sounds use, so it
     * cuts off any drag sound still playing.
     */
    private void playSound2() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.sesturis);
        mediaPlayer2.start();
    }

    /**
     * Called on a pair-3 match. It uses mediaPlayer, the same field as the wrong-drop sounds.
     */
    private void playSound3() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.tasisnt);
        mediaPlayer.start();
    }

    private void playSound4() {
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(this, R.raw.trijsturis);
        mediaPlayer1.start();
    }

    /**
     * playSound7 to playSound10 all share mediaPlayer2, so starting one ends whichever drag sound
     * was playing.
     */
    private void playSound7() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.aplpus);
        mediaPlayer2.start();
    }

    private void playSound8() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.sestpus);
        mediaPlayer2.start();
    }

    private void playSound9() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.tasinstpus);
        mediaPlayer2.start();
    }

    private void playSound10() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.trijstpuse);
        mediaPlayer2.start();
    }

    /**
     * playSound11 to playSound13 play the same resources as playSound2 to playSound4, but always
     * on mediaPlayer2.
     */
    private void playSound11() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.sesturis);
        mediaPlayer2.start();
    }

    private void playSound12() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.tasisnt);
        mediaPlayer2.start();
    }

    private void playSound13() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.trijsturis);
        mediaPlayer2.start();
    }


    /**
     * playIncorrectSound1 and playIncorrectSound2 play the same resource on mediaPlayer, so either
     * wrong-drop branch sounds the same.
     */
    private void playIncorrectSound1() {
        stopAndReleaseMediaPlayer(mediaPlayer); // Play incorrect sound1 izmanto mediaPlayer
        mediaPlayer = MediaPlayer.create(this, R.raw.navpareizpus);
        mediaPlayer.start();
    }

    private void playIncorrectSound2() {
        stopAndReleaseMediaPlayer(mediaPlayer); // Play incorrect sound2 izmanto mediaPlayer
        mediaPlayer = MediaPlayer.create(this, R.raw.navpareizpus);
        mediaPlayer.start();
    }

    /**
     * All eight pieces share this listener. Returning true for ACTION_DRAG_STARTED is what signs a
     * view up for the later DROP and ENDED events of that drag.
     */
    private final View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    return true;

                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    view.setBackgroundColor(Color.TRANSPARENT); // Iestatiet fona krāsu uz caurspīdīgu
                    return true;
                case DragEvent.ACTION_DROP:
                    // With no recorded piece, the drop is accepted but nothing changes; the return
                    // true further down handles that case.
                    if (selectedView != null) {
                        // The cast holds because touchListener, which sets selectedView, is
                        // attached only to the eight ImageView pieces.
                        ImageView droppedView = (ImageView) selectedView;

                        boolean isCorrectPlace = false;

                        // The drop target decides which combined image appears. Dropping bern1 on
                        // mam1 shows mam1_1, while dropping mam1 on bern1 shows bern1_1. Removing
                        // the touch listeners means a matched piece cannot start another drag.
                        if (view == mam1 && droppedView == bern1 && !isPicture1Connected) {
                            // Picture1 successfully snapped to the correct area
                            isPicture1Connected = true;
                            isCorrectPlace = true;

                            stopAllMediaPlayers();
                            playSound1(); // Atskaņo skaņu, pievienojot mam1 pie bern1
                            mam1.setVisibility(View.INVISIBLE);
                            bern1.setVisibility(View.INVISIBLE);
                            mam1_1.setVisibility(View.VISIBLE);
                            isPicture1Connected = true;
                            bern1.setOnTouchListener(null);
                            mam1.setOnTouchListener(null);
                        } else if (view == bern1 && droppedView == mam1 && !isPicture1Connected) {
                            // Picture1 successfully snapped to the correct area
                            isPicture1Connected = true;
                            isCorrectPlace = true;

                            stopAllMediaPlayers();
                            playSound1(); // Atskaņo skaņu, pievienojot mam1 pie bern1
                            mam1.setVisibility(View.INVISIBLE);
                            bern1.setVisibility(View.INVISIBLE);
                            bern1_1.setVisibility(View.VISIBLE);
                            isPicture1Connected = true;
                            bern1.setOnTouchListener(null);
                            mam1.setOnTouchListener(null);

                        }else if (view == mam3 && droppedView == bern3 && !isPicture3Connected) {
                            // Picture3 successfully snapped to the correct area
                            isCorrectPlace = true;

                            stopAllMediaPlayers();
                            playSound3(); // Atskaņo skaņu, pievienojot mam3 pie bern3
                            mam3.setVisibility(View.INVISIBLE);
                            bern3.setVisibility(View.INVISIBLE);
                            mam3_1.setVisibility(View.VISIBLE);
                            isPicture3Connected = true;
                            bern3.setOnTouchListener(null);
                            mam3.setOnTouchListener(null);
                        } else if (view == bern3 && droppedView == mam3 && !isPicture3Connected) {
                            // Picture3 successfully snapped to the correct area
                            isCorrectPlace = true;

                            stopAllMediaPlayers();
                            playSound3(); // Atskaņo skaņu, pievienojot mam3 pie bern3
                            mam3.setVisibility(View.INVISIBLE);
                            bern3.setVisibility(View.INVISIBLE);
                            bern3_1.setVisibility(View.VISIBLE);
                            isPicture3Connected = true;
                            bern3.setOnTouchListener(null);
                            mam3.setOnTouchListener(null);

                        } else if (view == mam4 && droppedView == bern4 && !isPicture4Connected) {
                            // Picture4 successfully snapped to the correct area
                            isCorrectPlace = true;

                            stopAllMediaPlayers();
                            playSound4(); // Atskaņo skaņu, pievienojot mam4 pie bern4
                            mam4.setVisibility(View.INVISIBLE);
                            bern4.setVisibility(View.INVISIBLE);
                            mam4_1.setVisibility(View.VISIBLE);
                            isPicture4Connected = true;
                            bern4.setOnTouchListener(null);
                            mam4.setOnTouchListener(null);
                        } else if (view == bern4 && droppedView == mam4 && !isPicture4Connected) {
                            // Picture4 successfully snapped to the correct area
                            isCorrectPlace = true;

                            stopAllMediaPlayers();
                            playSound4(); // Atskaņo skaņu, pievienojot mam4 pie bern4
                            mam4.setVisibility(View.INVISIBLE);
                            bern4.setVisibility(View.INVISIBLE);
                            bern4_1.setVisibility(View.VISIBLE);
                            isPicture4Connected = true;
                            bern4.setOnTouchListener(null);
                            mam4.setOnTouchListener(null);

                        } else if (view == mam2 && droppedView == bern2 && !isPicture2Connected) {
                            // Picture2 successfully snapped to the correct area
                            isCorrectPlace = true;

                            stopAllMediaPlayers();
                            playSound2(); // Atskaņo skaņu, pievienojot mam2 pie bern2
                            mam2.setVisibility(View.INVISIBLE);
                            bern2.setVisibility(View.INVISIBLE);
                            mam2_1.setVisibility(View.VISIBLE);
                            isPicture2Connected = true;
                            bern2.setOnTouchListener(null);
                            mam2.setOnTouchListener(null);
                        } else if (view == bern2 && droppedView == mam2 && !isPicture2Connected) {
                            // Picture2 successfully snapped to the correct area
                            isCorrectPlace = true;

                            stopAllMediaPlayers();
                            playSound2(); // Atskaņo skaņu, pievienojot mam2 pie bern2
                            mam2.setVisibility(View.INVISIBLE);
                            bern2.setVisibility(View.INVISIBLE);
                            bern2_1.setVisibility(View.VISIBLE);
                            isPicture2Connected = true;
                            bern2.setOnTouchListener(null);
                            mam2.setOnTouchListener(null);

                        }
                        // On a match, smaids shows for 500 ms. For example, with pairs 1 to 3
                        // done, dropping bern4 on mam4 sets the fourth flag and makes talak
                        // visible.
                        if (isCorrectPlace) {
                            smaids.setVisibility(View.VISIBLE);
                            // A Handler built with no looper argument uses the current thread's
                            // looper, here the UI thread, so the delayed hide runs where views may
                            // be changed.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    smaids.setVisibility(View.INVISIBLE);
                                }
                            }, 500);
                            if (isPicture1Connected && isPicture2Connected && isPicture3Connected && isPicture4Connected) {
                                talak.setVisibility(View.VISIBLE);
                            }
                            return true;
                        }
                        // A piece dropped back onto itself is not a miss. button21 is hidden and
                        // no sound plays.
                        if (view == selectedView) {
                            button21.setVisibility(View.INVISIBLE);
                            return true;
                        }
                        // Example: mam1 dropped on mam2 makes the first term true, so
                        // playIncorrectSound2 runs. bern1 dropped on mam2 matches no term and goes
                        // to playIncorrectSound1. Both branches show button21 and release all
                        // players first.
                        boolean incorrectPlace =
                                (droppedView == mam1 && view != bern1) ||
                                        (droppedView == mam2 && view != bern2) ||
                                        (droppedView == bern3 && view != mam3) ||
                                        (droppedView == bern4 && view != mam4);

                        if (incorrectPlace) {
                            button21.setVisibility(View.VISIBLE);
                            stopAllMediaPlayers();
                            playIncorrectSound2(); // Play sound for incorrect answer
                        } else {
                            button21.setVisibility(View.VISIBLE);
                            stopAllMediaPlayers();
                            playIncorrectSound1(); // Play sound for incorrect answer
                        }

                        // Hides button21 500 ms after a miss. Misses in quick succession each post
                        // their own hide.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                button21.setVisibility(View.INVISIBLE);
                            }
                        }, 500);

                        return true;
                    }
                    // Accepts a drop that arrives with no recorded piece.
                    return true;
                // Every view that returned true on DRAG_STARTED gets this event, so selectedView
                // is null again before the next touch starts a drag.
                case DragEvent.ACTION_DRAG_ENDED:
                    view.setBackgroundColor(Color.TRANSPARENT);
                    selectedView = null;
                    return true;
            }
            // Other actions, such as ACTION_DRAG_LOCATION, are reported as not handled.
            return false;
        }
    };

    /**
     * finish removes this screen from the back stack, so Back from mekl_pari4 does not return to
     * the finished puzzle.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, mekl_pari4.class);
        startActivity(intent);
        finish();}

    /**
     * Hides the bars again whenever the window gets focus back, for example after returning from
     * another screen.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * Releases the seven playback players. The fields keep pointing at the released objects until
     * a play method replaces them.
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
     * Same calls as onPause and the first seven in onDestroy. Any of the seven fields may already
     * be released here.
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
     * A null player is skipped. A playing player is paused and rewound before release, and a
     * stopped one is released straight away. Any IllegalStateException is printed and swallowed,
     * so the caller's remaining release calls still run.
     */
    private void stopAndReleaseMediaPlayer(MediaPlayer player) {
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    player.pause();
                    player.seekTo(0);
                }
                player.release();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the seven playback players and the seven players created in onCreate.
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
     * The layout flags keep the content laid out as if the bars were hidden, so nothing shifts
     * when they appear. IMMERSIVE_STICKY lets a swipe show the bars briefly and then hide them
     * again, without clearing these flags.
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
