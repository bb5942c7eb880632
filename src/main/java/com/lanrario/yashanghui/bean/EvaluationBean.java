/*
 * A mutable record of fifteen fields with plain getters and setters and no validation. The three
 * constructors fill progressively more of it: nothing, then the four strings iv, name, time and
 * msg, then those plus worksId and Id. Every other field keeps its Java default (null, 0 or false)
 * until its setter runs, so readers must handle unset values.
 */
package com.lanrario.yashanghui.bean;

public class EvaluationBean {
    private String iv;
    private String name;
    private String time;
    private String msg;
    private String worksId;
    private String userId;
    /**
     * The name is capitalised, and getId and setId read and write this field. The six-argument
     * constructor assigns it without "this." because the parameter id differs in case.
     */
    private String Id;
    private int fraction;
    /**
     * Defaults to false. The three repley-prefixed strings below are stored separately, and
     * nothing in this class keeps them consistent with this flag.
     */
    private boolean repley;
    private String repleyId;
    private String repleyName;
    private String repleyMsg;
    private int serviceType;
    private int kind;

    public int getInnerId() {
        return innerId;
    }

    public void setInnerId(int innerId) {
        this.innerId = innerId;
    }

    /**
     * Declared after its accessors. It starts at 0 because no constructor sets it.
     */
    private int innerId;


    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getWorksId() {
        return worksId;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }

    public int getFraction() {
        return fraction;
    }

    public void setFraction(int fraction) {
        this.fraction = fraction;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public boolean isRepley() {
        return repley;
    }

    public void setRepley(boolean repley) {
        this.repley = repley;
    }

    public String getRepleyId() {
        return repleyId;
    }

    public void setRepleyId(String repleyId) {
        this.repleyId = repleyId;
    }

    public String getRepleyName() {
        return repleyName;
    }

    public void setRepleyName(String repleyName) {
        this.repleyName = repleyName;
    }

    public String getRepleyMsg() {
        return repleyMsg;
    }

    public void setRepleyMsg(String repleyMsg) {
        this.repleyMsg = repleyMsg;
    }

    /**
     * Leaves every field at its default, so all strings are null, the ints are 0 and repley is
     * false until setters run.
     */
    public EvaluationBean() {
    }

    public EvaluationBean(String iv, String name, String time, String msg) {
        this.iv = iv;
        this.name = name;
        this.time = time;
        this.msg = msg;
    }

    /**
     * Sets worksId and Id in addition to the four strings, but userId, fraction, serviceType,
     * kind, innerId and the repley fields stay unset.
     */
    public EvaluationBean(String iv, String name, String time, String msg, String worksId, String id) {
        this.iv = iv;
        this.name = name;
        this.time = time;
        this.msg = msg;
        this.worksId = worksId;
        Id = id;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
