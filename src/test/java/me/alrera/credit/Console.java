package me.alrera.credit;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

/**
 * Starts the stand-in server's console in a folder, as "mvn exec:java" does, and types lines into it.
 */
final class Console {

    private Console() {
    }

    /**
     * @return all that the console printed until the lines ran out.
     */
    static String run(Path dir, String... lines) throws Exception {
        // The same JVM and class path as the test, started in dir, so plugin files land under dir.
        // Error output is merged in, so the asserts see it too.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "standin.StandInServer")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        // Closing the input tells the server the lines have run out.
        try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
            for (String line : lines) in.write(line + "\n");
        }
        // "\A" makes the whole output one token; no output gives "".
        try (Scanner out = new Scanner(process.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            String printed = out.hasNext() ? out.next() : "";
            // Waits only after reading to the end, so the process never blocks on a full output
            // pipe.
            process.waitFor();
            return printed;
        }
    }

    /**
     * Writes the default copy of a plugin file into the folder with each "from" text replaced by the
     * "to" that follows it.
     */
    static void file(Path dir, String resource, String... replacements) throws Exception {
        String text;
        // The resource must exist on the test class path.
        try (InputStream in = Console.class.getClassLoader().getResourceAsStream(resource);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            text = scanner.next();
        }
        // Pairs: "a", "b", "c", "d" replaces a with b, then c with d. An odd count fails at the
        // last one.
        for (int i = 0; i < replacements.length; i += 2) text = text.replace(replacements[i], replacements[i + 1]);
        write(dir, resource, text);
    }

    static void write(Path dir, String path, String text) throws Exception {
        // The plugin's data folder in a run started in dir.
        File file = dir.resolve("plugins/Credit/" + path).toFile();
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Asserts that the texts stand in the output in this order.
     */
    static void assertPrints(String output, String... texts) {
        int from = 0;
        for (String text : texts) {
            int at = output.indexOf(text, from);
            assertTrue(at >= 0, "expected \"" + text + "\" after index " + from + " in:\n" + output);
            // The next search starts after this match, so the texts must appear in order and not
            // overlap.
            from = at + text.length();
        }
    }
}
