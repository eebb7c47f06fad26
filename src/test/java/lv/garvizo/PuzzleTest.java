/*
 * Checks how FirstGameActivity hands a picture to PuzzleActivity and how the puzzle plays. A grid
 * pick passes an android.resource URI. The camera writes into a FileProvider URI that is passed on
 * after RESULT_OK. A gallery pick passes the URI returned in the result's data. PuzzleActivity
 * must split the picture into nine pieces once the main looper idles. A piece dropped far from its
 * place stays where it is released and can still be dragged. A piece dropped near its place snaps
 * there and loses its touch listener, and the last such snap shows imageView1.
 */
package lv.garvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.DragEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    /**
     * Returns the intent so the caller can launch PuzzleActivity with exactly what
     * FirstGameActivity sent.
     */
    private static Intent assertOpensPuzzle(Activity from, Uri picture) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(picture, next.getData());
        return next;
    }

    @Test
    public void gridPickOpensThePuzzleWithThatPicture() {
        FirstGameActivity activity = Robolectric.buildActivity(FirstGameActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid);

        // The item view is null and the position and id are both 1; the expected URI is the
        // package's android.resource scheme followed by the adapter's item at position 1.
        grid.performItemClick(null, 1, 1);

        assertOpensPuzzle(activity,
                Uri.parse("android.resource://lv.garvizo/" + grid.getAdapter().getItem(1)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraAndGallerySendTheirIntentsAndTheirPictureOpensThePuzzle() throws IOException {
        FirstGameActivity activity = Robolectric.buildActivity(FirstGameActivity.class).setup().get();

        activity.findViewById(R.id.cameraButton).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // EXTRA_OUTPUT is where the camera is told to save, so the test must write its photo to
        // this URI itself.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("lv.garvizo.fileprovider", photo.getAuthority());
        // the camera's photo
        try (OutputStream out = activity.getContentResolver().openOutputStream(photo)) {
            // This is a blank 90 by 60 bitmap at JPEG quality 90, and it must still produce nine
            // pieces.
            Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result data is null, as with a capture that saved to EXTRA_OUTPUT, so the activity
        // has to pass on the URI it created itself.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Intent puzzle = assertOpensPuzzle(activity, photo);
        PuzzleActivity game = Robolectric.buildActivity(PuzzleActivity.class, puzzle).setup().get();
        // Tasks queued on the main looper during setup run here, and the nine pieces are counted
        // only afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, game.pieces.size());

        // A fresh activity starts the gallery check from its own start screen, separate from the
        // camera run.
        activity = Robolectric.buildActivity(FirstGameActivity.class).setup().get();
        activity.findViewById(R.id.galleryButton).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        assertOpensPuzzle(activity, picked);
    }

    /** Drags the piece over the puzzle's layout and drops it with its centre at (x, y). */
    private static void drop(RelativeLayout layout, PuzzleActivity.PuzzlePiece piece, int x, int y) {
        // STARTED, DROP, ENDED mimic a whole drag. The piece is the event's local state, which is
        // how the layout knows what is carried, and x and y are coordinates within the layout.
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP,
                DragEvent.ACTION_DRAG_ENDED}) {
            layout.dispatchDragEvent(DragEvent.obtain(action, x, y, 0, 0, 0, piece, null, null,
                    null, null, false));
        }
    }

    @Test
    public void piecesLockOnlyAtTheirPlaceAndTheLastOneSolvesThePuzzle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class)
                .setData(Uri.parse("android.resource://lv.garvizo/" + R.drawable.puzzle));
        PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout layout = activity.findViewById(R.id.layout);
        View solved = activity.findViewById(R.id.imageView1);
        assertEquals(9, activity.pieces.size());

        PuzzleActivity.PuzzlePiece first = activity.pieces.get(0);
        int w = first.getLayoutParams().width;
        int h = first.getLayoutParams().height;
        // The first piece's centre is released one piece-width right of its place. With xCoord 0
        // and w 100, the drop is at x 150 and leftMargin becomes 100, so it stays where released
        // and keeps its touch listener.
        drop(layout, first, first.xCoord + w / 2 + w, first.yCoord + h / 2);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) first.getLayoutParams();
        assertEquals(first.xCoord + w, lp.leftMargin);
        assertNotNull(shadowOf(first).getOnTouchListener());

        for (PuzzleActivity.PuzzlePiece piece : activity.pieces) {
            // imageView1 must stay hidden before every drop, including the last.
            assertEquals(View.INVISIBLE, solved.getVisibility());
            // near its place, a few pixels off: it snaps to the place
            drop(layout, piece, piece.xCoord + w / 2 + 3, piece.yCoord + h / 2 - 3);
            lp = (RelativeLayout.LayoutParams) piece.getLayoutParams();
            assertEquals(piece.xCoord, lp.leftMargin);
            assertEquals(piece.yCoord, lp.topMargin);
            // A null listener means a locked piece can no longer be picked up.
            assertNull(shadowOf(piece).getOnTouchListener());
        }
        assertEquals(View.VISIBLE, solved.getVisibility());
    }
}
