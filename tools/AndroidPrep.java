/*
 * Turns a Maven project's Android inputs into what compilation and Robolectric need, all in one
 * pass through main. It hashes the inputs and stops early if nothing changed. Otherwise it reads
 * each AAR into a Lib, orders the libraries dependents first and rewrites all resource XML into
 * one tree per library under out/res. It then runs aapt once and derives every other R class from
 * the R.txt symbol table aapt writes. The static out field is set in main before
 * buildFrameworkCompat uses it, and the stamp file is written last, so a run that throws leaves no
 * stamp and the next build redoes everything.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android "prepare" step for a Maven build without Gradle or the Android SDK.
 * Run by exec-maven-plugin in generate-sources as a Java single-file program:
 *
 *   java tools/AndroidPrep.java basedir=... aars=... repo=... androidAll=... out=... classes=...
 *
 *   aars       file written by dependency:build-classpath (includeTypes=aar): the
 *              resolved AARs' paths in the local repository (their POMs lie beside them)
 *   repo       the local repository (${settings.localRepository})
 *   androidAll org.robolectric:android-all jar (only read for android.R ids)
 *   out        work directory (target/android)
 *   classes    where AAR classes are unpacked (target/classes)
 *
 * It (1) installs aapt + framework-res.apk from Debian if missing, (2) unpacks
 * every AAR's classes.jar and libs/*.jar into `classes`, (3) rewrites AAR (and
 * app) resources that only aapt2 understands into aapt(1) syntax (<macro>, <id>,
 * N% dimens, forward @id refs, res/navigation -> res/xml + an R.navigation alias), (4) builds a
 * tiny "android" include package with the framework symbols newer than the
 * API 29 framework-res.apk (ids taken from android-all's android.R), (5) runs
 * aapt over app res + all AAR res, writing resources.ap_ and the app's R.java,
 * (6) writes an R.java for every AAR package from its R.txt with the app's
 * final ids, and (7) writes com/android/tools/test_config.properties for
 * Robolectric.
 */
public class AndroidPrep {
  /**
   * Path the Debian package installs; it serves both as the last -I include for aapt and as the
   * table whose symbols count as present at API 29.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * Work directory, assigned once in main; buildFrameworkCompat resolves its output under it, so
   * main must set it first.
   */
  static Path out;

  /**
   * One resolved AAR: coordinates come from its path in the local repository, and pkg is null if
   * its manifest has no package. res maps a path below res/ to XML text, or to null for a binary
   * file. rtxt holds the R.txt lines and deps holds group:artifact keys from the POM.
   */
  record Lib(String group, String artifact, String version, Path aar, String pkg,
             Map<String, String> res, List<String> rtxt, Set<String> deps) {
    /**
     * Same form as the POM dependency keys, so topo can look dependencies up in byKey; the version
     * is not part of it.
     */
    String key() { return group + ":" + artifact; }
    /**
     * Folder name under out/res, the same group_artifact name used when binary resources are
     * copied, so an AAR's XML and binaries share one -S tree.
     */
    String dir() { return group + "_" + artifact; }
  }

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new HashMap<>();
    // Each argument is key=value split at the first '=', so a value may itself contain '='. An
    // argument without '=' throws from substring(0, -1).
    for (String a : args) o.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
    Path base = Paths.get(o.get("basedir")).toAbsolutePath();
    Path aarList = Paths.get(o.get("aars")).toAbsolutePath();
    Path repo = Paths.get(o.get("repo")).toAbsolutePath();
    // Paths in the file are joined by the platform separator; blanks are dropped and the list is
    // sorted, so AARs are read, and their jars unpacked over one another, in the same order on
    // every run.
    List<Path> aarFiles = Arrays.stream(Files.readString(aarList).trim().split(File.pathSeparator))
        .filter(s -> !s.isBlank()).map(s -> Paths.get(s).toAbsolutePath()).sorted().toList();
    Path androidAll = Paths.get(o.get("androidAll")).toAbsolutePath();
    out = Paths.get(o.get("out")).toAbsolutePath();
    Path classes = Paths.get(o.get("classes")).toAbsolutePath();
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res");
    Path assets = base.resolve("src/main/assets");

