/* Stand-in for the backend library it.saga.*: entity TriDACValProprieta, the value of a property (TriDACDefProprieta) of an enrolment, of a band or of an account position, from dataIni to dataFin. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class TriDACValProprieta extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACDefProprieta defProprieta;
    @Column(name = "idEnumProprieta", insertable = false, updatable = false)
    private Long idEnumProprieta;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idEnumProprieta")
    private TriDACEnumProprieta enumProprieta;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACIscrizioniServizi iscrizioneServizio;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPosizioniContabili posizioneContabile;
    /** The band (TriDACFasce) that the value belongs to, when it is a band's. */
    private Long idFascia;
    private String valoreTesto;
    private Double valoreNumerico;
    @Temporal(TemporalType.TIMESTAMP)
    private Date valoreData;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selPosizioneContabile() {
    }

    /** The value as a grid shows it: the enumerated value, the date, the number or the text, whichever is set. */
    public Object getValueForGrid() {
        if (enumProprieta != null) {
            return enumProprieta;
        }
        if (valoreData != null) {
            return valoreData;
        }
        if (valoreNumerico != null) {
            return valoreNumerico;
        }
        return valoreTesto;
    }

    /** The name of the person enrolled, when the value is an enrolment's. */
    public String getAnagraficaAN1() {
        if (iscrizioneServizio == null || iscrizioneServizio.getAnagrafica() == null) {
            return null;
        }
        return iscrizioneServizio.getAnagrafica().toString();
    }

    /** The person enrolled and the value, as a report's line shows them. */
    @Override
    public String toString() {
        return getAnagraficaAN1() + ": " + getValueForGrid();
    }

    public TriDACDefProprieta getDefProprieta() {
        return defProprieta;
    }

    public void setDefProprieta(TriDACDefProprieta defProprieta) {
        this.defProprieta = defProprieta;
    }

    public Long getIdEnumProprieta() {
        return idEnumProprieta;
    }

    public TriDACEnumProprieta getEnumProprieta() {
        return enumProprieta;
    }

    public void setEnumProprieta(TriDACEnumProprieta enumProprieta) {
        this.enumProprieta = enumProprieta;
        this.idEnumProprieta = enumProprieta == null ? null : enumProprieta.getPkid();
    }

    public TriDACIscrizioniServizi getIscrizioneServizio() {
        return iscrizioneServizio;
    }

    public void setIscrizioneServizio(TriDACIscrizioniServizi iscrizioneServizio) {
        this.iscrizioneServizio = iscrizioneServizio;
    }

    public PagDACPosizioniContabili getPosizioneContabile() {
        return posizioneContabile;
    }

    public void setPosizioneContabile(PagDACPosizioniContabili posizioneContabile) {
        this.posizioneContabile = posizioneContabile;
    }

    public Long getIdFascia() {
        return idFascia;
    }

    public void setIdFascia(Long idFascia) {
        this.idFascia = idFascia;
    }

    public String getValoreTesto() {
        return valoreTesto;
    }

    public void setValoreTesto(String valoreTesto) {
        this.valoreTesto = valoreTesto;
    }

    public Double getValoreNumerico() {
        return valoreNumerico;
    }

    public void setValoreNumerico(Double valoreNumerico) {
        this.valoreNumerico = valoreNumerico;
    }

    public Date getValoreData() {
        return valoreData;
    }

    public void setValoreData(Date valoreData) {
        this.valoreData = valoreData;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }
}
