/*
 * Tests ArticlesReducer.main by redirecting the System streams, feeding it tab-separated article,
 * day and count lines, and comparing what it prints with lines built by line(). Consecutive lines
 * for one article are summed, and an article is printed only when its total is above 100000.
 */
package com.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Test;

public class ArticlesReducerTest {

    /**
     * The real streams are captured at construction so restore() can put them back after each
     * test.
     */
    private final InputStream in = System.in;
    private final PrintStream out = System.out;
    private final PrintStream err = System.err;
    private ByteArrayOutputStream errBytes;

    @After
    public void restore() {
        System.setIn(in);
        System.setOut(out);
        System.setErr(err);
    }

    // Runs the reducer on the input and returns what it printed to standard output.
    private String run(String input) {
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        // Kept in a field so tests can inspect standard error after run() returns.
        errBytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(outBytes));
        System.setErr(new PrintStream(errBytes));
        ArticlesReducer.main(new String[0]);
        return outBytes.toString();
    }

    // The line expected for an article; views come as day, count pairs.
    private static String line(int total, String article, int... views) {
        // Each of the 28 slots holds day d at index d - 1, so line(110000, "Apple", 1, 60000, 3,
        // 50000) yields "Day1 60000", "Day2 0", "Day3 50000" and zeros through Day28.
        int[] days = new int[28];
        for (int i = 0; i < views.length; i += 2) {
            days[views[i] - 1] = views[i + 1];
        }
        StringBuilder str = new StringBuilder(total + "\t" + article);
        for (int i = 0; i < days.length; i++) {
            str.append("\tDay" + (i + 1) + " " + days[i]);
        }
        return str + System.lineSeparator();
    }

    @Test
    public void printsArticlesAboveThreshold() {
        String printed = run("Banana\t1\t900\nApple\t1\t60000\nApple\t3\t50000\nCherry\t2\t5\n");
        assertEquals(line(110000, "Apple", 1, 60000, 3, 50000), printed);
        assertEquals("", errBytes.toString());
    }

    @Test
    public void thresholdIsStrictlyAbove100000() {
        // A total of exactly 100000 prints nothing.
        assertEquals("", run("A\t1\t100000\n"));
        assertEquals(line(100001, "B", 2, 100001), run("A\t1\t100000\nB\t2\t100001\n"));
    }

    @Test
    public void lastArticleIsFlushedAtEnd() {
        assertEquals(line(100001, "B", 28, 100001), run("A\t5\t1\nB\t28\t100001\n"));
    }

    @Test
    public void articleComingBackStartsFreshTotal() {
        // Each run of A totals only 60000, because the B line between them ends the first run.
        assertEquals("", run("A\t1\t60000\nB\t1\t1\nA\t2\t60000\n"));
    }

    @Test
    public void malformedLineStopsReadingAndKeepsEarlierOutput() {
        String before = line(100001, "A", 1, 100001);
        assertEquals(before, run("A\t1\t100001\nB\t1\t1\nC\t1\tmany\nD\t1\t200000\n"));
        assertTrue(errBytes.toString().contains("NumberFormatException"));
        // Day 29 has no slot among the 28 days, so reading stops before D.
        assertEquals(before, run("A\t1\t100001\nB\t29\t1\nD\t1\t200000\n"));
        assertTrue(errBytes.toString().contains("ArrayIndexOutOfBoundsException"));
    }
}
