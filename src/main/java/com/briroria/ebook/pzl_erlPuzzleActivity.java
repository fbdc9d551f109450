/*
 * Runs a picture jigsaw game. The image URL, title, narration URL and grid size arrive as intent
 * extras. onCreate starts a background download of the image and shows a start dialog at the same
 * time. When the bitmap arrives, splitImage cuts it into row × col pieces with tabbed outlines,
 * and the pieces are shuffled and dropped along the bottom of the layout. Pressing start in the
 * dialog begins a one-second Handler clock kept in seconds/running/wasRunning. checkGameOver ends
 * the game once no piece is still movable. One narration MediaPlayer, mp, is shared by the dialog
 * buttons and the action-bar items.
 */
package com.briroria.ebook;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

public class pzl_erlPuzzleActivity extends AppCompatActivity {

    /**
     * Log tag, used only when narration fails to prepare in onRadioClick.
     */
    private static final String TAG = "cici";

    ImageView sux_imageView;
    /**
     * Set by splitImage once the download finishes; isGameOver iterates it, so it must be assigned
     * before checkGameOver runs.
     */
    ArrayList<pzl_PuzzlePiece> pieces;
    RelativeLayout layout1;
    /**
     * Parsed as an int in splitImage, where it serves only as the list's initial capacity; the
     * real piece count is row × col.
     */
    String level;

    TextView timeView;
    /**
     * running decides whether a tick adds a second. wasRunning keeps that flag across
     * onPause/onResume. seconds is the elapsed count shown by the clock.
     */
    private boolean running;
    private boolean wasRunning;
    private int seconds = 0;
    /**
     * One shared handler, so onDestroy can cancel the repeating tick by removing all of its
     * callbacks at once.
     */
    private final Handler timerHandler = new Handler();

    TextView text_berhasil, oke, cancel, cobalagi, time_result;
    /**
     * Last string formatted by the timer tick. It stays null until the first tick; checkGameOver
     * copies it into timefix.
     */
    String time;

    ConstraintLayout layout;
    MenuItem silent, ringing, back, kategori, voice;
    /**
     * nama pahlawan url
     */
    String title;
    /**
     * gambar url pahlawan
     */
    String file;

    /**
     * urlaudio narasi
     */
    MediaPlayer mp;
    MediaPlayer touch1;
    String audio;
    /**
     * Toggled only by onRadioClick. Pausing or resuming mp through the buttons or menu does not
     * change it, so after a pause the next onRadioClick releases the player rather than resuming
     * it.
     */
    boolean isPLAYING;
    /**
     * cek if pause pada narasi
     */
    boolean isPAUSE = false;
    /**
     * "1" by default. The dialog's pause button sets it to "2", which makes the start button show
     * the silent icon instead of the voice item.
     */
    String pause = "1";

    pzl_erlSession pzl_erlSession;

    String timefix;

    MediaPlayer berhasil, applause, ring, voice_penjelasan;

    LinearLayout gifconfetti;
    /**
     * Puzzle config
     */

    String row, coloumn;
    /**
     * Used only in the volume logarithm inside checkGameOver.
     */
    int maxVolume = 100;
    /**
     * Loading
     */
    ProgressBar erlCircledialog;
    LinearLayout popuplinear;

