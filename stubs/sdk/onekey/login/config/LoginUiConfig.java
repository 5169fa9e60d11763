// Stand-in for the one-key login service's page settings (sdk.onekey.login.config.LoginUiConfig): the
// look of the carrier sign-in page. That page never opens here (see sdk.login.onekey.OneKeyLoginHelper),
// so the builder takes the settings and keeps none of them.
package sdk.onekey.login.config;

import android.graphics.drawable.Drawable;
import android.view.View;

public class LoginUiConfig {

    private LoginUiConfig() {
    }

    public static class Builder {
        public Builder setCustomView(View view) { return this; }
        public Builder setWindowColor(int color) { return this; }
        public Builder setSubTitle(String text) { return this; }
        public Builder setTitleColor(int color) { return this; }
        public Builder setIconSize(int size) { return this; }
        public Builder setIconMargin(int margin) { return this; }
        public Builder setLogo(Drawable logo) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoMarginTop(int margin) { return this; }
        public Builder setCancelable(boolean cancelable) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setDialogWidth(int width) { return this; }
        public Builder setTextSize(int size) { return this; }
        public Builder setLoginButtonText(String text) { return this; }
        public Builder setLoginButtonBackground(Drawable background) { return this; }
        public Builder setLoginButtonTextColor(int color) { return this; }
        public Builder setLoginButtonWidth(int width) { return this; }
        public Builder setLoginButtonTextSize(int size) { return this; }
        public Builder setLoginButtonHeight(int height) { return this; }
        public Builder setAgreementPrimary(String name, String url) { return this; }
        public Builder setAgreementPrivacy(String name, String url) { return this; }
        public Builder setAgreementPrefix(String before, String and1, String and2, String and3, String after) { return this; }
        public Builder setAgreementColors(int textColor, int linkColor) { return this; }
        public Builder setAgreementTextSize(int size) { return this; }
        public Builder setProtocolColor(int color) { return this; }
        public Builder setProtocolWidth(int width) { return this; }
        public Builder setCheckboxChecked(boolean checked) { return this; }
        public Builder addCustomView(View view, boolean finishOnClick, boolean onNavigationBar, View.OnClickListener listener) { return this; }

        public LoginUiConfig build() {
            return new LoginUiConfig();
        }
    }
}
