/*
 * Authority and path constants the tests use to build content URIs.
 */
package com.jalvotra.grabcontacts;

public interface ContactUris {
	String AUTHORITY = "com.jalvotra.grabcontacts";
	String PHONE_PATH = "phones";
	String EMAIL_PATH = "emails";
	String CONTACT_PATH = "contact/#";
}
