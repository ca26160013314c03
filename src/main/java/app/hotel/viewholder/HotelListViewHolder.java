/*
 * Keeps the views of one hotel row, found by id once in the constructor. It loads the hotel image
 * into a Fresco view with a progress bar in the app's primary colours, following the same steps as
 * the dish holder's setHotelImage.
 */
package app.hotel.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds The Views For Hotel Item
 */
public class HotelListViewHolder extends RecyclerView.ViewHolder {

    public TextView hotelName;
    public TextView hotelSpeciality;
    public TextView perPersonText;
    public TextView addressText;
    public SimpleDraweeView hotelImage;

    public HotelListViewHolder(View itemView)
    {
        super(itemView);

        hotelName = itemView.findViewById(R.id.hotellist_item_hotelname_textview);
        hotelSpeciality = itemView.findViewById(R.id.hotellist_item_hotelSpeciality_textview);
        perPersonText = itemView.findViewById(R.id.hotellist_item_perperson_textview);
        addressText = itemView.findViewById(R.id.hotellist_item_address_textview);
        hotelImage = itemView.findViewById(R.id.hotellist_item_hotelimage_imageview);
    }

    /**
     * Builds a fresh one-pixel progress bar on each call, installs it in the image hierarchy, then
     * hands the URI to Fresco. The context serves only to resolve the two colours.
     */
    public void setHotelImage(String uri, Context context)
    {
        ProgressBarDrawable progressBarDrawable = new ProgressBarDrawable();
        progressBarDrawable.setColor(context.getResources().getColor(R.color.colorPrimary));
        progressBarDrawable.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
        progressBarDrawable.setBarWidth(1);

        hotelImage.getHierarchy().setProgressBarImage(progressBarDrawable);
        hotelImage.setImageURI(uri);
    }
}
