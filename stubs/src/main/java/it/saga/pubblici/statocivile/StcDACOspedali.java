/* Stand-in for the backend library it.saga.*: a hospital where births and deaths happen (table of civil status). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACOspedali extends StcDACAttiVariabileBase {

    private String des;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;
    private String mittente;
    private String ospedaleNas;
    private String artOspedaleNas;
    private String ospedaleMor;
    private String identificativo;
    private Boolean flgCessato;
    private Date dataCessazione;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    public String getMittente() {
        return mittente;
    }

    public void setMittente(String mittente) {
        this.mittente = mittente;
    }

    public String getOspedaleNas() {
        return ospedaleNas;
    }

    public void setOspedaleNas(String ospedaleNas) {
        this.ospedaleNas = ospedaleNas;
    }

    public String getArtOspedaleNas() {
        return artOspedaleNas;
    }

    public void setArtOspedaleNas(String artOspedaleNas) {
        this.artOspedaleNas = artOspedaleNas;
    }

    public String getOspedaleMor() {
        return ospedaleMor;
    }

    public void setOspedaleMor(String ospedaleMor) {
        this.ospedaleMor = ospedaleMor;
    }

    public String getIdentificativo() {
        return identificativo;
    }

    public void setIdentificativo(String identificativo) {
        this.identificativo = identificativo;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Date getDataCessazione() {
        return dataCessazione;
    }

    public void setDataCessazione(Date dataCessazione) {
        this.dataCessazione = dataCessazione;
    }

    @Override
    public String toString() {
        return des;
    }

    /** Gives the session to the hospital and to its municipality and access, which read through it. */
    public void setUserSessionWithRecursion(it.saga.library.authentication.AutCFGUserSession session) {
        setUserSession(session);
        if (comune != null) {
            comune.setUserSession(session);
        }
        if (accesso != null) {
            accesso.setUserSession(session);
        }
    }
}
