/*
 * Checks each line of target/R.txt against the static field it names in a nested class of R, then
 * checks that R declares no other fields.
 */
package com.lorrilin.aaarrowgameking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RTest {
    @Test
    public void everyIdInRIsTheIdThatAaptGives() throws Exception {
        List<String> lines = Files.readAllLines(Paths.get("target/R.txt"));
        for (String line : lines) {
            // A limit of 4 keeps an array value like "{ 0x7f010000, 0x7f010001 }" whole in
            // parts[3], after the type, class and field name.
            String[] parts = line.split(" ", 4);
            Field field = Class.forName(R.class.getName() + "$" + parts[1]).getField(parts[2]);
            if (parts[0].equals("int[]")) {
                // Braces and commas become spaces, so that example splits into two hex tokens for
                // Integer.decode.
                int[] ids = Arrays.stream(parts[3].replaceAll("[{},]", " ").trim().split("\\s+"))
                        .mapToInt(Integer::decode).toArray();
                assertArrayEquals(line, ids, (int[]) field.get(null));
            } else {
                assertEquals(line, (int) Integer.decode(parts[3]), field.getInt(null));
            }
        }
        int fields = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            fields += type.getDeclaredFields().length;
        }
        // Together with the loop, equal counts leave no field in R without its own line.
        assertEquals("fields of R", lines.size(), fields);
    }
}
