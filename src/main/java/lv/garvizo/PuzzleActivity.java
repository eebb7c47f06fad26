package lv.garvizo;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Picture puzzle: the picture from the intent's data is shown faintly on the board (imageView)
 * and cut into ROWS x COLS pieces scattered in layout. A piece dropped near its own place locks
 * there; once every piece is in place imageView1 shows that the puzzle is solved.
 */
public class PuzzleActivity extends AppCompatActivity {
    /**
     * The board is cut into ROWS x COLS = 9 pieces, and piecesPlaced has to reach that count
     * before imageView1 shows.
     */
    private static final int ROWS = 3;
    private static final int COLS = 3;

    ImageView sakums;
    ImageView imageView1;
    private ImageView imageView;
    private RelativeLayout layout;

    ArrayList<PuzzlePiece> pieces = new ArrayList<>();
    /**
     * Each piece adds one here at most once, because locking it removes its touch listener.
     */
    private int piecesPlaced;

    private View decorView;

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
        setContentView(R.layout.activity_puzzle);
        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(view -> openActivity_main());

        imageView1 = findViewById(R.id.imageView1);
        imageView1.setVisibility(View.INVISIBLE);

        layout = findViewById(R.id.layout);
        layout.setOnDragListener(new PieceDragListener());

        imageView = findViewById(R.id.imageView);
        // splitImage reads the picture back as a BitmapDrawable, so the URI has to decode to a
        // bitmap.
        imageView.setImageURI(getIntent().getData());
        // The board has its size and place only once laid out.
        imageView.post(this::splitImage);
    }

    /** Cuts the picture, stretched over the board, into pieces and scatters them in layout. */
    private void splitImage() {
        // Integer division drops the remainder: a 1000 x 800 board gives 333 x 266 pieces, and the
        // picture is scaled to 999 x 798 so that the pieces tile it exactly.
        int pieceWidth = imageView.getWidth() / COLS;
        int pieceHeight = imageView.getHeight() / ROWS;
        Bitmap picture = Bitmap.createScaledBitmap(
                ((BitmapDrawable) imageView.getDrawable()).getBitmap(),
                pieceWidth * COLS, pieceHeight * ROWS, true);
        Random random = new Random();
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                PuzzlePiece piece = new PuzzlePiece(this);
                piece.setImageBitmap(Bitmap.createBitmap(picture, col * pieceWidth,
                        row * pieceHeight, pieceWidth, pieceHeight));
                // getLeft and getTop are relative to the board's parent, so these places match
                // margins in layout only while the board sits directly in layout. For example, col
                // 2 with 333 px pieces lies 666 px right of the board's left edge.
                piece.xCoord = imageView.getLeft() + col * pieceWidth;
                piece.yCoord = imageView.getTop() + row * pieceHeight;
                RelativeLayout.LayoutParams lParams =
                        new RelativeLayout.LayoutParams(pieceWidth, pieceHeight);
                // nextInt's bound is exclusive, so the left margin runs 0..layoutWidth -
                // pieceWidth - 1 and the whole piece starts inside layout.
                lParams.leftMargin = random.nextInt(layout.getWidth() - pieceWidth);
                lParams.topMargin = random.nextInt(layout.getHeight() - pieceHeight);
                piece.setLayoutParams(lParams);
                piece.setOnTouchListener(new ChoiceTouchListener());
                layout.addView(piece);
                pieces.add(piece);
            }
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

    /** A piece of the picture and the place in layout where it belongs. */
    static class PuzzlePiece extends AppCompatImageView {
        int xCoord;
        int yCoord;

        PuzzlePiece(Context context) {
            super(context);
        }
    }

    /** Starts dragging a piece on touch; the piece travels as the drag's local state. */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip carries nothing; the piece itself travels as the local state.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Moves a dropped piece so that its centre is at the drop point, the shadow's touch point. A
     * piece within a quarter of its size of its own place snaps there and can no longer be moved.
     */
    private class PieceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            if (event.getAction() == DragEvent.ACTION_DROP) {
                PuzzlePiece piece = (PuzzlePiece) event.getLocalState();
                RelativeLayout.LayoutParams lParams =
                        (RelativeLayout.LayoutParams) piece.getLayoutParams();
                // Drop coordinates are relative to layout, the view that holds this listener, so
                // they convert straight to margins.
                int left = (int) event.getX() - lParams.width / 2;
                int top = (int) event.getY() - lParams.height / 2;
                // With 333 x 266 px pieces, a drop up to 83 px off sideways and 66 px off
                // vertically still snaps.
                if (Math.abs(left - piece.xCoord) <= lParams.width / 4
                        && Math.abs(top - piece.yCoord) <= lParams.height / 4) {
                    lParams.leftMargin = piece.xCoord;
                    lParams.topMargin = piece.yCoord;
                    // Removing the touch listener keeps a locked piece from being dragged and
                    // counted again.
                    piece.setOnTouchListener(null);
                    piecesPlaced++;
                    if (piecesPlaced == pieces.size()) {
                        imageView1.setVisibility(View.VISIBLE);
                    }
                } else {
                    lParams.leftMargin = left;
                    lParams.topMargin = top;
                }
                piece.setLayoutParams(lParams);
            }
            // Returning true for every event, including DRAG_STARTED, keeps layout receiving the
            // later DROP.
            return true;
        }
    }
}
