/*
 * Serves read-only contact data by mapping URIs under this app's authority onto queries against
 * the platform contacts provider. query matches the URI to one of three codes and sends a fixed
 * projection through the system ContentResolver captured in onCreate, so onCreate must run before
 * any query. A contact lookup also stores its id segment in shared state that getType later
 * returns; the write methods change nothing.
 */
package com.jalvotra.grabcontacts;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

public class ContactsProvider extends ContentProvider {

	private ContentResolver resolver = null;
	/**
	 * Holds the id from the most recent contact-by-id query and stays null until such a query has
	 * run.
	 */
	private String lastPathSegment = null;
	
	/**
	 * Codes are 1 for the email path, 2 for the phone path and 3 for a single contact; any other
	 * URI matches NO_MATCH.
	 */
	private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		URI_MATCHER.addURI(ContactUris.AUTHORITY, ContactUris.PHONE_PATH, 2);
		URI_MATCHER.addURI(ContactUris.AUTHORITY, ContactUris.EMAIL_PATH, 1);
		URI_MATCHER.addURI(ContactUris.AUTHORITY, ContactUris.CONTACT_PATH, 3);
	}
	
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		// Returns the id stored by the last contact query, not a type derived from uri.
		return lastPathSegment;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		resolver = getContext().getContentResolver();
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		Cursor resCursor = null;
		
		// A URI that matches no case leaves resCursor null, so query returns null.
		switch (URI_MATCHER.match(uri)) {
		case 1:
			String[] email_proj = {ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.ADDRESS};
			// Email rows come back unsorted, one row per address with its contact id.
			resCursor = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, email_proj, null, null, null);
			break;

		case 2:
			String[] phone_proj = {
				ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
				ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
				ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY, ContactsContract.CommonDataKinds.Phone.NUMBER
			};
			// Phone rows are ordered by the primary sort key.
			resCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone_proj, null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);
			break;
		case 3:
			String[] contact_proj = {
				ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
				ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
				ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY, ContactsContract.CommonDataKinds.Phone.NUMBER
			};
			if (uri.getPathSegments().size() > 0) {
				// the second path segment holds the contact id
				String id = lastPathSegment  = uri.getPathSegments().get(1);
				resCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contact_proj,
						ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
						new String[] {id}, null);
			}
			break;
		}
		
		// The caller owns the returned cursor and must close it.
		return resCursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}

}
