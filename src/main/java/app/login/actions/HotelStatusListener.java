/*
 * Decides where the splash screen goes once the hotel's status is read. "online" opens
 * HomeActivity with a shared-element transition from the target view and passes that view's centre
 * for a circular reveal. "offline" opens HotelCloseActivity with a closed message. Both cases
 * finish the splash activity.
 */
package app.login.actions;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.SplashScreeen_Activity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.none_activitys.HotelCloseActivity;

public class HotelStatusListener implements ValueEventListener {
    public final SplashScreeen_Activity splashActivity;
    public final View targetView;

    public HotelStatusListener(SplashScreeen_Activity splashActivity, View targetView) {
        this.splashActivity=splashActivity;
        this.targetView=targetView;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        String status = dataSnapshot.child("status").getValue().toString();

        // Any other status matches no case, so the splash screen stays as it is.
        switch (status){

            case "online":

                // The shared element is named "transition", and the receiving screen must use the
                // same name for the animation to connect.
                ActivityOptions options =ActivityOptions.makeSceneTransitionAnimation(splashActivity,targetView,"transition");

                // The centre is the view's position plus half its size; e.g. x 100 and width 80
                // give 140. getWidth()/2 is integer division done before the float addition.
                final int viewCenterX=(int)(targetView.getX()+(targetView.getWidth()/2));
                final int viewCenterY=(int)(targetView.getY()+(targetView.getHeight()/2));

                Intent homeActivity = new Intent(splashActivity, HomeActivity.class);
                homeActivity.putExtra("EXTRA_CIRCULAR_REVEAL_X",viewCenterX);
                homeActivity.putExtra("EXTRA_CIRCULAR_REVEAL_Y",viewCenterY);
                ContextCompat.startActivity(splashActivity, homeActivity,options.toBundle());

                // The splash is finished after Home starts, so the back button does not return to
                // it.
                splashActivity.finish();
                break;

            case "offline":

                Intent intent1=new Intent(splashActivity, HotelCloseActivity.class);
                intent1.putExtra("mesg","Sorry!!! Hotel is not accepting orders at the moment!!!\nPlease Check Later.");
                splashActivity.startActivity(intent1);
                splashActivity.finish();
                break;

        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
