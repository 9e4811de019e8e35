/*
 * Creates the local SQLite file with one table of name, string, int and type columns; any version
 * upgrade drops that table and recreates it empty.
 */
package com.android.lib.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.hugcar.DataSqlObject;

public class AndroidSQLiteOpenHelper extends SQLiteOpenHelper {

	public final static String DBNAME = "android.db";
	/**
	 * Raising this number makes Android call onUpgrade on the next open, which wipes every stored
	 * row.
	 */
	public final static int VERSION = 2; // 数据库版本

	private final static String CREATETABLE = "create table "
			+ DataSqlObject.table_name
			+ "(name text, value_string text,value_int int,  value_type int)";

	public AndroidSQLiteOpenHelper(Context context) {
		super(context, DBNAME, null, VERSION);
	}// context 是活动的上下文，name 是数据库的名字，factory 是一个创建数据游标的工厂，如果null 是默认值，version
		// 是数据库的版本号

	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATETABLE);
	}// 此方法只在SQLite 数据库创建的时候被调用，一般在这里创建表以及初始化数据

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Dropping first is needed because onCreate runs a plain create table, which fails if the
		// table still exists.
		deleteDB(db);
		onCreate(db);

	}// 在数据库升级的时候被调用，删除旧表后重新创建

	private void deleteDB(SQLiteDatabase db) {

		db.execSQL("drop table if exists " + DataSqlObject.table_name);

	}

}
