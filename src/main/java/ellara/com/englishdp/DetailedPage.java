/*
 * Shows the text entries for one topic in a ViewPager, in shuffled order. The intent's position
 * extra picks an asset file through getAssetFileName, loadAssetTexts reads it into a list, and a
 * PagerPageAdapter shows that list. The toolbar title is the intent's title extra plus a 1/N
 * counter. Five buttons and the page-change listener each get their own listener object that
 * receives this activity, and an interstitial ad is loaded at start and offered when the user
 * leaves by back or home.
 */
package ellara.com.englishdp;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.padmavati.vajatumho.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

import ellara.com.englishdp.adapter.PagerPageAdapter;

public class DetailedPage extends AppCompatActivity {

    ViewPager viewPager;
    /**
     * Defaults only; onCreate replaces both from the intent, and title becomes null when the extra
     * is absent.
     */
    String title = "Love";
    int position = 1;
    int index = 0;

    private InterstitialAd interstitialAd;
    AdView adView;
    /**
     * The pager's entries, or null when the asset could not be read.
     */
    ArrayList<String> texts;

    /**
     * Reads the whole asset as UTF-8 and adds back the newline that readLine strips, then splits
     * the text and trims each piece. For example, the lines "a;;;" and "b" give "a;;;\nb\n", which
     * splits into "a" and "\nb\n" and trims to "a" and "b". Each entry is then set between two
     * copies of the same fixed line of characters, one above and one below. Any exception gives
     * null, not a partial list.
     */
    private ArrayList<String> loadAssetTexts(String assetName) {
        ArrayList<String> sharyari = null;
        BufferedReader br = null;
        StringBuilder sb = null;
        try {
            sharyari = new ArrayList<>();

            br = new BufferedReader( new InputStreamReader(getAssets().open(assetName), "UTF-8"));

            String temp;
            sb = new StringBuilder();
            while ((temp = br.readLine()) != null)
                sb.append(temp).append("\n");

            // entries in the asset file are separated by ";;;"
            String [] strings = sb.toString().split(";;;");
            for (int i =0 ; i < strings.length; i++) {
                String string = "\uD83C\uDF39\uD83C\uDF42\uD83C\uDF3C\uD83C\uDF37\uD83C\uDF3E\uD83C\uDF3A\uD83C\uDF3F\uD83C\uDF41\uD83C\uDF38\uD83C\uDF40\uD83C\uDF43\uD83C\uDF31\n"+ strings[i].trim()+"\n\uD83C\uDF39\uD83C\uDF42\uD83C\uDF3C\uD83C\uDF37\uD83C\uDF3E\uD83C\uDF3A\uD83C\uDF3F\uD83C\uDF41\uD83C\uDF38\uD83C\uDF40\uD83C\uDF43\uD83C\uDF31";
                if (string!=null) {
                    sharyari.add(string);
                }
            }

        }
        catch (Exception e) {
            e.printStackTrace();
            sharyari = null;
        }
        finally {
            // The reader is closed whether or not reading succeeded; an error on close is ignored.
            try {
                if (br != null)
                    br.close();
            }
            catch (IOException e) {
            }
        }
        return sharyari;
    }

