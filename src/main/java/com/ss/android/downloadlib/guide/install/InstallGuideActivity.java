/*
 * Lets a caller show the install guide for a downloaded package. The static a(int, e.n) stores the
 * listener in a shared static field, then starts this activity with type 6 and the download id. On
 * start, a() builds a hint string and reads the size and the download record. If the package file
 * is still on disk, it swaps the stored name for the label and icon read from that archive. It
 * then passes all of these to b$q.r().a(...). If the record or the archive data can't be had, the
 * private a(int) runs in place of the guide, and onDestroy calls b$q.r().a() to match the earlier
 * call.
 */
package com.ss.android.downloadlib.guide.install;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.appdownloader.e;
import com.ss.android.socialbase.downloader.downloader.f;
import com.ss.android.socialbase.downloader.m.g;

import e.d.a.d.b$q;
import e.d.a.d.h$f;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallGuideActivity extends TTDelegateActivity {
    /**
     * Shared by every launch: the static a(int, e.n) stores it before starting the activity, so a
     * later launch replaces the listener of an earlier one.
     */
    private static e.n guideListener;

    // Notifies the listener if one is set, otherwise reports the download id as an event
    private void a(int downloadId) {
        if (guideListener != null) {
            guideListener.a();
        } else {
            JSONObject json = new JSONObject();
            try {
                json.putOpt("download_info_id", downloadId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            b$q.g().a(null, new com.ss.android.socialbase.downloader.e.a(0, json.toString()), 6);
        }
    }

    /**
     * The listener is stored before the activity starts, so a() and the fallback both read it.
     * FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an activity. Type 6
     * is the only type that a() acts on.
     */
    public static void a(int downloadId, @NonNull e.n listener) {
        guideListener = listener;
        Intent intent = new Intent(b$q.a(), InstallGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", 6);
        intent.putExtra("download_info_id", downloadId);
        b$q.a().startActivity(intent);
    }

    /**
     * Tries the g checks in the order b, d, c, a and returns the h$f text for the first one that
     * passes, or an empty string when none does.
     */
    private String b(final int downloadId) {
        if (g.b()) {
            return h$f.f(downloadId);
        } else if (g.d()) {
            return h$f.g(downloadId);
        } else if (g.c()) {
            return h$f.h(downloadId);
        } else if (g.a()) {
            return h$f.i(downloadId);
        } else {
            return "";
        }
    }

    @Override
    protected void a() {
        // When a has not been set, it takes the intent that launched this activity, so the extras
        // below can be read.
        if (a == null) {
            a = getIntent();
        }

        // Any other type value, including the default 0 for a missing extra, leaves the activity
        // with nothing done.
        if (a.getIntExtra("type", 0) == 6) {

            final int downloadId = a.getIntExtra("download_info_id", 0);
            final String installHint = b(downloadId);
            final long downloadSize = h$f.m(downloadId);
            com.ss.android.socialbase.downloader.g.c downloadInfo = f.a(b$q.a())
                    .h(downloadId);
            // With no stored download record there is nothing to show, so the fallback in a(int)
            // runs and the guide is skipped.
            if (downloadInfo == null) {
                a(downloadId);
                return;
            }
            // The value of g1() serves both as the shown name and as the file name inside
            // directory j1(). If the file has been deleted, this name and a null icon are passed
            // on.
            String appName = downloadInfo.g1();
            Drawable appIcon = null;
            File apkFile = new File(downloadInfo.j1(), downloadInfo.g1());
            if (apkFile.exists()) {
                //如果已经删除安装包了，则还是显示原始内容
                PackageManager pm = b$q.a().getPackageManager();
                PackageInfo info = null;
                try {
                    // Any exception from parsing is swallowed and leaves info null, so a broken
                    // archive falls back the same way as an unreadable one.
                    info = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(),
                            e.a());
                } catch (Exception e) {
                    //ignore
                }

                if (info == null) {
                    a(downloadId);
                    return;
                }
                ApplicationInfo applicationInfo = info.applicationInfo;
                if (applicationInfo == null) {
                    a(downloadId);
                    return;
                }
                // An archive that is not installed has no source directory set, so without this
                // path loadLabel and getApplicationIcon could not find its resources.
                applicationInfo.publicSourceDir = apkFile.getAbsolutePath();
                appName = applicationInfo.loadLabel(pm).toString();
                appIcon = pm.getApplicationIcon(applicationInfo);
            }
            c.b();
            // The static listener is passed on, so the most recent launch's listener is the one
            // that gets used.
            b$q.r().a(this, downloadId, appName, appIcon, installHint, downloadSize, guideListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        b$q.r().a();
    }
}
