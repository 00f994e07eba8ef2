/*
 * Every dispatcher ignores its argument array and runs no method body: cV does nothing, and the
 * others always return null, 0, 0L, 0f, false or '\0', whatever method number is passed.
 */
package com.bangcle.andJni;

/**
 * Stand-in for the packer's native dispatcher, which runs nearly every cn.mibetia.supersdk method
 * body. Those bodies are hidden code: they can't be had here and are not re-created. Each call is
 * {receiver (instance methods only), arguments in order, method number}, and each method here
 * answers the neutral value of its kind.
 */
public class JniLib1552634389 {

    public static void cV(Object[] args) {
    }

    public static Object cL(Object[] args) {
        return null;
    }

    public static int cI(Object[] args) {
        return 0;
    }

    public static boolean cZ(Object[] args) {
        return false;
    }

    public static long cJ(Object[] args) {
        return 0L;
    }

    public static float cF(Object[] args) {
        return 0f;
    }

    public static char cC(Object[] args) {
        return '\0';
    }
}
