package com.seltetia.streaming.live.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CSVReader {

    private List<String[]> rows = new ArrayList<>();
    private Context context;
    private  String fileName;
    public CSVReader(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * Throws IOException if the asset is missing. A file with only a header, or an empty file,
     * yields no rows.
     */
    public List<String[]> readCSV() throws IOException {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = assetManager.open(fileName);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line;
        // The first line is treated as the header and is never returned.
        bufferedReader.readLine(); // Skip header
        while ((line = bufferedReader.readLine()) != null) {
            // split drops trailing empty fields, so "a,b,," gives two columns, possibly fewer than
            // the header has.
            String[] row = line.split(",");
            rows.add(row);
        }
        return rows;
    }
}
