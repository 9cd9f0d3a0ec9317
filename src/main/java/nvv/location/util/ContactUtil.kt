/*
 * Reads Android contacts into Contact objects, either every contact on the device or the single
 * contact behind a given URI. Both paths run the same two-step query. A row from the first cursor
 * gives the contact's _ID and display name, then a second query on the phone table, filtered by
 * that ID, collects the contact's numbers. A missing name becomes an empty string, and each number
 * has its dashes and spaces removed.
 */
package nvv.location.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract

import nvv.location.entity.Contact

object ContactUtil {
    fun getContacts(context: Context): List<Contact> {
        val contacts: MutableList<Contact> = java.util.ArrayList()

        // The null projection, selection and sort order ask for all columns of every contact, in
        // the provider's default order.
        val contactCursor: Cursor? = context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            null
        )

        // If the query returns a null cursor, this loop never runs and an empty list is returned.
        while (contactCursor != null && contactCursor.moveToNext()) {
            val contact = Contact()

            val id = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID))
            val name = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            contact.name = name ?: ""

            // The selection is built by concatenating the ID, so an _ID of 42 yields contact_id=42
            // and returns only that contact's phone rows.
            val phoneCursor = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID.toString() + "=" + id,
                null,
                null
            )

            while (phoneCursor != null && phoneCursor.moveToNext()) {
                val phone =
                    phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))!!
                // Only dashes and spaces are removed, so "12-34 56" becomes "123456", while other
                // separators stay in place.
                contact.phones.add(phone.replace("-", "").replace(" ", ""))
            }
            // The contact is added even when it has no phone rows; its phones list is then simply
            // empty.
            contacts.add(contact)
            phoneCursor?.close()
        }

        contactCursor?.close()

        return contacts
    }

    /**
     * Only the first row of the URI's cursor is read. The result is null when the cursor is null
     * or has no rows. The URI's rows must carry the Contacts _ID and DISPLAY_NAME columns that are
     * read below.
     */
    fun handleContactPickResult(context: Context, data: Uri): Contact? {
        val contactCursor: Cursor? = context.contentResolver.query(data, null, null, null, null)
        var contact: Contact? = null
        if (contactCursor != null && contactCursor.moveToFirst()) {
            contact = Contact()

            val id = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID))
            val name = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            contact.name = name ?: ""

            val phoneCursor = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID.toString() + "=" + id,
                null,
                null
            )
            while (phoneCursor != null && phoneCursor.moveToNext()) {
                val phone =
                    phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))!!
                contact.phones.add(phone.replace("-", "").replace(" ", ""))
            }
            phoneCursor?.close()
        }
        contactCursor?.close()
        return contact
    }
}
