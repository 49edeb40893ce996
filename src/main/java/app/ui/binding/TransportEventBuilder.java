package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;

/* datatransport's event builder, library internals (README, Left out): 
import app.input.StringUtils;

import transport.EncodedPayload;
import transport.TransportEvent;
*/

import java.util.Map;

// Depending on layoutVariant this holds either event properties or the views of a layout.
public final class TransportEventBuilder {

    public Object transportName;
    public Object productId;
    public Object encodedPayload;
    public Object eventMillis;
    public Object uptimeMillis;
    public Object autoMetadata;
    public Object eventCode;
    public Object packageName;
    public Object extras;
    public Object payload;
    // Login layout (variant 2): the number-error text, which the send button shows and hides.
    public Object progressBar;

    public final int layoutVariant;
    // Results layout (variant 1) views under the names the results screen, its date listener and its result
    // handler use.
    public TextView titleText;
    public TextView dateText;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerview;
    public RecyclerView rvResults;
    public ImageView backButton;
    public LinearLayout toolbarLayout;

    /**
     * Only this constructor sets variant 4, the event builder. In the other variants the fields
     * hold views, so the casts in build throw ClassCastException.
     */
    public TransportEventBuilder() {
        this.layoutVariant = 4;
    }

    /**
     * autoMetadata has to be set to a Map first, or this throws IllegalStateException. Entries go
     * straight into that map.
     */
    /* datatransport's event builder, library internals (README, Left out): 
    public final void putAutoMetadata(String key, String value) {
        Map map = (Map) autoMetadata;
        if (map == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        map.put(key, value);
    }
    */

    /**
     * transportName, encodedPayload, eventMillis, uptimeMillis and autoMetadata are required. The
     * remaining properties may be null. Every missing name is reported at once. For example, with
     * only transportName set, the message is "Missing required properties: encodedPayload
     * eventMillis uptimeMillis autoMetadata".
     */
    /* datatransport's event builder, library internals (README, Left out): 
    public final TransportEvent build() {
        String missing;
        if ((String) transportName == null) {
            missing = " transportName";
        } else {
            missing = "";
        }
        if ((EncodedPayload) encodedPayload == null) {
            missing = missing.concat(" encodedPayload");
        }
        if ((Long) eventMillis == null) {
            missing = StringUtils.concat(missing, " eventMillis");
        }
        if ((Long) uptimeMillis == null) {
            missing = StringUtils.concat(missing, " uptimeMillis");
        }
        if ((Map) autoMetadata == null) {
            missing = StringUtils.concat(missing, " autoMetadata");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TransportEvent((String) transportName, (Integer) productId, (EncodedPayload) encodedPayload,
                (Long) eventMillis, (Long) uptimeMillis, (Map) autoMetadata, (Integer) eventCode,
                (String) packageName, (byte[]) extras, (byte[]) payload);
    }
    */

    public TransportEventBuilder(
            ConstraintLayout rootLayout,
            AppCompatButton nextButton,
            CountryCodePicker countryCodePicker,
            AppCompatEditText phoneNumberField,
            Guideline horizontalGuideline,
            Guideline verticalGuideline,
            AppCompatImageView headerImageView,
            LinearLayout formContainer,
            AppCompatTextView instructionLabel,
            AppCompatTextView headingLabel
    ) {
        // Variant 2 keeps the root in transportName, the phone field in eventMillis and the form
        // container in uptimeMillis.
        this.layoutVariant = 2;
        this.transportName = rootLayout;
        this.productId = nextButton;
        this.encodedPayload = countryCodePicker;
        this.eventMillis = phoneNumberField;
        this.autoMetadata = horizontalGuideline;
        this.eventCode = verticalGuideline;
        this.packageName = headerImageView;
        this.uptimeMillis = formContainer;
        this.extras = instructionLabel;
        this.payload = headingLabel;
        this.progressBar = instructionLabel;
    }

    // Login layout (variant 2) views under the names the login screen and its handlers use.
    public final AppCompatEditText getEtMobile() {
        return (AppCompatEditText) eventMillis;
    }

