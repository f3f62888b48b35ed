/*
 * Robolectric tests that seed two contacts into an in-memory contacts database, then query the
 * app's provider through the application's content resolver and compare flattened rows.
 */
package com.jalvotra.grabcontacts;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stubs.ContactsStandIn;

@RunWith(RobolectricTestRunner.class)
public class ContactsProviderTest {

	ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	@Before
	public void setUp() {
		// Registered under the platform contacts authority, so contact queries sent there reach
		// this in-memory database; the values follow its column order.
		var db = Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY).db;
		db.execSQL("insert into phones values (?,?,?,?,?), (?,?,?,?,?)", new Object[] {2, "Zoe", "z", "2", "z", 1, "Ann", "a", "1", "a"});
		db.execSQL("insert into emails values (?,?), (?,?)", new Object[] {1, "a@x", 2, "z@x"});
		Robolectric.setupContentProvider(ContactsProvider.class, ContactUris.AUTHORITY);
	}

	Uri uri(String path) {
		return Uri.parse("content://" + ContactUris.AUTHORITY + "/" + path);
	}

	/**
	 * Null cursor gives null; otherwise rows are prefixed with a semicolon and columns joined by
	 * commas, e.g. ";1,a@x;2,z@x", and no rows give "".
	 */
	String rows(String path) {
		Cursor c = resolver.query(uri(path), null, null, null, null);
		if (c == null)
			return null;
		String rows = "";
		while (c.moveToNext())
			for (int i = 0; i < c.getColumnCount(); i++)
				rows += (i == 0 ? ";" : ",") + c.getString(i);
		return rows;
	}

	@Test
	public void phones() {
		// Zoe was inserted first but Ann is expected first, and only four of five seeded columns
		// appear.
		assertEquals(";1,Ann,a,1;2,Zoe,z,2", rows(ContactUris.PHONE_PATH));
	}

	@Test
	public void emails() {
		assertEquals(";1,a@x;2,z@x", rows(ContactUris.EMAIL_PATH));
	}

	@Test
	public void oneContact() {
		assertEquals(";2,Zoe,z,2", rows("contact/2"));
		// The asserted type is the contact id itself.
		assertEquals("2", resolver.getType(uri("contact/2")));
	}

	@Test
	public void unknownPath() {
		assertNull(rows("other"));
	}
}
