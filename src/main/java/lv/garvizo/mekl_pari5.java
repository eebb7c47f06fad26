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

public class mekl_pari5 extends AppCompatActivity {

    // Деклариране на променливи за ImageView обекти, mediaplayer, view и layout, както и обекти, показващи дали определени обекти са свързани
    private ConstraintLayout mainLayout;
    private ImageView bern2, bern1, bern3, bern4, mam1, mam2, mam3, mam4,
            smaids, button21, mam1_1,
            bern1_1, mam2_1, bern2_1, mam3_1, bern3_1, mam4_1, bern4_1;

    private ImageView  talak;

    private ImageView ramis1,ramis2,ramis4,ramis5,ramis6,ramis7,ramis8;
    private MediaPlayer mediaPlayer, dogSound, duckSound, catSound, kakmekle,sunmekle,pilmekle,kummekle, mediaPlayer1, mediaPlayer2, mediaPlayer3, mediaPlayer4, mediaPlayer5, mediaPlayer6;

    private View selectedView;
    private boolean ismam1Connected = false;
    private boolean ismam3Connected = false;
    private boolean ismam4Connected = false;
    private boolean ismam2Connected = false;
    private View decorView;

    // Методът openActivity_main е отговорен за отварянето на нов екран (activity). В него се създава ново намерение (Intent), което указва, че искаме да отворим активността citasspeles
    public void openActivity_main() {
        Intent intent = new Intent(this, citasspeles.class);
        startActivity(intent);
        // finish() removes this screen from the back stack, so Back from citasspeles does not
        // return to a half-finished game.
        finish();
    }

    // Метод, който се извиква при създаване на activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mekl_pari5);

        // Подготовка на рекламния SDK

        AdManager.configureAds(mekl_pari5.this);

        // Get the decor view
        final View decorView = getWindow().getDecorView();

        // Set the system UI visibility flags
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            // The bars are hidden again as soon as the system reports them visible. Together with
            // onWindowFocusChanged, this keeps the screen full screen after dialogs or swipes.
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Ако бутоните са видими, скрийте ги отново
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        // Инициализиране на бутона и задаване на клик-слушател
        talak = findViewById(R.id.talak);
        talak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();  // Извикване на метода, който се изпълнява при клик
            }
        });


        // Намиране на обекти mam1_1 и bern1_1, възпроизвеждане на звук при клик
        mam1_1 = findViewById(R.id.mam1_1);
        mam1_1.setOnClickListener(v -> {
            playSound();
        });
        bern1_1 = findViewById(R.id.bern1_1);
        bern1_1.setOnClickListener(v -> {
            playSound();
        });
        // Намиране на обекти mam2_1 и bern2_1, възпроизвеждане на звук при клик
        mam2_1 = findViewById(R.id.mam2_1);
        mam2_1.setOnClickListener(v -> {
            playSound11();
        });
        bern2_1 = findViewById(R.id.bern2_1);
        bern2_1.setOnClickListener(v -> {
            playSound11();
        });

        // Намиране на обекти mam3_1 и bern3_1, възпроизвеждане на звук при клик
        mam3_1 = findViewById(R.id.mam3_1);
        mam3_1.setOnClickListener(v -> {
            playSound12();
        });
        bern3_1 = findViewById(R.id.bern3_1);
        bern3_1.setOnClickListener(v -> {
            playSound12();
        });

        // Намиране на обекти mam4_1 и bern4_1, възпроизвеждане на звук при клик
        mam4_1 = findViewById(R.id.mam4_1);
        mam4_1.setOnClickListener(v -> {
            playSound13();
        });
        bern4_1 = findViewById(R.id.bern4_1);
        bern4_1.setOnClickListener(v -> {
            playSound13();
        });

        // Намиране и инициализиране на ImageView обекти, представляващи различни графични елементи
        smaids = findViewById(R.id.smaids);
        button21 = findViewById(R.id.button21);
        mam1 = findViewById(R.id.mam1);
        // These lookups repeat earlier ones on the same IDs and return the same views, so the
        // click listeners set above stay attached.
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
        // talak stays hidden until all four pairs are joined in the drop handler.
        talak.setVisibility(View.INVISIBLE);
