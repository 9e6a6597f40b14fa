/* Stand-in for the backend library it.saga.*: an entity of the single registry (Gruppi). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
public class An1DACGruppi extends CdtDACLogBaseClass {
    private String des;
    private String codice;
    private Integer tipo;
    private Boolean flgCessato;
    private Boolean flgRecapitoPostale;
    private Boolean flgRecapitoResidenza;
    private Boolean flgRecapitoEmail;
    private Boolean flgAde;
    private String note;
    private Integer numMembri;
    private String appPrefix;
    @Transient
    private List<An1DACGruppiMembri> membri;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getFlgRecapitoPostale() {
        return flgRecapitoPostale;
    }

    public void setFlgRecapitoPostale(Boolean flgRecapitoPostale) {
        this.flgRecapitoPostale = flgRecapitoPostale;
    }

    public Boolean getFlgRecapitoResidenza() {
        return flgRecapitoResidenza;
    }

    public void setFlgRecapitoResidenza(Boolean flgRecapitoResidenza) {
        this.flgRecapitoResidenza = flgRecapitoResidenza;
    }

    public Boolean getFlgRecapitoEmail() {
        return flgRecapitoEmail;
    }

    public void setFlgRecapitoEmail(Boolean flgRecapitoEmail) {
        this.flgRecapitoEmail = flgRecapitoEmail;
    }

    public Boolean getFlgAde() {
        return flgAde;
    }

    public void setFlgAde(Boolean flgAde) {
        this.flgAde = flgAde;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getNumMembri() {
        return numMembri;
    }

    public void setNumMembri(Integer numMembri) {
        this.numMembri = numMembri;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public List<An1DACGruppiMembri> getMembri() {
        return membri;
    }

    public void setMembri(List<An1DACGruppiMembri> membri) {
        this.membri = membri;
    }

    /** The kinds of group (tipo): a distribution list, or an address book (only e-mail and postal address of each member). */
    public static final Integer TIPO_LISTA_DISTRIBUZIONE = 1;
    public static final Integer TIPO_LISTA_RUBRICA = 2;

    /**
     * The members of the group in force on that day (from dataIni, until dataFin excluded; any day when none is
     * given), ceased ones too when viewCessati is true, by their order; the paths to load (fetch) are read when
     * first used.
     */
    public it.saga.library.commonDataTypes.CdtDACList<An1DACGruppiMembri> readMembriBothSide(it.saga.library.authentication.AutCFGUserSession session,
            java.util.Date dataRif, Boolean viewCessati, String[] fetch) throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        StringBuilder hql = new StringBuilder("select m from An1DACGruppiMembri m where m.gruppo.pkid = ?");
        java.util.List<Object> params = new java.util.ArrayList<Object>();
        params.add(getPkid());
        if (dataRif != null) {
            hql.append(" and (m.dataIni is null or m.dataIni <= ?) and (m.dataFin is null or m.dataFin > ?)");
            params.add(dataRif);
            params.add(dataRif);
        }
        if (!Boolean.TRUE.equals(viewCessati)) {
            hql.append(" and (m.flgCessato is null or m.flgCessato = false)");
        }
        hql.append(" order by m.ordine, m.pkid");
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGPkBaseClass.class)
                .<An1DACGruppiMembri>readCollection(session, hql.toString(), params.toArray());
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codice + " - " + des;
    }
}
