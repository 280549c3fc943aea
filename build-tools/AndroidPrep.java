// Android build step for a Maven (no Gradle, no Android SDK) build.
// Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies
// has copied every AAR dependency (includeTypes=aar) into <aarDir> as *.aar files.
//
//   java build-tools/AndroidPrep.java <aarDir> <manifest> <appResDir> <androidJar> <outDir> <classesDir> <extraPackages>
//
// It
//  0. unzips each <aarDir>/*.aar into <outDir>/aar/<name>/
//  1. copies each AAR's classes.jar and libs/*.jar contents into <classesDir> (target/classes),
//     so they are on the compile and test class path of kotlinc, javac and surefire;
//  2. copies each AAR's res/ into <outDir>/res/<aar>, rewriting what aapt v1 cannot read:
//     <macro> (aapt2-only, Material >= 1.6) is inlined, format="" on android:* attrs in a
//     declare-styleable (constraintlayout 2.2) is dropped;
//  3. runs aapt (Debian package 'aapt') once over the app's res + all AAR res:
//     R.java for the app package -> <outDir>/gen, the full symbol table -> <outDir>/R.txt,
//     a binary resource apk -> <outDir>/resources.ap_ (for Robolectric);
//  4. writes a small R.java for each library package that some class or source actually uses
//     (a class in an AAR naming <pkg>/R$..., or project source naming <pkg>.R): only the symbols of
//     that AAR's own R.txt, with the ids of the final link (what the Android Gradle plugin does).
//     <androidJar> is what aapt links against (-I): an android.jar / framework-res.apk.
//     <extraPackages> (colon-separated): the project's own module R packages; aapt writes each of
//     them whole (--extra-packages), with the app's ids.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * State is shared through the static R_REFS. unzipClasses fills it from class bytes in step 1,
 * main adds names found in sources, and step 4 reads it, so the unzip pass must come first.
 */