    // Runs before the stamp check, so a missing aapt is installed or reported even when nothing
    // else is redone.
    ensureTools();
    // The optional srcOut tree is relinked on every run, whether or not the inputs changed.
    if (o.containsKey("srcOut")) linkSources(base, Paths.get(o.get("srcOut")).toAbsolutePath());

    // ---- up-to-date check: skip everything if no input changed ----
    List<Path> inputs = new ArrayList<>(aarFiles);
    // The tools folder counts as an input, so editing this program also invalidates the stamp.
    for (Path p : List.of(appRes, assets, manifest, base.resolve("tools")))
      if (Files.exists(p)) try (Stream<Path> s = Files.walk(p)) { s.filter(Files::isRegularFile).forEach(inputs::add); }
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    for (Path p : inputs.stream().sorted().toList())
      md.update((p + "|" + Files.size(p) + "|" + Files.getLastModifiedTime(p).toMillis() + "\n").getBytes());
    // The classes and android-all locations join the hash, so pointing either elsewhere forces a
    // rebuild.
    md.update((classes + "|" + androidAll).getBytes());
    String stamp = HexFormat.of().formatHex(md.digest());
    Path stampFile = out.resolve("stamp");
    // Skipped only while the stamp matches and target classes still holds unpacked androidx
    // classes, so cleaning the classes folder alone also forces a full run.
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
        && Files.exists(classes.resolve("androidx"))) {
      System.out.println("[android-prep] up to date");
      return;
    }
    long t0 = System.currentTimeMillis();
    // Clears everything under out, including the old stamp, so a failure below leaves no stamp
    // behind.
    deleteTree(out);
    Files.createDirectories(out);

    // ---- read AARs ----
    List<Lib> libs = new ArrayList<>();
    for (Path aar : aarFiles) {
      // Coordinates are read from the repository layout, so an AAR outside repo cannot be placed
      // and stops the build.
      if (!aar.startsWith(repo)) throw new IllegalStateException(aar + " is not under " + repo);
      Path rel = repo.relativize(aar);
      int n = rel.getNameCount();
      // For repo/androidx/core/core/1.2.0/core-1.2.0.aar, rel has 5 names. The version is name 3
      // (1.2.0), the artifact is name 2 (core), and names 0 and 1 joined with dots give the group
      // androidx.core.
      String version = rel.getName(n - 2).toString(), artifact = rel.getName(n - 3).toString();
      String group = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
      Map<String, String> res = new TreeMap<>();
      List<String> rtxt = new ArrayList<>();
      String pkg = null;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (e.isDirectory()) continue;
          // Jars go straight into classes with no per-AAR folder, so a class present in two AARs
          // is kept from the one unpacked later.
          if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { unjar(in, classes); }
          } else if (name.startsWith("res/")) {
            // The key is the path below res/ (values/values.xml); the value stays the zip entry
            // name until the loading step replaces it.
            res.put(name.substring(4), name);
          } else if (name.equals("AndroidManifest.xml")) {
            // The first package="..." in the manifest text wins; if there is none, pkg stays null
            // and no R class is written for this AAR.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(z, e));
            if (m.find()) pkg = m.group(1);
          } else if (name.equals("R.txt")) {
            // Split on \n only; the lines are trimmed later, where they are parsed.
            rtxt = Arrays.asList(read(z, e).split("\n"));
          }
        }
        // keep resource file contents for the rewrite step
        Map<String, String> loaded = new TreeMap<>();
        // Only .xml entries are read as text; any other resource maps to null, which marks it for
        // the binary copy below and makes the rewrite loop skip it.
        for (var r : res.entrySet()) loaded.put(r.getKey(), r.getKey().endsWith(".xml") ? read(z, z.getEntry(r.getValue())) : null);
        res = loaded;
        if (res.values().stream().anyMatch(Objects::isNull)) {   // binary files (png, ttf...): copy as is
          for (var r : res.entrySet()) if (r.getValue() == null) {
            // Binary files keep their path and are not rewritten; they land in the same folder
            // that dir() names for this AAR's XML.
            Path dst = out.resolve("res").resolve(group + "_" + artifact).resolve(r.getKey());
            Files.createDirectories(dst.getParent());
            try (InputStream in = z.getInputStream(z.getEntry("res/" + r.getKey()))) { Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING); }
          }
        }
      }
      Set<String> deps = new TreeSet<>();
      // The POM must sit beside the AAR as artifact-version.pom; without it the library has no
      // deps and is ordered only by its place in the sorted list.
      Path pom = aar.resolveSibling(artifact + "-" + version + ".pom");
      if (Files.exists(pom)) {
        // The lazy, DOTALL regex takes every dependency block's groupId and artifactId whatever
        // its scope; keys that are not among the resolved AARs are ignored by topo.
        Matcher m = Pattern.compile("(?s)<dependency>.*?<groupId>\\s*([^<\\s]+)\\s*</groupId>.*?<artifactId>\\s*([^<\\s]+)\\s*</artifactId>.*?</dependency>").matcher(Files.readString(pom));
        while (m.find()) deps.add(m.group(1) + ":" + m.group(2));
      }
      libs.add(new Lib(group, artifact, version, aar, pkg, res, rtxt, deps));
    }

    // ---- order: dependents before their dependencies (first -S wins in aapt) ----
    Map<String, Lib> byKey = new LinkedHashMap<>();
    // A later AAR with the same group:artifact replaces an earlier one here.
    for (Lib l : libs) byKey.put(l.key(), l);
    List<Lib> post = new ArrayList<>();
    Set<String> seen = new HashSet<>();
    // seen stops a library from being visited twice and ends recursion on a dependency cycle; in a
    // cycle, the library entered first is added last.
    for (Lib l : libs) topo(l, byKey, seen, post);
    // post lists dependencies first. If appcompat depends on core, post is [core, appcompat] and
    // the reversed list is [appcompat, core].
    List<Lib> ordered = new ArrayList<>(post);
    Collections.reverse(ordered);

    // ---- rewrite resources into aapt(1) syntax ----
    Map<String, String> macros = new HashMap<>();
    // The lazy body with DOTALL makes each macro end at its own closing tag, even across lines.
    Pattern macroDef = Pattern.compile("(?s)<macro name=\"([^\"]+)\">(.*?)</macro>");
    Map<String, Map<String, String>> allRes = new LinkedHashMap<>();
    Map<String, String> app = new TreeMap<>();
    // In app resources, XML is kept as text for rewriting and every other file is copied as is
    // into out/res/app.
    if (Files.exists(appRes)) try (Stream<Path> s = Files.walk(appRes)) {
      for (Path p : s.filter(Files::isRegularFile).toList()) {
        String rel = appRes.relativize(p).toString().replace(File.separatorChar, '/');
        if (rel.endsWith(".xml")) app.put(rel, Files.readString(p));
        else copy(p, out.resolve("res/app").resolve(rel));
      }
    }
    // The insertion order of allRes becomes the -S order given to aapt: the app first, then the
    // AARs, dependents before their dependencies.
    allRes.put("app", app);
    for (Lib l : ordered) if (!l.res().isEmpty()) allRes.put(l.dir(), l.res());
    // Macros from every library are gathered before any file is rewritten, so a reference can use
    // a macro defined in another library; on a duplicate name, the later one in allRes order wins.
    for (var lib : allRes.values())
      for (var e : lib.entrySet())
        if (e.getValue() != null && e.getKey().startsWith("values")) {
          Matcher m = macroDef.matcher(e.getValue());
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    Set<String> usedAndroid = new TreeSet<>();
    Set<String> navigation = new TreeSet<>();   // res/navigation/* moved to res/xml/* (aapt(1) has no "navigation" type)
    // Framework references are collected from the rewritten text, so the set matches what aapt
    // will read.
    for (var lib : allRes.entrySet())
      for (var e : lib.getValue().entrySet()) {
        if (e.getValue() == null) continue;
        String fixed = rewrite(e.getValue(), e.getKey().startsWith("values"), macros, macroDef);
        collectAndroidRefs(fixed, e.getKey().startsWith("values"), usedAndroid);
        String rel = e.getKey();
        if (rel.startsWith("navigation")) {
          // navigation/nav_graph.xml becomes xml/nav_graph.xml and navigation-v21/... becomes
          // xml-v21/...; only app files add their name (nav_graph), so only the app's R gets the
          // alias.
          rel = "xml" + rel.substring("navigation".length());
          if (lib.getKey().equals("app")) navigation.add(rel.substring(rel.lastIndexOf('/') + 1).replaceFirst("\\.xml$", ""));
        }
        Path dst = out.resolve("res").resolve(lib.getKey()).resolve(rel);
        Files.createDirectories(dst.getParent());
        Files.writeString(dst, fixed);
      }
    // The manifest is scanned as a non-values file, so its android:x= attributes count as used
    // attrs.
    collectAndroidRefs(Files.readString(manifest), false, usedAndroid);

    // ---- framework symbols newer than API 29: build an extra "android" include package ----
    Set<String> api29 = new HashSet<>();
    // Each matching dump line is one framework symbol as type/name, the same form
    // collectAndroidRefs produces, so the two sets compare directly.
    Matcher fm = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z-]+/[^:]+):").matcher(
        capture(List.of("aapt", "dump", "resources", FRAMEWORK)));
    while (fm.find()) api29.add(fm.group(1));
    List<String> missing = usedAndroid.stream().filter(s -> !api29.contains(s)).toList();
    List<String> includes = new ArrayList<>();
    if (!missing.isEmpty()) {
      // The compat package goes into the include list ahead of framework-res.
      includes.add(buildFrameworkCompat(missing, androidAll).toString());
      System.out.println("[android-prep] framework symbols newer than API 29 (ids from android-all): " + missing.size());
    }
    includes.add(FRAMEWORK);

    // ---- aapt ----
    Path rsrc = out.resolve("r-src");
    Files.createDirectories(rsrc);
    // -m creates package folders under -J for R.java, and --output-text-symbols writes R.txt into
    // out, which the steps below read. -F writes the resource apk named in the test config.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-J", rsrc.toString(), "--output-text-symbols", out.toString(),
        "-F", out.resolve("resources.ap_").toString()));
    for (String inc : includes) { cmd.add("-I"); cmd.add(inc); }
    // The app gets an -S only if it had resources, because out/res/app is otherwise never created.
    for (String d : allRes.keySet()) if (Files.isDirectory(out.resolve("res").resolve(d))) { cmd.add("-S"); cmd.add(out.resolve("res").resolve(d).toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // Warnings are quietened here, so aapt's ResourceType W lines are dropped when the run
    // succeeds.
    run(cmd, true);

    // Throws if the manifest has no package attribute, since every R path below depends on it.
    String appPkg = matchOne(Files.readString(manifest), "package=\"([^\"]+)\"");
    if (!navigation.isEmpty()) {
      Path appR = rsrc.resolve(appPkg.replace('.', '/')).resolve("R.java");
      Path rtxt = out.resolve("R.txt");
      Map<String, String> xmlIds = new HashMap<>();
      // Only plain "int xml name id" lines split into exactly four fields; styleable arrays split
      // into more and are ignored.
      for (String line : Files.readAllLines(rtxt)) { String[] f = line.split(" "); if (f.length == 4 && f[1].equals("xml")) xmlIds.put(f[2], f[3]); }
      StringBuilder cls = new StringBuilder("    /** res/navigation, compiled as res/xml by aapt(1): same ids */\n    public static final class navigation {\n");
      StringBuilder txt = new StringBuilder();
      for (String n : navigation) {
        cls.append("        public static final int ").append(n).append("=").append(xmlIds.get(n)).append(";\n");
        txt.append("int navigation ").append(n).append(' ').append(xmlIds.get(n)).append('\n');
      }
      String r = Files.readString(appR);
      // The navigation class is spliced in before the last closing brace of the generated R.java,
      // reusing each xml id. The matching R.txt lines appended next let AAR R classes resolve
      // navigation symbols too.
      Files.writeString(appR, r.substring(0, r.lastIndexOf('}')) + cls + "    }\n}\n");
      Files.writeString(rtxt, txt.toString(), StandardOpenOption.APPEND);
    }

    // ---- R.java for each AAR package, from its R.txt, with the app's final ids ----
    Map<String, String> appSymbols = new HashMap<>();
    for (String line : Files.readAllLines(out.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      // Keyed by "kind type name", such as "int string app_name". The limit of 4 keeps an int[]
      // value like "{ 0x7f010001, 0x7f010002 }" whole in f[3].
      if (f.length == 4) appSymbols.put(f[0] + " " + f[1] + " " + f[2], f[3]);
    }
    Map<String, TreeMap<String, TreeMap<String, String>>> perPkg = new TreeMap<>();
    int unresolved = 0;
    for (Lib l : libs) {
      // Skipped when there is no package to name the class, or when aapt's R.java already has the
      // app's package.
      if (l.pkg() == null || l.pkg().equals(appPkg)) continue;
      // Several AARs with one package merge into a single R class.
      var types = perPkg.computeIfAbsent(l.pkg(), k -> new TreeMap<>());
      for (String line : l.rtxt()) {
        String[] f = line.trim().split(" ", 4);
        if (f.length < 3) continue;
        String v = appSymbols.get(f[0] + " " + f[1] + " " + f[2]);
        // A symbol missing from the app table is counted and left out of the AAR's R class rather
        // than given an id.
        if (v == null) { unresolved++; continue; }
        // Values keep their kind, such as "int 0x7f0a0001" or "int[] { 0x7f010001 }", so the
        // writer below can tell int fields from arrays.
        types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], (f[0].equals("int[]") ? "int[] " : "int ") + v);
      }
    }
    // R classes the code imports under other package names than the manifest's: the same ids
    String appR = Files.readString(rsrc.resolve(appPkg.replace('.', '/')).resolve("R.java"));
    // Each comma-separated name in the optional extraR argument gets a copy of the app's R.java
    // with only the package line changed.
    for (String extra : o.getOrDefault("extraR", "").split(",")) if (!extra.isBlank()) {
      Path dst = rsrc.resolve(extra.replace('.', '/')).resolve("R.java");
      Files.createDirectories(dst.getParent());
      Files.writeString(dst, appR.replaceFirst("package " + Pattern.quote(appPkg) + ";", "package " + extra + ";"));
    }
    for (var p : perPkg.entrySet()) {
      StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java from the AAR's R.txt */\npackage " + p.getKey() + ";\n\npublic final class R {\n");
      for (var t : p.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (var f : t.getValue().entrySet()) {
          String[] tv = f.getValue().split(" ", 2);
          sb.append("    public static final ").append(tv[0]).append(' ').append(f.getKey()).append(" = ")
            .append(tv[0].equals("int[]") ? tv[1].replace("{ ", "{").replace(" }", "}") : tv[1]).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      // Written into r-src beside aapt's R.java, in the package's folders.
      Path dst = rsrc.resolve(p.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(dst.getParent());
      Files.writeString(dst, sb);
    }

    // ---- Robolectric: com/android/tools/test_config.properties ----
    // 4.18.1's DefaultManifestFactory reads android_merged_manifest, android_resource_apk and
    // android_custom_package; assets are served from the apk (aapt -A), android_merged_assets is
    // written for tools that look for it (AGP writes it too).
    Path cfg = out.resolve("test-config/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    // An empty assets folder is always created, so android_merged_assets names an existing folder
    // when the project has none.
    Files.createDirectories(out.resolve("assets"));
    Files.writeString(cfg,
        "android_merged_manifest=" + manifest + "\n" +
        "android_merged_assets=" + (Files.isDirectory(assets) ? assets : out.resolve("assets")) + "\n" +
        "android_resource_apk=" + out.resolve("resources.ap_") + "\n" +
        "android_custom_package=" + appPkg + "\n");

    // Written last, so only a run that got this far counts as up to date next time.
    Files.writeString(stampFile, stamp);
    // The R class count is the AAR packages plus the app's R; extraR copies are not counted.
    System.out.printf("[android-prep] %d AARs, %d res dirs, %d R classes (%d R.txt symbols not in app), %d ms%n",
        libs.size(), allRes.size(), perPkg.size() + 1, unresolved, System.currentTimeMillis() - t0);
  }

  /**
   * The sources that compile: every file under src/main/java and stubs/, less those that
   * tools/left-out.txt lists (one path under src/main/java a line, # for comments), linked into one tree.
   */
  static void linkSources(Path base, Path dest) throws IOException {
    Set<String> leftOut = new HashSet<>();
    Path list = base.resolve("tools/left-out.txt");
    if (Files.exists(list))
      for (String line : Files.readAllLines(list)) {
        // Everything from # on is dropped, so "a/B.java # note" lists a/B.java and a comment-only
        // line is skipped.
        String t = line.replaceFirst("#.*", "").trim();
        if (!t.isEmpty()) leftOut.add(t);
      }
    // The destination is emptied first, so sources that were removed or newly left out disappear
    // from it.
    deleteTree(dest);
    int n = 0;
    for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs"))) {
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path p : s.filter(Files::isRegularFile).toList()) {
          String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
          // Matching uses the path relative to its own root, so a listed entry also drops a file
          // at the same path under stubs.
          if (!(rel.endsWith(".java") || rel.endsWith(".kt")) || leftOut.contains(rel)) continue;
          Path link = dest.resolve(rel);
          Files.createDirectories(link.getParent());
          // Uses links rather than copies, so edits are seen without relinking. A file at the same
          // relative path in both roots makes createSymbolicLink throw FileAlreadyExistsException.
          Files.createSymbolicLink(link, p);
          n++;
        }
      }
    }
    System.out.println("[android-prep] " + n + " source files linked into " + dest + ", " + leftOut.size() + " left out");
  }

  /** aapt2-only syntax -> aapt(1) syntax. */
  static String rewrite(String x, boolean values, Map<String, String> macros, Pattern macroDef) {
    // values is true for files under a values* folder; only those get the element rewrites, while
    // other XML gets the @id change.
    if (values) {
      // Macro definitions are removed from the file; their bodies were gathered beforehand and are
      // substituted below.
      x = macroDef.matcher(x).replaceAll("");
      // Turns <id name="x"/> into <item type="id" name="x"/>.
      x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      x = x.replaceAll("(?s)<id name=\"([^\"]+)\"\\s*>(.*?)</id>", "<item type=\"id\" name=\"$1\">$2</item>");
      // Only dimens whose text ends in %: <dimen name="w">50%</dimen> becomes <item name="w"
      // type="dimen">50%</item>.
      x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
      // a format on a framework attr ("android:x") is a redefinition for aapt(1)
      x = x.replaceAll("<attr ([^>]*?)format=\"[^\"]*\"([^>]*?)name=\"(android:[^\"]+)\"", "<attr $1$2name=\"$3\"");
      // The two passes cover format written before or after name; <attr format="color"
      // name="android:textColor"/> loses its format and keeps the name.
      x = x.replaceAll("<attr ([^>]*?)name=\"(android:[^\"]+)\"([^>]*?)format=\"[^\"]*\"", "<attr $1name=\"$2\"$3");
      // the same attr twice in one declare-styleable
      Matcher ds = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(x);
      StringBuilder sb = new StringBuilder();
      while (ds.find()) {
        Set<String> names = new HashSet<>();
        // Only self-closing attrs are counted, so an attr with a body is never dropped; the lazy
        // block match ends each styleable at its own closing tag.
        Matcher at = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*/>").matcher(ds.group());
        StringBuilder blk = new StringBuilder();
        while (at.find()) at.appendReplacement(blk, names.add(at.group(1)) ? Matcher.quoteReplacement(at.group()) : "");
        at.appendTail(blk);
        ds.appendReplacement(sb, Matcher.quoteReplacement(blk.toString()));
      }
      ds.appendTail(sb);
      x = sb.toString();
    } else {
      // aapt2 resolves forward @id references, aapt(1) wants them created: @id/x -> @+id/x
      x = x.replace("=\"@id/", "=\"@+id/");
    }
    // Applies to every file, so references to navigation resources follow their move to res/xml.
    x = x.replace("@navigation/", "@xml/").replace("type=\"navigation\"", "type=\"xml\"");
    // Runs up to five rounds, so a macro whose body is another macro reference still resolves. An
    // unknown name keeps its reference, and longer chains stop after five rounds.
    for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
      x = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
    }
    return x;
  }

  static void collectAndroidRefs(String x, boolean values, Set<String> into) {
    // @android:color/white adds color/white, with dots in names kept; an id is skipped when the
    // same text creates it with @+android:id/.
    Matcher m = Pattern.compile("@\\+?android:([a-z]+)/([A-Za-z0-9_.]+)").matcher(x);
    while (m.find()) if (!m.group(1).equals("id") || !x.contains("@+android:id/" + m.group(2))) into.add(m.group(1) + "/" + m.group(2));
    // ?android:attr/x and ?android:x both count as attr/x.
    m = Pattern.compile("\\?android:(?:attr/)?([A-Za-z0-9_]+)").matcher(x);
    while (m.find()) into.add("attr/" + m.group(1));
    // In values files, name="android:x" counts as attr/x; elsewhere any android:x= attribute does,
    // so android:layout_width adds attr/layout_width.
    m = Pattern.compile(values ? "name=\"android:([A-Za-z0-9_]+)\"" : "\\sandroid:([A-Za-z0-9_]+)\\s*=").matcher(x);
    while (m.find()) into.add("attr/" + m.group(1));
  }

  /** A resource package named "android" (id 0x01) holding only the missing symbols, at their real ids. */
  static Path buildFrameworkCompat(List<String> missing, Path androidAll) throws Exception {
    Path dir = out.resolve("framework-compat");
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
    // Only lStar is declared with a format; every other attr is written without one.
    Map<String, String> attrFormats = Map.of("lStar", "float");
    // A null parent loads android-all's classes on their own, apart from this program's classpath;
    // only static R fields are read.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (String s : missing) {
        String type = s.substring(0, s.indexOf('/')), name = s.substring(s.indexOf('/') + 1);
        int id;
        // Dots become underscores as in R field names: style Foo.Bar reads
        // android.R$style.Foo_Bar.
        try { id = cl.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null); }
        catch (ReflectiveOperationException e) { System.out.println("[android-prep] WARNING: android:" + s + " is not in android-all either"); continue; }
        // Each value is a placeholder; public.xml below pins every symbol to the id read from
        // android-all.
        values.append(switch (type) {
          case "attr" -> "<attr name=\"" + name + "\"" + (attrFormats.containsKey(name) ? " format=\"" + attrFormats.get(name) + "\"" : "") + "/>";
          case "color" -> "<color name=\"" + name + "\">#00000000</color>";
          case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
          case "string" -> "<string name=\"" + name + "\">" + name + "</string>";
          case "style" -> "<style name=\"" + name + "\"/>";
          case "integer" -> "<integer name=\"" + name + "\">0</integer>";
          case "bool" -> "<bool name=\"" + name + "\">false</bool>";
          case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
          case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
          // Any other resource type stops the build.
          default -> throw new IllegalStateException("framework-compat: type " + type + " not handled (" + s + ")");
        }).append('\n');
        // %08x pads to eight hex digits, so the id 0x1010001 is written as 0x01010001.
        pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
      }
    }
    Files.writeString(dir.resolve("res/values/values.xml"), values.append("</resources>\n"));
    Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
    Path apk = out.resolve("framework-compat.apk");
    // -x asks aapt for non-application ids, so the package keeps 0x01 rather than the app's 0x7f.
    run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()), false);
    return apk;
  }

  static void topo(Lib l, Map<String, Lib> byKey, Set<String> seen, List<Lib> post) {
    // Depth-first post-order: a library is appended only after every dependency found in byKey;
    // keys that are not resolved AARs are ignored.
    if (!seen.add(l.key())) return;
    for (String d : l.deps()) if (byKey.containsKey(d)) topo(byKey.get(d), byKey, seen, post);
    post.add(l);
  }

  static void unjar(InputStream in, Path dest) throws IOException {
    // Not closed here; the caller's try-with-resources owns the entry stream it wraps.
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      // Jar manifests, module descriptors and signature files are skipped, since each jar has its
      // own and they would overwrite one another in the shared folder.
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
      Path p = dest.resolve(n).normalize();
      // Entries that normalize to a path outside dest, such as ../x, are skipped.
      if (!p.startsWith(dest)) continue;
      Files.createDirectories(p.getParent());
      // Service files from several jars are merged: existing lines stay first and duplicates are
      // dropped, so every jar's providers stay listed.
      if (n.startsWith("META-INF/services/") && Files.exists(p)) {
        Set<String> lines = new LinkedHashSet<>(Files.readAllLines(p, StandardCharsets.UTF_8));
        lines.addAll(new String(z.readAllBytes(), StandardCharsets.UTF_8).lines().toList());
        Files.write(p, lines, StandardCharsets.UTF_8);
      } else Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void ensureTools() throws Exception {
    // Nothing to do when aapt is on PATH and the framework apk exists.
    if (onPath("aapt") && Files.exists(Paths.get(FRAMEWORK))) return;
    // Installation is attempted only as root; any other user gets the command to run.
    if (!"root".equals(System.getProperty("user.name")))
      throw new IllegalStateException("need Debian's aapt and android-framework-res: sudo apt-get install -y aapt android-framework-res");
    System.out.println("[android-prep] installing aapt + android-framework-res from Debian");
    run(List.of("apt-get", "update", "-q"), false);
    run(List.of("apt-get", "install", "-y", "-q", "--no-install-recommends", "aapt", "android-framework-res"), false);
  }

  static boolean onPath(String exe) {
    // Checks each PATH entry for an executable named exactly exe; an unset PATH gives one empty
    // entry, which resolves exe against the working directory.
    for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
      if (Files.isExecutable(Paths.get(d, exe))) return true;
    return false;
  }

  static void run(List<String> cmd, boolean quietWarnings) throws Exception {
    // stderr is merged into stdout, so one read collects everything before waitFor, and the
    // process never blocks on a full, unread error pipe.
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    // Keeps apt-get from asking questions during installation.
    pb.environment().put("DEBIAN_FRONTEND", "noninteractive");
    Process p = pb.start();
    String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    for (String line : output.split("\n"))
      // aapt logs one harmless line per lookup that walks past the API 29 table into framework-compat
      if (!line.isBlank() && !(quietWarnings && rc == 0 && line.contains("ResourceType W"))) System.out.println("  " + line);
    // Output is printed before the exit check, so a failing command's messages appear above the
    // exception.
    if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
  }

  static String capture(List<String> cmd) throws Exception {
    // stderr is discarded and only stdout is returned; a non-zero exit throws.
    Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    String s = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) throw new IllegalStateException("failed: " + cmd);
    return s;
  }

  static String read(ZipFile z, ZipEntry e) throws IOException {
    try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
  }

  static String matchOne(String s, String re) {
    Matcher m = Pattern.compile(re).matcher(s);
    // Returns group 1 of the first match and throws when there is none.
    if (!m.find()) throw new IllegalStateException("no match for " + re);
    return m.group(1);
  }

  static void copy(Path from, Path to) throws IOException {
    Files.createDirectories(to.getParent());
    Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse path order deletes children before their parents; walk does not follow links, so
    // linkSources' links are removed, not their targets.
    try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q); }
  }
}
