package app.db

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

/**
 * Binds the query's arguments to each compiled query before the cursor is created.
 */
class CursorFactory(private val binder: CursorBinder) :
    (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {
    override fun invoke(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {
        // The framework may pass a null query; the !! then throws before any cursor exists. The
        // arguments are bound before the cursor is built, so it runs with them.
        binder.bindTo(RecorderQuery(query!!))
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
