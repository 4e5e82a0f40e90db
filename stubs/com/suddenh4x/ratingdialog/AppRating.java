/*
 * Replacement for the rating dialog library, which no registry serves, written from its callers.
 * Each showIfMeetsConditions() counts a launch in the app's preferences. The dialog shows once the
 * launches and the days since the first launch reach their minimums; after that it waits for the
 * show-again launches and days, counted from when it last showed. A rating at or above the
 * threshold opens the app's store page.
 */
package com.suddenh4x.ratingdialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.suddenh4x.ratingdialog.preferences.RatingThreshold;

import java.util.concurrent.TimeUnit;

public final class AppRating {

    private AppRating() {
    }

    public static final class Builder {
        private final AppCompatActivity activity;
        private int minimumLaunchTimes;
        private int minimumDays;
        private int minimumLaunchTimesToShowAgain;
        private int minimumDaysToShowAgain;
        private int messageTextId;
        private RatingThreshold ratingThreshold = RatingThreshold.THREE;

        public Builder(AppCompatActivity activity) {
            this.activity = activity;
        }

        public Builder setMinimumLaunchTimes(int minimumLaunchTimes) {
            this.minimumLaunchTimes = minimumLaunchTimes;
            return this;
        }

        public Builder setMinimumDays(int minimumDays) {
            this.minimumDays = minimumDays;
            return this;
        }

        public Builder setMinimumLaunchTimesToShowAgain(int minimumLaunchTimesToShowAgain) {
            this.minimumLaunchTimesToShowAgain = minimumLaunchTimesToShowAgain;
            return this;
        }

        public Builder setMinimumDaysToShowAgain(int minimumDaysToShowAgain) {
            this.minimumDaysToShowAgain = minimumDaysToShowAgain;
            return this;
        }

        public Builder setMessageTextId(int messageTextId) {
            this.messageTextId = messageTextId;
            return this;
        }

        public Builder setRatingThreshold(RatingThreshold ratingThreshold) {
            this.ratingThreshold = ratingThreshold;
            return this;
        }

        public void showIfMeetsConditions() {
            SharedPreferences preferences = activity.getSharedPreferences("app_rating", AppCompatActivity.MODE_PRIVATE);
            long now = System.currentTimeMillis();
            long firstLaunch = preferences.getLong("first_launch", now);
            long lastShown = preferences.getLong("last_shown", 0);
            int launches = preferences.getInt("launches", 0) + 1;
            boolean shownBefore = lastShown != 0;
            int days = (int) TimeUnit.MILLISECONDS.toDays(now - (shownBefore ? lastShown : firstLaunch));
            boolean show = shownBefore
                    ? launches >= minimumLaunchTimesToShowAgain && days >= minimumDaysToShowAgain
                    : launches >= minimumLaunchTimes && days >= minimumDays;
            SharedPreferences.Editor editor = preferences.edit().putLong("first_launch", firstLaunch);
            if (show) {
                editor.putInt("launches", 0).putLong("last_shown", now);
            } else {
                editor.putInt("launches", launches);
            }
            editor.apply();
            if (show) {
                showDialog();
            }
        }

        private void showDialog() {
            RatingBar ratingBar = new RatingBar(activity);
            ratingBar.setNumStars(5);
            ratingBar.setStepSize(1f);
            new AlertDialog.Builder(activity)
                    .setMessage(messageTextId)
                    .setView(ratingBar)
                    .setPositiveButton("Rate", (dialog, which) -> {
                        // A rating below the threshold just closes the dialog here, whereas the
                        // library goes on to a feedback dialog.
                        if (ratingBar.getRating() >= ratingThreshold.getStars()) {
                            openStore();
                        }
                    })
                    .setNegativeButton("Later", null)
                    .show();
        }

        private void openStore() {
            String packageName = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