    public View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pzl_activity_erl_puzzle);
        getSupportActionBar().setTitle(getString(R.string.app_name_puzzle));
        layout = (ConstraintLayout) findViewById(R.id.layout);
        sux_imageView = (ImageView) findViewById(R.id.sux_imageView);
        layout1 = (RelativeLayout) findViewById(R.id.layout1);
        gifconfetti = (LinearLayout) findViewById(R.id.confetti);
        timeView = (TextView) findViewById(R.id.time_view);
        // After recreation the saved clock state is restored. Counting continues from the restored
        // seconds once runTimer is started again from the start dialog.
        if (savedInstanceState != null) {

            seconds = savedInstanceState.getInt("seconds");
            running = savedInstanceState.getBoolean("running");
            wasRunning = savedInstanceState.getBoolean("wasRunning");
        }
        touch1 = MediaPlayer.create(this, R.raw.touch);

        Intent intent = getIntent();
        // getExtras() is dereferenced directly, so the intent must carry extras. audio must be
        // non-null because it is later compared with equals.
        this.audio = intent.getExtras().getString("audio"); //mengambil data dari intent
        intent.getExtras().getString("id"); //mengambil data dari intent
        intent.getExtras().getString("cover"); //mengambil data dari intent
        this.file = intent.getExtras().getString("file"); //mengambil data dari intent
        this.title = intent.getExtras().getString("title"); //mengambil data dari intent
        this.level = intent.getExtras().getString("level");
        this.row = intent.getExtras().getString("row");
        // The column count is read from the extra key "coloum", spelled that way.
        this.coloumn = intent.getExtras().getString("coloum");

        // Created idle. Its data source is set only when narration is first requested in
        // onRadioClick.
        mp = new MediaPlayer();
        applause = MediaPlayer.create(this, R.raw.applause8);
        berhasil = MediaPlayer.create(this, R.raw.berhasil_cobalagi);
        erlCircledialog = (ProgressBar) findViewById(R.id.erlCircleLoading);

        pzl_erlSession = new pzl_erlSession(getApplicationContext());
        pzl_erlSession.erlSetSession_silentku(isPAUSE);

        // The download runs in parallel with the start dialog. Pieces are laid out when it
        // completes, whether or not the dialog has been dismissed yet.
        new DownloadImage().execute(file);

        popup1();
    }

    /**
     * Toggles narration. The first call points mp at the audio URL, prepares it, loops it and
     * starts it. The next call releases the player through stopPlaying, leaving a fresh idle one
     * behind.
     */
    public void onRadioClick() {
        if (!isPLAYING) {
            isPLAYING = true;

            try {
                mp.setDataSource(audio);
                // prepare() is synchronous, so the calling UI thread waits until the stream is
                // ready.
                mp.prepare();
                mp.setLooping(true);
                mp.start();
            } catch (IOException e) {
                // On failure the flag and the player are both reset, so a later call retries from
                // a clean idle state.
                Log.e(TAG, audio);
                isPLAYING = false;
                mp.reset();
            }

        } else {
            isPLAYING = false;
            stopPlaying();
        }

    }

    /**
     * Pauses without clearing isPLAYING. A following onRadioClick therefore releases the player
     * instead of resuming it.
     */
    public void isPause() {
        mp.pause();
    }

    /**
     * After this call mp is a new, idle MediaPlayer, so the next onRadioClick loads the narration again.
     */
    private void stopPlaying() {
        mp.release();
        mp = new MediaPlayer();
    }


    /**
     * Runs only when every piece is locked. It stops counting (the tick keeps redrawing the frozen
     * value), copies the displayed time into timefix, plays the success sound and looping
     * applause, shows confetti, hides the clock, and opens the result dialog.
     */
    public void checkGameOver() {
        if (isGameOver()) {
            running = false;
            timefix = time;
            berhasil.start();

            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            double currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float log1 = (float) (Math.log(maxVolume - currentVolume) / Math.log(maxVolume));
            // Applause plays at a fixed 0.1 on both channels.
            applause.setVolume(0.1f, 0.1f);
            applause.setLooping(true);
            applause.start();
            gifconfetti.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.INVISIBLE);

            popup2("Yeay, kamu berhasil menyelesaikan puzzle dengan waktu : ", timefix);
        }
    }

    /**
     * A piece with canMove still set means the puzzle is unfinished. An empty list counts as
     * finished.
     */
    private boolean isGameOver() {
        for (pzl_PuzzlePiece piece : pieces) {
            if (piece.canMove) {
                return false;
            }
        }
        return true;
    }

    /**
     * When dialog berhasil
     */
    public void popup2(String text, String time) {
        // Builds a non-cancelable result dialog. Its views are stored in the activity fields, so
        // they are overwritten whenever another result dialog is built.
        final AlertDialog.Builder builder = new AlertDialog.Builder(pzl_erlPuzzleActivity.this);

        View view = getLayoutInflater().inflate(R.layout.pzl_erl_popup_selesaimengerjakan,
                null);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog d = builder.create();

        text_berhasil = (TextView) view.findViewById(R.id.text);
        time_result = (TextView) view.findViewById(R.id.time_result);
        cancel = (TextView) view.findViewById(R.id.cancel);
        oke = (TextView)
                view.findViewById(R.id.oke);
        cobalagi = (TextView)
                view.findViewById(R.id.cobalagi);

        /** set data */
        text_berhasil.setText(text);
        time_result.setText(time);
        cobalagi.setVisibility(View.GONE);

        // Finishing releases narration and stops the success sound. The applause is left running
        // until the activity's onDestroy releases it.
        oke.setText("Selesai");
        oke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                touch1.start();
                stopPlaying();
                berhasil.stop();
                finish();
            }
        });
        cobalagi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DownloadImage().execute(file);
                applause.stop();
                gifconfetti.setVisibility(View.GONE);
                d.cancel();
            }
        });

        // Closes only the dialog. Confetti, applause and the hidden clock stay as checkGameOver
        // left them.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touch1.start();
                d.cancel();
            }
        });

        d.show();
    }

    /**
     * When dialog Exit
     */
    public void popup3(String text, String time) {
        // Same layout as popup2, opened from the back button with an empty time. oke keeps the
        // label defined in the layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(pzl_erlPuzzleActivity.this);

        View view = getLayoutInflater().inflate(R.layout.pzl_erl_popup_selesaimengerjakan,
                null);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog d = builder.create();

        text_berhasil = (TextView) view.findViewById(R.id.text);
        time_result = (TextView) view.findViewById(R.id.time_result);
        cancel = (TextView) view.findViewById(R.id.cancel);
        oke = (TextView)
                view.findViewById(R.id.oke);
        cobalagi = (TextView)
                view.findViewById(R.id.cobalagi);

        /** set data */
        text_berhasil.setText(text);
        time_result.setText(time);
        cobalagi.setVisibility(View.GONE);

        oke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving from here releases the narration player before the activity finishes.
                touch1.start();
                stopPlaying();
                finish();
            }
        });
        cobalagi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DownloadImage().execute(file);
                applause.stop();
                gifconfetti.setVisibility(View.GONE);
                d.cancel();
            }
        });

        // Dismisses the dialog and returns to the game. The clock was never stopped, so it has
        // kept counting.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touch1.start();
                d.cancel();
            }
        });

        d.show();
    }

    /**
     * when dialog detail
     */
    public void popup1() {
        // Start dialog. It shows the title and a thumbnail, offers optional narration controls,
        // and has start and exit buttons. It cannot be dismissed by tapping outside.
        AlertDialog.Builder builder = new AlertDialog.Builder(pzl_erlPuzzleActivity.this);
        View view = getLayoutInflater().inflate(R.layout.pzl_erl_popup_mulai_narasi_keluar,
                null);
        builder.setView(view);
        builder.setCancelable(false);
        final android.app.AlertDialog d = builder.create();


        Button keluar = view.findViewById(R.id.keluar_popup);
        Button mulai = view.findViewById(R.id.playpuzzle_popup);
        Button narasi_popup_on = view.findViewById(R.id.audio_popup_on);
        Button narasi_popup_off = view.findViewById(R.id.audio_popup_off);
        Button narasi_popup = view.findViewById(R.id.audio_popup);
        ImageView foto = view.findViewById(R.id.gambar_popup);
        TextView nama = view.findViewById(R.id.nama_pahlawan);
        TextView teks_narasi = view.findViewById(R.id.text_popup1);

        // Picasso loads the same URL into the thumbnail independently of DownloadImage, so the
        // image is fetched twice.
        Picasso.get().load(file).fit().centerCrop().into(foto);
        mp.setVolume(100, 100);
        nama.setText(title);

        // An audio value equal to the bare folder URL, with no file name, means the puzzle has no
        // narration, so its controls are hidden. onCreateOptionsMenu and the start button make the
        // same check.
        if (audio.equals("https://ebook.publisher.example/puzzledata/puzzlesound/")) {
            narasi_popup.setVisibility(View.GONE);
            teks_narasi.setVisibility(View.GONE);

        } else {
            narasi_popup.setVisibility(View.VISIBLE);
            teks_narasi.setVisibility(View.VISIBLE);

        }

        // Swaps this button for the pause button, toggles narration, then syncs the menu icons. It
        // uses the menu item fields, so the options menu must already have been created.
        narasi_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                narasi_popup_on.setVisibility(View.VISIBLE);
                narasi_popup.setVisibility(View.GONE);

                onRadioClick();
                // If preparing failed, mp is not playing and the silent icon is shown instead.
                if (mp.isPlaying()) {
                    ringing.setVisible(true);
                    silent.setVisible(false);
                } else {
                    silent.setVisible(true);
                    ringing.setVisible(false);
                }
                voice.setVisible(false);
            }
        });

        narasi_popup_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records that the user paused narration here, so the start button later shows the
                // silent icon rather than the voice item.
                pause = "2";

                narasi_popup_off.setVisibility(View.VISIBLE);
                narasi_popup_on.setVisibility(View.GONE);
                mp.pause();
            }
        });

        narasi_popup_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                narasi_popup_off.setVisibility(View.GONE);
                narasi_popup_on.setVisibility(View.VISIBLE);
                // Resumes the already prepared player. pause stays "2" even after resuming.
                mp.start();
            }
        });

        // Picks the menu state for play. Narration that is still playing is paused and shows
        // silent. Narration the user paused shows silent. No narration shows no sound item.
        // Otherwise the voice item is shown, so narration can be started from the menu.
        mulai.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mp.isPlaying()) {
                            mp.pause();
                            silent.setVisible(true);
                            ringing.setVisible(false);
                        } else if (pause.equals("2")) {
                            silent.setVisible(true);
                            ringing.setVisible(false);

                        } else if (audio.equals("https://ebook.publisher.example/puzzledata/puzzlesound/")) {
                            voice.setVisible(false);
                        } else {
                            voice.setVisible(true);
                        }

                        d.cancel();
                        // Each call posts another self-reposting tick, so a second call would
                        // count two seconds per real second. Only this button calls it.
                        runTimer();
                        // Set after posting, but the first tick runs only after this click handler
                        // returns, so it already sees true: it shows 0:00:00 and then counts to 1.
                        running = true;
                    }
                });

        // Exit from the start dialog releases narration and finishes without starting the clock.
        keluar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopPlaying();
                        finish();
                    }
                });
        d.show();
    }

    /**
     * Downloads the puzzle image off the UI thread, then builds and places the pieces on the UI
     * thread.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            String imageURL = params[0];
            Bitmap bitmap = null;
            // Download Image from URL
            try (InputStream input = new URL(imageURL).openStream()) {
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                // Any failure, whether in the network or in decoding, leaves bitmap null.
                e.printStackTrace();
            }
            return bitmap;
        }


        @Override
        protected void onPostExecute(Bitmap result) {
            // The spinner is hidden whether or not the download succeeded.
            erlCircledialog.setVisibility(View.INVISIBLE);

            sux_imageView.setImageBitmap(result);
            // On a null result the image view is cleared and no pieces are created.
            if (result == null) {
                return;
            }

            // Posting delays the split until the view has been laid out. splitImage needs the
            // view's size and image matrix, which are only final then.
            sux_imageView.post(new Runnable() {
                @Override
                public void run() {
                    pieces = splitImage();
                    pzl_erlTouchlistener touchListener = new pzl_erlTouchlistener(pzl_erlPuzzleActivity.this);
                    // shuffle pieces order
                    Collections.shuffle(pieces);
                    for (pzl_PuzzlePiece piece : pieces) {
                        piece.setOnTouchListener(touchListener);
                        layout1.addView(piece);
                        // randomize position, on the bottom of the screen
                        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) piece.getLayoutParams();
                        // Picks a random left margin in [0, width − pieceWidth). nextInt requires
                        // a positive bound, so the layout must be wider than the piece.
                        lParams.leftMargin = new Random().nextInt(layout1.getWidth() - piece.pieceWidth);
                        // Every piece sits flush against the bottom edge of the layout.
                        lParams.topMargin = layout1.getHeight() - piece.pieceHeight;
                        piece.setLayoutParams(lParams);
                    }
                }
            });
        }
    }

    /**
     * Cuts the image as shown on screen into row × col cells. Each cell after the first row or
     * column also takes a strip one third of a cell wide from its neighbour above or to the left.
     * That strip holds the outward tabs, and the neighbour gets matching inward notches.
     */
    private ArrayList<pzl_PuzzlePiece> splitImage() {

        // Throws NumberFormatException if an extra is missing a number or is not numeric.
        int row = Integer.parseInt(this.row);
        int col = Integer.parseInt(this.coloumn);
        int pieceNumber = Integer.parseInt(this.level);

        ImageView imageView = (ImageView) findViewById(R.id.sux_imageView);
        ArrayList<pzl_PuzzlePiece> pieces = new ArrayList<>(pieceNumber);
        // get the scaled bitmap of the source image
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        int[] dimensions = getBitmapPositionInsideImageView(imageView);
        int scaledBitmapLeft = dimensions[0];
        int scaledBitmapTop = dimensions[1];
        int scaledBitmapWidth = dimensions[2];
        int scaledBitmapHeight = dimensions[3];
        // For an image scaled beyond the view, the overflow is cut from both sides. For example, a
        // scaled width of 1200 in a 1000-wide view gives left −100, so the crop starts at x 100
        // and is 1000 wide, exactly the visible part.
        int croppedImageWidth = scaledBitmapWidth - 2 * Math.abs(scaledBitmapLeft);
        int croppedImageHeight = scaledBitmapHeight - 2 * Math.abs(scaledBitmapTop);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledBitmapWidth, scaledBitmapHeight, true);
        Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, Math.abs(scaledBitmapLeft), Math.abs(scaledBitmapTop), croppedImageWidth, croppedImageHeight);


        int imageWidth = croppedBitmap.getWidth();
        int imageHeight = croppedBitmap.getHeight();
        // Overlap strip, one third of a cell. For example, a 900-wide image with col 3 gives cells
        // 300 wide and an overlap of 100.
        int pieceWidthdiv = (imageWidth / col) / 3;
        int pieceHeightdiv = (imageHeight / row) / 3;

        int tempWidth = imageWidth / col;
        int tempHeight = imageHeight / row;
        int tempPieceWidth = 0;
        int tempPieceHeight = 0;

        for (int yCoord = 0; yCoord < row; yCoord++) {
            // pieces after the first row/column overlap the previous one to hold its tabs
            tempPieceHeight = yCoord > 0 ? pieceHeightdiv : 0;
            for (int xCoord = 0; xCoord < col; xCoord++) {

                tempPieceWidth = xCoord > 0 ? pieceWidthdiv : 0;

                // With cells 300 wide, the first column's pieces are 300 wide and every later
                // column's pieces are 400 wide.
                int finalPieceWidth = (tempWidth + tempPieceWidth);
                int finalPieceHeight = (tempHeight + tempPieceHeight);

                // The piece's left edge is moved back by the overlap. Column 1 spans 200 to 600
                // and column 2 spans 500 to 900. Any remainder left by the integer division is
                // never used.
                int finalPieceXcoord = (xCoord * tempWidth) - tempPieceWidth;
                int finalPieceYcoord = (yCoord * tempHeight) - tempPieceHeight;
                Bitmap final_bitmap = Bitmap.createBitmap(croppedBitmap, finalPieceXcoord, finalPieceYcoord, finalPieceWidth, finalPieceHeight);
                pzl_PuzzlePiece piece = new pzl_PuzzlePiece(getApplicationContext());
                piece.setImageBitmap(final_bitmap);
                // Where the piece belongs in layout coordinates: its offset inside the cropped
                // image plus the image view's position.
                piece.xCoord = finalPieceXcoord + imageView.getLeft();
                piece.yCoord = finalPieceYcoord + imageView.getTop();
                piece.pieceWidth = finalPieceWidth;
                piece.pieceHeight = finalPieceHeight;

                // Blank transparent ARGB bitmap of the same size, used as the canvas for the
                // shaped piece.
                Bitmap newBitmap = final_bitmap.createBitmap(finalPieceWidth, finalPieceHeight, Bitmap.Config.ARGB_8888);

                // Tab depth scale, a quarter of the cell height, used for both horizontal and
                // vertical tabs.
                int smallCircleRadius = tempHeight / 4;

                // Create canvas for newBitmap
                Canvas finalCanvas = new Canvas(newBitmap);

                //Create Circle Path
                Path finalCirclePath = new Path();
                // The outline starts at the top-left of the cell body, just past the overlap
                // strip, and runs clockwise.
                finalCirclePath.moveTo(tempPieceWidth, tempPieceHeight);
                // The first row has a straight top edge. Other rows bulge upward into the overlap
                // strip over the middle third. With a 300-wide body the curve runs from x 200 to
                // 300 (including the 100 strip), and because both control points sit radius above
                // the edge, it peaks at three quarters of the radius.
                if(yCoord==0){
                    finalCirclePath.lineTo(final_bitmap.getWidth(), tempPieceHeight);
                }else{
                    finalCirclePath.lineTo((final_bitmap.getWidth()-tempPieceWidth)/3 + tempPieceWidth, tempPieceHeight);
                    finalCirclePath.cubicTo(
                            (final_bitmap.getWidth()-tempPieceWidth)/6 + tempPieceWidth,
                            tempPieceHeight - smallCircleRadius,
                            (final_bitmap.getWidth()-tempPieceWidth)/6 * 5 + tempPieceWidth,
                            tempPieceHeight - smallCircleRadius,
                            (final_bitmap.getWidth()-tempPieceWidth)/3 * 2 + tempPieceWidth,
                            tempPieceHeight);
                    finalCirclePath.lineTo(final_bitmap.getWidth(), tempPieceHeight);
                }

                // The last column has a straight right edge. Others get an inward notch over the
                // middle third, the same shape and depth as the left tab of the piece to the
                // right.
                if(xCoord==col-1){
                    finalCirclePath.lineTo(final_bitmap.getWidth(), final_bitmap.getHeight());
                }else{
                    finalCirclePath.lineTo(final_bitmap.getWidth(), tempPieceHeight + (final_bitmap.getHeight()-tempPieceHeight)/3);
                    finalCirclePath.cubicTo(
                            final_bitmap.getWidth() - smallCircleRadius,
                            tempPieceHeight + (final_bitmap.getHeight()-tempPieceHeight)/6,
                            final_bitmap.getWidth() - smallCircleRadius,
                            tempPieceHeight + (final_bitmap.getHeight()-tempPieceHeight)/6*5,
                            final_bitmap.getWidth(),
                            tempPieceHeight + ((final_bitmap.getHeight()-tempPieceHeight)/3 * 2));
                    finalCirclePath.lineTo(final_bitmap.getWidth(), final_bitmap.getHeight()    );
                }

                // The bottom edge is traced right to left. It is straight on the last row;
                // otherwise it has an inward notch that fits the top tab of the piece below.
                if(yCoord==row-1){
                    finalCirclePath.lineTo(tempPieceWidth, final_bitmap.getHeight());
                }else{
                    finalCirclePath.lineTo(tempPieceWidth + (final_bitmap.getWidth()-tempPieceWidth)/3 * 2 , final_bitmap.getHeight());

                    finalCirclePath.cubicTo(
                            tempPieceWidth + (final_bitmap.getWidth()-tempPieceWidth)/6 * 5,
                            final_bitmap.getHeight() - smallCircleRadius,
                            tempPieceWidth + (final_bitmap.getWidth()-tempPieceWidth)/6,
                            final_bitmap.getHeight() - smallCircleRadius,
                            tempPieceWidth + (final_bitmap.getWidth()-tempPieceWidth)/3,
                            final_bitmap.getHeight());
                    finalCirclePath.lineTo(tempPieceWidth, final_bitmap.getHeight());


                }
                // The first column closes with a straight left edge. Other columns bulge left into
                // the overlap strip, traced from bottom to top, before closing.
                if (xCoord == 0) {
                    finalCirclePath.close();
                }else{
                    finalCirclePath.lineTo(tempPieceWidth, tempPieceHeight + ((final_bitmap.getHeight()-tempPieceHeight)/3 * 2)  );
                    finalCirclePath.cubicTo(
                            tempPieceWidth - smallCircleRadius,
                            tempPieceHeight + (final_bitmap.getHeight()-tempPieceHeight)/6 * 5,
                            tempPieceWidth - smallCircleRadius,
                            tempPieceHeight + (final_bitmap.getHeight()-tempPieceHeight)/6 ,
                            tempPieceWidth,
                            tempPieceHeight + ((final_bitmap.getHeight()-tempPieceHeight)/3)
                    );
                    finalCirclePath.close();
                }


                // create a Paint
                Paint paintFinal = new Paint();
                // solid normal background color
                paintFinal.setColor(Color.BLACK);
                paintFinal.setStyle(Paint.Style.FILL);
                // Draw circlePath on canvas
                finalCanvas.drawPath(finalCirclePath, paintFinal);
                // SRC_IN keeps image pixels only where the mask is opaque, so everything outside
                // the tabbed outline stays transparent.
                paintFinal.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                finalCanvas.drawBitmap(final_bitmap, 0, 0, paintFinal);
                //Define pencil for draw Line/border
                Paint pencilfinal = new Paint();
                // A wide translucent light stroke followed by a thin translucent dark stroke on
                // the same path draws the piece's border.
                pencilfinal.setColor(0x80FFFFFF);
                pencilfinal.setStyle(Paint.Style.STROKE);
                pencilfinal.setStrokeWidth(8);
                finalCanvas.drawPath(finalCirclePath, pencilfinal);
                //Define pencil for draw Line
                Paint pencil2final = new Paint();
                pencil2final.setColor(0x80000000);
                pencil2final.setStyle(Paint.Style.STROKE);
                pencil2final.setStrokeWidth(3);
                finalCanvas.drawPath(finalCirclePath, pencil2final);

                // Replaces the rectangular crop assigned earlier with the shaped, bordered piece.
                piece.setImageBitmap(newBitmap);

                pieces.add(piece);
            }
        }
        return pieces;
    }


    /**
     * Returns {left, top, width, height} of the drawable as it is displayed in the view. All four
     * values are zero when there is no view or no drawable.
     */
    private int[] getBitmapPositionInsideImageView(ImageView imageView) {
        int[] res = new int[4];
        if (imageView == null || imageView.getDrawable() == null) {
            return res;
        }
        // Get image dimensions
        // Get image matrix values and place them in an array
        float[] matrixValues = new float[9];
        imageView.getImageMatrix().getValues(matrixValues);
        // Extract the scale values using the constants (if aspect ratio maintained, scaleX == scaleY)
        final float scaleX = matrixValues[Matrix.MSCALE_X];
        final float scaleY = matrixValues[Matrix.MSCALE_Y];
        final Drawable d = imageView.getDrawable();
        final int origW = d.getIntrinsicWidth();
        final int origH = d.getIntrinsicHeight();
        // Calculate the actual dimensions
        final int actW = Math.round(origW * scaleX);
        final int actH = Math.round(origH * scaleY);
        res[2] = actW;
        res[3] = actH;
        // Get image position
        // We assume that the image is centered into ImageView
        int imgViewW = imageView.getWidth();
        int imgViewH = imageView.getHeight();
        // Assumes the image is centred. For example, a 500×500 drawable at scale 2 in a 1000×800
        // view gives 1000×1000, so top is −100 and left is 0; negative values mean the image
        // overflows the view.
        int top = (int) (imgViewH - actH) / 2;
        int left = (int) (imgViewW - actW) / 2;
        res[0] = left;
        res[1] = top;

        return res;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pzl_menu, menu);

        // Keeps the items in fields because the dialog buttons and the game-over code toggle their
        // visibility later.
        silent = menu.findItem(R.id.silent);
        ringing = menu.findItem(R.id.ringing);
        kategori = menu.findItem(R.id.kategori);
        voice = menu.findItem(R.id.voice);
        // Both sound icons start hidden. The voice item is shown only when the puzzle has
        // narration.
        silent.setVisible(false);
        ringing.setVisible(false);

        if (audio.equals("https://ebook.publisher.example/puzzledata/puzzlesound/")) {
            voice.setVisible(false);
        } else {
            voice.setVisible(true);
        }

        // Starts or stops narration from the action bar. Returning false leaves the default menu
        // handling in place.
        voice.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                onRadioClick();
                // If narration failed to prepare, only the silent icon is shown and voice stays
                // visible, so the user can try again.
                if (mp.isPlaying()) {
                    voice.setVisible(false);
                    ringing.setVisible(true);
                    silent.setVisible(false);
                } else {
                    silent.setVisible(true);
                    ringing.setVisible(false);
                }
                return false;
            }
        });

        kategori.setVisible(false);

        // The silent icon means narration is paused. Tapping it resumes mp and shows the ringing
        // icon.
        silent.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                silent.setVisible(false);
                ringing.setVisible(true);
                mp.start();
                return false;

            }
        });

        // The ringing icon means narration is playing. Tapping it pauses mp and swaps back to
        // silent.
        ringing.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                silent.setVisible(true);
                ringing.setVisible(false);
                mp.pause();
                return false;

            }
        });

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onPause() {
        // Only the applause is paused here. Narration keeps its own state. The clock stops until
        // onResume.
        applause.pause();
        // Snapshot of the flag, so onResume restarts counting only if it was counting before the
        // pause.
        wasRunning = running;
        running = false;
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation through popup3 instead of finishing straight away.
        popup3("Anda yakin ingin keluar ?", "");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Cancels the repeating tick, so it never touches views after the activity is gone.
        timerHandler.removeCallbacksAndMessages(null);
        // Releases the three effect players created in onCreate.
        applause.release();
        berhasil.release();
        touch1.release();
        super.onDestroy();
    }

    /**
     * Stops and releases ring if it is set, then clears it, so repeated calls do nothing.
     */
    public void stopMediaPlayer() {
        if (ring != null) {
            if (ring.isPlaying()) {
                ring.stop();
            }
            ring.release();
            ring = null;

        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These three values are read back in onCreate when the activity is recreated.
        savedInstanceState.putInt("seconds", seconds);
        savedInstanceState.putBoolean("running", running);
        savedInstanceState.putBoolean("wasRunning", wasRunning);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counting resumes only if it was active when onPause took the snapshot.
        if (wasRunning) {
            running = true;

        }
    }

    public void onClickStop(View view) {
        running = false;
    }

    /**
     * Because the tick keeps reposting, the next tick shows 0:00:00 and holds there until running
     * is set again.
     */
    public void onClickReset(View view) {
        running = false;
        seconds = 0;
    }


    /**
     * Each tick formats seconds as h:mm:ss, shows it, adds one only while running, and reposts
     * itself one second later. For example, 3725 seconds displays as 1:02:05.
     */
    private void runTimer() {
        final Handler handler = timerHandler;
        handler.post(new Runnable() {
            @Override

            public void run() {
                int hours = seconds / 3600;
                int minutes = (seconds % 3600) / 60;
                int secs = seconds % 60;
                // Stored in the time field so checkGameOver can freeze the last displayed value.
                time = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);

                timeView.setText(time);
                if (running) {
                    seconds++;
                }
                handler.postDelayed(this, 1000);
            }
        });
    }
}
