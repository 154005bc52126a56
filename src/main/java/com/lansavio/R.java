package com.lansavio;

public final class R {
  public static final class attr {
    /** <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.
     */
    public static final int circleCrop = 0x7f0100cb;
    /** <p>The desired aspect ratio of this view based on the intrinsic dimensions of loaded images.
     */
    public static final int imageAspectRatio = 0x7f0100ca;
    /** <p>Whether to adjust the width or the height of this view to obtain the specfied aspect ratio.
     */
    public static final int imageAspectRatioAdjust = 0x7f0100c9;
    /** <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<thead>
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
</thead>
<tr><td><code>icon_only</code></td><td>0</td><td>Display only the Google "G" over-leaf logo.</td></tr>
<tr><td><code>standard</code></td><td>1</td><td>A wider button that includes text "Sign in" next to the logo.</td></tr>
<tr><td><code>wide</code></td><td>2</td><td>An even wider button that includes the text
    "Sign in with Google" next to the logo.</td></tr>
</table>
     */
    public static final int buttonSize = 0x7f0100e3;
    /** <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<thead>
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
</thead>
<tr><td><code>light</code></td><td>0</td><td>For use on a light colored background (white or light gray).</td></tr>
<tr><td><code>dark</code></td><td>1</td><td>For use on a dark colored background (black, or very dark gray).</td></tr>
<tr><td><code>auto</code></td><td>2</td><td>Picks a variant based on android.R.attr#textAppearance.</td></tr>
</table>
     */
    public static final int colorScheme = 0x7f0100e4;
    /** <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.
     */
    public static final int scopeUris = 0x7f0100e5;
  }
  public static final class color {
    /** <p>Used to color the default Google text. This text color meets the
    guidelines described in the Google+ Branding Guide.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f0a006e;
    public static final int common_google_signin_btn_text_dark_default = 0x7f0a0029;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0a002a;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0a002b;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0a002c;
    /** <p>Used to color the default Google text. This text color meets the
    guidelines described in the Google+ Branding Guide.
     */
    public static final int common_google_signin_btn_text_light = 0x7f0a006f;
    public static final int common_google_signin_btn_text_light_default = 0x7f0a002d;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f0a002e;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0a002f;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f0a0030;
  }
  public static final class drawable {
    public static final int common_full_open_on_phone = 0x7f020061;
    public static final int common_google_signin_btn_icon_dark = 0x7f020062;
    public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020063;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f020064;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f020065;
    public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020066;
    public static final int common_google_signin_btn_icon_light = 0x7f020067;
    public static final int common_google_signin_btn_icon_light_disabled = 0x7f020068;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f020069;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f02006a;
    public static final int common_google_signin_btn_icon_light_pressed = 0x7f02006b;
    public static final int common_google_signin_btn_text_dark = 0x7f02006c;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f02006d;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f02006e;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f02006f;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f020070;
    public static final int common_google_signin_btn_text_light = 0x7f020071;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f020072;
    public static final int common_google_signin_btn_text_light_focused = 0x7f020073;
    public static final int common_google_signin_btn_text_light_normal = 0x7f020074;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f020075;
  }
  public static final class id {
    /** <p>CallbackMode: Adjust the height to match the aspect ratio.
     */
    public static final int adjust_height = 0x7f0b07dc;
    /** <p>CallbackMode: Adjust the width to match the aspect ratio.
     */
    public static final int adjust_width = 0x7f0b07dd;
    /** <p>ColorScheme: Automatically chosen based on the parent
             {@link android.R.attr#textAppearance}.
     */
    public static final int auto = 0x7f0b07e6;
    /** <p>ColorScheme: Light on dark.
     */
    public static final int dark = 0x7f0b07e7;
    public static final int icon_only = 0x7f0b07e3;
    /** <p>ColorScheme: Dark on light.
     */
    public static final int light = 0x7f0b07e8;
    /** <p>CallbackMode: Adjust the neither the height nor the width,
             and do not call {@link ImageLoader.OnImageLoadedListener}.
     */
    public static final int none = 0x7f0b07cd;
    /** <p>ButtonSize: Small size button with text.
     */
    public static final int standard = 0x7f0b07e4;
    public static final int wide = 0x7f0b07e5;
  }
  public static final class integer {
    public static final int google_play_services_version = 0x7f0c0003;
  }
  public static final class string {
    /** <p>This button enables the user to download Google Play services, which includes the
            account manager that backs Android apps.
     */
    public static final int common_google_play_services_enable_button = 0x7f060014;
    /** <p>Describes how to fix Google Play services errors.
     */
    public static final int common_google_play_services_enable_text = 0x7f060015;
    /** <p>This is the title of a Notification that tells the user how to enable Google Play
            services because a recent security update has made them not function properly.
     */
    public static final int common_google_play_services_enable_title = 0x7f060016;
    public static final int common_google_play_services_install_button = 0x7f060017;

    public static final int common_google_play_services_install_title = 0x7f060019;
    /** <p>Ticker text for the notification shown when Google Play services is not
            installed correctly.
     */
    public static final int common_google_play_services_notification_ticker = 0x7f06001a;
    public static final int common_google_play_services_unknown_issue = 0x7f06001b;
    public static final int common_google_play_services_unsupported_text = 0x7f06001c;
    public static final int common_google_play_services_update_button = 0x7f06001d;
    public static final int common_google_play_services_update_text = 0x7f06001e;

