/*
 * Sums page views per article from tab-separated lines of article, day and count read from
 * standard input, and prints each article whose total exceeds 100000 with its 28 per-day counts.
 * It expects each article's lines to arrive consecutively. The current article, its total and its
 * day array carry across lines and are flushed when the article changes and once more after input
 * ends.
 */
package com.company;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ArticlesReducer {

    public static void main(String[] args) {
        try {
            // Reading the input using an InputStreamReader
            BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
            //Declaring variables
            int[] dayViews = new int[28];
            int count;
            String input, article = null, currentArticle = null, day;
            String[] parts;
            int currentMonthCount = 0;
            while ((input = br.readLine()) != null) {
                parts = input.split("\t");
                article = parts[0];
                day = parts[1];
                count = Integer.parseInt(parts[2]);
                if (currentArticle != null && currentArticle.equals(article)) {
                    currentMonthCount = currentMonthCount + count;
                    dayViews[Integer.parseInt(day) - 1] += count;
                } else {
                    if (currentArticle != null && currentMonthCount > 100000) {
                        StringBuilder str = new StringBuilder();
                        str.append(currentMonthCount + "\t" + currentArticle + "\t");
                        for (int i = 0; i < dayViews.length; i++) {
                            str.append("Day" + (i + 1) + " " + dayViews[i] + "\t");
                        }
                        // Drops the tab left after the last day.
                        str.deleteCharAt(str.length() - 1);
                        System.out.println(str.toString());
                    }
                    // Without this reset, the previous article's days would carry over.
                    dayViews = new int[28];
                    currentArticle = article;
                    currentMonthCount = count;
                    dayViews[Integer.parseInt(day) - 1] += count;

                }
            }
            // The last group never meets a change of article, so it is printed here; for example,
            // a 1 60000 and then a 2 50000 prints 110000.
            if (currentArticle != null && currentArticle.equals(article) && currentMonthCount > 100000) {

                StringBuilder str = new StringBuilder();
                str.append(currentMonthCount + "\t" + currentArticle + "\t");
                for (int i = 0; i < dayViews.length; i++) {
                    str.append("Day" + (i + 1) + " " + dayViews[i] + "\t");
                }
                str.deleteCharAt(str.length() - 1);
                System.out.println(str.toString());
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }
}
