/*
 * Looks up each view of one dish row by id once, in the constructor, and keeps it in a public
 * field for whatever binds the row. setHotelImage is the only behaviour. It puts a progress bar,
 * coloured from the app's primary colours, into the Fresco image view's hierarchy and then starts
 * loading the given URI.
 */
package app.hotel.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wajahatkarim3.easymoneywidgets.EasyMoneyTextView;

import jp.shts.android.library.TriangleLabelView;

/**
 * View Holder For Hotel Dish Items
 */

public class HotelDishViewHolder extends RecyclerView.ViewHolder
{
    public TextView dishName;
    public TextView dishSpeciality;
    public EasyMoneyTextView perPersonText;
    public SimpleDraweeView hotelImage;
    public TriangleLabelView discountView;

    /**
     * Quantity controls; this class only finds them and attaches no click listeners.
     */
    public Button plusButton;
    public Button minusButton;
    public TextView countText;

    public ImageView vegIcon;

    public HotelDishViewHolder(View itemView)
    {
        super(itemView);

        // textviews
        dishName = itemView.findViewById(R.id.hoteldish_item_dishname_textview);
        dishSpeciality = itemView.findViewById(R.id.hoteldish_item_dishSpeciality_textview);
        perPersonText = itemView.findViewById(R.id.hoteldish_item_perperson_textview);

        hotelImage = itemView.findViewById(R.id.hoteldish_item_hotelimage_imageview);

        plusButton = itemView.findViewById(R.id.hoteldish_plusButton);
        minusButton = itemView.findViewById(R.id.hoteldish_minusButton);
        countText = itemView.findViewById(R.id.hoteldish_countTextview);

        discountView  = itemView.findViewById(R.id.hoteldish_item_disountView);

        vegIcon  = itemView.findViewById(R.id.hoteldish_item_vegnnonveg_imageview);
    }

    /**
     * The context is used only to resolve the two colour resources. A new progress drawable is
     * built on every call, so each bind gets its own instance.
     */
    public void setHotelImage(String uri, Context context)
    {

        ProgressBarDrawable progressBarDrawable = new ProgressBarDrawable();
        progressBarDrawable.setColor(context.getResources().getColor(R.color.colorPrimary));
        progressBarDrawable.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
        // The bar is one pixel wide.
        progressBarDrawable.setBarWidth(1);

        // The progress image is installed before the load starts, so it is in place while the
        // request runs.
        hotelImage.getHierarchy().setProgressBarImage(progressBarDrawable);
        hotelImage.setImageURI(uri);

    }
}
