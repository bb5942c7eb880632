/*
 * Stores six strings and an int kind behind plain accessors, with no checks. The three
 * constructors set none, five or all seven fields. The five-argument form leaves id null and kind
 * at 0.
 */
package com.lanrario.yashanghui.bean;

public class SoldMsgBean {
    private String iv;
    private String name;
    private String innername;
    private String inneriv;
    /**
     * Kept as a String exactly as given, with no format or range enforced. Callers must parse it
     * before doing any arithmetic.
     */
    private String money;
    private String id;
    private int kind;

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInnername() {
        return innername;
    }

    public void setInnername(String innername) {
        this.innername = innername;
    }

    public String getInneriv() {
        return inneriv;
    }

    public void setInneriv(String inneriv) {
        this.inneriv = inneriv;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public SoldMsgBean() {
    }

    public SoldMsgBean(String iv, String name, String innername, String inneriv, String money) {
        this.iv = iv;
        this.name = name;
        this.innername = innername;
        this.inneriv = inneriv;
        this.money = money;
    }

    /**
     * Sets every field. The parameter order is iv, name, innername, inneriv, money, then id and
     * kind.
     */
    public SoldMsgBean(String iv, String name, String innername, String inneriv, String money, String id, int kind) {
        this.iv = iv;
        this.name = name;
        this.innername = innername;
        this.inneriv = inneriv;
        this.money = money;
        this.id = id;
        this.kind = kind;
    }
}
