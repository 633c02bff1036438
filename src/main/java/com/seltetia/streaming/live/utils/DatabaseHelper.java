/*
 * Stores favourite webcams in a local SQLite table, favorite_cams, through Android's
 * SQLiteOpenHelper, which calls onCreate the first time the database is opened and onUpgrade when
 * DATABASE_VERSION is raised above the stored version. Rows carry an auto-increment ID but are
 * checked and removed by image_url. Every column is TEXT, so numeric fields such as views,
 * latitude and longitude are written as strings and parsed back on read.
 */
package com.seltetia.streaming.live.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.seltetia.streaming.live.favoritecams.FavoriteCamModel;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "favorites_db";
    /**
     * Raising this number makes onUpgrade run on existing installs, which drops every saved
     * favourite.
     */
    private static final int DATABASE_VERSION = 2;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names here must match the keys used by insert_webcam and the readers below, since
        // they look columns up by string.
        db.execSQL("CREATE TABLE " + "favorite_cams" + "(" +
                "ID" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "image_url" + " TEXT," +
                "status" + " TEXT," +
                "city" + " TEXT," +
                "country" + " TEXT," +
                "timezone" + " TEXT," +
                "views" + " TEXT," +
                "wikipedia" + " TEXT," +
                "live_url" + " TEXT," +
                "day_url" + " TEXT," +
                "month_url" + " TEXT," +
                "year_url" + " TEXT," +
                "lifetime_url" + " TEXT," +
                "latitude" + " TEXT," +
                "longitude" + " TEXT," +
                "country_code" + " TEXT" + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops rather than migrates: going from version 1 to 2 discards every saved favourite and
        // leaves an empty table.
        db.execSQL("DROP TABLE IF EXISTS favorite_cams");
        onCreate(db);
    }

    /**
     * Parameters are not in column order, views comes before timezone here, so callers must follow
     * this signature. Nothing enforces uniqueness on image_url, so calling this twice for the same
     * image stores two rows.
     */
    public boolean insert_webcam(String image_url, String webcam_status, String city, String country, String views,
                                 String timezone, String wikipedia, String live_url, String day_url, String month_url,
                                 String year_url, String lifetime_url, String latitude, String longitude, String countryCode) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("image_url", image_url);
        contentValues.put("status", webcam_status);
        contentValues.put("city", city);
        contentValues.put("country", country);
        contentValues.put("timezone", timezone);
        contentValues.put("views", views);
        contentValues.put("wikipedia", wikipedia);
        contentValues.put("live_url", live_url);
        contentValues.put("day_url", day_url);
        contentValues.put("month_url", month_url);
        contentValues.put("year_url", year_url);
        contentValues.put("lifetime_url", lifetime_url);
        contentValues.put("latitude", latitude);
        contentValues.put("longitude", longitude);
        contentValues.put("country_code", countryCode);

        // SQLiteDatabase.insert returns the new row ID, or -1 on error, so a successful insert
        // yields true.
        long result = db.insert("favorite_cams", null, contentValues);
        db.close();
        return result != -1;
    }

    /**
     * Returns true when no row has this image_url, meaning the webcam is not yet a favourite, and
     * false when at least one does.
     */
    public boolean check_webcam(String photo_url) {
        SQLiteDatabase db = this.getReadableDatabase();

        // A null URL cannot be bound as a query argument, so it is reported as absent without a
        // query.
        if (photo_url == null) {
            return true;
        }

        Cursor cursor = db.query(
                "favorite_cams",
                new String[]{"image_url"},
                "image_url=?",
                new String[]{photo_url},
                null, null, null, null
        );
        if (cursor != null) {
            // moveToFirst is false for an empty result, so val is true exactly when no matching
            // row exists.
            boolean val = !cursor.moveToFirst();
            cursor.close();
            db.close();
            return val;
        }

        return true;
    }

    /**
     * Deletes every row whose image_url matches, so duplicates go together; returns true if at
     * least one row was removed.
     */
    public boolean remove_webcam(String photo_url) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = "image_url" + " = ?";
        int count = db.delete("favorite_cams", selection, new String[]{photo_url});
        db.close();
        return count > 0;
    }

    /**
     * Fetches one row by its ID and returns null when no row has that ID.
     */
    public FavoriteCamModel getWebCamModel(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = "ID" + "=?";
        String[] selectionArgs = {String.valueOf(id)};
        String[] cols = {
                "ID",
                "image_url",
                "status",
                "city",
                "country",
                "timezone",
                "views",
                "wikipedia",
                "live_url",
                "day_url",
                "month_url",
                "year_url",
                "lifetime_url",
                "latitude",
                "longitude",
        };

        Cursor cursor = db.query("favorite_cams", cols, selection, selectionArgs, null, null, null, null
        );
        try {
        if (cursor != null && cursor.moveToFirst()) {
            // views, latitude and longitude are stored as text and parsed here; "1200" becomes
            // 1200, while a null or non-numeric value makes the parse throw.
            FavoriteCamModel camModel = new FavoriteCamModel(
                    cursor.getInt(cursor.getColumnIndexOrThrow("ID")),
                    cursor.getString(cursor.getColumnIndexOrThrow("image_url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("status")),
                    cursor.getString(cursor.getColumnIndexOrThrow("city")),
                    cursor.getString(cursor.getColumnIndexOrThrow("country")),
                    cursor.getString(cursor.getColumnIndexOrThrow("timezone")),
                    Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("views"))),
                    cursor.getString(cursor.getColumnIndexOrThrow("wikipedia")),
                    cursor.getString(cursor.getColumnIndexOrThrow("live_url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("day_url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("month_url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("year_url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("lifetime_url")),
                    Double.parseDouble(cursor.getString(cursor.getColumnIndexOrThrow("latitude"))),
                    Double.parseDouble(cursor.getString(cursor.getColumnIndexOrThrow("longitude")))
            );
            cursor.close();
            return camModel;
        }
        return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns all favourites as a list, empty when the table has no rows; no ORDER BY is given, so
     * row order is not guaranteed.
     */
    public ArrayList<FavoriteCamModel> getAllWebCams() {
        ArrayList<FavoriteCamModel> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String SELECT_QUERY = "SELECT * FROM " + "favorite_cams";

        Cursor cursor = db.rawQuery(SELECT_QUERY, null);
        if (cursor.moveToFirst()) {
            do {
                FavoriteCamModel camModel = new FavoriteCamModel();
                camModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow("ID")));
                camModel.setImage_url(cursor.getString(cursor.getColumnIndexOrThrow("image_url")));
                camModel.setWebcam_status(cursor.getString(cursor.getColumnIndexOrThrow("status")));
                camModel.setCity(cursor.getString(cursor.getColumnIndexOrThrow("city")));
                camModel.setCountry(cursor.getString(cursor.getColumnIndexOrThrow("country")));
                camModel.setTimezone(cursor.getString(cursor.getColumnIndexOrThrow("timezone")));
                camModel.setViews(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("views"))));
                camModel.setWikipedia(cursor.getString(cursor.getColumnIndexOrThrow("wikipedia")));
                camModel.setLive_url(cursor.getString(cursor.getColumnIndexOrThrow("live_url")));
                // The day_url column is loaded into the model's video_url field.
                camModel.setVideo_url(cursor.getString(cursor.getColumnIndexOrThrow("day_url")));
                camModel.setMonth_url(cursor.getString(cursor.getColumnIndexOrThrow("month_url")));
                camModel.setYear_url(cursor.getString(cursor.getColumnIndexOrThrow("year_url")));
                camModel.setLifetime_url(cursor.getString(cursor.getColumnIndexOrThrow("lifetime_url")));
                // A row holding a non-numeric latitude or longitude makes parseDouble throw, which
                // aborts the whole read rather than skipping that row.
                camModel.setLatitude(Double.parseDouble(cursor.getString(cursor.getColumnIndexOrThrow("latitude"))));
                camModel.setLongitude(Double.parseDouble(cursor.getString(cursor.getColumnIndexOrThrow("longitude"))));
                camModel.setCountryCode(cursor.getString(cursor.getColumnIndexOrThrow("country_code")));

                arrayList.add(camModel);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return arrayList;
    }

    /**
     * Deletes by primary key, so only the row whose ID equals camModel.getId() goes; an ID with no
     * row deletes nothing and reports no error.
     */
    public void deleteCamModel(FavoriteCamModel camModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selection = "ID" + " = ?";
        db.delete("favorite_cams", selection, new String[]{String.valueOf(camModel.getId())});
        db.close();
    }

}