// Задаване на OnTouchListener за различни ImageView обекти
        bern2.setOnTouchListener(touchListener);
        bern1.setOnTouchListener(touchListener);
        bern3.setOnTouchListener(touchListener);
        bern4.setOnTouchListener(touchListener);

// Задаване на OnDragListener за различни ImageView обекти
        bern1.setOnDragListener(dragListener);
        bern2.setOnDragListener(dragListener);
        bern3.setOnDragListener(dragListener);
        bern4.setOnDragListener(dragListener);

        mam1.setOnDragListener(dragListener);
        mam3.setOnDragListener(dragListener);
        mam4.setOnDragListener(dragListener);
        mam2.setOnDragListener(dragListener);

// Задаване на OnTouchListener за различни ImageView обекти
        mam1.setOnTouchListener(touchListener);
        mam2.setOnTouchListener(touchListener);
        mam3.setOnTouchListener(touchListener);
        mam4.setOnTouchListener(touchListener);


// Намиране на ConstraintLayout обект с ID mainLayout
        mainLayout = findViewById(R.id.mainLayout);
// Инициализиране на MediaPlayer обекти
        mediaPlayer = new MediaPlayer();
        mediaPlayer1 = new MediaPlayer();
        mediaPlayer2 = new MediaPlayer();
        mediaPlayer3 = new MediaPlayer();
        mediaPlayer4 = new MediaPlayer();
        mediaPlayer5 = new MediaPlayer();
        mediaPlayer6 = new MediaPlayer();

// Създаване и инициализиране на различни звукови обекти с ресурсите от папка raw
        catSound = MediaPlayer.create(this, R.raw.cat_sound);
        duckSound = MediaPlayer.create(this, R.raw.duck_sound);
        dogSound = MediaPlayer.create(this, R.raw.dog_sound);
        kakmekle = MediaPlayer.create(this, R.raw.lauvmekl);
        sunmekle = MediaPlayer.create(this, R.raw.pandmekl);
        pilmekle = MediaPlayer.create(this, R.raw.zebrinmekl);
        kummekle = MediaPlayer.create(this, R.raw.zilonmekl);
