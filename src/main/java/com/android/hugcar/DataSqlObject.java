/*
 * Holds the name of the table that the database tests query.
 */
package com.android.hugcar;

public class DataSqlObject {

	public final static String table_name = "data";

}
