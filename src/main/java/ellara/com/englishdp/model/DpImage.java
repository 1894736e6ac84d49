/*
 * Builds the list of picture tiles from two parallel static arrays of 31 entries each. loadItems
 * pairs each drawable resource id with the title at the same position and records that position as
 * the type. Three disabled entries, titled Jokes, Status and Shayari, each come before the enabled
 * entries up to the next of them, so the list reads as three groups. The field named index holds a
 * drawable resource id, while type holds the list position.
 */
package ellara.com.englishdp.model;

import com.padmavati.vajatumho.R;

import java.util.ArrayList;
import java.util.List;

public class DpImage {
    private int index;
    private int type;
    private String title;
    private boolean enabled;

    /**
     * Several titles share one drawable; for example, attitude sits at positions 0, 11, 12, 22 and
     * 24. The order must stay aligned with titles, because entries are matched by position only.
     */
    private static int[] imageIds = new int[]{
            R.drawable.attitude,
            R.drawable.hindi_jokes,
            R.drawable.desi,
            R.drawable.kamine_dost,
            R.drawable.miya_biwi,
            R.drawable.santa_banta,
            R.drawable.teacher_student,
            R.drawable.pachka,
            R.drawable.hindi_baba,
            R.drawable.doctor_patient,
            R.drawable.masum_biwi,
            R.drawable.attitude,
            R.drawable.attitude,
            R.drawable.best_status,
            R.drawable.friendship,
            R.drawable.bewafa,
            R.drawable.dard,
            R.drawable.breakup,
            R.drawable.broken_heart,
            R.drawable.family,
            R.drawable.dekh_pagali,
            R.drawable.birthday,
            R.drawable.attitude,
            R.drawable.love,
            R.drawable.attitude,
            R.drawable.ishq,
            R.drawable.friendship,
            R.drawable.bewafa,
            R.drawable.dard,
            R.drawable.gazal,
            R.drawable.gila_shikwa
    };

    private static String[] titles = {
            "Jokes",
            "Hindi Jokes",
            "Desi",
            "Kamine Dost",
            "Miya-Bivi",
            "Santa-Banta",
            "Teacher-Student",
            "Pachka Jokes",
            "Hindi Baba",
            "Doctor-Patient",
            "Masum Biwi",
            "Status",
            "Attitude",
            "Best Status",
            "Friendship",
            "Bewafa",
            "Dard",
            "Break-Up",
            "Broken Heart",
            "Family",
            "Dekh-Pagali",
            "Birthday",
            "Shayari",
            "Love",
            "Attitude",
            "Ishq",
            "Dosti-Yari",
            "Bewfai",
            "Dardbhari",
            "Gazal",
            "Gilla-Shikva"};

    /**
     * The loop is bounded by titles.length, so imageIds must be at least as long; each call
     * returns new objects.
     */
    public static List<DpImage> loadItems() {
        List<DpImage> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            DpImage image = new DpImage();
            image.setIndex(imageIds[i]);
            image.setTitle(titles[i]);
            // Type is the position itself; for example, "Dard" at position 16 gets type 16.
            image.setType(i);
            image.setEnabled(true);
            // Positions 0, 11 and 22 are the group titles; for example, position 11 "Status" is
            // disabled while position 12 "Attitude" stays enabled.
            if (i == 0 || i == 11 || i == 22) image.setEnabled(false);
            items.add(image);
        }
        return items;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
