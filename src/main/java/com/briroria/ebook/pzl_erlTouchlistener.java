/*
 * Lets the user drag puzzle pieces inside a RelativeLayout and snaps a piece into place when it is
 * dropped near its target. onTouch moves a piece by changing its left and top margins. On release
 * within the tolerance it pins the piece, locks it, sends it behind the loose pieces and asks
 * pzl_erlPuzzleActivity to check for the end of the game. Each sound gets its own MediaPlayer,
 * which releases itself when playback finishes.
 */
package com.briroria.ebook;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

class pzl_erlTouchlistener implements View.OnTouchListener {

    private pzl_erlPuzzleActivity activity;

    private float xDelta;
    private float yDelta;

    private final MediaPlayer.OnCompletionListener releaseOnCompletion =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            };

    public pzl_erlTouchlistener(pzl_erlPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final float screenX = event.getRawX();
        final float screenY = event.getRawY();
        // The snap tolerance is a tenth of the piece's diagonal. For example, a 300 by 400 px
        // piece has a 500 px diagonal and a 50 px tolerance on each axis.
        double distance = Math.sqrt(Math.pow(view.getWidth(), 2) + Math.pow(view.getHeight(), 2)) / 10;
        pzl_PuzzlePiece piece = (pzl_PuzzlePiece)view;

        // Locked pieces still consume the event, so they cannot be dragged.
        if(!piece.canMove){
            return  true;
        }
        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams)view.getLayoutParams();

        switch (event.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                MediaPlayer touch= MediaPlayer.create(activity,R.raw.touch);
                touch.setOnCompletionListener(releaseOnCompletion);
                touch.start();
                // The finger's offset from the piece's margins is kept, so ACTION_MOVE shifts the
                // piece without it jumping under the finger.
                xDelta = screenX - lParams.leftMargin;
                yDelta = screenY - lParams.topMargin;
                piece.bringToFront();

                break;
            case  MotionEvent.ACTION_MOVE:
                // Move the view
                lParams.leftMargin = (int) (screenX - xDelta);
                lParams.topMargin = (int) (screenY - yDelta);
                view.setLayoutParams(lParams);

                break;

            case  MotionEvent.ACTION_UP:
                // Snap the piece into place when dropped close enough to its target
                int xDiff=  StrictMath.abs(piece.xCoord - lParams.leftMargin);
                int yDiff=  StrictMath.abs(piece.yCoord - lParams.topMargin);
                // Each axis is checked separately. For example, a target xCoord of 120 with a
                // leftMargin of 150 gives a difference of 30, which is inside a 50 px tolerance.
                if(xDiff <= distance && yDiff <= distance){
                    lParams.leftMargin = piece.xCoord;
                    lParams.topMargin = piece.yCoord;
                    piece.setLayoutParams(lParams);
                    piece.canMove = false;
                    sendViewToBack(piece);
                    activity.checkGameOver();

                }

                break;
        }

        return  true;
    }
    public void sendViewToBack(final View child)
    {
        final ViewGroup parent = (ViewGroup)child.getParent();
        if (null != parent)
        {

                MediaPlayer star= MediaPlayer.create(activity,R.raw.star);
                star.setOnCompletionListener(releaseOnCompletion);
                star.start();


            // Re-adding the piece at index 0 draws it under every loose piece, so pieces brought
            // to the front in ACTION_DOWN stay above it.
            parent.removeView(child);
            parent.addView(child, 0);
        }
    }

}
