import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Usage: java SourcePrep.java <srcJavaDir> <outDir> <listFile>...
 * Copies the sources under srcJavaDir to outDir, leaving out every file that a list names. A list is the part of
 * a file between "<!-- EXCLUDED-BEGIN -->" and "<!-- EXCLUDED-END -->" (README.md), one entry a line: the first
 * `backticked` word is a path or glob below srcJavaDir ("dir/" leaves out the whole folder), the rest is the reason.
 */
public class SourcePrep {
  public static void main(String[] a) throws IOException {
    Path src = Paths.get(a[0]), out = Paths.get(a[1]);
    List<PathMatcher> rules = new ArrayList<>();
    Pattern entry = Pattern.compile("^\\s*-\\s*`([^`]+)`");
    for (int i = 2; i < a.length; i++) {
      if (!Files.exists(Paths.get(a[i]))) continue;
      boolean in = false;
      for (String l : Files.readAllLines(Paths.get(a[i]))) {
        if (l.contains("<!-- EXCLUDED-BEGIN -->")) in = true;
        else if (l.contains("<!-- EXCLUDED-END -->")) in = false;
        else if (in) {
          Matcher m = entry.matcher(l);
          if (m.find()) {
            String g = m.group(1).endsWith("/") ? m.group(1) + "**" : m.group(1);
            rules.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
          }
        }
      }
    }
    if (Files.exists(out)) try (var w = Files.walk(out)) { w.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
    int kept = 0, left = 0;
    try (var w = Files.walk(src)) {
      for (Path p : (Iterable<Path>) w.filter(Files::isRegularFile)::iterator) {
        Path rel = src.relativize(p);
        if (rules.stream().anyMatch(r -> r.matches(rel))) { left++; continue; }
        Path o = out.resolve(rel.toString());
        Files.createDirectories(o.getParent());
        Files.copy(p, o);
        kept++;
      }
    }
    System.out.printf("SourcePrep: %d files built, %d left out by %d entries%n", kept, left, rules.size());
  }
}
