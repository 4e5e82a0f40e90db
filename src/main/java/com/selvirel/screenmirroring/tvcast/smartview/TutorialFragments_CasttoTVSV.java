/*
 * Builds a fragment that inflates whichever layout resource its caller passes to newInstance.
 */
package com.selvirel.screenmirroring.tvcast.smartview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class TutorialFragments_CasttoTVSV extends Fragment {
    public static TutorialFragments_CasttoTVSV newInstance(int resource) {
        TutorialFragments_CasttoTVSV f = new TutorialFragments_CasttoTVSV();

        // Supply index input as an argument.
        Bundle args = new Bundle();
        // Because the id is kept in the arguments, it survives when the system recreates the
        // fragment.
        args.putInt(LAYOUT_ID, resource);
        f.setArguments(args);
        return f;
    }

    static final String LAYOUT_ID = "layoutid";

    /**
     * The -1 default is not a layout id, so inflation throws if newInstance was skipped.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Retrieve the input
        int layoutId = getArguments().getInt(LAYOUT_ID, -1);

        // Inflate the layout resource that'll be returned
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                layoutId, container, false);



        return rootView;
    }
}
