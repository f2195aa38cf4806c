/*
 * Holds three contact strings unchanged and unchecked; a null passed in comes back from its
 * getter, and the values never change after construction.
 */
package com.quatanix.ehr.data.models;

/**
 * The contact details from the settings answer (contact_information).
 */
public class ContactInformationModel {

    private final String address;
    private final String phone;
    private final String email;

    public ContactInformationModel(final String address, final String phone, final String email) {
        this.address = address;
        this.phone = phone;
        this.email = email;
    }

    public final String getAddress() {
        return address;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }
}
