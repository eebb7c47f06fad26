/*
 * Runs a drag-and-drop matching screen in which four mam views and four bern views form the pairs
 * mam1/bern1 through mam4/bern4. Touching an unmatched member starts a drag, stores that view in
 * selectedView and plays a prompt. The shared drag listener then judges each drop against
 * selectedView. A correct drop plays a pair sound, hides both members, shows a replacement image
 * and flashes smaids. A wrong drop plays one of two miss sounds and flashes button21. Four
 * booleans record the finished pairs, and once all are set the talak view appears and leads on to
 * mekl_pari1.
 */
package lv.garvizo;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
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

public class mekl_pari extends AppCompatActivity {
    /**
     * mamN and bernN are the draggable pair members. mamN_1 and bernN_1 are the images made
     * visible when pair N is matched, and clicking one replays that pair's sound. smaids and
     * button21 flash for 500 ms after a correct drop and a wrong drop respectively, and talak
     * leads to the next screen.
     */
    private ImageView ramis1, ramis2, ramis3, ramis4, ramis5, ramis6, ramis7, ramis8, mam1, mam2, mam3, mam4, bern2, bern1, bern3, bern4, mam1_1, mam2_1, mam3_1, mam4_1, bern2_1, bern1_1, bern3_1, bern4_1, mam5_1, smaids, talak, button21;
    /**
     * Playback slots. Each play method stops and releases a slot's current player and stores a
     * freshly created one, so two sounds on the same slot never overlap, while sounds on different
     * slots can.
     */
    private MediaPlayer mediaPlayer, mediaPlayer1, mediaPlayer2, mediaPlayer3, mediaPlayer4, mediaPlayer5, mediaPlayer6;
    private ConstraintLayout mainLayout;
    /**
     * The view whose touch started the current drag. It is set on ACTION_DOWN, read on ACTION_DROP
     * and cleared on ACTION_DRAG_ENDED, so every drop is judged against the view that was last
     * touched.
     */
    private View selectedView;
    /**
     * One flag per pair, set once by the matching drop and never cleared in this class. The drop
     * branches test it so a pair is scored only once, and talak appears when all four are true.
     */
    private boolean isMam1Connected = false;
    private boolean isMam3Connected = false;
    private boolean isMam4Connected = false;
    private boolean isMam2Connected = false;
    private MediaPlayer catSound, duckSound, dogSound, kakmekle, sunmekle, pilmekle, kummekle;
    private View decorView;

