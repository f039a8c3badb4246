package com.microblink.secured;

import static com.microblink.secured.KeyCode.*;

public enum KeyboardMode {
    BASIC(new KeyCode[][]{
            {VARIABLE_X, LEFT_PARENTHESIS, RIGHT_PARENTHESIS, MODE_MORE},
            {PLUS, MINUS, MODE_FUNCTIONS, EQUALS},
            {DIGIT_7, DIGIT_8, DIGIT_9, MULTIPLY},
            {DIGIT_4, DIGIT_5, DIGIT_6, DIVIDE},
            {DIGIT_1, DIGIT_2, DIGIT_3, DIGIT_0}}),
    FUNCTIONS(new KeyCode[][]{
            {SIN, COS, TAN, MODE_MORE},
            {LOG, LN, MODE_BASIC, SQUARE_ROOT}}),
    MORE(new KeyCode[][]{
            {MARK_SQUARE, MARK_FACTORIAL, PI, MODE_BASIC}});

    private final KeyCode[][] primarySheet;

    KeyboardMode(KeyCode[][] primarySheet) {
        this.primarySheet = primarySheet;
    }

    public KeyCode[][] getPrimarySheet() {
        return primarySheet;
    }
}