    public static final int common_google_play_services_update_title = 0x7f06001f;
    /** <p>Message displayed in a progress dialog when there is an async
            operation being performed to update or install Google Play services.
     */
    public static final int common_google_play_services_updating_text = 0x7f060020;
    /** <p>Title for the notification that guides the user to the Wearable app on the
            Google Play Store. This is an app that is required to connect a wearable
            device to a phone. This notification is shown when Google Play services has
            detected a wearable device is paired.
     */
    public static final int common_google_play_services_wear_update_text = 0x7f060021;
    public static final int common_open_on_phone = 0x7f060022;
    /** <p>Text on a button that allows users to sign in to your application with their
            Google account. It is better to use {@link #common_signin_button_text_long} instead, if possible.
     */
    public static final int common_signin_button_text = 0x7f060023;
    /** <p>Text on a button that allows users to sign in to your application with their
            Google account.
     */
    public static final int common_signin_button_text_long = 0x7f060024;
  }
  public static final class styleable {
    /** Attributes that can be used with a LoadingImageView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #LoadingImageView_circleCrop net.elsalin.superfastcharger:circleCrop}</code></td><td></td></tr>
       <tr><td><code>{@link #LoadingImageView_imageAspectRatio net.elsalin.superfastcharger:imageAspectRatio}</code></td><td></td></tr>
       <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust net.elsalin.superfastcharger:imageAspectRatioAdjust}</code></td><td></td></tr>
       </table>
       @see #LoadingImageView_circleCrop
       @see #LoadingImageView_imageAspectRatio
       @see #LoadingImageView_imageAspectRatioAdjust
     */
    public static final int[] LoadingImageView = {
      0x7f0100c9, 0x7f0100ca, 0x7f0100cb
    };
    /**
      <p>This symbol is the offset where the {@link net.elsalin.superfastcharger.R.attr#circleCrop}
      attribute's value can be found in the {@link #LoadingImageView} array.


      <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.
      <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
      @attr name net.elsalin.superfastcharger:circleCrop
    */
    public static final int LoadingImageView_circleCrop = 2;
    /**
      <p>This symbol is the offset where the {@link net.elsalin.superfastcharger.R.attr#imageAspectRatio}
      attribute's value can be found in the {@link #LoadingImageView} array.


      <p>Must be a floating point value, such as "<code>1.2</code>".
      @attr name net.elsalin.superfastcharger:imageAspectRatio
    */
    public static final int LoadingImageView_imageAspectRatio = 1;
    /**
      <p>This symbol is the offset where the {@link net.elsalin.superfastcharger.R.attr#imageAspectRatioAdjust}
      attribute's value can be found in the {@link #LoadingImageView} array.


      <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<thead>
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
</thead>
<tr><td><code>none</code></td><td>0</td><td></td></tr>
<tr><td><code>adjust_width</code></td><td>1</td><td></td></tr>
<tr><td><code>adjust_height</code></td><td>2</td><td></td></tr>
</table>
      @attr name net.elsalin.superfastcharger:imageAspectRatioAdjust
    */
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    /** Attributes that can be used with a SignInButton.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #SignInButton_buttonSize net.elsalin.superfastcharger:buttonSize}</code></td><td></td></tr>
       <tr><td><code>{@link #SignInButton_colorScheme net.elsalin.superfastcharger:colorScheme}</code></td><td></td></tr>
       <tr><td><code>{@link #SignInButton_scopeUris net.elsalin.superfastcharger:scopeUris}</code></td><td></td></tr>
       </table>
       @see #SignInButton_buttonSize
       @see #SignInButton_colorScheme
       @see #SignInButton_scopeUris
     */
    public static final int[] SignInButton = {
      0x7f0100e3, 0x7f0100e4, 0x7f0100e5
    };
    /**
      <p>This symbol is the offset where the {@link net.elsalin.superfastcharger.R.attr#buttonSize}
      attribute's value can be found in the {@link #SignInButton} array.


      <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<thead>
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
</thead>
<tr><td><code>icon_only</code></td><td>0</td><td>Display only the Google "G" over-leaf logo.</td></tr>
<tr><td><code>standard</code></td><td>1</td><td>A wider button that includes text "Sign in" next to the logo.</td></tr>
<tr><td><code>wide</code></td><td>2</td><td>An even wider button that includes the text
    "Sign in with Google" next to the logo.</td></tr>
</table>
      @attr name net.elsalin.superfastcharger:buttonSize
    */
    public static final int SignInButton_buttonSize = 0;
    /**
      <p>This symbol is the offset where the {@link net.elsalin.superfastcharger.R.attr#colorScheme}
      attribute's value can be found in the {@link #SignInButton} array.


      <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<thead>
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
</thead>
<tr><td><code>light</code></td><td>0</td><td>For use on a light colored background (white or light gray).</td></tr>
<tr><td><code>dark</code></td><td>1</td><td>For use on a dark colored background (black, or very dark gray).</td></tr>
<tr><td><code>auto</code></td><td>2</td><td>Picks a variant based on android.R.attr#textAppearance.</td></tr>
</table>
      @attr name net.elsalin.superfastcharger:colorScheme
    */
    public static final int SignInButton_colorScheme = 1;
    /**
      <p>This symbol is the offset where the {@link net.elsalin.superfastcharger.R.attr#scopeUris}
      attribute's value can be found in the {@link #SignInButton} array.


      <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.
      @attr name net.elsalin.superfastcharger:scopeUris
    */
    public static final int SignInButton_scopeUris = 2;
  };
}