    /**
     * Starts mekl_pari1 and finishes this activity, so it is removed from the back stack and
     * pressing back on the next screen does not return to this game.
     */
    public void openActivity_main(){
        Intent intent = new Intent(this, mekl_pari1.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mekl_pari);
        AdManager.configureAds(this);

        smaids = findViewById(R.id.smaids);
        button21 = findViewById(R.id.button21);

        // The listener captures this local decorView. Whenever the visibility value arrives with
        // no flags set, meaning the system bars are showing, it reapplies the hide flags to keep
        // the screen full.
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });

        talak = findViewById(R.id.talak);
        // Clicking talak moves on. It only becomes clickable in practice once it is made visible
        // after the fourth match.
        talak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });

        // Each revealed image replays its pair's sound on click. Pair 1 uses playSound on the
        // mediaPlayer slot, while pairs 2 to 4 use playSound11 to playSound13, which all share
        // mediaPlayer2. Clicking one of those therefore cuts off another. None of these clicks
        // stop the other slots.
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

        mam1 = findViewById(R.id.mam1);
        mam3 = findViewById(R.id.mam3);
        mam4 = findViewById(R.id.mam4);
        mam2 = findViewById(R.id.mam2);

        bern4 = findViewById(R.id.bern4);
        bern2 = findViewById(R.id.bern2);
        bern1 = findViewById(R.id.bern1);
        bern3 = findViewById(R.id.bern3);

        // talak is looked up again and hidden. The click listener set above stays on the same view
        // object.
        talak = findViewById(R.id.talak);
        talak.setVisibility(View.INVISIBLE);
        // Every member gets both listeners. The touch listener lets it start a drag, and the drag
        // listener lets it act as a drop target. A match later removes only the touch listeners,
        // so matched views can still receive drag events.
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

        // Each slot starts as a fresh player, so every field is non-null from the start. The play
        // methods later release a slot and replace it with a player from MediaPlayer.create.
        mediaPlayer = new MediaPlayer();
        mediaPlayer1 = new MediaPlayer();
        mediaPlayer2 = new MediaPlayer();
        mediaPlayer3 = new MediaPlayer();
        mediaPlayer4 = new MediaPlayer();
        mediaPlayer5 = new MediaPlayer();
        mediaPlayer6 = new MediaPlayer();

        // Each of these players is created once here and used nowhere else in this class but
        // onDestroy, which releases it.
        catSound = MediaPlayer.create(this, R.raw.cat_sound);
        duckSound = MediaPlayer.create(this, R.raw.duck_sound);
        dogSound = MediaPlayer.create(this, R.raw.dog_sound);
        kakmekle = MediaPlayer.create(this, R.raw.lauvmekl);
        sunmekle = MediaPlayer.create(this, R.raw.pandmekl);
        pilmekle = MediaPlayer.create(this, R.raw.zebrinmekl);
        kummekle = MediaPlayer.create(this, R.raw.zilonmekl);

        // Starts playback once this instance is prepared. The listener belongs to this instance
        // only, so the players that replace it in the play methods are started directly after
        // create instead.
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

        // Resize ramis1 to ramis8 and the mam/bern images relative to the screen height
        int[] ramisIds = {R.id.ramis1, R.id.ramis2, R.id.ramis3, R.id.ramis4, R.id.ramis5, R.id.ramis6, R.id.ramis7, R.id.ramis8};
        int[] additionalIds = {R.id.mam1, R.id.mam3, R.id.mam4, R.id.mam2, R.id.bern2, R.id.bern1, R.id.bern3, R.id.bern4, R.id.mam1_1, R.id.mam2_1, R.id.mam3_1, R.id.mam4_1, R.id.bern2_1, R.id.bern1_1, R.id.bern3_1, R.id.bern4_1};

        ImageView[] ramisImageViews = new ImageView[ramisIds.length];
        ImageView[] additionalImageViews = new ImageView[additionalIds.length];

        for (int i = 0; i < ramisIds.length; i++) {
            ramisImageViews[i] = findViewById(ramisIds[i]);
        }

        for (int i = 0; i < additionalIds.length; i++) {
            additionalImageViews[i] = findViewById(additionalIds[i]);
        }

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // 22% of the screen height for ramis1 to ramis8
        int ramisDynamicSize = (int) (screenHeight * 0.22);

        // Width and height both come from the screen height, so each image is square and scales
        // with height only. For example, on a 1080-pixel-tall screen, 1080 * 0.22 = 237.6, which
        // truncates to 237 px.
        for (ImageView imageView : ramisImageViews) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = ramisDynamicSize;
            params.height = ramisDynamicSize;
            imageView.setLayoutParams(params);
        }

        // 18% of the screen height for other images
        int additionalDynamicSize = (int) (screenHeight * 0.18);

        // Same square sizing for the pair members and their revealed images. On a 1080-pixel-tall
        // screen, 1080 * 0.18 = 194.4, which truncates to 194 px.
        for (ImageView imageView : additionalImageViews) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = additionalDynamicSize;
            params.height = additionalDynamicSize;
            imageView.setLayoutParams(params);
        }
    }

    /**
     * Only ACTION_DOWN is handled. Returning true there claims the gesture, and every later move
     * or up event returns false.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                // Starts a system drag that carries an empty plain-text clip, with the touched
                // view as both shadow and local state. The drop handler reads selectedView rather
                // than the local state.
                v.startDragAndDrop(data, shadowBuilder, v, 0);
                selectedView = v;

                playSoundBasedOnView(v);

                return true;
            }
            return false;
        }
    };

    /**
     * Stops every slot, then plays one of two prompts. Any bern view plays playSound8 and any mam
     * view plays playSound7. A view that is neither gets only the stop.
     */
    private void playSoundBasedOnView(View v) {
        stopAllMediaPlayers();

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
     * Attached to all eight members. Returning true from ACTION_DRAG_STARTED registers each of
     * them for the rest of the drag, which lets them receive ACTION_DROP and ACTION_DRAG_ENDED.
     */
    private final View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    return true;
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    // Resets the target's background when the drag leaves it. ACTION_DRAG_ENDED
                    // does the same for every registered view.
                    v.setBackgroundColor(Color.TRANSPARENT);
                    return true;
                case DragEvent.ACTION_DROP:
                    // With no recorded view, the drop is still reported as handled but changes
                    // nothing.
                    if (selectedView != null) {
                        // The cast holds because only the eight ImageView members carry the touch
                        // listener that sets selectedView.
                        ImageView selectedImageView = (ImageView) selectedView;

                        // Eight branches, two per pair: the dragged member must land on its
                        // partner, and the pair must not be finished yet. The revealed image is
                        // the drop target's own _1 view. For example, bern1 dropped on mam1 shows
                        // mam1_1, while mam1 dropped on bern1 shows bern1_1. Removing both touch
                        // listeners stops the hidden views from starting further drags.
                        if (v == mam1 && selectedImageView == bern1 && !isMam1Connected) {
                            stopAllMediaPlayers();
                            // Pair sounds use several slots: pair 1 plays on mediaPlayer1, pair 2
                            // on mediaPlayer2, pair 3 on mediaPlayer and pair 4 on mediaPlayer1.
                            // Stopping all slots first keeps any prompt from overlapping them.
                            playSound1();
                            mam1.setVisibility(View.INVISIBLE);
                            bern1.setVisibility(View.INVISIBLE);
                            mam1_1.setVisibility(View.VISIBLE);
                            isMam1Connected = true;
                            bern1.setOnTouchListener(null);
                            mam1.setOnTouchListener(null);
                        } else if (v == bern1 && selectedImageView == mam1 && !isMam1Connected) {
                            stopAllMediaPlayers();
                            playSound1();
                            mam1.setVisibility(View.INVISIBLE);
                            bern1.setVisibility(View.INVISIBLE);
                            bern1_1.setVisibility(View.VISIBLE);
                            isMam1Connected = true;
                            bern1.setOnTouchListener(null);
                            mam1.setOnTouchListener(null);
                        } else if (v == mam3 && selectedImageView == bern3 && !isMam3Connected) {
                            stopAllMediaPlayers();
                            playSound3();
                            mam3.setVisibility(View.INVISIBLE);
                            bern3.setVisibility(View.INVISIBLE);
                            mam3_1.setVisibility(View.VISIBLE);
                            isMam3Connected = true;
                            bern3.setOnTouchListener(null);
                            mam3.setOnTouchListener(null);
                        } else if (v == bern3 && selectedImageView == mam3 && !isMam3Connected) {
                            stopAllMediaPlayers();
                            playSound3();
                            mam3.setVisibility(View.INVISIBLE);
                            bern3.setVisibility(View.INVISIBLE);
                            bern3_1.setVisibility(View.VISIBLE);
                            isMam3Connected = true;
                            bern3.setOnTouchListener(null);
                            mam3.setOnTouchListener(null);
                        } else if (v == mam4 && selectedImageView == bern4 && !isMam4Connected) {
                            stopAllMediaPlayers();
                            playSound4();
                            mam4.setVisibility(View.INVISIBLE);
                            bern4.setVisibility(View.INVISIBLE);
                            mam4_1.setVisibility(View.VISIBLE);
                            isMam4Connected = true;
                            bern4.setOnTouchListener(null);
                            mam4.setOnTouchListener(null);
                        } else if (v == bern4 && selectedImageView == mam4 && !isMam4Connected) {
                            stopAllMediaPlayers();
                            playSound4();
                            mam4.setVisibility(View.INVISIBLE);
                            bern4.setVisibility(View.INVISIBLE);
                            bern4_1.setVisibility(View.VISIBLE);
                            isMam4Connected = true;
                            bern4.setOnTouchListener(null);
                            mam4.setOnTouchListener(null);
                        } else if (v == mam2 && selectedImageView == bern2 && !isMam2Connected) {
                            stopAllMediaPlayers();
                            playSound2();
                            mam2.setVisibility(View.INVISIBLE);
                            bern2.setVisibility(View.INVISIBLE);
                            mam2_1.setVisibility(View.VISIBLE);
                            isMam2Connected = true;
                            bern2.setOnTouchListener(null);
                            mam2.setOnTouchListener(null);
                        } else if (v == bern2 && selectedImageView == mam2 && !isMam2Connected) {
                            stopAllMediaPlayers();
                            playSound2();
                            mam2.setVisibility(View.INVISIBLE);
                            bern2.setVisibility(View.INVISIBLE);
                            bern2_1.setVisibility(View.VISIBLE);
                            isMam2Connected = true;
                            bern2.setOnTouchListener(null);
                            mam2.setOnTouchListener(null);
                        } else {
                            // Any other drop. Dropping a view back on itself only hides button21
                            // and plays no sound. Dropping it on another view counts as a miss.
                            if (v != selectedView) {
                                // The flag becomes true when the dragged view is a bern and the
                                // target is not its mam, for example bern2 dropped on mam3 or on
                                // bern1. A dragged mam leaves it false. True selects
                                // playIncorrectSound2 and false selects playIncorrectSound1.
                                boolean shouldPlayIncorrectSound = false;

                                if (selectedImageView == bern1 && v != mam1) {
                                    shouldPlayIncorrectSound = true;
                                } else if (selectedImageView == bern2 && v != mam2) {
                                    shouldPlayIncorrectSound = true;
                                } else if (selectedImageView == bern3 && v != mam3) {
                                    shouldPlayIncorrectSound = true;
                                } else if (selectedImageView == bern4 && v != mam4) {
                                    shouldPlayIncorrectSound = true;
                                }

                                button21.setVisibility(View.VISIBLE);

                                if (shouldPlayIncorrectSound) {
                                    stopAllMediaPlayers();
                                    playIncorrectSound2();
                                } else {
                                    stopAllMediaPlayers();
                                    playIncorrectSound1();
                                }

                                // Handler() binds to the current thread's looper, so the hide runs
                                // on the thread that delivered the drag event. Each miss posts its
                                // own hide. A miss at 0 ms and another at 300 ms therefore hide
                                // button21 at 500 ms, only 200 ms after the second one.
                                new Handler().postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // Hide button21 after 0.5 seconds
                                                button21.setVisibility(View.INVISIBLE);
                                            }
                                        }, 500);
                            } else {
                                button21.setVisibility(View.INVISIBLE);
                            }
                            // Returning here skips the smaids flash and the completion check,
                            // which follow only the match branches.
                            return true;
                        }

                        // Reached only through one of the eight match branches, so smaids marks a
                        // correct pair.
                        smaids.setVisibility(View.VISIBLE);

                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // Hide smaids after 0.5 seconds
                                        smaids.setVisibility(View.INVISIBLE);
                                    }
                                }, 500);

                        // Checked after every match, so whichever pair is matched fourth, in any
                        // order, reveals talak.
                        if (isMam1Connected && isMam2Connected && isMam3Connected && isMam4Connected) {
                            talak.setVisibility(View.VISIBLE);
                        }
                    }
                    // A drop is reported as handled in every case, match or not.
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    v.setBackgroundColor(Color.TRANSPARENT);
                    // Clearing here keeps a later drop from being judged against the view of a
                    // finished drag. Every registered view receives this event, so the clear
                    // repeats once per member.
                    selectedView = null;
                    return true;
                default:
                    break;
            }
            // Unhandled actions, such as ACTION_DRAG_LOCATION, return false.
            return false;
        }
    };

    /**
     * Releases only its own slot, then creates and starts a new player. It shares mediaPlayer with
     * playSound3 and both miss sounds, so each of these cuts off the others.
     */
    private void playSound() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(mekl_pari.this, R.raw.cat_sound);
        mediaPlayer.start();
    }

    /**
     * Pair 1 sound. It shares mediaPlayer1 with playSound4.
     */
    private void playSound1() {
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(mekl_pari.this, R.raw.cat_sound);
        mediaPlayer1.start();
    }

    /**
     * Pair 2 sound on mediaPlayer2, the same slot used by the prompts and the click sounds for
     * pairs 2 to 4.
     */
    private void playSound2() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(mekl_pari.this, R.raw.zirgs_);
        mediaPlayer2.start();
    }

    private void playSound3() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(mekl_pari.this, R.raw.dog_sound);
        mediaPlayer.start();
    }

    private void playSound4() {
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(mekl_pari.this, R.raw.duck_sound);
        mediaPlayer1.start();
    }

    private void playSound5() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(mekl_pari.this, R.raw.pand);
        mediaPlayer2.start();
    }

    private void playSound6() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(mekl_pari.this, R.raw.zilon);
        mediaPlayer2.start();
    }

    /**
     * Prompt played when a mam view is touched.
     */
    private void playSound7() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(mekl_pari.this, R.raw.palidzatrastbern);
        mediaPlayer2.start();
    }

    /**
     * Prompt played when a bern view is touched.
     */
    private void playSound8() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(mekl_pari.this, R.raw.palidzatrmam);
        mediaPlayer2.start();
    }

    private void playSound11() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(mekl_pari.this, R.raw.zirgs_);
        mediaPlayer2.start();
    }

    private void playSound12() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(mekl_pari.this, R.raw.dog_sound);
        mediaPlayer2.start();
    }

    private void playSound13() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(mekl_pari.this, R.raw.duck_sound);
        mediaPlayer2.start();
    }

    /**
     * Miss sound for a dragged mam landing on any view other than its partner or itself.
     */
    private void playIncorrectSound1() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.navmansberns);
        mediaPlayer.start();
    }

    /**
     * Miss sound for a dragged bern landing on any view other than its own mam or itself.
     */
    private void playIncorrectSound2() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.navmanamamma);
        mediaPlayer.start();
    }

    /**
     * Reapplies the hide flags each time the window gains focus, including the first time it is
     * shown.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }

    /**
     * With IMMERSIVE_STICKY, a swipe shows the bars briefly and they hide again on their own. The
     * LAYOUT flags lay content out as if the bars were already gone, so it does not shift when
     * they toggle.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    /**
     * Releases only the seven slot players and leaves the players created in onCreate for
     * onDestroy. The fields keep the released objects, and the next play method releases the slot
     * again and replaces it before playing.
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
     * Performs the same releases as onPause. It runs before every prompt, pair sound and miss
     * sound so that only the new sound plays.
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
     * A playing player is paused and rewound before release, and a non-playing one is released
     * directly. The caller's field still points at the released object, because only the reference
     * is passed in. Any IllegalStateException from these calls, such as for a player whose state
     * forbids them, is printed and swallowed so callers move on to the next player.
     */
    private void stopAndReleaseMediaPlayer(MediaPlayer player) {
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.pause();
                    player.seekTo(0);
                }
                player.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases the slot players again, plus the seven players created in onCreate, which onPause
     * leaves untouched.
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
}
