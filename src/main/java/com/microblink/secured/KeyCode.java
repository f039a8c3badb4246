package com.microblink.secured;

/** A prefix names the kind of key. */
public enum KeyCode {
    CONTROL_KEYBOARD_DOWN("\u25bc"), CONTROL_DELETE("\u232b"), CONTROL_RESET("C"), CONTROL_LEFT("\u25c0"), CONTROL_RIGHT("\u25b6"),
    MODE_BASIC("123"), MODE_FUNCTIONS("f(x)"), MODE_MORE("\u2026"), MARK_SQUARE("\u00b2"), MARK_FACTORIAL("!"),
    DIGIT_0("0"), DIGIT_1("1"), DIGIT_2("2"), DIGIT_3("3"), DIGIT_4("4"),
    DIGIT_5("5"), DIGIT_6("6"), DIGIT_7("7"), DIGIT_8("8"), DIGIT_9("9"),
    VARIABLE_X("x"), LEFT_PARENTHESIS("("), RIGHT_PARENTHESIS(")"),
    PLUS("+"), MINUS("\u2212"), MULTIPLY("\u00d7"), DIVIDE("\u00f7"), EQUALS("="),
    SIN("sin"), COS("cos"), TAN("tan"), LOG("log"), LN("ln"), SQUARE_ROOT("\u221a"), PI("\u03c0");

    public final String label;

    KeyCode(String label) {
        this.label = label;
    }
}
