/*
 * cV ignores its argument array and does nothing, so any call routed through it has no effect
 * here.
 */
package com.bangcle.andJni;

/**
 * Stand-in for the packer's second native dispatcher, which runs two PayCenterActivity dialog
 * listeners. Their bodies are hidden code: they can't be had here and are not re-created. cV does
 * nothing.
 */
public class JniLib1519789123 {

    public static void cV(Object[] args) {
    }
}
