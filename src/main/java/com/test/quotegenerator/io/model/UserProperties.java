/*
 * Names of user property keys, kept as implicitly public static final strings.
 */
package com.test.quotegenerator.io.model;

public interface UserProperties {
    String VARIATION = "Variation";
    String GENDER = "ppGender";
    String OS_TYPE = "ppOsType";
    String LANGUAGE = "ppLanguage";
    String COUNTRY = "ppCountry";
}
