/*
 * Build step run by Maven (exec-maven-plugin, generate-sources) with the JDK's java:
 *   java build/AarResources.java <basedir> <target dir> <excluded sources>
 *
 * 1. Mirrors src/main/java into target/src-included (links), less the files that pom.xml lists as
 *    still out of the build.
 * 2. Unpacks each AAR (lists written by maven-dependency-plugin), copies its classes onto the class
 *    path (target/classes, or target/test-classes for test-only AARs) and patches the aapt2-only
 *    constructs of its res/ that Debian's aapt v1 rejects.
 * 3. Links the app's res/ and the AARs' res/ with aapt against the framework-res.apk, writing the
 *    resource package that Robolectric loads, R for the app's packages and a lean R for each library.
 *    aapt v1 insists on attr being type 1: when public.xml gives type 1 to another type, aapt links a
 *    copy with the two type ids exchanged, and the output (package and R) is exchanged back.
 * Steps 2 and 3 are skipped while their inputs are unchanged.
 */
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarResources {
    /**
     * Every aapt link compiles against this framework package through -I, so the file must be
     * installed at this exact path.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Colon-separated, in the form --extra-packages takes, so aapt also writes an R with the app's
     * ids into each of these packages.
     */
    static final String APP_PACKAGES = "app.location:nvv.ad";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Set<String> excluded = new HashSet<>();
        if (args.length > 2) for (String s : args[2].split("\\s+")) if (!s.isBlank()) excluded.add(s.trim());
        // Runs on every call, before the fingerprint check, so a change to the excluded list takes
        // effect even when no resource input changed.
        mirrorSources(base.resolve("src/main/java"), target.resolve("src-included"), excluded);

        List<Path> runtime = aarList(target.resolve("aar-runtime.txt"));
        List<Path> test = aarList(target.resolve("aar-test.txt"));
        // An AAR on both lists is unpacked only once, as a runtime AAR into target/classes.
        test.removeAll(runtime);
        Path res = base.resolve("src/main/res"), manifest = base.resolve("src/main/AndroidManifest.xml");
        Path assets = base.resolve("src/main/assets");

        // The script's own source is one of the inputs, so editing this build step reruns the
        // unpacking and the link.
        String print = fingerprint(runtime, test, res, manifest, assets, base.resolve("build/AarResources.java"));
        Path stamp = target.resolve("aar/fingerprint.txt");
        // A matching stamp counts only while target/classes/androidx/core still exists, so a
        // cleaned class folder forces the AARs to be unpacked again.
        if (Files.exists(stamp) && Files.readString(stamp).equals(print)
                && Files.exists(target.resolve("classes/androidx/core/R.class").getParent())) {
            System.out.println("[aar] resources unchanged");
            return;
        }
        Path unpacked = target.resolve("aar");
        List<Path> resDirs = new ArrayList<>();
        // Library package to its R.txt, in runtime order; a second AAR with the same package
        // replaces the path but keeps the first position.
        Map<String, Path> libraries = new LinkedHashMap<>();
        for (Path aar : runtime) {
            Path dir = unpack(aar, unpacked, target.resolve("classes"));
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path rtxt = dir.resolve("R.txt");
            // Only AARs with a manifest package and a non-empty R.txt get a lean R below.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) libraries.put(pkg, rtxt);
        }
        for (Path aar : test) unpack(aar, unpacked, target.resolve("test-classes"));
        // Patching waits until every runtime AAR is unpacked and touches only the unpacked copies,
        // never the app's own res.
        for (Path dir : resDirs) patch(dir);

        Path gen = target.resolve("generated-sources/r");
        // Cleared on each run, so the R of a library that has left the dependency lists does not
        // linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("aapt");
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK));
        // Only the app's public.xml decides the swap; when it applies, aapt reads the copy in
        // target/aapt-res, and src/main/res is never changed.
        int[] swap = attrSwap(res.resolve("values/public.xml"));
        if (swap != null) res = swappedCopy(res, target.resolve("aapt-res"), swap);
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        // Library res folders follow the app's in runtime-list order.
        for (Path dir : resDirs) cmd.addAll(List.of("-S", dir.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("app.ap_").toString(),
                "--output-text-symbols", symbols.toString(), "--extra-packages", APP_PACKAGES));
        // A non-zero exit aborts before anything is swapped back or the stamp is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        // The ids must be restored in the package, in every generated R.java and in R.txt before
        // R.txt is read below, or the lean Rs would carry the swapped ids.
        if (swap != null) {
            swapPackage(target.resolve("app.ap_"), swap);
            try (Stream<Path> files = Files.walk(gen)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) swapText(f, swap);
            }
            swapText(symbols.resolve("R.txt"), swap);
        }

        // Keyed by type and name: the line "int drawable icon 0x7f010000" is stored under
        // "drawable icon". Lines that split into fewer than four fields are skipped.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], line);
        }
        for (Map.Entry<String, Path> lib : libraries.entrySet()) writeLeanR(lib.getKey(), lib.getValue(), values, gen);
        // Written only after every step above succeeded, so a failed run is redone on the next
        // build.
        Files.writeString(stamp, print);
    }

    /**
     * Rebuilds out as absolute links to each non-excluded file. Deleting first drops links to
     * files that were excluded or removed since the last run, and a missing src leaves no out
     * folder at all.
     */
    static void mirrorSources(Path src, Path out, Set<String> excluded) throws IOException {
        deleteTree(out);
        if (!Files.isDirectory(src)) return;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Separators become '/', so the excluded entries match on any platform.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel)) continue;
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f.toAbsolutePath());
            }
        }
    }

    /**
     * Splits the file's text on the platform path separator and drops blank pieces; a missing file
     * gives an empty list, so a build with no AARs still runs.
     */
    static List<Path> aarList(Path file) throws IOException {
        List<Path> list = new ArrayList<>();
        if (!Files.exists(file)) return list;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) list.add(Paths.get(s));
        return list;
    }

    /**
     * Builds a text from every AAR path, tagged R or T, then the path, size and modification time
     * of every regular file under the inputs. Files are walked in sorted order so an unchanged
     * tree always gives the same text, and missing inputs add nothing.
     */
    static String fingerprint(List<Path> runtime, List<Path> test, Path... inputs) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path p : runtime) sb.append("R ").append(p).append('\n');
        for (Path p : test) sb.append("T ").append(p).append('\n');
        for (Path in : inputs) {
            if (!Files.exists(in)) continue;
            try (Stream<Path> files = Files.walk(in)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator)
                    sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
            }
        }
        return sb.toString();
    }

    /** Unzips the AAR, then the classes of classes.jar and libs/*.jar into the class folder. */
    static Path unpack(Path aar, Path unpacked, Path classes) throws IOException {
        // Each AAR goes to aar/NAME, its file name without .aar, cleared first so that files from
        // an earlier unpack do not survive.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = unpacked.resolve(name);
        deleteTree(dir);
        unzip(aar, dir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
            libs.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
        }
        // The jars are unzipped over each other into the shared class folder, so a class found in
        // two jars keeps the copy from the jar unzipped last.
        for (Path jar : jars) unzip(jar, classes);
        return dir;
    }

    /**
     * Extracts file entries over any existing files. Folders come from createDirectories, and each
     * jar's MANIFEST.MF is skipped so that it never lands in the class folder.
     */
    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path f = out.resolve(e.getName()).normalize();
                // An entry whose normalised path leaves out, for example one beginning with ../,
                // is skipped.
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Returns the first package="..." in the manifest text. It returns null when the file or the
     * attribute is missing, and the AAR then gets no lean R.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** The aapt2-only constructs that aapt v1 rejects, rewritten in the unpacked copies. */
    static void patch(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(f), fixed = text;
                // Only files whose own folder name starts with values, such as
                // values-v21/values.xml, get these rewrites.
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // For example, <id name="foo"/> becomes <item type="id" name="foo"/>.
                    fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // A framework attr declared again with a format, such as <attr
                    // format="dimension" name="android:textSize"/>, loses the format. Attrs of
                    // other packages keep theirs.
                    fixed = fixed.replaceAll("<attr format=\"[a-z|]+\" name=\"(android:[A-Za-z]+)\"\\s*/>", "<attr name=\"$1\"/>");
                } else if (f.getParent().getFileName().toString().startsWith("layout")) {
                    // Every @id/ reference in a layout becomes @+id/, so the id is declared where
                    // it is used instead of having to exist already.
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }

    /** {1, type id of attr} when public.xml gives type 1 to a type other than attr, else null. */
    static int[] attrSwap(Path publicXml) throws IOException {
        if (!Files.exists(publicXml)) return null;
        // Captures each type attribute together with the two type hex digits of a 0x7f id later in
        // the same tag.
        Matcher m = Pattern.compile("type=\"(\\w+)\"[^>]*id=\"0x7f([0-9a-fA-F]{2})").matcher(Files.readString(publicXml));
        int attr = 0;
        boolean other = false;
        while (m.find()) {
            int type = Integer.parseInt(m.group(2), 16);
            if (m.group(1).equals("attr")) attr = type;
            else if (type == 1) other = true;
        }
        // Drawable ids 0x7f010000 and attr ids 0x7f040000 give {1, 4}. With no attr entry, attr
        // stays 0, and with attr already at 1 the test fails, so both give null. If attr appears
        // with several type ids, the last one read wins.
        return other && attr > 1 ? new int[] {1, attr} : null;
    }

    /** A copy of res/ whose public.xml has the two type ids exchanged. */
    static Path swappedCopy(Path res, Path copy, int[] swap) throws IOException {
        // Cleared first so files deleted from res do not stay in the copy, and so Files.copy,
        // given no options, finds no existing targets.
        deleteTree(copy);
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path to = copy.resolve(res.relativize(f).toString());
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
            }
        }
        swapText(copy.resolve("values/public.xml"), swap);
        return copy;
    }

    /**
     * Exchanges the two type bytes in every literal 0x7f id of a text file, ignoring case. The
     * lookahead requires exactly four more hex digits, so only full ids match. With {1, 4},
     * 0x7f010023 becomes 0x7f040023 and 0x7F04000A becomes 0x7f01000A. A file with no match is not
     * rewritten.
     */
    static void swapText(Path f, int[] swap) throws IOException {
        String a = String.format("0x7f%02x", swap[0]), b = String.format("0x7f%02x", swap[1]);
        String text = Files.readString(f);
        String fixed = Pattern.compile("(?i)0x7f(" + a.substring(4) + "|" + b.substring(4) + ")(?=[0-9a-fA-F]{4}\\b)").matcher(text)
                .replaceAll(r -> r.group(1).equalsIgnoreCase(a.substring(4)) ? b : a);
        if (!fixed.equals(text)) Files.writeString(f, fixed);
    }

    /** Exchanges the two type ids in the package's resources.arsc and compiled XML files. */
    static void swapPackage(Path apk, int[] swap) throws IOException {
        // The whole zip is rewritten into a sibling .tmp file, which replaces the package only
        // after every entry has been written.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile zip = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data;
                try (InputStream in = zip.getInputStream(e)) { data = in.readAllBytes(); }
                java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) swapChunks(buf, 0, data.length, swap);
                else if (e.getName().endsWith(".xml") && data.length > 8 && buf.getShort(0) == 0x0003) swapChunks(buf, 0, data.length, swap);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // ZipOutputStream needs a STORED entry's size, compressed size and CRC before
                // putNextEntry, while deflated entries are compressed again and get these filled
                // in on close.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /** Walks the chunks in [start, end): table, package, type spec, type, XML tree, resource map, XML nodes. */
    static void swapChunks(java.nio.ByteBuffer b, int start, int end, int[] swap) {
        // Reads little-endian and steps from one chunk to the next by each chunk's size field. The
        // at + 8 test keeps each chunk header inside the span, containers recurse into the part
        // after their header, and any other chunk type is skipped whole.
        for (int at = start; at + 8 <= end; ) {
            int type = b.getShort(at) & 0xffff, header = b.getShort(at + 2) & 0xffff, size = b.getInt(at + 4);
            switch (type) {
                case 0x0002, 0x0003 -> swapChunks(b, at + header, at + size, swap);
                case 0x0200 -> {
                    // The package header gives the offset of the type string pool, and that pool's
                    // string offsets begin right after the pool's own header.
                    int typeStrings = at + b.getInt(at + 268);
                    int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
                    // Type ids count from 1 and string indexes from 0, so with {1, 4} the offsets
                    // at indexes 0 and 3 change places and each type keeps its name under its new
                    // id.
                    int i = offsets + 4 * (swap[0] - 1), j = offsets + 4 * (swap[1] - 1);
                    int t = b.getInt(i);
                    b.putInt(i, b.getInt(j));
                    b.putInt(j, t);
                    swapChunks(b, at + header, at + size, swap);
                }
                case 0x0202 -> b.put(at + 8, (byte) swapType(b.get(at + 8) & 0xff, swap));
                case 0x0201 -> {
                    // The entry offsets begin right after the chunk header; at + 12 gives how many
                    // there are and at + 16 where the entries start.
                    b.put(at + 8, (byte) swapType(b.get(at + 8) & 0xff, swap));
                    int count = b.getInt(at + 12), entries = at + b.getInt(at + 16);
                    for (int k = 0; k < count; k++) {
                        int offset = b.getInt(at + header + 4 * k);
                        // An offset of -1 has no entry to rewrite.
                        if (offset == -1) continue;
                        int entry = entries + offset;
                        int entrySize = b.getShort(entry) & 0xffff;
                        // When bit 0 of the flags is set, the entry is a map. Its reference at +8
                        // is rewritten, and so is each 12-byte item after the entry header: the
                        // reference at the item's start and the value after it. Otherwise one
                        // value follows the entry header.
                        if ((b.getShort(entry + 2) & 0x0001) != 0) {
                            swapRef(b, entry + 8, swap);
                            int maps = b.getInt(entry + 12);
                            for (int m = 0, map = entry + entrySize; m < maps; m++, map += 12) {
                                swapRef(b, map, swap);
                                swapValue(b, map + 4, swap);
                            }
                        } else swapValue(b, entry + entrySize, swap);
                    }
                }
                // Every 4-byte id in this chunk is rewritten if it belongs to 0x7f.
                case 0x0180 -> { for (int i = at + header; i < at + size; i += 4) swapRef(b, i, swap); }
                case 0x0102 -> {
                    // The attribute start, attribute size and count come from the block after the
                    // chunk header; each attribute's value begins 12 bytes into that attribute.
                    int ext = at + header, attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                    int count = b.getShort(ext + 12) & 0xffff;
                    for (int k = 0; k < count; k++) swapValue(b, ext + attrStart + k * attrSize + 12, swap);
                }
                // This chunk's one value starts 4 bytes after its header.
                case 0x0104 -> swapValue(b, at + header + 4, swap);
                default -> { }
            }
            at += size;
        }
    }

    static int swapType(int type, int[] swap) {
        // With {1, 4}, type 1 gives 4, type 4 gives 1 and type 2 gives 2.
        return type == swap[0] ? swap[1] : type == swap[1] ? swap[0] : type;
    }

    /** A resource id of the app's package (0x7f) whose type is one of the two. */
    static void swapRef(java.nio.ByteBuffer b, int at, int[] swap) {
        int id = b.getInt(at);
        // Ids of other packages, the framework's among them, stay as they are.
        if (id >>> 24 != 0x7f) return;
        // Only bits 16 to 23 change: with {1, 4}, 0x7f010023 becomes 0x7f040023.
        b.putInt(at, (id & 0xff00ffff) | swapType((id >> 16) & 0xff, swap) << 16);
    }

    /** A Res_value (size, res0, dataType, data) holding a reference or attribute. */
    static void swapValue(java.nio.ByteBuffer b, int at, int[] swap) {
        // The data type is the value's fourth byte and the id follows it; values of any other type
        // stay as they are.
        int dataType = b.get(at + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) swapRef(b, at + 4, swap);
    }

    /** R of a library package: its own symbols with the app's final values, as the Android build makes it. */
    static void writeLeanR(String pkg, Path rtxt, Map<String, String> values, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 3) continue;
            // Each library symbol is looked up by type and name in the app's R.txt. Symbols that
            // the app's link did not produce are dropped, and the library's own values are never
            // used.
            String full = values.get(f[1] + " " + f[2]);
            if (full == null) continue;
            String[] v = full.split(" ", 4);
            // For int[], the braces are stripped and put back with single spaces, so "{
            // 0x7f040001, 0x7f040002 }" becomes a Java array initialiser.
            String value = v[0].equals("int[]") ? "{ " + v[3].replaceAll("^\\{|\\}$", "").trim() + " }" : v[3];
            // Fields go into one nested class per type, in TreeMap order. They are not final, so
            // javac does not inline them into classes that use them.
            types.computeIfAbsent(v[1], k -> new StringBuilder())
                    .append("    public static ").append(v[0]).append(' ').append(v[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        src.append("}\n");
        // The package becomes the folder path, so androidx.core gives androidx/core/R.java under
        // generated-sources/r.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    /**
     * Deletes files, then their folder, from the bottom up. walkFileTree does not follow links, so
     * the links from mirrorSources are removed as links and their sources stay. A dangling link at
     * dir still counts as existing and is deleted itself.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir, LinkOption.NOFOLLOW_LINKS)) return;
        Files.walkFileTree(dir, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
            @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException { Files.delete(d); return FileVisitResult.CONTINUE; }
        });
    }
}
