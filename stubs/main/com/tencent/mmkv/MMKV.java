// Stand-in for MMKV (com.tencent.mmkv), whose served package stores through native code only: a persistent
// key-value store with one file per id under <files dir>/mmkv, written whole on each change.
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final String DEFAULT_ID = "mmkv.default";
    private static final byte LONG = 1;
    private static final byte BOOL = 2;
    private static final byte STRING = 3;

    /** Null until initialize; read by reflection to tell whether the store is set up. */
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String id;
    private Map<String, Object> values;

    private MMKV(String id) {
        this.id = id;
    }

    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID, SINGLE_PROCESS_MODE);
    }

    /**
     * The mode is ignored here, so MULTI_PROCESS_MODE gives no locking or syncing between
     * processes. MMKV itself keeps processes in step in that mode. Each id maps to one shared
     * instance within this process.
     */
    public static synchronized MMKV mmkvWithID(String id, int mode) {
        MMKV kv = instances.get(id);
        if (kv == null) {
            kv = new MMKV(id);
            instances.put(id, kv);
        }
        return kv;
    }

    private static synchronized File fileOf(String id) {
        // A store used before initialize sets itself up in the running application's files dir.
        if (rootDir == null) {
            // MMKV itself throws IllegalStateException when it is used before initialize, while
            // this stub sets itself up instead.
            initialize(ActivityThread.currentApplication());
        }
        return new File(rootDir, id);
    }

    private synchronized Map<String, Object> values() {
        if (values == null) {
            values = new LinkedHashMap<>();
            File file = fileOf(id);
            if (file.exists()) {
                try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                    int count = in.readInt();
                    for (int i = 0; i < count; i++) {
                        String key = readString(in);
                        byte type = in.readByte();
                        if (type == LONG) values.put(key, in.readLong());
                        else if (type == BOOL) values.put(key, in.readBoolean());
                        else values.put(key, readString(in));
                    }
                } catch (IOException e) {
                    android.util.Log.e("MMKV", "cannot read " + file, e);
                }
            }
        }
        return values;
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values().remove(key);
        } else {
            values().put(key, value);
        }
        return save();
    }

    private boolean save() {
        File file = fileOf(id);
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                writeString(out, entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Long) {
                    out.writeByte(LONG);
                    out.writeLong((Long) value);
                } else if (value instanceof Boolean) {
                    out.writeByte(BOOL);
                    out.writeBoolean((Boolean) value);
                } else {
                    out.writeByte(STRING);
                    writeString(out, (String) value);
                }
            }
        } catch (IOException e) {
            android.util.Log.e("MMKV", "cannot write " + file, e);
            return false;
        }
        return tmp.renameTo(file);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object value = values().get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = values().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public synchronized String decodeString(String key) {
        Object value = values().get(key);
        return value instanceof String ? (String) value : null;
    }

    public void remove(String key) {
        put(key, null);
    }
}