    public final AppCompatEditText getEtMobileNumber() {
        return (AppCompatEditText) eventMillis;
    }

    public final AppCompatButton getBtnOTPSend() {
        return (AppCompatButton) productId;
    }

    public final ConstraintLayout getRoot() {
        return getRootLayout();
    }

    public TransportEventBuilder(
            ConstraintLayout rootLayout,
            Space spacerTop,
            ImageView logoImageView,
            LinearLayout inputFieldContainer,
            RecyclerView rvLanguages,
            RelativeLayout btnContinue,
            SwipeRefreshLayout flagIconView,
            TextView btnContinueText,
            TextView btnSkipLoginText,
            TextView btnTextSwitcherLogin
    ) {
        // Variant 1 keeps the root in productId rather than transportName, which is why
        // getRootLayout switches on the variant.
        this.layoutVariant = 1;
        this.titleText = btnTextSwitcherLogin;
        this.dateText = btnSkipLoginText;
        this.swipeRefresh = flagIconView;
        this.recyclerview = rvLanguages;
        this.rvResults = rvLanguages;
        this.backButton = logoImageView;
        this.toolbarLayout = inputFieldContainer;
        this.productId = rootLayout;
        this.encodedPayload = spacerTop;
        this.eventMillis = logoImageView;
        this.uptimeMillis = inputFieldContainer;
        this.autoMetadata = rvLanguages;
        this.transportName = btnContinue;
        this.eventCode = flagIconView;
        this.packageName = btnContinueText;
        this.extras = btnSkipLoginText;
        this.payload = btnTextSwitcherLogin;
    }

    /**
     * Valid only for variants 1 and 2. In variants 0 and 3, transportName holds a RelativeLayout,
     * and in variant 4 it holds a String, so the cast throws ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        switch (layoutVariant) {
            case 1:
                return (ConstraintLayout) productId;
            default:
                return (ConstraintLayout) transportName;
        }
    }

    public TransportEventBuilder(
            RelativeLayout toolbarContainer,
            ImageView logoImageView,
            LinearLayout formContainer,
            RelativeLayout mpinInputGroup,
            LinearLayout dynamicInputContainer,
            RelativeLayout loginButton,
            TabLayout authTabLayout,
            TextView loginButtonLabel,
            TextView updateProfileLabel,
            ViewPager2 authViewPager
    ) {
        // Variant 0 keeps its outer RelativeLayout in transportName and the view pager in payload.
        this.layoutVariant = 0;
        this.transportName = toolbarContainer;
        this.eventMillis = logoImageView;
        this.uptimeMillis = formContainer;
        this.productId = mpinInputGroup;
        this.autoMetadata = dynamicInputContainer;
        this.encodedPayload = loginButton;
        this.eventCode = authTabLayout;
        this.packageName = loginButtonLabel;
        this.extras = updateProfileLabel;
        this.payload = authViewPager;
    }

    public TransportEventBuilder(
            RelativeLayout topBar,
            ImageView imageView,
            LinearLayout linearLayout,
            RelativeLayout midBar,
            LinearLayout linearBottom,
            AppCompatTextView txtTimer,
            RecyclerView rvItems,
            RelativeLayout normalContainer,
            TextView txtReload,
            TextView txtNormalText
    ) {
        // Variant 3 keeps its top bar in transportName and the item list in payload.
        this.layoutVariant = 3;
        this.transportName = topBar;
        this.eventMillis = imageView;
        this.uptimeMillis = linearLayout;
        this.productId = midBar;
        this.autoMetadata = linearBottom;
        this.eventCode = txtTimer;
        this.payload = rvItems;
        this.encodedPayload = normalContainer;
        this.packageName = txtReload;
        this.extras = txtNormalText;
    }

    /**
     * Rejects null here, rather than leaving it to be reported later by build.
     */
    /* datatransport's event builder, library internals (README, Left out): 
    public final void setEncodedPayload(EncodedPayload encoded) {
        if (encoded == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.encodedPayload = encoded;
    }
    */
}
