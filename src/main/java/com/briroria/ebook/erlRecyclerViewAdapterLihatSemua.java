/*
 * Binds erlGalery items to large-cover book cards in a RecyclerView in the same way as the other
 * card adapter: product ID, title, and a cover from local storage or from the remote cover URL. A
 * tap sends users with no stored profile to the login screen; otherwise it opens erlBook_Activity
 * with the item's fields, adding NEW_TASK and CLEAR_TOP to that launch. lebarlayarinchi estimates
 * the screen diagonal in inches from the display metrics.
 */
package com.briroria.ebook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class erlRecyclerViewAdapterLihatSemua extends RecyclerView.Adapter<erlRecyclerViewAdapterLihatSemua.MyViewHolder>{

    /**
     * Created again on each card tap and used only for the stored-user check.
     */
    private erlmyDbAdapter helper;

    private Context mContext;
    /**
     * Held as given, not copied; binding and getItemCount read it directly, so changes need the
     * matching notify call from the owner.
     */
    private List<erlGalery> mData;
    public erlRecyclerViewAdapterLihatSemua(Context mContext, List<erlGalery> mData){
        this.mContext = mContext;
        this.mData = mData;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Uses the large-cover card layout; attachToRoot is false because RecyclerView attaches
        // the view itself.
        v =  mInflater.inflate(R.layout.uibaru_activity_erlcardveiw_item_coverbookbesar,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The product ID goes in tv_book_title and the title in judulbuku.
        holder.tv_book_title.setText(mData.get( position ).getProdukID());
        holder.judulbuku.setText(mData.get(position).getTitle());

        String Galery_tipe = mData.get( position ).getGalery_tipe();
        if  ((Galery_tipe. equals ( "10")) || (Galery_tipe. equals ( "11"))){
            holder.audiobook_id.setVisibility ( View.GONE); }else {
            holder.audiobook_id.setVisibility ( View.GONE); }

//Ambil Cover ebooknya
        File imgFile =  erlCariDirektorilokasicover(mContext, mData.get(position).getCover());
        if(imgFile != null){
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            holder.img_book_thumbnail.setImageBitmap(myBitmap);
            //jika kosong cover
        }else{
            erlString erlStringku  = new erlString();
            Picasso.get().load(erlStringku.erlUrlAmbilCover +  mData.get(position).getCover())
                    .into(holder.img_book_thumbnail);
        }


        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper = new erlmyDbAdapter(mContext);
                // Checked on every tap, so the result reflects the stored user at that moment;
                // "KOSONG" means no user is stored and the tap goes to login.
                String cek_user =  helper.erldatauserkosong();
                if(cek_user.equals("KOSONG")){

                    Intent intent = new Intent(mContext, erlLogin.class);
                    // NEW_TASK permits starting from a non-activity Context, and CLEAR_TASK leaves
                    // login as the only screen in the task.
                    intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent); }else {

                    Intent intent = new Intent(mContext, erlBook_Activity.class);
                    // All extras come from the item at the bound position, read when the card is
                    // tapped.
                    intent.putExtra("ProdukID", mData.get(position).getProdukID());
                    intent.putExtra("Title", mData.get(position).getTitle());
                    intent.putExtra("Description",  mData.get(position).getDescription());
                    intent.putExtra("Category", mData.get(position).getCategory());
                    intent.putExtra("Thumbnail", mData.get(position).getThumbnail());
                    intent.putExtra("File", mData.get(position).getFile());
                    intent.putExtra("Password", mData.get(position).getPassword());
                    intent.putExtra("Cover", mData.get(position).getCover());
                    intent.putExtra("Galery_tipe", mData.get(position).getGalery_tipe());

                    intent.putExtra("Galery_ebook_file_demo", mData.get(position).getGalery_ebook_file_demo());


                    // CLEAR_TOP closes any screens above an existing erlBook_Activity in the task
                    // before it is started again; NEW_TASK again covers a non-activity Context.
                    intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);




                }



            }
        });
    }


    /**
     * Converts pixels to inches using 160 times the density as dots per inch, then takes the
     * Pythagorean diagonal. For example, 1080 x 1920 at density 3.0 gives 480 dpi, 2.25 and 4.0
     * inches, and a diagonal of about 4.59 inches. It uses the density bucket rather than the
     * screen's measured dpi, so the result is approximate.
     */
    public double lebarlayarinchi () {
        DisplayMetrics erllayar = mContext.getResources().getDisplayMetrics();
        float density = erllayar.density;
        double dpi = 160 * density;
        double width = Math.pow(erllayar.widthPixels/dpi, 2);
        double height = Math.pow(erllayar.heightPixels/ dpi, 2);
        double height_widthPixels = Math.sqrt( width + height );
        return height_widthPixels;
    }

    @Override
    public int getItemCount() {

        // Card count equals the current list size on each call.
        return mData.size();
    }


    /**
     * Looks up each large card's views once when the card is inflated.
     */
    public static class MyViewHolder extends  RecyclerView.ViewHolder {

        TextView tv_book_title;
        TextView judulbuku;
        ImageView img_book_thumbnail;
        CardView cardView;
        ImageView audiobook_id;
        LinearLayout linier_img;

        public MyViewHolder(View itemView) {
            super( itemView );
            tv_book_title = (TextView) itemView.findViewById( R.id.book_title_id );
            judulbuku =  (TextView) itemView.findViewById( R.id.book);
            img_book_thumbnail = (ImageView) itemView.findViewById( R.id.book_img_id );
            cardView =  (CardView) itemView.findViewById( R.id.cardview_id);
            audiobook_id = itemView.findViewById(R.id.audiobook_id);
            linier_img = itemView.findViewById(R.id.linier_img);

        }
    }
    /**
     * Returns the cover File from the app's private files directory when it exists, otherwise
     * null, which sends onBindViewHolder to the remote URL.
     */
    public File erlCariDirektorilokasicover(Context context, String erl_nama_cover){


        File direktori= new File (context.getFilesDir(), erl_nama_cover);
        //Jika Ternyata File covernya tidak ada
        if(!direktori.exists())
        {
            return null;
        }
        else{
            return direktori;}




    }
}
