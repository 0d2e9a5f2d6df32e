package com.alrolix.ldmfls.bean;

import java.io.Serializable;

public class PayRulsetBean implements Serializable {

    /**
     * Fields keep their short server names; setters store values unchanged.
     */
    private String m_id;
    private String v_t;

    public String getM_id() {
        return m_id;
    }

    public String getV_t() {
        return v_t;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public void setV_t(String v_t) {
        this.v_t = v_t;
    }
}
