/* Stand-in for the backend library it.saga.*: a practice of the registry of residents (a change of residence, an immigration...), open until it is closed. */
package it.saga.pubblici.anagrafe.pratiche;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class AnaDACPratiche extends CdtDACPkBaseClass<AnaDACPratiche> {

    /** The code that stays the same through the practice's versions; its persons name it. */
    private Long staticId;
    /** The kind of practice (see AnaPraticheMessages.getPraticaDes). */
    private Integer caso;
    private Long numeroPratica;
    private Long annoPratica;
    @Temporal(TemporalType.DATE)
    private Date dataChiusura;
    /** Whether the practice was cancelled (stored as a number, as the queries compare it). */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgAnnullata;

    public Long getStaticId() {
        return staticId;
    }

    public void setStaticId(Long staticId) {
        this.staticId = staticId;
    }

    public Integer getCaso() {
        return caso;
    }

    public void setCaso(Integer caso) {
        this.caso = caso;
    }

    public Long getNumeroPratica() {
        return numeroPratica;
    }

    public void setNumeroPratica(Long numeroPratica) {
        this.numeroPratica = numeroPratica;
    }

    public Long getAnnoPratica() {
        return annoPratica;
    }

    public void setAnnoPratica(Long annoPratica) {
        this.annoPratica = annoPratica;
    }

    public Date getDataChiusura() {
        return dataChiusura;
    }

    public void setDataChiusura(Date dataChiusura) {
        this.dataChiusura = dataChiusura;
    }

    public Boolean getFlgAnnullata() {
        return flgAnnullata;
    }

    public void setFlgAnnullata(Boolean flgAnnullata) {
        this.flgAnnullata = flgAnnullata;
    }
}
