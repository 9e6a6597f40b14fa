package it.normenix.suite.indicegenerale.pri.custom;

/** An access list (ACL) that the user may give a contact: its pkid and the text to show for it. */
public class An1ACL {

    private Long pkid;
    private String des;

    public An1ACL() {
    }

    public An1ACL(Long pkid, String des) {
        this.pkid = pkid;
        this.des = des;
    }

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