// Задаване на OnPreparedListener слушатели за всеки MediaPlayer обект, който ще стартира възпроизвеждането, когато той е подготвен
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

        // Масив с идентификатори на изображения
        int[] ramisIds = {R.id.ramis1, R.id.ramis2, R.id.ramis3, R.id.ramis4,
                R.id.ramis5, R.id.ramis6, R.id.ramis7, R.id.ramis8};

        // Масив с идентификатори на изображенията на двойките
        int[] dragImageIds = {R.id.mam1, R.id.mam3, R.id.mam4, R.id.mam2,
                R.id.bern2,R.id.bern1, R.id.bern3, R.id.bern4,
                R.id.mam1_1, R.id.mam2_1, R.id.mam3_1, R.id.mam4_1,
                R.id.bern2_1, R.id.bern1_1, R.id.bern3_1, R.id.bern4_1};

        // Масиви за съхранение на ImageView обекти
        ImageView[] ramisImages = new ImageView[8];
        ImageView[] dragImages = new ImageView[16];

        // Инициализиране на ImageView обекти за ramisImages
        for (int i = 0; i < 8; i++) {
            ramisImages[i] = findViewById(ramisIds[i]);
        }

        // Инициализиране на ImageView обекти за dragImages
        for (int i = 0; i < 16; i++) {
            dragImages[i] = findViewById(dragImageIds[i]);
        }

        // Намиране на размерите на екрана
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // Изчисляване на размера на изображенията
        int imageSize = (int)(screenHeight * 0.22);

        // Настройка на размерите на всяко изображение в ramisImages
        for (ImageView imageView : ramisImages) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = imageSize;
            params.height = imageSize;
            imageView.setLayoutParams(params);
        }

        // Настройка на размерите на всяко изображение в dragImages
        imageSize = (int)(screenHeight * 0.18);
        for (ImageView imageView : dragImages) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = imageSize;
            params.height = imageSize;
            imageView.setLayoutParams(params);
        }

    }
    /**
     * This plays the prompt for the touched item. Each mam/bern pair maps to one playSound7..10,
     * and all four currently load the same clip.
     */
    private void playSoundBasedOnView(View view) {
        // Стартира се воспроизвеждане на аудио съобщение според View, върху което е клик
        stopAllMediaPlayers();
        if (view == bern2) {
            playSound8();
        } else if (view == bern1) {
            playSound7();
        } else if (view == bern3) {
            playSound9();
        } else if (view == bern4) {
            playSound10();
        }else if (view == mam1) {
            playSound7();
        } else if (view == mam2) {
            playSound8();
        } else if (view == mam3) {
            playSound9();
        } else if (view == mam4) {
            playSound10();
        }
    }

    // Слушател за докосване, който започва влаченето
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Проверка дали събитието е натискане надолу
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Започва DragAndDrop операция с празен текстов клип и сянка от самия изглед
                view.startDragAndDrop(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
                // selectedView must be set in the same ACTION_DOWN that starts the drag, because
                // the drop handler compares the target against it.
                selectedView = view;
                // Възпроизвежда се звук в зависимост от изгледа
                playSoundBasedOnView(view);
                // Returning true on ACTION_DOWN consumes the touch, so these images never receive
                // click events. That is why only the joined *_1 images have click listeners.
                return true;
            }
            return false;
        }
    };

    // Слушател за влачене и пускане, който проверява дали двойката е правилна
    private final View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            switch (event.getAction()) {
                // Начало на влаченето
                case DragEvent.ACTION_DRAG_STARTED:
                    // Returning true on ACTION_DRAG_STARTED is what registers this view for the
                    // later ENTERED, DROP and ENDED events of the same drag.
                    return true;

                // Влаченият обект влиза в изгледа
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;

                // Пускане на обекта върху изгледа
                case DragEvent.ACTION_DROP:
                    // selectedView is set on ACTION_DOWN and cleared on ACTION_DRAG_ENDED, so a
                    // drop that arrives after the drag has ended is ignored here but still returns
                    // true.
                    if (selectedView != null) {
                        // Проверка дали това е изображение mam1
                        if (view == mam1 && selectedView == bern1 && !ismam1Connected) {
                            // Each match stops every player before starting its own sound, so at
                            // most one clip from this screen plays at a time.
                            stopAllMediaPlayers();
                            playSound1();
                            // Both halves of the pair are hidden and only one joined image is
                            // shown. The joined image is the one on the view that received the
                            // drop.
                            mam1.setVisibility(View.INVISIBLE);
                            bern1.setVisibility(View.INVISIBLE);
                            mam1_1.setVisibility(View.VISIBLE);
                            ismam1Connected = true;
                            // Removing the touch listeners means a joined pair can no longer start
                            // a drag, even if the hidden views still got touch events.
                            bern1.setOnTouchListener(null);
                            mam1.setOnTouchListener(null);
                        } else if (view == bern1 && selectedView == mam1 && !ismam1Connected) {
                            stopAllMediaPlayers();
                            playSound1();
                            mam1.setVisibility(View.INVISIBLE);
                            bern1.setVisibility(View.INVISIBLE);
                            bern1_1.setVisibility(View.VISIBLE);
                            ismam1Connected = true;
                            bern1.setOnTouchListener(null);
                            mam1.setOnTouchListener(null);
                        } else if (view == mam3 && selectedView == bern3 && !ismam3Connected) {
                            stopAllMediaPlayers();
                            playSound3();
                            mam3.setVisibility(View.INVISIBLE);
                            bern3.setVisibility(View.INVISIBLE);
                            mam3_1.setVisibility(View.VISIBLE);
                            ismam3Connected = true;
                            bern3.setOnTouchListener(null);
                            mam3.setOnTouchListener(null);
                        } else if (view == bern3 && selectedView == mam3 && !ismam3Connected) {
                            stopAllMediaPlayers();
                            playSound3();
                            mam3.setVisibility(View.INVISIBLE);
                            bern3.setVisibility(View.INVISIBLE);
                            bern3_1.setVisibility(View.VISIBLE);
                            ismam3Connected = true;
                            bern3.setOnTouchListener(null);
                            mam3.setOnTouchListener(null);
                        } else if (view == mam4 && selectedView == bern4 && !ismam4Connected) {
                            stopAllMediaPlayers();
                            // Възпроизвеждане на звуков ефект
                            playSound4();
                            mam4.setVisibility(View.INVISIBLE);
                            bern4.setVisibility(View.INVISIBLE);
                            mam4_1.setVisibility(View.VISIBLE);
                            ismam4Connected = true;
                            bern4.setOnTouchListener(null);
                            mam4.setOnTouchListener(null);
                        } else if (view == bern4 && selectedView == mam4 && !ismam4Connected) {
                            stopAllMediaPlayers();
                            // Възпроизвеждане на звуков ефект
                            playSound4();
                            mam4.setVisibility(View.INVISIBLE);
                            bern4.setVisibility(View.INVISIBLE);
                            bern4_1.setVisibility(View.VISIBLE);
                            ismam4Connected = true;
                            bern4.setOnTouchListener(null);
                            mam4.setOnTouchListener(null);
                        } else if (view == mam2 && selectedView == bern2 && !ismam2Connected) {
                            stopAllMediaPlayers();
                            playSound2();
                            mam2.setVisibility(View.INVISIBLE);
                            bern2.setVisibility(View.INVISIBLE);
                            mam2_1.setVisibility(View.VISIBLE);
                            ismam2Connected = true;
                            bern2.setOnTouchListener(null);
                            mam2.setOnTouchListener(null);
                        } else if (view == bern2 && selectedView == mam2 && !ismam2Connected) {
                            stopAllMediaPlayers();
                            playSound2();
                            mam2.setVisibility(View.INVISIBLE);
                            bern2.setVisibility(View.INVISIBLE);
                            bern2_1.setVisibility(View.VISIBLE);
                            ismam2Connected = true;
                            bern2.setOnTouchListener(null);
                            mam2.setOnTouchListener(null);
                        } else {
                            // Пускане върху самия влачен обект - без грешка
                            if (view == selectedView) {
                                button21.setVisibility(View.INVISIBLE);
                                return true;
                            }
                            // Неправилна двойка: избира се кой звук за грешка да се възпроизведе
                            boolean incorrectSelection = (selectedView == mam1 && view != bern1) || (selectedView == mam2 && view != bern2) ||
                                    (selectedView == bern3 && view != mam3) || (selectedView == bern4 && view != mam4);
                            // Показва се бутон за неправилен избор
                            button21.setVisibility(View.VISIBLE);
                            if (incorrectSelection) {
                                stopAllMediaPlayers();
                                // Възпроизвеждане на звуков ефект за неправилен избор 2
                                playIncorrectSound2();
                            } else {
                                stopAllMediaPlayers();
                                // Възпроизвеждане на звуков ефект за неправилен избор 1
                                playIncorrectSound1();
                            }
                            // Изчакване на 0,5 секунди
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Изключва се бутона
                                    button21.setVisibility(View.INVISIBLE);
                                }
                            }, 500);
                            // Returning here skips the success marker and the completion check
                            // further down, so a wrong drop can never reveal talak.
                            return true;
                        }
                        // Показва се smaids
                        smaids.setVisibility(View.VISIBLE);
                        // Изчакване на 0,5 секунди
                        Handler handler2 = new Handler();
                        handler2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Скрива се smaids
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }, 500);
// Ако и четирите помощни индикатори (ismam1Connected, ismam2Connected, ismam3Connected, ismam4Connected) са свързани, показва се изображение "talak"
                        if (ismam1Connected && ismam2Connected && ismam3Connected && ismam4Connected) {
                            talak.setVisibility(View.VISIBLE);
                        }
                    }
                    return true;
                // Влаченият обект напуска изгледа
                case DragEvent.ACTION_DRAG_EXITED:
                    // Background colour is reset on exit and on end, and it is never set to
                    // anything else in this listener. These calls keep the views transparent.
                    view.setBackgroundColor(Color.TRANSPARENT);
                    return true;
                // Край на влаченето
                case DragEvent.ACTION_DRAG_ENDED:
                    // ACTION_DRAG_ENDED is delivered to every view that returned true for
                    // ACTION_DRAG_STARTED. Clearing selectedView here makes every drag start from
                    // a fresh state.
                    view.setBackgroundColor(Color.TRANSPARENT);
                    selectedView = null;
                    return true;
            }
            return false;
        }
    };
    // Методи за възпроизвеждане на специфични звукови ефекти
    private void playSound1(){
        // The old player in this field is released before a fresh one is created. Each field holds
        // at most one live player, and replaying restarts the clip from the beginning.
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(this, R.raw.septini);
        mediaPlayer1.start();
    }
    /**
     * playSound is used by the pair 1 joined images. It uses the same player and clip as
     * playSound1, so tapping them replays the match sound.
     */
    private void playSound() {
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(this, R.raw.septini);
        mediaPlayer1.start();
    }
    private void playSound2(){
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.pieci);
        mediaPlayer2.start();
    }
    private void playSound3(){
        // playSound3 uses the shared mediaPlayer field, which is also used by the error sounds.
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.tris);
        mediaPlayer.start();
    }
    private void playSound4(){
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(this, R.raw.viens);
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
        mediaPlayer2 = MediaPlayer.create(this, R.raw.pieci);
        mediaPlayer2.start();
    }
    private void playSound12(){
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.tris);
        mediaPlayer2.start();
    }
    private void playSound13(){
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.viens);
        mediaPlayer2.start();
    }
    /**
     * Both error sounds share the mediaPlayer field, so a new error cuts off the previous error or
     * pair 3 sound.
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
    // Метод, който се изпълнява, когато активитито получи или загуби фокус
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Скриваме системните ленти
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }

    // Връща флаговете за скриване на системните ленти в режим immersive sticky
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    // Метод, който се изпълнява, когато активитито е на пауза
    @Override
    protected void onPause() {
        super.onPause();
        // Players are released on pause so that audio stops when the screen leaves the foreground.
        // The fields still reference the released instances afterwards.
        stopAndReleaseMediaPlayer(mediaPlayer);
        stopAndReleaseMediaPlayer(mediaPlayer1);
        stopAndReleaseMediaPlayer(mediaPlayer2);
        stopAndReleaseMediaPlayer(mediaPlayer3);
        stopAndReleaseMediaPlayer(mediaPlayer4);
        stopAndReleaseMediaPlayer(mediaPlayer5);
        stopAndReleaseMediaPlayer(mediaPlayer6);
    }

    // Спиране на всички възможни възпроизвеждания на звукови ефекти в това приложение
    private void stopAllMediaPlayers() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        stopAndReleaseMediaPlayer(mediaPlayer1);
        stopAndReleaseMediaPlayer(mediaPlayer2);
        stopAndReleaseMediaPlayer(mediaPlayer3);
        stopAndReleaseMediaPlayer(mediaPlayer4);
        stopAndReleaseMediaPlayer(mediaPlayer5);
        stopAndReleaseMediaPlayer(mediaPlayer6);
    }

    // Метод за спиране на възпроизвеждането на звука и освобождаване на ресурсите
    private void stopAndReleaseMediaPlayer(MediaPlayer mediaPlayer) {
        // Проверка дали mediaPlayer не е нулев
        if (mediaPlayer != null) {
            try {
                // Проверка дали mediaPlayer е в състояние на възпроизвеждане
                if (mediaPlayer.isPlaying()) {
                    // Ако да, пауза на възпроизвеждането и връщане до началото
                    mediaPlayer.pause();
                    // pause and seekTo(0) happen only while playing, and release follows in every
                    // case. After this call the passed player must not be used again.
                    mediaPlayer.seekTo(0);
                }
                // Освобождаване на ресурсите, съхранявани от mediaPlayer
                mediaPlayer.release();
            } catch (IllegalStateException e) {
                // IllegalStateException се хвърля, ако mediaPlayer е в невалидно състояние
                e.printStackTrace();
            }
        }
    }
    // Метод, който се извиква при унищожаване на активитито
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Спиране и освобождаване на всички медийни плейъри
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
