/*
 * Collects a first and a second name, checks that neither is empty, and then replaces itself with
 * GenderActivity. onCreate runs the interstitial and banner ad calls and binds the views. The
 * login click runs isValidate, which decides whether to move on and puts an error on the offending
 * field.
 */
package com.calvavo.saxviceoc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvavo.saxviceoc.AdsAlterNative.AllBannerAds;
import com.calvavo.saxviceoc.AdsAlterNative.AllIntertitial;

public class LoginActivity extends AppCompatActivity {

    EditText edt_first, edt_second;
    TextView tv_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        FrameLayout frameLayout = findViewById(R.id.native_add);
        ImageView imageView = findViewById(R.id.img_square);
        FrameLayout frameLayout1 = findViewById(R.id.MainContainer);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        AllBannerAds.Large_Banner(this, frameLayout1,imageView);

        edt_first = findViewById(R.id.edt_first);
        edt_second = findViewById(R.id.edt_second);
        tv_login = findViewById(R.id.tv_login);

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entered names are only checked here; they are not passed in the Intent.
                if (isValidate()) {
                    startActivity(new Intent(LoginActivity.this, GenderActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * Checks the first field before the second and stops at the first empty one, so with both
     * empty only edt_first shows an error. TextUtils.isEmpty tests for length zero, so a value
     * made only of spaces passes.
     */
    private boolean isValidate() {
        String firstname = edt_first.getText().toString();
        String lastname = edt_second.getText().toString();

        if (TextUtils.isEmpty(firstname)) {
            edt_first.setError("Enter First Name");
            return false;
        } else if (TextUtils.isEmpty(lastname)) {
            edt_second.setError("Enter Second Name");
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        AllIntertitial.backAds(this);
    }
}
