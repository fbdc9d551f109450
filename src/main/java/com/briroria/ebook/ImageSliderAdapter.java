/*
 * Shows one banner page per entry of the banner list: each page inflates an ItemSliderBinding,
 * loads that banner's image with Picasso, and on a tap sends the product link at the same position
 * to whatever app handles ACTION_VIEW. Both URL lists are read by the same position, but only the
 * banner list sets the page count.
 */
package com.briroria.ebook;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ebook.databinding.ItemSliderBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Pages of the home banner (ViewPager2). Each page shows urlBanner.get(i) and opens
 * urlProduk.get(i) when it is tapped.
 */
public class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.SliderViewHolder> {

    private Context mContext;
    private List<String> mUrlBanner;
    private List<String> mUrlProduk;

    /**
     * The lists are kept, not copied. Each position indexes both lists, so urlProduk needs at
     * least as many entries as urlBanner, or a tap on a later page throws
     * IndexOutOfBoundsException.
     */
    public ImageSliderAdapter(Context mContext, List<String> urlBanner, List<String> urlProduk) {
        this.mContext = mContext;
        this.mUrlBanner = urlBanner;
        this.mUrlProduk = urlProduk;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSliderBinding binding = ItemSliderBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new SliderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, final int position) {

        // Picasso loads the image asynchronously. A recycled page's ImageView gets a new request,
        // and that request replaces any unfinished one for the same view.
        Picasso.get()
                .load(mUrlBanner.get(position))
                .into(holder.binding.imageView);

        holder.binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the link at tap time using the position captured when the page was bound.
                String url_produk = mUrlProduk.get(position);
                //banner tanpa link produk tidak membuka apa-apa
                if (url_produk.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url_produk));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The banner list alone sets the number of pages.
        return mUrlBanner.size();
    }

    public static class SliderViewHolder extends RecyclerView.ViewHolder {

        ItemSliderBinding binding;

        public SliderViewHolder(ItemSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
