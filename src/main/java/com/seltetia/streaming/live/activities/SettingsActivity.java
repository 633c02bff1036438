/*
 * Builds a settings screen whose rows open a language picker, a share sheet, store pages, a
 * privacy dialog, an exit or rate dialog and subscription management, with a banner ad shown only
 * to non-premium users. The switch mirrors whether location access is available. onResume and
 * every click reset it from checkLocationPermission, and the click then runs a consent dialog that
 * leads either to the system permission request or to this app's page in system settings. Two
 * result launchers carry those flows, both registered before the activity starts. Flags in
 * Constants record the user's consent and a pending trip to system settings.
 */
package com.seltetia.streaming.live.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.databinding.ActivitySettingsBinding;
import com.seltetia.streaming.live.locale.LocaleHelper;
import com.seltetia.streaming.live.utils.AdIDS;
import com.seltetia.streaming.live.utils.AdsHandler;
import com.seltetia.streaming.live.utils.AppPreferences;
import com.seltetia.streaming.live.utils.Constants;
import com.seltetia.streaming.live.utils.ExtensionFuncsKt;

public class SettingsActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate; the settings result callback also uses it, so that callback assumes
     * onCreate has already run.
     */
    ActivitySettingsBinding binding;
    /**
     * Time of the last accepted share tap, taken from elapsedRealtime, used to ignore repeated
     * taps within one second.
     */
    private long mLastClickTime = 0;
    /**
     * Opens this app's details page in system settings and rechecks location access when the user
     * returns.
     */
    private ActivityResultLauncher<Intent> appSettingsLauncher;
    /**
     * Requests coarse location; a refusal leads to the permission-needed dialog.
     */
    private ActivityResultLauncher<String> locationPermissionLauncher;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.INSTANCE.getLanguageCode()));
    }

    public SettingsActivity() {
        // Registered in the constructor so that it exists before the activity starts, which
        // activity result registration requires.
        appSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Verify if the user has enabled permissions and enabled Location
                    if (ExtensionFuncsKt.checkLocationPermission(this)) {
                        Log.d("SettingsResult", "Permission granted and location enabled");
                    } else {
                        Log.e("SettingsResult", "Permission or location disabled");
                        // Turns the switch back off when access is still missing after the user
                        // returns from the settings page.
                        binding.switchVibrate.setChecked(false);
                    }
                    // Clears the flag set in showSettingsDialog once the trip to settings has
                    // returned, whatever the outcome.
                    Constants.INSTANCE.setPermissionAllowFromSettings(false);
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        // Draws edge to edge; the listener below pads the root view by the system bar insets.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Apply system bar insets as padding to the main view
                v.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                );
                return insets;
            }
        });

        WindowInsetsControllerCompat windowInsetsController =
                new WindowInsetsControllerCompat(window, window.getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(true);

        // Registered in onCreate, which is still before the started state, so later clicks may
        // launch it.
        locationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        Log.d("SettingsActivity", "onCreate: Permission Granted");

                    } else {
                        Log.d("SettingsActivity", "onCreate: Permission Not Granted");
                        showPermissionNeededDialog();
                    }
                }
        );

        // For premium users no banner is loaded: the loading text is hidden but keeps its space,
        // while the bottom container is removed from the layout.
        if (!AppPreferences.INSTANCE.isPremium()) {
            AdsHandler.Companion.loadAdMobAdaptiveBannerAd(SettingsActivity.this, binding.adaptiveBannerContainer, binding.adContainerBottom, AdIDS.INSTANCE.getMain_adaptive_banner_ad_id(), binding.loadingAdText, false, true, null);
        } else {
            binding.loadingAdText.setVisibility(View.INVISIBLE);
            binding.adContainerBottom.setVisibility(View.GONE);
        }

        binding.exit.setOnClickListener(v -> {
            showExitApplicationDialog(true);
        });

        binding.rateUs.setOnClickListener(v -> {
            showExitApplicationDialog(false);
        });

        binding.manageSubscription.setOnClickListener(v -> {
            ExtensionFuncsKt.showPlayStoreSubscriptions(SettingsActivity.this);
        });

        binding.bntBack.setOnClickListener(view1 -> {
            finish();
        });

        binding.appLangCard.setOnClickListener(view1 -> {
            Intent intent = new Intent(this, SelectLanguageActivity.class);
            intent.putExtra("isFromMainActivity", true);
            startActivity(intent);
        });

        binding.shareApp.setOnClickListener(view1 -> {
            // Debounce: a tap less than 1000 ms after the last accepted one is ignored. For
            // example, a last tap at 5000 ms and a new one at 5600 ms give a gap of 600, so
            // nothing opens. mLastClickTime changes only on an accepted tap.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                Log.d("shareApp", "too early coming back");
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

            String shareMsgBody = getResources().getString(R.string.recommend) + " " + getString(R.string.app_name) + "\n\n";
            // The message is the recommend text, the app name, a blank line, and a store link
            // built from this package's name.
            shareMsgBody = shareMsgBody + "https://play.google.com/store/apps/details?id=" + getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, shareMsgBody);
            // Wrapping the intent in a chooser means the picker appears every time instead of
            // using a remembered default.
            startActivity(Intent.createChooser(intent, "Live Earth Camera"));
        });

        binding.moreApps.setOnClickListener(view1 -> {
            String appDetailsLink = "https://play.google.com/store/apps/developer?id=Sample+Developer";
            Intent gotoMore = new Intent(Intent.ACTION_VIEW);
            gotoMore.setData(Uri.parse(appDetailsLink));
            startActivity(gotoMore);
        });

        binding.privacyPolicy.setOnClickListener(v -> {
            showPrivacyPolicyDialog();
        });

        binding.switchVibrate.setOnClickListener(v -> {
            // A click toggles the switch by itself, so its state is reset at once to the real
            // permission state; any real change comes only after the dialogs finish.
            binding.switchVibrate.setChecked(ExtensionFuncsKt.checkLocationPermission(this));
            // If access is already granted, the consent dialog opens in removal mode; otherwise it
            // asks for consent to grant access.
            if (ExtensionFuncsKt.checkLocationPermission(this)) {
                showConsent(true);
            } else {
                showConsent(false);
            }
        });
    }

    private void showPrivacyPolicyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is created empty from the builder and given the custom view afterwards, so
        // its buttons come from the inflated layout rather than from the builder.
        final AlertDialog alertDialog = builder.create();
        View view = getLayoutInflater().inflate(R.layout.privacy_policy_dialog, null, false);
        TextView txv_privacy_policy = view.findViewById(R.id.txv_privacy_policy);
        TextView btn_close = view.findViewById(R.id.btn_close);
        alertDialog.setView(view);
        txv_privacy_policy.setOnClickListener(v -> {
            Intent intent = new Intent(SettingsActivity.this, BrowserActivity.class);
            intent.putExtra("privacy_policy_url", "http://app-policy.example/privacy.html");
            startActivity(intent);
        });
        btn_close.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        Window window = alertDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
        // Touches outside the dialog do not close it; the close button does.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * One layout serves two dialogs. When isUserExit is true, it asks to exit, and its exit button
     * closes every activity in the task through finishAffinity. When false, it becomes a rate
     * prompt whose same button only closes the dialog. In both cases the rate button opens the
     * app's store page and leaves the dialog open.
     */
    private void showExitApplicationDialog(Boolean isUserExit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog alertDialog = builder.create();
        View dialogView = getLayoutInflater().inflate(R.layout.exit_application_dialog, null, false);
        TextView titleTxv = dialogView.findViewById(R.id.title);
        TextView exitTxv = dialogView.findViewById(R.id.exit);
        TextView rateUsTxv = dialogView.findViewById(R.id.rate_us);
        ImageView closeImgV = dialogView.findViewById(R.id.close);
        if (isUserExit) {
            titleTxv.setText(getString(R.string.exit_application));
            exitTxv.setText(getString(R.string.exit));
        } else {
            titleTxv.setText(getString(R.string.rate_our_app));
            exitTxv.setText(getString(R.string.close));
        }

        exitTxv.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (isUserExit) {
                finishAffinity();
            }
        });

        closeImgV.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        rateUsTxv.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.seltetia.streaming.live"));
            startActivity(intent);
        });
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.setView(dialogView);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resyncs the switch with the real permission state every time the screen returns, for
        // instance after the user changed it in system settings.
        binding.switchVibrate.setChecked(ExtensionFuncsKt.checkLocationPermission(this));

    }

    /**
     * When isAccessRemoving is true, access is currently granted and a confirmed dialog sends the
     * user to system settings. When false, a confirmed dialog records consent and requests coarse
     * location. A declined dialog does nothing. The lambda returns null to satisfy the function
     * type the helper takes.
     */
    public void showConsent(boolean isAccessRemoving) {
        ExtensionFuncsKt.showConsentDialog(this, isAccessRemoving, (consentResult) -> {
            if (consentResult) {
                if (isAccessRemoving) {
                    showSettingsDialog();
                } else {
                    // when user given consent
                    Constants.INSTANCE.setUserAllowConsent(true);
                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
            return null;
        });
    }

    private void showSettingsDialog() {
        // Marks a trip to settings as in progress; the result callback registered in the
        // constructor clears it.
        Constants.INSTANCE.setPermissionAllowFromSettings(true);
        Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI selects this app's own details page.
        appSettingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
        appSettingsLauncher.launch(appSettingsIntent);
    }

    private void showPermissionNeededDialog() {
        // Shown only after the permission request is denied.
        AlertDialog alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth).create();
        alertDialog.setTitle(getString(R.string.per_req));
        alertDialog.setMessage(getString(R.string.loc_perm_is_req_to));

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (DialogInterface.OnClickListener) (dialog, which) -> {
            dialog.dismiss();
        });

        // If the rationale check is true, the system will still show its prompt, so the positive
        // button asks again in-app. If it is false after a denial, the positive button sends the
        // user to system settings instead. On both paths, the consent dialog comes first if
        // consent was never recorded.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.allow), (DialogInterface.OnClickListener) (dialog, which) -> {
                dialog.dismiss();
                if (!Constants.INSTANCE.isUserAllowConsent()) {
                    showConsent(false);
                } else {
                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            });
        } else {
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.allow_from_settings), (DialogInterface.OnClickListener) (dialog, which) -> {
                dialog.dismiss();
                if (!Constants.INSTANCE.isUserAllowConsent()) {
                    showConsent(false);
                } else {
                    showSettingsDialog();
                }
            });
        }

        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
