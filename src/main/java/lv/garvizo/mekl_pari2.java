/*
 * Runs a matching game screen where four "mam" images and four "bern" images are dragged onto each
 * other to form pairs: mam1 with bern1, mam2 with bern2, and so on. A touch on any of the eight
 * starts a platform drag, stores the dragged view in selectedView and plays a prompt. The shared
 * dragListener on all eight then judges each drop. A match hides both halves, shows a joined image
 * and sets that pair's flag; a miss plays a wrong-answer sound and flashes button21. Once all four
 * flags are set the talak image appears, and tapping it opens mekl_pari3.
 */
package lv.garvizo;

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

public class mekl_pari2 extends AppCompatActivity {
    /**
     * Dragged view of the current drag. touchListener sets it on ACTION_DOWN and the drag listener
     * clears it on ACTION_DRAG_ENDED; the drop handler does nothing while it is null.
     */
    private View selectedView;
    /**
     * The play methods release mediaPlayer, mediaPlayer1 or mediaPlayer2 and replace it with a
     * fresh MediaPlayer.create result. The seven fields mediaPlayer to mediaPlayer6 are the set
     * that stopAllMediaPlayers and onPause release. The named sound players are created once in
     * onCreate and released only in onDestroy.
     */
    private MediaPlayer mediaPlayer, mediaPlayer1, mediaPlayer2, mediaPlayer3,mediaPlayer4, mediaPlayer5, mediaPlayer6, catSound, duckSound, dogSound, kakmekle, sunmekle, pilmekle, kummekle;
    /**
     * mamN and bernN are the draggable halves. The _1 views are the joined images, and their taps
     * play sounds. ramis1 to ramis8 are only resized. button21 flashes after a wrong drop and
     * smaids after a right one; talak leads on to the next screen.
     */
    private ImageView mam1, mam3, mam4, mam2, bern2, bern1, bern3, bern4, ramis1, ramis2, ramis3, ramis4, ramis5, ramis6, ramis7, ramis8, mam3_1, mam4_1, mam5_1, mam1_1, bern1_1, mam2_1, button21, bern2_1, bern3_1, bern4_1, smaids, talak;
    /**
     * Each flag is set once by the drop handler and never cleared. It blocks a second join of the
     * same pair, and all four being true is what reveals talak.
     */
    private boolean ismam1Connected = false; // Флаг для проверки, был ли уже соединен mam1 и bern1
    private boolean ismam3Connected = false; // Флаг для проверки, был ли уже соединен mam3 и bern3
    private boolean ismam4Connected = false; // Флаг для проверки, был ли уже соединен mam4 и bern4
    private boolean ismam2Connected = false; // Флаг для проверки, был ли уже соединен mam2 и bern2

    private ConstraintLayout mainLayout;

    /**
     * finish removes this screen from the back stack, so pressing back on mekl_pari3 does not
     * return to a half-finished board.
     */
    public void openActivity_main() {
        Intent intent = new Intent(this, mekl_pari3.class);
        startActivity(intent);
        finish();
    }

