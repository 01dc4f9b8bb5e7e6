/*
 * Keeps a single boolean on disk in a private app file. load reads the file's first line into the
 * in-memory flag, and setInitialization changes only that flag. save writes the flag back as the
 * text true or false, replacing the old content, so a flag that is set but never saved is not
 * kept.
 */
package com.example.onecar.zhangyibin.service;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 初始化规则配置文件：记录首次初始化是否已经完成，存放在应用私有目录
 */
public class InitializationRule {

    private static final String FILE_NAME = "InitializationRule";

    private final Context context;

    private boolean initialization;

    public InitializationRule(Context context) {
        this.context = context;
    }

    /**
     * @return 保存的标志，文件尚不存在时为 false
     */
    public boolean load() {
        try (FileInputStream in = context.openFileInput(FILE_NAME)) {
            // parseBoolean gives true only for the text true in any letter case; an empty file
            // yields a null line and so false.
            initialization = Boolean.parseBoolean(new BufferedReader(new InputStreamReader(in)).readLine());
        } catch (FileNotFoundException e) {
            initialization = false;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return initialization;
    }

    public void setInitialization(boolean initialization) {
        this.initialization = initialization;
    }

    public void save() {
        try (FileOutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE)) {
            out.write(String.valueOf(initialization).getBytes());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
