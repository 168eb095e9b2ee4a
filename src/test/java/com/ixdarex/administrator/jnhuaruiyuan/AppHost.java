package com.ixdarex.administrator.jnhuaruiyuan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The start (scripts/start.sh; not a test, surefire leaves it out): the app under Robolectric from
 * the manifest's launcher, driven by user actions read from standard input, one a line, until quit or the app exits. The app's
 * shared preferences are kept in target/app-data between starts (saved after each action), as a
 * device keeps them; the files in target/app-data/Pictures are put in the device's pictures folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private static final File SAVED_PREFS = new File("target/app-data/shared_prefs");
    /** The device's gallery: pictures put here (e.g. by {@code png}) are in the external Pictures folder that picture pickers list. */
    private static final File GALLERY = new File("target/app-data/Pictures");

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        File prefs = new File(driver.app.getDataDir(), "shared_prefs");
        copy(SAVED_PREFS, prefs);
        copy(GALLERY, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)); // the pictures a user may pick
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        act(driver, null);
        copy(prefs, SAVED_PREFS);
        for (String line; !driver.exited && (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (!line.trim().isEmpty()) {
                copy(GALLERY, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                act(driver, line.trim());
                copy(prefs, SAVED_PREFS);
            }
        }
    }

    /**
     * Does one action (null: the launch) and prints its result; an exception the app throws is
     * printed, and the start goes on.
     */
    private static void act(AppDriver driver, String line) {
        System.out.println("> " + (line == null ? "start" : line));
        String[] words = line == null ? new String[] {""} : line.split(" +", 3);
        try {
            switch (words[0]) {
                case "": driver.launch(); break;
                case "show": System.out.println(driver.show()); return;
                case "tap": driver.tap(words[1]); break;
                case "type": driver.type(words[1], words.length > 2 ? words[2] : ""); break;
                case "item": words = line.split(" +"); driver.item(words[1], Integer.parseInt(words[2]), words.length > 3 ? words[3] : null); break;
                case "swipe": driver.swipe(words[1], Integer.parseInt(words[2])); break;
                case "pull": driver.pull(words[1], words.length > 2 && words[2].equals("up")); break;
                case "back": driver.back(); break;
                case "allow": driver.allow(); break;
                case "wait": driver.wait(Integer.parseInt(words[1])); break;
                case "open": driver.open(intent(driver, line.split(" +"))); break;
                case "png": driver.png(new File(words[1])); break;
                default: System.out.println("actions: show, tap <id>, type <id> <text>, item <id> <position> [<view id>], swipe <id> <position>, pull <id> up|down, back, allow, wait <seconds>, "
                        + "open <activity> [key=text | key:int=3 | key:long=3 | key:bool=true | key:double=1.5 ...], png <file>, quit");
            }
        } catch (Throwable e) {
            System.out.println("error: " + e);
            for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
                System.out.println("  caused by: " + cause);
            }
        }
        Activity current = driver.current();
        System.out.println("at " + (current == null ? "no activity" : current.getClass().getName()));
    }

    /** {@code open <activity> [extras]}: the activity by full or simple class name, extras as {@code am start} gives them. */
    private static Intent intent(AppDriver driver, String[] words) throws PackageManager.NameNotFoundException {
        Intent intent = new Intent();
        for (ActivityInfo info : driver.app.getPackageManager().getPackageInfo(driver.app.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.equals(words[1]) || info.name.endsWith("." + words[1])) {
                intent.setClassName(driver.app, info.name);
            }
        }
        if (intent.getComponent() == null) {
            throw new IllegalArgumentException("no activity " + words[1] + " in the manifest");
        }
        for (int i = 2; i < words.length; i++) {
            String key = words[i].substring(0, words[i].indexOf('=')), value = words[i].substring(key.length() + 1);
            String type = key.contains(":") ? key.substring(key.indexOf(':') + 1) : "string";
            key = key.contains(":") ? key.substring(0, key.indexOf(':')) : key;
            switch (type) {
                case "int": intent.putExtra(key, Integer.parseInt(value)); break;
                case "long": intent.putExtra(key, Long.parseLong(value)); break;
                case "bool": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                case "double": intent.putExtra(key, Double.parseDouble(value)); break;
                default: intent.putExtra(key, value);
            }
        }
        return intent;
    }

    private static void copy(File from, File to) throws IOException {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        to.mkdirs();
        for (File file : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
