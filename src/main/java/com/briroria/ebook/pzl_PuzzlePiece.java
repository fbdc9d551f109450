/*
 * Represents one puzzle piece as an image view that holds its target position, its size and
 * whether it can still be dragged.
 */
package com.briroria.ebook;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class pzl_PuzzlePiece extends AppCompatImageView {
    public int xCoord;
    public int yCoord;
    public int pieceWidth;
    public int pieceHeight;
    public boolean canMove = true;

    public pzl_PuzzlePiece (Context context) {
        super(context);
    }
}
