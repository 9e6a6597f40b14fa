/* Stand-in for the backend library it.saga.*: a mission (business trip) of a person: its number in the year, dates, places, kind, reason, state, advance, and the rows given with it (planned and incurred expenses, agencies' expenses, other participants, additional information), which the business object saves with it. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.territorio.TerDACComuni;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACMtMissione extends CdtDACLogBaseClass {

    /** The state of the mission in its workflow. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtStato mtstato;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private Long qtaAnno;
    private Long qtaProgr;
    private Date dtaRichiesta;
    private Date dtaInizio;
    private Date dtaFine;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMttipo mttipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtmotivo mtmotivo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comunedest;
    private String desLocalitadest;
    private Boolean flgRichanticipo;
    private Boolean flgPagAnticipo;
    private Double impAnticipo;
    private Long qtaNumallxrend;
    private Boolean flgDichCopiaConforme;
    /** The mission's attachments (its linked documents). */
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACCollegatiMaster docCollegati;
    /** The count of the attachments of the mission and its rows, as a print reads it. */
    @Transient
    private Long qtaNumallTotal;
    /** The rows given with the mission: read by the business object, saved with the mission. */
    @Transient
    private List<GpxDACMtSpese> spesePreviste;
    @Transient
    private List<GpxDACMtSpesesost> speseSostenute;
    @Transient
    private List<GpxDACMtSpesesost> speseNonRimborsabili;
    @Transient
    private List<GpxDACMtSpeseAg> speseAgenzie;
    @Transient
    private List<GpxDACMtAltriPartecip> altriPartecipanti;
    @Transient
    private List<GpxDACMtMissInfoAgg> missInfoAgg;

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selMtstato() {
    }

    public GpxDACMtStato getMtstato() {
        return mtstato;
    }

    public void setMtstato(GpxDACMtStato mtstato) {
        this.mtstato = mtstato;
    }

    /** Each asks a read to load the related record too (the stand-in's records are read when first used). */
    public void selPersona() {
    }

    public void selComunepart() {
    }

    public void selComunedest() {
    }

    public void selComunerit() {
    }

    public void selResponsabile() {
    }

    public void selFormepag() {
    }

    public void selDipgradomag() {
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public Long getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Long qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Long getQtaProgr() {
        return qtaProgr;
    }

    public void setQtaProgr(Long qtaProgr) {
        this.qtaProgr = qtaProgr;
    }

    public Date getDtaRichiesta() {
        return dtaRichiesta;
    }

    public void setDtaRichiesta(Date dtaRichiesta) {
        this.dtaRichiesta = dtaRichiesta;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public GpxDACMttipo getMttipo() {
        return mttipo;
    }

    public void setMttipo(GpxDACMttipo mttipo) {
        this.mttipo = mttipo;
    }

    public GpxDACMtmotivo getMtmotivo() {
        return mtmotivo;
    }

    public void setMtmotivo(GpxDACMtmotivo mtmotivo) {
        this.mtmotivo = mtmotivo;
    }

    public TerDACComuni getComunedest() {
        return comunedest;
    }

    public void setComunedest(TerDACComuni comunedest) {
        this.comunedest = comunedest;
    }

    public String getDesLocalitadest() {
        return desLocalitadest;
    }

    public void setDesLocalitadest(String desLocalitadest) {
        this.desLocalitadest = desLocalitadest;
    }

    public Boolean getFlgRichanticipo() {
        return flgRichanticipo;
    }

    public void setFlgRichanticipo(Boolean flgRichanticipo) {
        this.flgRichanticipo = flgRichanticipo;
    }

    public Boolean getFlgPagAnticipo() {
        return flgPagAnticipo;
    }

    public void setFlgPagAnticipo(Boolean flgPagAnticipo) {
        this.flgPagAnticipo = flgPagAnticipo;
    }

    public Double getImpAnticipo() {
        return impAnticipo;
    }

    public void setImpAnticipo(Double impAnticipo) {
        this.impAnticipo = impAnticipo;
    }

    public Long getQtaNumallxrend() {
        return qtaNumallxrend;
    }

    public void setQtaNumallxrend(Long qtaNumallxrend) {
        this.qtaNumallxrend = qtaNumallxrend;
    }

    public Boolean getFlgDichCopiaConforme() {
        return flgDichCopiaConforme;
    }

    public void setFlgDichCopiaConforme(Boolean flgDichCopiaConforme) {
        this.flgDichCopiaConforme = flgDichCopiaConforme;
    }

    public Long getQtaNumallTotal() {
        return qtaNumallTotal;
    }

    public void setQtaNumallTotal(Long qtaNumallTotal) {
        this.qtaNumallTotal = qtaNumallTotal;
    }

    public List<GpxDACMtSpese> getSpesePreviste() {
        return spesePreviste;
    }

    public void setSpesePreviste(List<GpxDACMtSpese> spesePreviste) {
        this.spesePreviste = spesePreviste;
    }

    public List<GpxDACMtSpesesost> getSpeseSostenute() {
        return speseSostenute;
    }

    public void setSpeseSostenute(List<GpxDACMtSpesesost> speseSostenute) {
        this.speseSostenute = speseSostenute;
    }

    public List<GpxDACMtSpesesost> getSpeseNonRimborsabili() {
        return speseNonRimborsabili;
    }

    public void setSpeseNonRimborsabili(List<GpxDACMtSpesesost> speseNonRimborsabili) {
        this.speseNonRimborsabili = speseNonRimborsabili;
    }

    public List<GpxDACMtSpeseAg> getSpeseAgenzie() {
        return speseAgenzie;
    }

    public void setSpeseAgenzie(List<GpxDACMtSpeseAg> speseAgenzie) {
        this.speseAgenzie = speseAgenzie;
    }

    public List<GpxDACMtAltriPartecip> getAltriPartecipanti() {
        return altriPartecipanti;
    }

    public void setAltriPartecipanti(List<GpxDACMtAltriPartecip> altriPartecipanti) {
        this.altriPartecipanti = altriPartecipanti;
    }

    public List<GpxDACMtMissInfoAgg> getMissInfoAgg() {
        return missInfoAgg;
    }

    public void setMissInfoAgg(List<GpxDACMtMissInfoAgg> missInfoAgg) {
        this.missInfoAgg = missInfoAgg;
    }

    public DocDACCollegatiMaster getDocCollegati() {
        return docCollegati;
    }

    public void setDocCollegati(DocDACCollegatiMaster docCollegati) {
        this.docCollegati = docCollegati;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desLocalitadest;
    }
}
