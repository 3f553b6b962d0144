package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A user record: who the user is and the properties (answers, picks, gender...) stored for them.
 */
public class UserProfile implements Serializable {

    @SerializedName("FacebookId")
    private String facebookId;
    @SerializedName("FacebookFirstName")
    private String facebookFirstName;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("ApplicationName")
    private String applicationName;
    /**
     * Gson parses untyped JSON numbers as Double, so a value sent as 3 comes back as 3.0.
     */
    @SerializedName("Properties")
    private Map<String, Object> properties;

    /**
     * Keeps the first record of each user, a user being told by its Facebook id, or by its device
     * id when it has none.
     */
    public static List<UserProfile> removeDuplicates(List<UserProfile> users) {
        // The input list is not changed. A new list is returned, in the input order.
        List<UserProfile> result = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (UserProfile user : users) {
            // Facebook ids and device ids share one set, so a Facebook id equal to another user's
            // device id counts as a duplicate.
            String key = user.facebookId != null ? user.facebookId : user.deviceId;
            // Users with neither id are all kept. seen.add is false on a repeat, so later copies
            // drop out. For example, [A fb=1, B dev=x, C fb=1] gives [A, B].
            if (key == null || seen.add(key)) {
                result.add(user);
            }
        }
        return result;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFacebookFirstName() {
        return facebookFirstName;
    }

    public void setFacebookFirstName(String facebookFirstName) {
        this.facebookFirstName = facebookFirstName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
