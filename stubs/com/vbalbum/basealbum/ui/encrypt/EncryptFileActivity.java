package com.vbalbum.basealbum.ui.encrypt;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;

/** Stand-in for the album library: lists the files in the album's private folder. */
public class EncryptFileActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File folder = new File(getFilesDir(), "album");
        folder.mkdirs();
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, folder.list()));
        setContentView(list);
    }
}
