import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build steps that Maven has no plugin for (run by antrun, single-file source, no compile step):
 * 1. copies src/main/java to target/src, leaving out the paths listed in excluded-sources.txt;
 * 2. unpacks each AAR's classes into target/classes (test AARs into target/test-classes) and its
 *    resources into target/aar-res, mended so that Debian's aapt 10 (API 29) takes them;
 * 3. runs aapt over the app's and the libraries' resources: target/resources.ap_ for Robolectric and
 *    R classes for the app packages and each library (each library's R holds only its own R.txt symbols).
 * usage: java BuildSupport.java basedir targetdir framework-res.apk
 */
public class BuildSupport {
    static final String[] APP_PACKAGES = {"com.velnedex.evlevo", "com.evlevo.sports"};
    static Path base, target;
    static Path frameworkRes;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        frameworkRes = Paths.get(args[2]);
        long t0 = System.currentTimeMillis();
        syncSources();
        unpackAars(target.resolve("aar"), target.resolve("classes"), true);
        unpackAars(target.resolve("aar-test"), target.resolve("test-classes"), false);
        resources();
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\nandroid_custom_package=" + APP_PACKAGES[0] + "\n");
        System.out.println("BuildSupport: done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---------------------------------------------------------------- 1. sources
    static void syncSources() throws IOException {
        Path src = base.resolve("src/main/java"), dst = target.resolve("src");
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("excluded-sources.txt"))) {
            String l = line.trim();
            if (l.isEmpty() || l.startsWith("#")) continue;
            excluded.add(l.split("\\s+", 2)[0]);
        }
        Set<String> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                wanted.add(rel);
                Path out = dst.resolve(rel);
                if (Files.exists(out) && Files.getLastModifiedTime(out).equals(Files.getLastModifiedTime(p))
                        && Files.size(out) == Files.size(p)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.exists(dst)) try (Stream<Path> s = Files.walk(dst)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator)
                if (!wanted.contains(dst.relativize(p).toString().replace('\\', '/'))) Files.delete(p);
        }
    }

    // ---------------------------------------------------------------- 2. AARs
    static void unpackAars(Path aarDir, Path classes, boolean withResources) throws IOException {
        if (!Files.isDirectory(aarDir)) return;
        Path stamps = target.resolve("aar-stamps");
        Files.createDirectories(stamps);
        Files.createDirectories(classes);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path stamp = stamps.resolve(name + (withResources ? ".main" : ".test"));
            if (Files.exists(stamp)) continue;
            Path resOut = target.resolve("aar-res").resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(e), classes);
                    } else if (withResources && n.startsWith("res/")) {
                        copy(zip.getInputStream(e), resOut.resolve(n));
                    } else if (withResources && (n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                        copy(zip.getInputStream(e), resOut.resolve(n));
                    }
                }
            }
            Files.write(stamp, new byte[0]);
        }
    }

    static void unpackJar(InputStream in, Path classes) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")) continue;
                Path out = classes.resolve(n);
                Files.createDirectories(out.getParent());
                if (n.startsWith("META-INF/services/") && Files.exists(out)) {
                    byte[] more = zin.readAllBytes();
                    Files.write(out, ("\n" + new String(more, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                } else {
                    Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void copy(InputStream in, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
    }

    // ---------------------------------------------------------------- 3. resources
    static void resources() throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path apk = target.resolve("resources.ap_");
        Path libRoot = target.resolve("aar-res");
        Path fixedRoot = target.resolve("aar-res-fixed");
        List<Path> libs = new ArrayList<>();
        if (Files.isDirectory(libRoot)) try (Stream<Path> s = Files.list(libRoot)) { s.sorted().forEach(libs::add); }

        long newest = Math.max(newest(manifest), Math.max(newest(appRes), Math.max(newest(assets), newest(libRoot))));
        newest = Math.max(newest, newest(base.resolve("tools/BuildSupport.java")));
        Path rDir = target.resolve("generated-sources/r");
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() >= newest && Files.isDirectory(rDir)) return;

        // mend the libraries' resources for aapt 10
        Set<String> known = frameworkAttrs();
        deleteTree(fixedRoot);
        Map<String, String> macros = new HashMap<>();
        for (Path lib : libs) collectMacros(lib.resolve("res"), macros);
        Map<String, String> libPackages = new LinkedHashMap<>();
        List<String> resArgs = new ArrayList<>();
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            if (pkg != null && Files.exists(lib.resolve("R.txt")) && Files.size(lib.resolve("R.txt")) > 0)
                libPackages.put(lib.getFileName().toString(), pkg);
            if (!Files.isDirectory(res)) continue;
            Path fixed = fixedRoot.resolve(lib.getFileName()).resolve("res");
            fixResources(res, fixed, known, macros);
            resArgs.add("-S");
            resArgs.add(fixed.toString());
        }

        Path symbols = target.resolve("aapt-symbols");
        deleteTree(symbols);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--non-constant-id",
                "--no-version-vectors", "-M", manifest.toString()));
        // aapt 10 has no navigation type: the graphs go in as xml and get an R.navigation alias below
        Path stagedRes = target.resolve("app-res");
        Set<String> navGraphs = new HashSet<>();
        deleteTree(stagedRes);
        if (Files.isDirectory(appRes)) try (Stream<Path> s = Files.walk(appRes)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = appRes.relativize(f);
                if (rel.getNameCount() == 2 && rel.getName(0).toString().equals("navigation")) {
                    navGraphs.add(rel.getFileName().toString().replaceAll("\\.xml$", ""));
                    rel = Path.of("xml").resolve(rel.getFileName());
                }
                Files.createDirectories(stagedRes.resolve(rel).getParent());
                Files.copy(f, stagedRes.resolve(rel));
            }
            cmd.add("-S"); cmd.add(stagedRes.toString());
        }
        cmd.addAll(resArgs);
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-I", frameworkRes.toString(), "-m", "-J", symbols.toString(), "--output-text-symbols", symbols.toString(),
                "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // R classes from the symbols aapt wrote
        List<String[]> all = new ArrayList<>();
        try (Stream<Path> s = Files.list(symbols)) {
            Path rtxt = s.filter(f -> f.getFileName().toString().equals("R.txt")).findFirst().orElseThrow();
            for (String line : Files.readAllLines(rtxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length == 4) all.add(parts);
                if (parts.length == 4 && parts[1].equals("xml") && navGraphs.contains(parts[2]))
                    all.add(new String[] {parts[0], "navigation", parts[2], parts[3]});
            }
        }
        deleteTree(rDir);
        for (String pkg : APP_PACKAGES) writeR(rDir, pkg, all, null, true);
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Map.Entry<String, String> e : libPackages.entrySet()) {
            Set<String> names = byPackage.computeIfAbsent(e.getValue(), k -> new HashSet<>());
            for (String line : Files.readAllLines(libRoot.resolve(e.getKey()).resolve("R.txt"))) {
                String[] parts = line.split(" ", 4);
                if (parts.length == 4) names.add(parts[1] + "/" + parts[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet())
            if (!Arrays.asList(APP_PACKAGES).contains(e.getKey())) writeR(rDir, e.getKey(), all, e.getValue(), false);
        Files.setLastModifiedTime(apk, java.nio.file.attribute.FileTime.fromMillis(System.currentTimeMillis()));
    }

    static void writeR(Path rDir, String pkg, List<String[]> all, Set<String> only, boolean constants) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String[] s : all) {
            // s = {int|int[], type, name, value}
            String type = s[1], name = s[2];
            if (only != null && !only.contains(type + "/" + name)) continue;
            StringBuilder b = types.computeIfAbsent(type, k -> new StringBuilder());
            String mod = constants && s[0].equals("int") ? "public static final " : "public static ";
            if (s[0].equals("int[]")) b.append("    ").append(mod).append("int[] ").append(name).append(" = ").append(s[3]).append(";\n");
            else b.append("    ").append(mod).append("int ").append(name).append(" = ").append(s[3]).append(";\n");
        }
        // Styleable indexes of android: attributes aapt 10 does not know (android:lStar) went with those attributes,
        // but library code still reads them: they point at the library's own attribute of the same name.
        if (only != null) {
            Map<String, String> styleables = new HashMap<>();
            for (String[] s : all) if (s[1].equals("styleable") && s[0].equals("int")) styleables.put(s[2], s[3]);
            for (String n : only) {
                if (!n.startsWith("styleable/") || !n.contains("_android_")) continue;
                String name = n.substring("styleable/".length()), twin = styleables.get(name.replaceFirst("_android_", "_"));
                if (!styleables.containsKey(name) && twin != null)
                    types.computeIfAbsent("styleable", k -> new StringBuilder()).append("    public static int ").append(name).append(" = ").append(twin).append(";\n");
            }
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        out.append("}\n");
        Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, out);
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static Set<String> frameworkAttrs() throws Exception {
        Path cache = target.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "d", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            Set<String> names = new TreeSet<>();
            Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(out);
            while (m.find()) names.add(m.group(1));
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static void fixResources(Path res, Path out, Set<String> known, Map<String, String> macros) throws IOException {
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : (Iterable<Path>) dirs::iterator) {
                String dn = dir.getFileName().toString();
                boolean tooNew = Arrays.stream(dn.split("-")).anyMatch(q -> q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > 29);
                if (tooNew) continue;
                boolean values = dn.startsWith("values");
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : (Iterable<Path>) files::iterator) {
                        Path o = out.resolve(dn).resolve(f.getFileName());
                        Files.createDirectories(o.getParent());
                        if (!f.toString().endsWith(".xml")) { Files.copy(f, o); continue; }
                        Files.writeString(o, fixXml(Files.readString(f), values, known, macros));
                    }
                }
            }
        }
    }

    static String fixXml(String x, boolean values, Set<String> known, Map<String, String> macros) {
        x = MACRO.matcher(x).replaceAll("");
        if (x.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(sb);
            x = sb.toString();
        }
        // android: attributes that API 29 does not know
        x = replace(x, Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\""), m -> known.contains(m.group(1)) ? m.group() : "");
        if (values) {
            x = replace(x, Pattern.compile("<(item|attr)\\s([^>]*?)(/>|>[\\s\\S]*?</\\1>)"), m -> {
                Matcher n = Pattern.compile("name=\"android:(\\w+)\"").matcher(m.group(2));
                if (!n.find()) return m.group();
                if (!known.contains(n.group(1))) return "";
                return m.group(1).equals("attr") ? m.group().replaceAll("\\s+format=\"[^\"]*\"", "") : m.group();
            });
            x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        } else {
            x = x.replace("\"@id/", "\"@+id/");
        }
        return x;
    }

    interface Repl { String apply(Matcher m); }

    static String replace(String x, Pattern p, Repl r) {
        Matcher m = p.matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> { try { return Files.getLastModifiedTime(f).toMillis(); } catch (IOException e) { return 0; } }).max().orElse(0);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