public class AndroidPrep {
  /**
   * a[0] to a[5] are required, since they are read at once and a missing one throws before
   * anything changes. A blank a[6] is ignored.
   */
  public static void main(String[] a) throws Exception {
    Path aarDir = Paths.get(a[0]), manifest = Paths.get(a[1]), appRes = Paths.get(a[2]);
    Path androidJar = Paths.get(a[3]), out = Paths.get(a[4]), classes = Paths.get(a[5]);
    // classes is only created, never emptied, so files from earlier runs stay. gen is removed so
    // it holds only this run's R.java files.
    Files.createDirectories(classes);
    deleteTree(out.resolve("res"));
    deleteTree(out.resolve("aar"));
    deleteTree(out.resolve("gen"));
    Files.createDirectories(out.resolve("gen"));

    // An AAR with this same package is kept out of extra, so writeR never overwrites the app
    // R.java that aapt writes.
    String appPkg = packageOf(manifest);
    List<Path> aars;
    List<Path> aarFiles;
    try (Stream<Path> s = Files.list(aarDir)) { aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    aars = new ArrayList<>();
    for (Path f : aarFiles) {
      Path d = out.resolve("aar").resolve(f.getFileName().toString().replaceAll("\\.aar$", ""));
      unzipAll(f, d);
      aars.add(d);
    }
    List<String> resArgs = new ArrayList<>();
    LinkedHashSet<String> extra = new LinkedHashSet<>();
    Map<String, Path> rTxtOf = new LinkedHashMap<>();
    for (Path aar : aars) {
      // 1. classes
      Path cj = aar.resolve("classes.jar");
      if (Files.exists(cj)) unzipClasses(cj, classes);
      Path libs = aar.resolve("libs");
      if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
        // libs jars are copied after classes.jar, in name order, so a class path present in both
        // keeps the last copy.
        for (Path j : s.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList())) unzipClasses(j, classes);
      }
      // 2. resources
      Path res = aar.resolve("res");
      boolean hasRes = Files.isDirectory(res) && Files.walk(res).anyMatch(Files::isRegularFile);
      if (hasRes) {
        Path fixed = out.resolve("res").resolve(aar.getFileName());
        copyFixed(res, fixed);
        resArgs.add("-S"); resArgs.add(fixed.toString());
      }
      Path am = aar.resolve("AndroidManifest.xml");
      // R class for every AAR package that has resources or an R.txt with entries
      boolean hasSymbols = hasRes || (Files.exists(aar.resolve("R.txt")) && Files.size(aar.resolve("R.txt")) > 0);
      // Without an AndroidManifest.xml there is no package, so there is no R class, though any res
      // is still passed to aapt.
      if (Files.exists(am) && hasSymbols) {
        String p = packageOf(am);
        if (!p.equals(appPkg)) extra.add(p);
        Path rt = aar.resolve("R.txt");
        if (Files.exists(rt) && Files.size(rt) > 0) rTxtOf.put(p, rt);
      }
    }
    // 3. aapt
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors",
        "-M", manifest.toString(), "-I", androidJar.toString(),
        "-J", out.resolve("gen").toString(), "-F", out.resolve("resources.ap_").toString(),
        "--output-text-symbols", out.toString(),
        "-S", appRes.toString()));
    cmd.addAll(resArgs);
    // Only the module packages in a[6] reach aapt. The library packages gathered in extra are not
    // passed, and get their R from writeR instead.
    if (a.length > 6 && !a[6].isBlank()) { cmd.add("--extra-packages"); cmd.add(a[6].trim()); }
    long t0 = System.nanoTime();
    Process pr = new ProcessBuilder(cmd).inheritIO().start();
    int rc = pr.waitFor();
    // A failing aapt ends the JVM with its exit code before any library R is written.
    if (rc != 0) { System.err.println("[android-prep] aapt failed (" + rc + "): " + String.join(" ", cmd)); System.exit(rc); }
    // 4. library R classes: only packages that are used, only their own symbols
    Path srcRoot = manifest.toAbsolutePath().getParent().getParent();   // src/
    // import a.b.R and a.b.R.id.title both yield a.b. Matches inside comments or strings count
    // too. Stray names only enlarge R_REFS, which step 4 checks just for packages in extra.
    Pattern srcRef = Pattern.compile("([a-z][A-Za-z0-9_]*(?:\\.[A-Za-z0-9_]+)*)\\.R\\b");
    try (Stream<Path> s = Files.walk(srcRoot)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).collect(Collectors.toList())) {
        Matcher m = srcRef.matcher(Files.readString(f));
        while (m.find()) R_REFS.add(m.group(1));
      }
    }
    // The line int string title 0x7f0e0001 maps "string title" to 0x7f0e0001. For int[] styleable
    // lines the split limit of 4 keeps the whole { ... } list as the value.
    Map<String, String> ids = new HashMap<>();   // "type name" -> value, from the final link
    for (String l : Files.readAllLines(out.resolve("R.txt"))) {
      String[] p = l.split(" ", 4);
      if (p.length == 4) ids.put(p[1] + " " + p[2], p[3]);
    }
    List<String> made = new ArrayList<>();
    for (String p : extra) {
      if (!R_REFS.contains(p)) continue;
      Path rt = rTxtOf.get(p);
      // Without its own R.txt the package's R is built from the final R.txt, so it holds every
      // linked symbol.
      List<String> lines = rt != null ? Files.readAllLines(rt) : Files.readAllLines(out.resolve("R.txt"));
      if (rt == null) System.out.println("[android-prep] warning: " + p + " has no R.txt; its R gets every symbol");
      writeR(p, lines, ids, out.resolve("gen"));
      made.add(p);
    }
    System.out.printf("[android-prep] %d AARs, aapt+R %.1f s, R classes: %s + %s%n", aars.size(),
        (System.nanoTime() - t0) / 1e9, appPkg, made);
  }

  /**
   * Names come from the library's own list but values always from ids, so each constant matches
   * resources.ap_. The TreeMap sorts nested classes by type, entries keep list order, and a
   * repeated type and name is written once.
   */
  static void writeR(String pkg, List<String> lines, Map<String, String> ids, Path gen) throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    Set<String> seen = new HashSet<>();
    for (String l : lines) {
      String[] p = l.split(" ", 4);
      if (p.length < 4 || !seen.add(p[1] + " " + p[2])) continue;
      String v = ids.get(p[1] + " " + p[2]);
      if (v == null) continue;                     // not in the final link (should not happen)
      StringBuilder b = byType.computeIfAbsent(p[1], k -> new StringBuilder());
      // For int[] lines the value is the { ... } text, already a Java array initializer, e.g.
      // int[] Chip = { 0x1, 0x2 }. The index entries are plain ints.
      if (p[0].equals("int[]")) b.append("    public static final int[] ").append(p[2]).append(" = ").append(v).append(";\n");
      else b.append("    public static final int ").append(p[2]).append(" = ").append(v).append(";\n");
    }
    StringBuilder j = new StringBuilder("/* Written by AndroidPrep from the AAR's R.txt and the final aapt ids. */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet())
      j.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
       .append("() {}\n").append(e.getValue()).append("  }\n");
    j.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, j.toString());
  }

  /**
   * Takes the first package="..." text anywhere in the file, without parsing XML. If there is none
   * it throws IOException, which stops the run.
   */
  static String packageOf(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IOException("no package= in " + manifest);
    return m.group(1);
  }

  static void unzipAll(Path zip, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static final Set<String> R_REFS = new TreeSet<>();
  /**
   * Run over class bytes decoded as ISO_8859_1, which maps each byte to one char and never fails.
   * a/b/R$id gives a/b, which unzipClasses turns into a.b.
   */
  static final Pattern R_REF = Pattern.compile("([A-Za-z0-9_/]+)/R\\$[a-z]+");

  /**
   * Class files are read whole so the same bytes are scanned for R references and then written.
   * Other entries are streamed, and directory entries are skipped.
   */
  static void unzipClasses(Path jar, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.endsWith(".class")) {
          byte[] b = z.readAllBytes();
          Matcher m = R_REF.matcher(new String(b, java.nio.charset.StandardCharsets.ISO_8859_1));
          while (m.find()) R_REFS.add(m.group(1).replace('/', '.'));
          Path t = dest.resolve(n).normalize();
          if (!t.startsWith(dest)) continue;
          Files.createDirectories(t.getParent());
          Files.write(t, b);
          continue;
        }
        // keep META-INF/*.kotlin_module (Kotlin needs them to see top-level functions) and services;
        // drop manifests and signatures
        if (n.startsWith("META-INF/") && (n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)"))) continue;
        Path t = dest.resolve(n).normalize();
        if (!t.startsWith(dest)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Non-greedy with DOTALL, so a body spanning lines ends at its own closing tag. name must be the
   * only attribute.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%p?)\\s*</dimen>");
  /**
   * <id name="x"/> becomes <item type="id" name="x"/>, and \b keeps tags such as <ids> from
   * matching.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\b([^>]*?)\\s*/>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * There is one alternative per order of format and the android: name, and both match only
   * self-closing <attr> tags. <attr name="android:text" format="string"/> becomes <attr
   * name="android:text"/>.
   */
  static final Pattern ANDROID_ATTR_FMT = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\"[^>]*/>)|(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"([^>]*/>)");

  /**
   * Makes two passes over one file list. Macros from every values* XML are collected first, so one
   * file can use another's. Each file is then copied to the same relative path, with XML rewritten
   * and the rest unchanged.
   */
  static void copyFixed(Path src, Path dst) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    Map<String, String> macros = new HashMap<>();
    for (Path f : files) if (f.toString().endsWith(".xml") && src.relativize(f).toString().startsWith("values")) {
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : files) {
      Path t = dst.resolve(src.relativize(f).toString());
      Files.createDirectories(t.getParent());
      if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
      String x = Files.readString(f);
      String y = MACRO.matcher(x).replaceAll("");
      y = expand(y, macros);
      if (!src.relativize(f).toString().startsWith("values"))                // aapt v1 wants ids declared before use
        y = y.replace("\"@id/", "\"@+id/");
      y = FRACTION_DIMEN.matcher(y).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      y = ID_TAG.matcher(y).replaceAll("<item type=\"id\"$1/>");          // aapt2 shorthand <id name=".."/>
      y = ANDROID_ATTR_FMT.matcher(y).replaceAll(mr -> Matcher.quoteReplacement(
          mr.group(1) != null ? mr.group(1) + mr.group(2) : mr.group(3) + mr.group(4)));
      Files.writeString(t, y);
    }
  }

  static String expand(String s, Map<String, String> macros) {
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      s = MACRO_REF.matcher(s).replaceAll(mr -> {
        String v = macros.get(mr.group(1));
        if (v == null) throw new IllegalStateException("unknown macro " + mr.group(1));
        return Matcher.quoteReplacement(v);
      });
    }
    return s;
  }

  /**
   * Reverse path order deletes res/x/y.xml before res/x, so each folder is empty when deleted. A
   * missing path is ignored.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
  }
}
