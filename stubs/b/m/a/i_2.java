// Stands in for the fragment base under its short name; extends AndroidX's Fragment and maps the short hooks onto its lifecycle.
package b.m.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class i_2 extends Fragment {
    /** The child fragment manager, set on attach. */
    public p s;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        s = new p(getChildFragmentManager());
    }

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** The host activity. */
    public final FragmentActivity j() {
        return getActivity();
    }

    /** Starts an activity. */
    public void a(Intent intent) {
        startActivity(intent);
    }

    /** Pause hook. */
    public void F() {
    }

    /** Resume hook. */
    public void G() {
    }

    /** Start hook. */
    public void H() {
    }

    /** Stop hook. */
    public void I() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        F();
    }

    @Override
    public void onResume() {
        super.onResume();
        G();
    }

    @Override
    public void onStart() {
        super.onStart();
        H();
    }

    @Override
    public void onStop() {
        super.onStop();
        I();
    }
}
