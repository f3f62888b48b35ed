// Stand-in for the phone's own contacts provider, in in-memory SQLite.
package stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class ContactsStandIn extends ContentProvider {

	public SQLiteDatabase db = null;

	public boolean onCreate() {
		// A null path opens an in-memory database, so its data lasts only as long as this provider
		// instance.
		db = SQLiteDatabase.create(null);
		// Only contact_id has a declared type, and setUp inserts five values per phone row in this
		// column order.
		db.execSQL("create table phones (contact_id integer, display_name, lookup, data1, sort_key)");
		db.execSQL("create table emails (contact_id integer, data1)");
		return true;
	}

	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// The last path segment is taken as the table name, so URIs ending in phones or emails
		// pick that table; grouping and having are never applied.
		return db.query(uri.getLastPathSegment(), projection, selection, selectionArgs, null, null, sortOrder);
	}

	public String getType(Uri uri) { return null; }
	public Uri insert(Uri uri, ContentValues values) { return null; }
	public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}
