/*
 * Fills a RecyclerView with book cards from a list of erlGalery items. A tap on a card opens
 * either the login screen or the book screen. onCreateViewHolder inflates one card layout and
 * caches its views in MyViewHolder. onBindViewHolder writes the product ID and title, then shows
 * the cover from the app's internal files directory when erlCariDirektorilokasicover finds it
 * there, or fetches it with Picasso from the erlString cover URL when it does not. The tap handler
 * queries erlmyDbAdapter at click time, so the choice of screen reflects the database at the
 * moment of the tap.
 */
package com.briroria.ebook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class erlRecyclerViewAdapterNew extends RecyclerView.Adapter<erlRecyclerViewAdapterNew.MyViewHolder> {
    /**
     * Used for inflating, database access and starting activities; when it is not an Activity, the
     * activities started here need FLAG_ACTIVITY_NEW_TASK.
     */
    private Context mContext;

    /**
     * The caller's list object itself is kept, so the caller must notify the adapter after
     * changing it.
     */
    private List<erlGalery> mData;
    /**
     * Replaced by a new erlmyDbAdapter on every tap rather than reused between binds.
     */
    private erlmyDbAdapter helper;

    public erlRecyclerViewAdapterNew(Context mContext, List<erlGalery> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        view = inflater.inflate(R.layout.activity_erlcardveiw_item_booknew,viewGroup,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {





            // tv_book_title receives the product ID and judulbuku receives the title.
            myViewHolder.tv_book_title.setText(mData.get(position).getProdukID());
            myViewHolder.judulbuku.setText(mData.get(position).getTitle());
        File file =erlCariDirektorilokasicover(mContext,mData.get(position).getCover());
        //if the cover is not on local disk, load it from the server
        if (file!=null)
        {
            // Decodes the whole file at full size, synchronously on the main thread; if the file
            // cannot be decoded, decodeFile returns null and the image view is cleared.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            myViewHolder.img_book_thumbnail.setImageBitmap(bitmap);
        }
        else


            {
                erlString erlLihat = new erlString();


                // Picasso loads asynchronously into this recycled ImageView; the URL is the
                // erlString prefix with the cover name appended directly, with no separator added.
                Picasso.get()
                        .load(erlLihat.erlUrlAmbilCover+mData.get(position).getCover())
                        .into(myViewHolder.img_book_thumbnail);

            }

        myViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user check runs per tap, so a login done after the list was shown is seen on
                // the next tap.
                helper = new erlmyDbAdapter(mContext);

                String hasil = helper.erldatauserkosong();
                // Only the exact string "KOSONG" sends the user to login; any other value opens
                // the book screen.
                if (hasil.equals("KOSONG"))
                {
                    // CLEAR_TASK together with NEW_TASK wipes the existing task, so Back from the
                    // login screen does not return to this list.
                    Intent intent = new Intent(mContext, erlLogin.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                }
                else
                {
                    Intent intent = new Intent(mContext, erlBook_Activity.class);


                    // Ten extras are copied from the item at the captured position; these keys
                    // must match what erlBook_Activity reads.
                    intent.putExtra("ProdukID", mData.get(position).getProdukID());
                    intent.putExtra("Title", mData.get(position).getTitle());
                    intent.putExtra("Description", mData.get(position).getDescription());
                    intent.putExtra("Category", mData.get(position).getCategory());
                    intent.putExtra("Thumbnail", mData.get(position).getThumbnail());
                    intent.putExtra("File", mData.get(position).getFile());
                    intent.putExtra("Password", mData.get(position).getPassword());
                    intent.putExtra("Cover", mData.get(position).getCover());
                    intent.putExtra("Galery_tipe", mData.get(position).getGalery_tipe());
                    intent.putExtra("Galery_ebook_file_demo", mData.get(position).getGalery_ebook_file_demo());


                    // NEW_TASK allows starting from a non-Activity context; CLEAR_TOP reuses an
                    // existing erlBook_Activity in the task and drops the screens above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    mContext.startActivity(intent);



                }



            }
        });







    }



    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return mData.size();
    }

    /**
     * Holds the views found once per inflated card, so rebinding does not repeat findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_book_title;
        ImageView img_book_thumbnail;
        /**
         * The cast requires cardview_id in this layout to be a CardView.
         */
        androidx.cardview.widget.CardView cardView;
        TextView judulbuku;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_book_title = (TextView) itemView.findViewById(R.id.book_title_id) ;
            judulbuku = (TextView) itemView.findViewById(R.id.book);
            img_book_thumbnail = (ImageView) itemView.findViewById(R.id.book_img_id);// untuk set img
            cardView = (androidx.cardview.widget.CardView) itemView.findViewById(R.id.cardview_id);
        }
    }

    /**
     * Returns the file in getFilesDir() named by the cover value, or null when it does not exist;
     * a null result makes onBindViewHolder fall back to the network.
     */
    public File erlCariDirektorilokasicover(Context context, String erl_file_name){
        File mediaFile =new File( context.getFilesDir(), erl_file_name);
        if(!mediaFile.exists())
            return null;
        else
            return mediaFile;
    }
}
