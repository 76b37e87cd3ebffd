/*
 * Shared integer constants whose names repeat their values: 432, 433, 438 and 447.
 */
package com.quavafen.template.abservice;

public interface ResultCodes {

    int code432 = 432;

    int code433 = 433;

    int code438 = 438;

    int code447 = 447;

}
