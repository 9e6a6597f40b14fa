/* Stand-in for the backend library it.saga.*: the web form to open on an object (application, form action, object's id). */
package it.saga.pubblici.pagamenti.actions.postalizzazione;

public class PagDTOOpenFormInfo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String appPrefix;
    private String action;
    private Long pkid;

    public PagDTOOpenFormInfo() {
    }

    public PagDTOOpenFormInfo(String appPrefix, String action, Long pkid) {
        this.appPrefix = appPrefix;
        this.action = action;
        this.pkid = pkid;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public String getAction() {
        return action;
    }

    public Long getPkid() {
        return pkid;
    }
}
