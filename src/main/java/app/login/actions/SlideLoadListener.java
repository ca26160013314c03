/*
 * Loads the start-up screen's banner. Each child of the snapshot is read as an image URL and
 * appended to StartUpActivity's list. After each URL, the slider gets a new adapter over the list,
 * set to change every 5000 ms and loop.
 */
package app.login.actions;

import app.order.adapter.BannerImageAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.StartUpActivity;

public class SlideLoadListener implements ValueEventListener {
    public final StartUpActivity startUpActivity;

    public SlideLoadListener(StartUpActivity startUpActivity) {
        this.startUpActivity=startUpActivity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for(DataSnapshot imageSnapshot : dataSnapshot.getChildren())
        {

           String url = imageSnapshot.getValue().toString();

            // Unlike the fragment image listeners, this list is not cleared first, so a second
            // change appends the same URLs again.
            startUpActivity.imageUrls.add(url);
            StartUpActivity.getBannerSlider(startUpActivity).setAdapter(new BannerImageAdapter(startUpActivity.imageUrls));
            StartUpActivity.getBannerSlider(startUpActivity).setInterval(5000);
            StartUpActivity.getBannerSlider(startUpActivity).setLoopSlides(true);
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
