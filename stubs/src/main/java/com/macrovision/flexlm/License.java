package com.macrovision.flexlm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the licence manager library's checkout of one licence line. A line is granted only
 * when its SIGN verifies against the vendor's keys, which this project does not have, so checkout
 * never grants: it refuses a line whose date (the word after the version, after the to-version on
 * an UPGRADE line) is past with -10, a date that is neither "permanent" nor dd-MMM-yyyy with -507,
 * and any other line with -8, its signature being unverifiable.
 */
public class License {

    private final FeatureSpecifier feature;
    private final LicenseSource source;

    public License(FeatureSpecifier feature, LicenseSource source) {
        this.feature = feature;
        this.source = source;
    }

    public void setStrength(int strength) {
    }

    public boolean checkout(int count) throws FlexlmException {
        String[] words = source.getLicenseText().replace("{{{", "").replace("}}}", "").trim().split("\\s+");
        int dateIndex = "UPGRADE".equals(words[0]) ? 5 : 4;
        String date = words.length > dateIndex ? words[dateIndex] : "";
        if (!"permanent".equalsIgnoreCase(date)) {
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            format.setLenient(false);
            Date expiry;
            try {
                expiry = format.parse(date);
            } catch (ParseException e) {
                throw new FlexlmException(-507, 0, "Bad date format \"" + date + "\" for " + feature);
            }
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            if (expiry.before(today.getTime())) {
                throw new FlexlmException(-10, 0, "License for " + feature + " has expired");
            }
        }
        throw new FlexlmException(-8, 0, "Signature of " + feature + " cannot be verified without the vendor's keys");
    }

    public void checkin() {
    }
}
