/*
 * Computes a playful love percentage from two entered names, on a screen that also carries a
 * banner ad and opens with a loading dialog and an interstitial ad. The ad and dialog flow matches
 * the guide screen: the dialog closes when the interstitial loads and is shown, two seconds after
 * a load error, or after a five-second timer. The result button checks that both fields hold more
 * than whitespace. It then joins the two names, upper-cases them, sums their character codes and
 * shows that sum modulo 100.
 */
package melbeto.lovecalculator.friendsearchtoolsimulator.love_calculator;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import melbeto.lovecalculator.friendsearchtoolsimulator.R;

public class fsgn_MainActivity_love extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    private ProgressDialog loadingDialog;

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.Appintro_Fbint));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("ffsags", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                    }
                }, 2000);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    loadingDialog.dismiss();
                    interstitialAd.show();

                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.content_main);
        final ImageView resbtn = findViewById(R.id.resbtn);
        final TextView resview = findViewById(R.id.resview);
        final EditText nameField = findViewById(R.id.nameField);
        final EditText crushnameField = findViewById(R.id.crushnameField);


        // Uses the Appcreate_bannerad placement ID rather than the guide screen's banner ID, and
        // is placed in native_ad_container.
        this.bannerAd = new AdView(this, getResources().getString(R.string.Appcreate_bannerad), AdSize.BANNER_HEIGHT_50);

        ((LinearLayout) findViewById(R.id.native_ad_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        this.loadingDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
        this.loadingDialog.setMessage("Loading Ads..");
        this.loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fsgn_MainActivity_love.this.loadingDialog.dismiss();
            }
        }, 5000);
        // Started after the dialog exists, since the listener's callbacks dismiss it.
        loadInterstitialAd();

        resbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the previous result first, so rejected input leaves the result area empty
                // rather than showing an old score.
                resview.setText("");
                Editable name = nameField.getText();
                Editable crushname = crushnameField.getText();
                int love = 0;
                // Joins the raw, untrimmed text, so spaces inside or around a name (code 32 each)
                // still add to the score; only the emptiness check below trims.
                String txt = String.valueOf(name) + String.valueOf(crushname);
                txt = txt.toUpperCase();

                if (name.toString().trim().length() == 0 || crushname.toString().trim().length() == 0) {
                    Toast.makeText(fsgn_MainActivity_love.this, "Please fill both the fields ", Toast.LENGTH_LONG).show();

                } else {
                    // Score is the sum of the upper-cased characters of both names, modulo 100
                    for (int i = 0; i < txt.length(); i++) {
                        // Addition ignores order and the text is already upper-cased, so swapping
                        // the names or changing letter case gives the same score. Example: "Al"
                        // and "Bo" give "ALBO", and 65 + 76 + 66 + 79 = 286.
                        love += txt.charAt(i);
                    }
                    // Modulo 100 keeps the result between 0 and 99, so 286 shows as 86% and 100%
                    // never appears.
                    resview.setText("The love between " + name + " and " + crushname + " is " + love % 100 + "%");
                }
            }

        });


    }

    @Override
    protected void onDestroy() {
        // Closes the dialog and releases the ads with the screen, as the guide screen does.
        loadingDialog.dismiss();
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }


}
