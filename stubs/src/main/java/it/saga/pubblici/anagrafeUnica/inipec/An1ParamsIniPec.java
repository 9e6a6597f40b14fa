/* Stand-in for the backend library it.saga.*: what a job of the INI-PEC supplies (requests to the national index of certified e-mail addresses) works on. */
package it.saga.pubblici.anagrafeUnica.inipec;

import it.saga.library.expressions.ExpQuery;

public class An1ParamsIniPec implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    private String url;
    private String username;
    private String password;
    private Long idRichiestaPecTest;
    private String note;
    private ExpQuery expQuery;
    private ExpQuery expQueryEredi;
    private ExpQuery expQueryLegaliRapp;
    private ExpQuery aggQuery;
    private Integer tpElabFornPecDett;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Long getIdRichiestaPecTest() {
        return idRichiestaPecTest;
    }

    public void setIdRichiestaPecTest(Long idRichiestaPecTest) {
        this.idRichiestaPecTest = idRichiestaPecTest;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public ExpQuery getExpQuery() {
        return expQuery;
    }

    public void setExpQuery(ExpQuery expQuery) {
        this.expQuery = expQuery;
    }

    public ExpQuery getExpQueryEredi() {
        return expQueryEredi;
    }

    public void setExpQueryEredi(ExpQuery expQueryEredi) {
        this.expQueryEredi = expQueryEredi;
    }

    public ExpQuery getExpQueryLegaliRapp() {
        return expQueryLegaliRapp;
    }

    public void setExpQueryLegaliRapp(ExpQuery expQueryLegaliRapp) {
        this.expQueryLegaliRapp = expQueryLegaliRapp;
    }

    public ExpQuery getAggQuery() {
        return aggQuery;
    }

    public void setAggQuery(ExpQuery aggQuery) {
        this.aggQuery = aggQuery;
    }

    public Integer getTpElabFornPecDett() {
        return tpElabFornPecDett;
    }

    public void setTpElabFornPecDett(Integer tpElabFornPecDett) {
        this.tpElabFornPecDett = tpElabFornPecDett;
    }
}
