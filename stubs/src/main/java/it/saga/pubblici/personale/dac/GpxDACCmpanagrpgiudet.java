/* Stand-in for the backend library it.saga.*: entity GpxDACCmpanagrpgiudet, a day of absence of a person's analysis (GpxDACCmpanagrpgiu): its period of absence, justification and the one it changes into, the days counted in the group's span and in its event. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCmpanagrpgiudet extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCmpanagrpgiu cmpanagrpgiu;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPerevpers perevpers;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustifchg;
    private Date dtaGiorno;
    private Integer qtaProgrtot;
    private Integer qtaProgrevento;
    private Boolean flgRicalcbrunetta;
    /** The person's name, its analysis's when not set. */
    @Transient
    private String nominativo;
    /** The person's registry entry, its analysis's when not set. */
    @Transient
    private Long identificativo;

    public GpxDACCmpanagrpgiu getCmpanagrpgiu() {
        return cmpanagrpgiu;
    }

    public void setCmpanagrpgiu(GpxDACCmpanagrpgiu cmpanagrpgiu) {
        this.cmpanagrpgiu = cmpanagrpgiu;
    }

    public GpxDACPerevpers getPerevpers() {
        return perevpers;
    }

    public void setPerevpers(GpxDACPerevpers perevpers) {
        this.perevpers = perevpers;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public GpxDACGiustif getGiustifchg() {
        return giustifchg;
    }

    public void setGiustifchg(GpxDACGiustif giustifchg) {
        this.giustifchg = giustifchg;
    }

    public Date getDtaGiorno() {
        return dtaGiorno;
    }

    public void setDtaGiorno(Date dtaGiorno) {
        this.dtaGiorno = dtaGiorno;
    }

    public Integer getQtaProgrtot() {
        return qtaProgrtot;
    }

    public void setQtaProgrtot(Integer qtaProgrtot) {
        this.qtaProgrtot = qtaProgrtot;
    }

    public Integer getQtaProgrevento() {
        return qtaProgrevento;
    }

    public void setQtaProgrevento(Integer qtaProgrevento) {
        this.qtaProgrevento = qtaProgrevento;
    }

    public Boolean getFlgRicalcbrunetta() {
        return flgRicalcbrunetta;
    }

    public void setFlgRicalcbrunetta(Boolean flgRicalcbrunetta) {
        this.flgRicalcbrunetta = flgRicalcbrunetta;
    }

    public String getNominativo() {
        return nominativo != null || cmpanagrpgiu == null || cmpanagrpgiu.getAnagunica() == null ? nominativo : cmpanagrpgiu.getAnagunica().getNominativo();
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public Long getIdentificativo() {
        return identificativo != null || cmpanagrpgiu == null || cmpanagrpgiu.getAnagunica() == null ? identificativo : cmpanagrpgiu.getAnagunica().getPkid();
    }

    public void setIdentificativo(Long identificativo) {
        this.identificativo = identificativo;
    }
}
