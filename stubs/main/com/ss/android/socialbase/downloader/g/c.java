// Stand-in for the Pangle downloader's obfuscated download info (com.ss.android.socialbase.downloader.g, "c"):
// the file name and the folder it is saved in. The registry stand-in holds none.
package com.ss.android.socialbase.downloader.g;

public abstract class c {
    /** The file name. */
    public abstract String g1();

    /** The folder the file is saved in. */
    public abstract String j1();
}
