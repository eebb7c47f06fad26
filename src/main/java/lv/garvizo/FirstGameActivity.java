/*
 * Collects a puzzle picture and passes it as a Uri in the data of the intent that opens
 * PuzzleActivity. A grid tap builds an android.resource Uri from the tapped drawable id straight
 * away. The camera and gallery buttons go through startActivityForResult, and onActivityResult
 * uses the request code to decide where the Uri comes from. Every route ends in
 * openActivity_main1, which finishes this screen. A system UI listener and onWindowFocusChanged
 * both reapply hideSystemBars to keep the window full screen.
 */
package lv.garvizo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

/**
 * First screen of the picture puzzle: a tap on a grid picture, a photo from the camera or an image
 * from the gallery opens PuzzleActivity with that picture as the intent's data.
 */
public class FirstGameActivity extends AppCompatActivity {
    static final int REQUEST_IMAGE_CAPTURE = 1;
    static final int REQUEST_IMAGE_GALLERY = 2;

    ImageView sakums;
    private GridView grid;
    private FloatingActionButton cameraButton;
    private FloatingActionButton galleryButton;

    private View decorView;

    /**
     * A grid position indexes this array both for the picture PictureAdapter shows and for the Uri
     * built on a tap, so the two always agree.
     */
    private final int[] pictures = {R.drawable.puzzle, R.drawable.puzl, R.drawable.photo};

    public void openActivity_main(){
        Intent intent = new Intent(this, citasspeles.class);
        startActivity(intent);
        finish();
    }

    /**
     * PuzzleActivity reads the picture back with getIntent().getData(). finish() removes this
     * picker from the back stack.
     */
    public void openActivity_main1(Uri picture){
        Intent intent = new Intent(this, PuzzleActivity.class);
        intent.setData(picture);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_d1);
        AdManager.configureAds(this);

        decorView = getWindow().getDecorView();
        // A visibility of SYSTEM_UI_FLAG_VISIBLE means the bars have come back, for example after
        // a swipe, so they are hidden again.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.setSystemUiVisibility(hideSystemBars());
            }
        });

        sakums = findViewById(R.id.sakums);
        sakums.setOnClickListener(view -> openActivity_main());

        grid = findViewById(R.id.grid);
        grid.setAdapter(new PictureAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> openActivity_main1(
                Uri.parse("android.resource://" + getPackageName() + "/" + pictures[position])));

        cameraButton = findViewById(R.id.cameraButton);
        cameraButton.setOnClickListener(view -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT the camera writes its image into the file behind photoUri instead
            // of returning it in the result, so onActivityResult rebuilds that Uri rather than
            // reading data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri());
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        });

        galleryButton = findViewById(R.id.galleryButton);
        galleryButton.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_IMAGE_GALLERY);
        });
    }

    /** The camera writes every photo to the same file in the cache, shared through FileProvider. */
    private Uri photoUri() {
        // The authority must match a FileProvider declared for the app, and the cache path must be
        // one it shares, or getUriForFile fails.
        return FileProvider.getUriForFile(this, "lv.garvizo.fileprovider",
                new File(getCacheDir(), "photo.jpg"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            openActivity_main1(photoUri());
        } else if (requestCode == REQUEST_IMAGE_GALLERY) {
            openActivity_main1(data.getData());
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
        // The LAYOUT flags lay the content out as if the bars were absent, so it does not shift
        // when they hide. IMMERSIVE_STICKY lets a swipe show the bars only briefly.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /** One grid_element cell per picture. */
    private class PictureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return pictures.length;
        }

        @Override
        public Object getItem(int position) {
            return pictures[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused as it is. Inflating with the parent but attachToRoot false
            // gives the cell the grid's layout params, while the grid adds the cell itself.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.grid_element, parent, false);
            }
            ImageView gridImageview = convertView.findViewById(R.id.gridImageview);
            // The image is set on every call because a recycled cell may still show another
            // position's picture.
            gridImageview.setImageResource(pictures[position]);
            return convertView;
        }
    }
}
