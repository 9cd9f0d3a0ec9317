// Stand-in for the Pangle downloader's obfuscated download info (com.ss.android.socialbase.downloader.g, "c"):
// the file name and the folder it is saved in.
package com.ss.android.socialbase.downloader.g;

public class c_2 {
    private final String name;
    private final String savePath;

    public c_2(String name, String savePath) {
        this.name = name;
        this.savePath = savePath;
    }

    /** The file name. */
    public String g1() {
        return name;
    }

    /** The folder the file is saved in. */
    public String j1() {
        return savePath;
    }
}
