/*
 * Adapts a list of puzzles to a grid, one cell per list entry, with the position used as the item
 * id. Cells are recycled in the view holder pattern: the binding is stored as the view's tag when
 * inflated and read back when a convertView is reused. Each getView therefore only rebinds the two
 * texts and the image.
 */
package com.briroria.ebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.briroria.ebook.databinding.PzlGridElement1Binding;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid of the puzzle list (pzl_MainActivity): cover picture, title and kategori of each puzzle.
 */
public class pzl_ImageAdapter extends BaseAdapter {

    private Context kontek;
    private List<pzl_MainActivity.Puzzle> puzzles;

    public pzl_ImageAdapter(Context kontek, List<pzl_MainActivity.Puzzle> puzzles) {
        this.kontek = kontek;
        this.puzzles = puzzles;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so entries the caller adds or removes show up the next
        // time the grid asks for its count.
        return puzzles.size();
    }

    @Override
    public Object getItem(int position) {
        return puzzles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PzlGridElement1Binding binding;
        if (convertView == null) {
            binding = PzlGridElement1Binding.inflate(LayoutInflater.from(kontek), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (PzlGridElement1Binding) convertView.getTag();
        }

        pzl_MainActivity.Puzzle puzzle = puzzles.get(position);
        binding.judulpuzzle.setText(puzzle.title);
        binding.kategori.setText(puzzle.kategori);
        //cover adalah url gambar lengkap dari server
        Picasso.get().load(puzzle.cover).into(binding.gridImageview);

        return convertView;
    }
}
