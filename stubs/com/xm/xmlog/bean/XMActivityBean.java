// Stand-in for XM log (proprietary analytics SDK): one activity (campaign) log record.
package com.xm.xmlog.bean;

public class XMActivityBean {
    public final String actentryid;
    public final String entrytype;
    public final String materialid;
    public final String type;
    public final String actid;
    public final String subactid;

    private XMActivityBean(Builder b) {
        actentryid = b.actentryid;
        entrytype = b.entrytype;
        materialid = b.materialid;
        type = b.type;
        actid = b.actid;
        subactid = b.subactid;
    }

    public static class Builder {
        private String actentryid;
        private String entrytype;
        private String materialid;
        private String type;
        private String actid;
        private String subactid;

        public Builder setActentryid(String v) {
            actentryid = v;
            return this;
        }

        public Builder setEntrytype(String v) {
            entrytype = v;
            return this;
        }

        public Builder setMaterialid(String v) {
            materialid = v;
            return this;
        }

        public Builder setType(String v) {
            type = v;
            return this;
        }

        public Builder setActid(String v) {
            actid = v;
            return this;
        }

        public Builder setSubactid(String v) {
            subactid = v;
            return this;
        }

        public XMActivityBean build() {
            return new XMActivityBean(this);
        }
    }
}
