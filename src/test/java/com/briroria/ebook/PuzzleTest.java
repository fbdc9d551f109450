package com.briroria.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/** Job 25: the puzzle list, its category filter, the level dialog and the game. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    @Before
    public void setUp() {
        ErlTestSupport.siapkan();
        // Robolectric plays no audio: every sound the game loads gets a one-second stand-in.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Opens the puzzle list and waits for it and its covers (Picasso hands them on after a delay, so the clock runs). */
    static ActivityController<pzl_MainActivity> daftar() {
        ActivityController<pzl_MainActivity> c = Robolectric.buildActivity(pzl_MainActivity.class).setup();
        GridView grid = c.get().findViewById(R.id.grid);
        ErlTestSupport.waitFor("the puzzle list and its covers", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return grid.getChildCount() == 3
                    && ((ImageView) grid.getChildAt(2).findViewById(R.id.gridImageview)).getDrawable() != null;
        });
        return c;
    }

    /** Picks the level for the grid item, opens the puzzle the dialog starts and taps "mulai" once it is cut. */
    static pzl_erlPuzzleActivity main(pzl_MainActivity main, int position, int level) {
        return main(main, position, level, (puzzle, intro) -> { });
    }

    /** As above, with what the player does in the intro before "mulai". */
    static pzl_erlPuzzleActivity main(pzl_MainActivity main, int position, int level, BiConsumer<pzl_erlPuzzleActivity, AlertDialog> diIntro) {
        GridView grid = main.findViewById(R.id.grid);
        grid.performItemClick(grid.getChildAt(position), position, position);
        ErlTestSupport.ketuk(ShadowAlertDialog.getLatestAlertDialog().findViewById(level));
        Intent intent = shadowOf(main).getNextStartedActivity();
        pzl_erlPuzzleActivity puzzle = Robolectric.buildActivity(pzl_erlPuzzleActivity.class, intent).setup().get();
        ErlTestSupport.waitFor("the pieces", () -> puzzle.pieces != null);
        // The intro shows the puzzle's picture (Picasso's fit() needs the view's size) before "Main" is tapped
        AlertDialog intro = ShadowAlertDialog.getLatestAlertDialog();
        ImageView gambar = intro.findViewById(R.id.gambar_popup);
        ErlTestSupport.waitFor("the intro picture", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return gambar.getDrawable() != null;
        });
        assertTrue(gambar.isShown() && gambar.getWidth() > 0 && gambar.getHeight() > 0);
        diIntro.accept(puzzle, intro);
        ErlTestSupport.ketuk(intro.findViewById(R.id.playpuzzle_popup));
        assertFalse(intro.isShowing());
        return puzzle;
    }

    static RelativeLayout.LayoutParams tempat(View piece) {
        return (RelativeLayout.LayoutParams) piece.getLayoutParams();
    }

    /** Drags the piece with a finger so that it is let go (ox, oy) away from its home. */
    static void taruh(pzl_PuzzlePiece piece, int ox, int oy) {
        int dx = piece.xCoord + ox - tempat(piece).leftMargin;
        int dy = piece.yCoord + oy - tempat(piece).topMargin;
        long t = SystemClock.uptimeMillis();
        piece.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        piece.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200 + dx, 200 + dy, 0));
        piece.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200 + dx, 200 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listFilterByCategoryPickLevelAndSolve() {
        pzl_MainActivity main = daftar().get();
        GridView grid = main.findViewById(R.id.grid);

        shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.kategori, 0);
        ListView kategori = main.findViewById(R.id.pilih_kategori).findViewById(R.id.kategori);
        ErlTestSupport.waitFor("the categories", () -> kategori.getChildCount() == 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.pilih_kategori).getVisibility());
        kategori.performItemClick(kategori.getChildAt(1), 1, 1);
        ErlTestSupport.waitFor("the Hewan puzzles", () -> grid.getChildCount() == 1);
        assertEquals("Burung Kuning", ((TextView) grid.getChildAt(0).findViewById(R.id.judulpuzzle)).getText().toString());

        pzl_erlPuzzleActivity puzzle = main(main, 0, R.id.mudah);
        for (pzl_PuzzlePiece piece : new ArrayList<>(puzzle.pieces)) {
            taruh(piece, 0, 0);
        }
        AlertDialog selesai = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) selesai.findViewById(R.id.text)).getText().toString().contains("berhasil"));
        selesai.findViewById(R.id.oke).performClick();
        assertTrue(puzzle.isFinishing());
    }

    /** Mudah, sedang and sulit cut the picture into 4 × 2, 6 × 4 and 8 × 4 pieces, each with its own home. */
    @Test
    public void eachLevelCutsItsNumberOfPieces() {
        pzl_MainActivity main = daftar().get();
        int[][] levels = {{R.id.mudah, 8}, {R.id.sedang, 24}, {R.id.sulit, 32}};
        for (int[] level : levels) {
            pzl_erlPuzzleActivity puzzle = main(main, 1, level[0]);
            List<String> homes = new ArrayList<>();
            for (pzl_PuzzlePiece piece : puzzle.pieces) {
                assertTrue(piece.getParent() == puzzle.layout1);
                if (!homes.contains(piece.xCoord + "," + piece.yCoord)) {
                    homes.add(piece.xCoord + "," + piece.yCoord);
                }
            }
            assertEquals(level[1], puzzle.pieces.size());
            assertEquals(level[1], homes.size());
        }
    }

    /**
     * A piece snaps only within a tenth of its diagonal on both axes, then stays put; the finish waits
     * for the last piece and shows the time played.
     */
    @Test
    public void snapWithinToleranceLocksAndOnlyTheLastPieceFinishes() {
        pzl_erlPuzzleActivity puzzle = main(daftar().get(), 0, R.id.mudah);
        List<pzl_PuzzlePiece> pieces = new ArrayList<>(puzzle.pieces);
        pzl_PuzzlePiece piece = pieces.get(0);
        int tol = (int) (Math.sqrt(piece.getWidth() * piece.getWidth() + piece.getHeight() * piece.getHeight()) / 10);

        taruh(piece, tol + 1, 0);
        assertTrue(piece.canMove);
        assertEquals(piece.xCoord + tol + 1, tempat(piece).leftMargin);
        taruh(piece, 0, -tol - 1);
        assertTrue(piece.canMove);

        taruh(piece, -tol, tol);
        assertFalse(piece.canMove);
        assertEquals(piece.xCoord, tempat(piece).leftMargin);
        assertEquals(piece.yCoord, tempat(piece).topMargin);
        taruh(piece, 60, 60);
        assertEquals(piece.xCoord, tempat(piece).leftMargin);

        // While the game is paused (the user is away) the clock stands still
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(puzzle);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(puzzle);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (pzl_PuzzlePiece other : pieces.subList(1, pieces.size() - 1)) {
            taruh(other, 0, 0);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.time_result));
        taruh(pieces.get(pieces.size() - 1), 0, 0);
        AlertDialog selesai = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(selesai.isShowing());
        assertEquals("0:00:05", ((TextView) selesai.findViewById(R.id.time_result)).getText().toString());
    }

    /** Narration that stopped on a playback error leaves the voice item: a tap stops it, the next plays it again. */
    @Test
    public void voiceItemAfterANarrationErrorStopsThenPlaysAgain() {
        pzl_erlPuzzleActivity puzzle = main(daftar().get(), 0, R.id.mudah, (p, intro) -> {
            ErlTestSupport.ketuk(intro.findViewById(R.id.audio_popup));
            assertTrue(p.mp.isPlaying());
            shadowOf(p.mp).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        });
        Menu menu = shadowOf(puzzle).getOptionsMenu();
        assertTrue(menu.findItem(R.id.voice).isVisible());
        menu.performIdentifierAction(R.id.voice, 0);
        assertTrue(menu.findItem(R.id.silent).isVisible());
        menu.performIdentifierAction(R.id.voice, 0);
        assertTrue(puzzle.mp.isPlaying());
        assertTrue(menu.findItem(R.id.ringing).isVisible());
    }

    /** Turning the music off is kept in the preferences, so it stays off when the list comes back; on again, it plays. */
    @Test
    public void soundToggleIsKeptInPreferences() {
        ActivityController<pzl_MainActivity> c = daftar();
        pzl_MainActivity main = c.get();
        assertTrue(main.ring.isPlaying());

        shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.ringing, 0);
        assertTrue(main.getSharedPreferences("erlMySession", Context.MODE_PRIVATE).getBoolean("silentku", false));
        c.pause().stop().restart().start().resume();
        assertFalse(main.ring.isPlaying());

        shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.silent, 0);
        assertFalse(main.getSharedPreferences("erlMySession", Context.MODE_PRIVATE).getBoolean("silentku", true));
        assertTrue(main.ring.isPlaying());
    }
}
