/*
 * Immutable snapshot of a user record: id, email, the fcmTokenForThisAppInstanceId string, full
 * name, phone prefix and number, gender, birthday and country, all held as strings. The
 * constructor stores each argument as given, and the getters return them unchanged.
 */
package com.quatanix.ehr.data.models;

public class UserOnApiModel {

    private final String id;
    private final String email;
    private final String fcmTokenForThisAppInstanceId;
    private final String fullName;
    /**
     * Prefix and number are kept apart. No getter joins them, so callers must combine them when
     * they need a full number.
     */
    private final String phoneNumberPrefix;
    private final String phoneNumber;
    private final String gender;
    /**
     * Gender and birthday are free strings with no format or value check, so whatever the
     * constructor receives comes back unchanged, including null.
     */
    private final String birthday;
    private final String country;

    /**
     * Every parameter is a String, so the compiler cannot catch swapped arguments; this order
     * matches the order in which the fields are filled.
     */
    public UserOnApiModel(final String id, final String email, String fcmTokenForThisAppInstanceId,
                          final String fullName, final String phoneNumberPrefix,
                          final String phoneNumber, final String gender,
                          final String birthday, final String country) {
        this.id = id;
        this.email = email;
        this.fcmTokenForThisAppInstanceId = fcmTokenForThisAppInstanceId;
        this.fullName = fullName;
        this.phoneNumberPrefix = phoneNumberPrefix;
        this.phoneNumber = phoneNumber;
        this.gender = gender;
        this.birthday = birthday;
        this.country = country;
    }

    public final String getBirthday() {
        return birthday;
    }

    public final String getCountry() {
        return country;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFcmTokenForThisAppInstanceId() {
        return fcmTokenForThisAppInstanceId;
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getGender() {
        return gender;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getPhoneNumberPrefix() {
        return phoneNumberPrefix;
    }
}
