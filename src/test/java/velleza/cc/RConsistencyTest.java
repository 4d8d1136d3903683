/*
 * Reads every line of aapt's symbol table and compares each non-styleable int resource with the
 * same field of the hand-written velleza.cc.R, found by reflection in the nested class named after
 * the resource type. It collects every mismatch and every missing class or field, then fails once
 * with the whole list. It also fails if the table held no matching rows, so an empty or wrong file
 * cannot pass.
 */
package velleza.cc;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Every resource aapt packaged (target/aapt/gen/R.txt) has the value that the hand-written R gives it. */
public class RConsistencyTest {

    @Test
    public void aaptTableMatchesR() throws Exception {
        List<String> diffs = new ArrayList<>();
        int rows = 0;
        // The path can be overridden with the aapt.symbols system property.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("aapt.symbols", "target/aapt/gen/R.txt")),
                StandardCharsets.UTF_8)) {
            String[] f = line.trim().split("\\s+");
            // Only four-field lines starting with the word int count, so int[] lines and styleable
            // entries are skipped.
            if (f.length != 4 || !f[0].equals("int") || f[1].equals("styleable")) {
                continue;
            }
            rows++;
            Integer hand = null;
            try {
                Field field = Class.forName("velleza.cc.R$" + f[1]).getField(f[2]);
                hand = field.getInt(null);
            } catch (ClassNotFoundException | NoSuchFieldException e) {
                // listed below as missing from R
            }
            // Integer.decode reads aapt's hex values such as 0x7f020000.
            if (hand == null || hand.intValue() != Integer.decode(f[3])) {
                diffs.add(f[1] + "/" + f[2] + ": aapt=" + f[3] + " R=" + (hand == null ? "(none)" : "0x" + Integer.toHexString(hand)));
            }
        }
        assertTrue("no resources in R.txt", rows > 0);
        assertTrue("R.java and the packaged resources disagree:\n  " + String.join("\n  ", diffs), diffs.isEmpty());
    }
}