    /**
     * Maps the topic position to an asset file name. Any position without a case, such as 0, 11,
     * 12 or 22, gets the default attitude_status.txt.
     */
    private String getAssetFileName(int pos) {
        String fileName = "attitude_status.txt";
        switch (pos) {

            case 1:
                fileName = "hindi_jokes.txt";
                break;
            case 2:
                fileName = "desi_hindi_jokes.txt";
                break;
            case 3:
                fileName = "kamine_dost_jokes.txt";
                break;

            case 4:
                fileName = "patti_patni_jokes.txt";
                break;

            case 5:
                fileName = "santa_pappu_jokes.txt";
                break;

            case 6:
                fileName = "teacher_student_jokes.txt";
                break;

            case 7:
                fileName = "hindi_pachka_jokes.txt";
                break;
            case 8:
                fileName = "baba_hindi_jokes.txt";
                break;
            case 9:
                fileName = "doctor_jokes.txt";
                break;
            case 10:
                fileName = "biwi_masum_patti_jokes.txt";
                break;
            case 13:
                fileName = "best_status.txt";
                break;

            case 14:
                fileName = "friendship_status.txt";
                break;

            case 15:
                fileName = "bewafa_status.txt";
                break;

            case 16:
                fileName = "dard_status.txt";
                break;

            case 17:
                fileName = "breakup_status.txt";
                break;

            case 18:
                fileName = "broken_hearts_status.txt";
                break;

            case 19:
                fileName = "familay_status.txt";
                break;
            case 20:
                fileName = "dekh_pagali_status.txt";
                break;
            case 21:
                fileName = "birthday_status.txt";
                break;
            case 23:
                fileName = "love_sharyari.txt";
                break;

            case 24:
                fileName = "attitude_shayari.txt";
                break;

            case 25:
                fileName = "ishq_shayari.txt";
                break;

            case 26:
                fileName = "dosti_shayri.txt";
                break;

            case 27:
                fileName = "bewafai_shayari.txt";
                break;

            case 28:
                fileName = "dard_shayari.txt";
                break;

            case 30:
                fileName = "gilla_shikva_sharyari.txt";
                break;

            case 29:
                fileName = "gazal_shayari.txt";
                break;

        }

        return fileName;
    }

    final void loadInterstitialAd() {
        if (interstitialAd == null) {
            interstitialAd = createInterstitialAd();
        }
        // skip while an ad is loading or already loaded
        if (interstitialAd.isLoading() || interstitialAd.isLoaded()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Builds the ad on the application context with the full-page unit id, stores it in the field
     * and returns it; onCreate then calls loadInterstitialAd to start the first request.
     */
    private InterstitialAd createInterstitialAd() {
        interstitialAd = new InterstitialAd(AppApplication.instance);
        interstitialAd.setAdUnitId(AppApplication.instance.getResources().getString(R.string.full_page_ads));
        interstitialAd.setAdListener(new DetailedInterstitialListener(this));
        return interstitialAd;
    }

    /**
     * Shows the ad only if it has finished loading; otherwise it starts a load, and nothing is
     * shown this time.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null
                && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    @Override
    public void onBackPressed() {
        // Back offers the interstitial and then finishes the activity either way.
        showInterstitialAd();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_page);

        // All setup steps run inside one try; the first exception is printed and every step after
        // it, ad setup included, is skipped.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }

            title = getIntent().getStringExtra("title");
            position = getIntent().getIntExtra("position", 1);

            viewPager = findViewById(R.id.pager);
            String asset = getAssetFileName(position);
            texts = loadAssetTexts(asset);

            // The entries are shuffled, so each visit shows them in a different order.
            Collections.shuffle(texts);

            if (texts != null) {
                viewPager.setAdapter(new PagerPageAdapter(this,
                        texts));
            }

            // The counter starts at 1/N, where N is the number of entries; 40 entries give "title
            // - 1/40".
            String pager = "" + 1 + "/" + texts.size();
            getSupportActionBar().setTitle(title + " - " + pager);

            viewPager.addOnPageChangeListener(new DetailedPageChangeListener(this));

            ImageButton backButton = findViewById(R.id.backButton);
            backButton.setOnClickListener(new BackButtonListener(this));

            ImageButton nextButton = findViewById(R.id.nextButton);
            nextButton.setOnClickListener(new NextButtonListener(this));

            ImageButton copyButton = findViewById(R.id.copyButton);
            copyButton.setOnClickListener(new CopyButtonListener(this));

            ImageButton whatsAppButton = findViewById(R.id.whatsAppButton);
            whatsAppButton.setOnClickListener(new WhatsAppButtonListener(this));

            ImageButton shareButton = findViewById(R.id.shareButton);
            shareButton.setOnClickListener(new ShareButtonListener(this));

            interstitialAd = createInterstitialAd();
            loadInterstitialAd();

            // The banner is loaded only when online; otherwise adView stays null, which onDestroy
            // checks.
            if (AppApplication.isNetworkAvailable()) {
                adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new DetailedBannerAdListener(this, adRequest));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like back: it offers the interstitial and then finishes.
        if (item.getItemId() == android.R.id.home) {
            showInterstitialAd();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Reports the pause and the resume to the shared foreground flag in AppApplication.
        super.onPause();
        AppApplication.markPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppApplication.markResumed();
    }
}
