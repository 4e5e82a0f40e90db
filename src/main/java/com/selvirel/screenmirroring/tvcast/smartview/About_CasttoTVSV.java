package com.selvirel.screenmirroring.tvcast.smartview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvirel.screenmirroring.tvcast.smartview.databinding.ActivityAboutCasttotvsBinding;

/**
 * Static about screen with its own toolbar. The back arrow leaves it like the back key.
 */
public class About_CasttoTVSV extends AppCompatActivity {

    private ActivityAboutCasttotvsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutCasttotvsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }
}
