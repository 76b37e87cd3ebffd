/*
 * Static helpers that each pass a string to one shared StringCodec along with a fixed second
 * argument, run a clock check, and return the codec's result unchanged; bean accessors elsewhere
 * call decode.
 */
package com.quavafen.template;

import unnamed.StringCodec;

public final class TextCodec {

    /**
     * One codec instance, created when the class loads, serves all three methods.
     */
    private static final StringCodec codec = new StringCodec();

    public static String decode(String input) {
        String decoded = codec.decode(input, "");
        long currentTime = System.currentTimeMillis();
        // The difference is positive only while the clock reads below 67108864 ms since the epoch,
        // so only then is the message printed.
        if (67108864 - currentTime > 0) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return decoded;
    }

    public static String decodeFallback(String input) {
        String decrypted = codec.decodeFallback(input, "");
        long currentTime = System.currentTimeMillis();
        if (67108864 - currentTime > 0) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return decrypted;
    }

    public static boolean checkText(String input) {
        boolean result = codec.checkText(input, "");
        long currentTime = System.currentTimeMillis();
        if (67108864 - currentTime > 0) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }
}
