/*
 * Read-only id and name pair, filled by parsing, with no setters.
 */
package com.lanrario.yashanghui.bean;

/**
 * A certificate of the certificate dictionary.
 */
public class CertifiBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
