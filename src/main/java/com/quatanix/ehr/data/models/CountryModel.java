/*
 * Read-only holder for a country entry: a cca2 string plus a nested NameModel, reached through
 * getName().getCommon(). No constructor or setter assigns the fields, so a plain new instance
 * returns null from every getter.
 */
package com.quatanix.ehr.data.models;

public class CountryModel {

    private String cca2;

    private NameModel name;

    public final String getCca2() {
        return cca2;
    }

    public final NameModel getName() {
        return name;
    }

    public static class NameModel {

        private String common;

        public final String getCommon() {
            return common;
        }
    }
}