    /**
     * Kept as a field so the visibility listener below can reapply the hiding flags to the same
     * view.
     */
    private View decorView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, since every findViewById below searches it.
        setContentView(R.layout.mekl_pari2);
        AdManager.configureAds(this);
        smaids = (ImageView) findViewById(R.id.smaids);
        button21 = (ImageView) findViewById(R.id.button21);

        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is zero, so this fires when the bars have come back
                // fully, for example after a swipe, and hides them again.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    decorView.setSystemUiVisibility(hideSystemBars());
                }
            }
        });
        talak = (ImageView) findViewById(R.id.talak);
        // Tapping talak moves on; the view stays invisible until every pair is joined, so the tap
        // is only reachable at the end.
        talak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_main();
            }
        });
        mam1_1 = (ImageView) findViewById(R.id.mam1_1);
        // Pair 1's joined images play pingv through mediaPlayer. The other joined images play
        // zivs_ through mediaPlayer2, so a new tap cuts off the previous tap sound instead of
        // overlapping it.
        mam1_1.setOnClickListener(view -> playSound()); // Вызываем метод при нажатии
        bern1_1 = (ImageView) findViewById(R.id.bern1_1);
        bern1_1.setOnClickListener(view -> playSound()); // Вызываем метод при нажатии
        mam2_1 = (ImageView) findViewById(R.id.mam2_1);
        mam2_1.setOnClickListener(view -> playSound11()); // Вызываем метод при нажатии
        bern2_1 = (ImageView) findViewById(R.id.bern2_1);
        bern2_1.setOnClickListener(view -> playSound11()); // Вызываем метод при нажатии
        mam3_1 = (ImageView) findViewById(R.id.mam3_1);
        mam3_1.setOnClickListener(view -> playSound12()); // Вызываем метод при нажатии
        bern3_1 = (ImageView) findViewById(R.id.bern3_1);
        bern3_1.setOnClickListener(view -> playSound12()); // Вызываем метод при нажатии
        mam4_1 = (ImageView) findViewById(R.id.mam4_1);
        mam4_1.setOnClickListener(view -> playSound13()); // Вызываем метод при нажатии
        bern4_1 = (ImageView) findViewById(R.id.bern4_1);
        bern4_1.setOnClickListener(view -> playSound13()); // Вызываем метод при нажатии
        mam1 = (ImageView) findViewById(R.id.mam1);
        mam3 = (ImageView) findViewById(R.id.mam3);
        mam4 = (ImageView) findViewById(R.id.mam4);
        mam2 = (ImageView) findViewById(R.id.mam2);
        bern4 = (ImageView) findViewById(R.id.bern4);
        bern2 = (ImageView) findViewById(R.id.bern2);
        bern1 = (ImageView) findViewById(R.id.bern1);
        bern3 = (ImageView) findViewById(R.id.bern3);
        talak = (ImageView) findViewById(R.id.talak);
        // The second lookup of the same id returns the same view, so the click listener set above
        // stays attached while the view is hidden.
        talak.setVisibility(View.INVISIBLE);

        // Добавляем обработчики нажатий для ImageView
        bern2.setOnTouchListener(touchListener);
        bern1.setOnTouchListener(touchListener);
        bern3.setOnTouchListener(touchListener);
        bern4.setOnTouchListener(touchListener);

        // Добавляем обработчики отпускания для ImageView
        bern1.setOnDragListener(dragListener);
        bern2.setOnDragListener(dragListener);
        bern3.setOnDragListener(dragListener);
        bern4.setOnDragListener(dragListener);

        mam1.setOnDragListener(dragListener);
        mam3.setOnDragListener(dragListener);
        mam4.setOnDragListener(dragListener);
        mam2.setOnDragListener(dragListener);

        // Добавляем обработчики нажатий для ImageView
        mam1.setOnTouchListener(touchListener);
        mam2.setOnTouchListener(touchListener);
        mam3.setOnTouchListener(touchListener);
        mam4.setOnTouchListener(touchListener);

        mainLayout = findViewById(R.id.mainLayout); // Инициализация mainLayout

        // Инициализация MediaPlayer
        mediaPlayer = new MediaPlayer();
        mediaPlayer1 = new MediaPlayer();
        mediaPlayer2 = new MediaPlayer();
        mediaPlayer3 = new MediaPlayer();
        mediaPlayer4 = new MediaPlayer();
        mediaPlayer5 = new MediaPlayer();
        mediaPlayer6 = new MediaPlayer();
        // MediaPlayer.create gives null if a resource cannot be loaded; stopAndReleaseMediaPlayer
        // skips null, so onDestroy tolerates that case.
        catSound = MediaPlayer.create(this, R.raw.cat_sound);
        duckSound = MediaPlayer.create(this, R.raw.duck_sound);
        dogSound = MediaPlayer.create(this, R.raw.dog_sound);
        kakmekle = MediaPlayer.create(this, R.raw.lauvmekl);
        sunmekle = MediaPlayer.create(this, R.raw.pandmekl);
        pilmekle = MediaPlayer.create(this, R.raw.zebrinmekl);
        kummekle = MediaPlayer.create(this, R.raw.zilonmekl);

        // Настроим звук при старте
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Настроим звук при старте
        mediaPlayer1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Настроим звук при старте
        mediaPlayer2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Настроим звук при старте
        mediaPlayer3.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Настроим звук при старте
        mediaPlayer4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Настроим звук при старте
        mediaPlayer5.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Настроим звук при старте
        mediaPlayer6.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Массив идентификаторов изображений
        int[] ramisIds = {
                R.id.ramis1, R.id.ramis2, R.id.ramis3, R.id.ramis4, R.id.ramis5, R.id.ramis6, R.id.ramis7, R.id.ramis8
        };

        // Массив идентификаторов изображений
        int[] mamBernIds = {
                R.id.mam1, R.id.mam3, R.id.mam4, R.id.mam2, R.id.bern2, R.id.bern1, R.id.bern3, R.id.bern4,
                R.id.mam1_1, R.id.mam2_1, R.id.mam3_1, R.id.mam4_1,
                R.id.bern2_1, R.id.bern1_1, R.id.bern3_1, R.id.bern4_1
        };

        // Массив для хранения ImageView
        ImageView[] ramisImageViews = new ImageView[ramisIds.length];
        ImageView[] mamBernImageViews = new ImageView[mamBernIds.length];

        // Находим каждый ImageView по его идентификатору
        for (int i = 0; i < ramisIds.length; i++) {
            // Each id must exist in R.layout.mekl_pari2. A null here would make getLayoutParams in
            // the resize loop throw NullPointerException.
            ramisImageViews[i] = findViewById(ramisIds[i]);
        }

        for (int i = 0; i < mamBernIds.length; i++) {
            mamBernImageViews[i] = findViewById(mamBernIds[i]);
        }

        // Получаем размеры экрана
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // Рассчитываем новый размер для ImageView
        int newRamisSize = (int) (screenHeight * 0.22); // Квадратный размер от высоты экрана

        // Применяем новый размер ко всем ramis изображениям
        for (ImageView imageView : ramisImageViews) {
            // Changing width and height on the params the parent already created keeps their other
            // fields, such as layout constraints. setLayoutParams then asks for a new layout.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = newRamisSize;
            params.height = newRamisSize;
            imageView.setLayoutParams(params);
        }

        // Рассчитываем новый размер для ImageView
        int newMamBernSize = (int) (screenHeight * 0.18); // Квадратный размер от высоты экрана

        // Применяем новый размер ко всем mamBern изображениям
        for (ImageView imageView : mamBernImageViews) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = newMamBernSize;
            params.height = newMamBernSize;
            imageView.setLayoutParams(params);
        }

    }

    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Only ACTION_DOWN starts a drag, so a single press both begins the drag and plays the
            // prompt; returning true consumes the gesture.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Начинаем перетаскивание
                ClipData.Item item = new ClipData.Item("");
                ClipData dragData = new ClipData("", new String[]{"text/plain"}, item);
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The dragged view is also passed as local state. With flags 0, the drag stays
                // inside this app's window.
                view.startDragAndDrop(dragData, shadowBuilder, view, 0);
                // ACTION_DROP can only arrive after the finger moves and lifts, well after this
                // assignment, so the drop handler sees the view set here.
                selectedView = view; // Сохраняем выбранное изображение
                playSoundBasedOnView(view); // Проигрываем звук
                return true;
            }
            // Moves and lifts return false here; the drag framework, not this listener, tracks the
            // finger once the drag has begun.
            return false;
        }
    };

    // Метод для воспроизведения звука на основе нажатого изображения
    private void playSoundBasedOnView(View view) {
        // Stopping first means a new touch cuts off whatever sound is still running, including the
        // sound from a join.
        stopAllMediaPlayers();

        // Проверяем, какой ImageView был нажат и проигрываем соответствующий звук
        if (view == bern2) {
            playSound8(); // Воспроизводим звук для bern2
        }
        else if (view == bern1) {
            playSound8(); // Воспроизводим звук для bern1
        }
        else if (view == bern3) {
            playSound8(); // Воспроизводим звук для bern3
        }
        else if (view == bern4) {
            playSound8(); // Воспроизводим звук для bern4
        }
        else if (view == mam1) {
            playSound7(); // Воспроизводим звук для mam1
        }
        else if (view == mam2) {
            playSound7(); // Воспроизводим звук для mam2
        }
        else if (view == mam3) {
            playSound7(); // Воспроизводим звук для mam3
        }
        else if (view == mam4) {
            playSound7(); // Воспроизводим звук для mam4
        }
    }

    // Методы для воспроизведения
    private void playSound() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.pingv);
        mediaPlayer.start();
    }

    /**
     * Join sound for pair 1, played through mediaPlayer1.
     */
    private void playSound1() {
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(this, R.raw.pingv);
        mediaPlayer1.start();
    }
    /**
     * Join sound for pair 2, played through mediaPlayer2.
     */
    private void playSound2() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.zivs_);
        mediaPlayer2.start();
    }

    /**
     * Join sound for pair 3, played through mediaPlayer.
     */
    private void playSound3() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.zivs_);
        mediaPlayer.start();
    }
    /**
     * Join sound for pair 4, played through mediaPlayer1.
     */
    private void playSound4() {
        stopAndReleaseMediaPlayer(mediaPlayer1);
        mediaPlayer1 = MediaPlayer.create(this, R.raw.zivs_);
        mediaPlayer1.start();
    }

    private void playSound5() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.pand);
        mediaPlayer2.start();
    }

    private void playSound6() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.zilon);
        mediaPlayer2.start();
    }

    /**
     * Prompt played while a mam image is being dragged.
     */
    private void playSound7() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.palidzatrastbern);
        mediaPlayer2.start();
    }

    /**
     * Prompt played while a bern image is being dragged.
     */
    private void playSound8() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.palidzatrmam);
        mediaPlayer2.start();
    }

    /**
     * playSound11, playSound12 and playSound13 play the same resource through the same field. They
     * serve taps on the joined images of pairs 2, 3 and 4.
     */
    private void playSound11() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.zivs_);
        mediaPlayer2.start();
    }

    private void playSound12() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.zivs_);
        mediaPlayer2.start();
    }

    private void playSound13() {
        stopAndReleaseMediaPlayer(mediaPlayer2);
        mediaPlayer2 = MediaPlayer.create(this, R.raw.zivs_);
        mediaPlayer2.start();
    }

    /**
     * Played when the dragged image is not a bern, for example a mam dropped on the wrong bern or
     * on another mam.
     */
    private void playIncorrectSound1() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.navmansberns); // Воспроизводим звук для неправильного ответа
        mediaPlayer.start();
    }
    /**
     * Played when a bern is dropped anywhere except its own mam.
     */
    private void playIncorrectSound2() {
        stopAndReleaseMediaPlayer(mediaPlayer);
        mediaPlayer = MediaPlayer.create(this, R.raw.navmanamamma); // Воспроизводим звук для неправильного ответа
        mediaPlayer.start();
    }
    /**
     * One listener instance serves all eight halves. view is the drop target under the finger, and
     * selectedView is the image being dragged.
     */
    private final View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            switch (event.getAction()) {
                // Returning true registers this view for the rest of the drag, including
                // ACTION_DROP and ACTION_DRAG_ENDED. A view that returned false would never see
                // the drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    // Обработка начала перетаскивания
                    return true;
                case DragEvent.ACTION_DRAG_ENTERED:
                    // Обработка входа в целевую область
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    // Обработка выхода из целевой области
                    view.setBackgroundColor(0); // Восстанавливаем фон
                    return true;
                case DragEvent.ACTION_DROP:
                    // Guards against a drop arriving after ACTION_DRAG_ENDED has cleared the
                    // field.
                    if (selectedView != null) {
                        // The cast holds because touchListener is attached only to the eight
                        // ImageViews.
                        ImageView draggedImageView = (ImageView) selectedView;

                        // Проверяем, какие ImageView были перетащены
                        if (view == mam1 && draggedImageView == bern1 && !ismam1Connected) {
                            // Если bern1 перетащили на mam1 и они еще не соединены
                            stopAllMediaPlayers();
                            playSound1();
                            mam1.setVisibility(View.INVISIBLE);
                            bern1.setVisibility(View.INVISIBLE);
                            mam1_1.setVisibility(View.VISIBLE); // Используем mam1_1 для соединения
                            ismam1Connected = true;

                            // Запрещаем перемещение после успешного сброса
                            bern1.setOnTouchListener(null);
                            mam1.setOnTouchListener(null);
                        }
                        else if (view == bern1 && draggedImageView == mam1 && !ismam1Connected) {
                            // Если mam1 перетащили на bern1 и они еще не соединены
                            stopAllMediaPlayers();
                            playSound1();
                            mam1.setVisibility(View.INVISIBLE);
                            bern1.setVisibility(View.INVISIBLE);
                            bern1_1.setVisibility(View.VISIBLE); // Используем bern1_1 для соединения
                            ismam1Connected = true;

                            // Запрещаем перемещение после успешного сброса
                            bern1.setOnTouchListener(null);
                            mam1.setOnTouchListener(null);
                        }

                        else if (view == mam3 && draggedImageView == bern3 && !ismam3Connected) {
                            // Если bern3 перетащили на mam3 и они еще не соединены
                            stopAllMediaPlayers();
                            playSound3();
                            mam3.setVisibility(View.INVISIBLE);
                            bern3.setVisibility(View.INVISIBLE);
                            mam3_1.setVisibility(View.VISIBLE); // Используем mam3_1 для соединения
                            ismam3Connected = true;

                            // Запрещаем перемещение после успешного сброса
                            bern3.setOnTouchListener(null);
                            mam3.setOnTouchListener(null);
                        }
                        else if (view == bern3 && draggedImageView == mam3 && !ismam3Connected) {
                            // Если mam3 перетащили на bern3 и они еще не соединены
                            stopAllMediaPlayers();
                            playSound3();
                            mam3.setVisibility(View.INVISIBLE);
                            bern3.setVisibility(View.INVISIBLE);
                            bern3_1.setVisibility(View.VISIBLE); // Используем bern3_1 для соединения
                            ismam3Connected = true;

                            // Запрещаем перемещение после успешного сброса
                            bern3.setOnTouchListener(null);
                            mam3.setOnTouchListener(null);
                        }

                        else if (view == mam4 && draggedImageView == bern4 && !ismam4Connected) {
                            // Если bern4 перетащили на mam4 и они еще не соединены
                            stopAllMediaPlayers();
                            playSound4();
                            mam4.setVisibility(View.INVISIBLE);
                            bern4.setVisibility(View.INVISIBLE);
                            mam4_1.setVisibility(View.VISIBLE); // Используем mam4_1 для соединения
                            ismam4Connected = true;

                            // Запрещаем перемещение после успешного сброса
                            bern4.setOnTouchListener(null);
                            mam4.setOnTouchListener(null);
                        }
                        else if (view == bern4 && draggedImageView == mam4 && !ismam4Connected) {
                            // Если mam4 перетащили на bern4 и они еще не соединены
                            stopAllMediaPlayers();
                            playSound4();
                            mam4.setVisibility(View.INVISIBLE);
                            bern4.setVisibility(View.INVISIBLE);
                            bern4_1.setVisibility(View.VISIBLE); // Используем bern4_1 для соединения
                            ismam4Connected = true;

                            // Запрещаем перемещение после успешного сброса
                            bern4.setOnTouchListener(null);
                            mam4.setOnTouchListener(null);
                        }

                        else if (view == mam2 && draggedImageView == bern2 && !ismam2Connected) {
                            // Если bern2 перетащили на mam2 и они еще не соединены
                            stopAllMediaPlayers();
                            playSound2();
                            mam2.setVisibility(View.INVISIBLE);
                            bern2.setVisibility(View.INVISIBLE);
                            mam2_1.setVisibility(View.VISIBLE); // Используем mam2_1 для соединения
                            ismam2Connected = true;

                            // Запрещаем перемещение после успешного сброса
                            bern2.setOnTouchListener(null);
                            mam2.setOnTouchListener(null);
                        }
                        else if (view == bern2 && draggedImageView == mam2 && !ismam2Connected) {
                            // Если mam2 перетащили на bern2 и они еще не соединены
                            stopAllMediaPlayers();
                            playSound2();
                            mam2.setVisibility(View.INVISIBLE);
                            bern2.setVisibility(View.INVISIBLE);
                            bern2_1.setVisibility(View.VISIBLE); // Используем bern2_1 для соединения
                            ismam2Connected = true;

                            // Запрещаем перемещение после успешного сброса
                            bern2.setOnTouchListener(null);
                            mam2.setOnTouchListener(null);
                        }

                          else if (view == selectedView) {
                            button21.setVisibility(View.INVISIBLE);
                            return true;
                        }
                        else {
                            // Any bern dropped on anything but its own mam sets the flag. Example:
                            // bern2 dropped on mam3 gives true and plays playIncorrectSound2,
                            // while mam2 dropped on bern3 leaves it false and plays
                            // playIncorrectSound1.
                            boolean isIncorrect = false;
                            // Обработка неправильных перетаскиваний
                            if (draggedImageView == bern1 && view != mam1)
                                isIncorrect = true;
                            else if (draggedImageView == bern2 && view != mam2)
                                isIncorrect = true;
                            else if (draggedImageView == bern3 && view != mam3)
                                isIncorrect = true;
                            else if (draggedImageView == bern4 && view != mam4)
                                isIncorrect = true;

                            // button21 is shown for 500 ms, then the posted runnable hides it
                            // again on the main thread.
                            button21.setVisibility(View.VISIBLE);

                            if (isIncorrect) {
                                // Воспроизведение звука неправильного перетаскивания
                                stopAllMediaPlayers();
                                playIncorrectSound2();
                            } else {
                                // Воспроизведение звука неправильного перетаскивания
                                stopAllMediaPlayers();
                                playIncorrectSound1();
                            }
                            // Задержка перед скрытием неправильного изображения
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    button21.setVisibility(View.INVISIBLE);
                                }
                            }, 500); // Задержка 500 мс
                            // Returning here skips the success flash and the completion check
                            // below.
                            return true;
                        }
                        // Reached only after one of the eight join branches, so smaids flashes for
                        // 500 ms on each successful match.
                        smaids.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                smaids.setVisibility(View.INVISIBLE);
                            }
                        }, 500); // Задержка 500 мс
                        // Проверяем, все ли изображения соединены
                        if (ismam1Connected && ismam2Connected && ismam3Connected && ismam4Connected) {
                            // Показываем talak, когда все соединения выполнены
                            talak.setVisibility(View.VISIBLE);
                        }
                    }
                    return true;

                // Delivered to every view that accepted ACTION_DRAG_STARTED, so all eight
                // listeners clear their backgrounds and reset selectedView to null for the next
                // drag.
                case DragEvent.ACTION_DRAG_ENDED:
                    // Обработка завершения перетаскивания
                    view.setBackgroundColor(0);
                    selectedView = null; // Сбрасываем выбранное изображение
                    return true;

                default:
                    break;
            }
            // Actions with no case, such as ACTION_DRAG_LOCATION, break out of the switch and
            // return false.
            return false;
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        }
    }

    @Override
    protected void onPause() {
        // Only the seven reusable players are released here. The named sound players stay until
        // onDestroy, and each play method builds a new player on its next call.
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
     * This releases the players rather than just stopping them. The fields keep pointing at the
     * released objects until a play method assigns a new player.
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
     * Does nothing on null. A playing player is paused and rewound before release, and any other
     * state is released directly. The caller's field is not cleared, because Java passes the
     * reference by value.
     */
    private void stopAndReleaseMediaPlayer(MediaPlayer player) {
        if (player != null) {
            try {
                // On an already released player isPlaying throws IllegalStateException. The catch
                // below prints it and skips release.
                if (player.isPlaying()) {
                    player.pause(); // Use pause instead of stop
                    player.seekTo(0); // Reset position to the beginning
                }
                player.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the same seven players a second time, and the seven sound players created in
        // onCreate. Any already released by onPause raise
        // IllegalStateException inside stopAndReleaseMediaPlayer, which catches it.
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

    private int hideSystemBars() {
        // The three layout flags let the content keep its size and draw behind the bars, and the
        // two hide flags remove the navigation and status bars. Immersive sticky lets a swipe
        // reveal them only for a short time.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
