/* Stand-in for the backend library it.saga.*: entity GpxDACTassloc, a taxation of the pay slips, of a kind of taxation, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACProvince;
import it.saga.library.territorio.TerDACRegioni;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACTassloc extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTipotass tipotass;
    private String desTassloc;
    /** Its place, by the kind's area (R a region, P a province, else a municipality), with the place's code. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACRegioni regione;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACProvince provincia;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    private String codLocalita;
    private String codTipoarea;
    /** The year of the detractions and deductions in force. */
    private Integer annoDatiDetrded;
    /** What goes with it when it is read or saved (not stored here): a year's reckoning, the detractions and deductions of a year. */
    @Transient
    private GpxDACModcalctassloc dacModcalctassloc;
    @Transient
    private GpxDACDetrded[] arrayDetrded;

    public GpxDACTipotass getTipotass() {
        return tipotass;
    }

    public void setTipotass(GpxDACTipotass tipotass) {
        this.tipotass = tipotass;
    }

    public String getDesTassloc() {
        return desTassloc;
    }

    public void setDesTassloc(String desTassloc) {
        this.desTassloc = desTassloc;
    }

    public TerDACRegioni getRegione() {
        return regione;
    }

    public void setRegione(TerDACRegioni regione) {
        this.regione = regione;
    }

    public TerDACProvince getProvincia() {
        return provincia;
    }

    public void setProvincia(TerDACProvince provincia) {
        this.provincia = provincia;
    }

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }

    public String getCodLocalita() {
        return codLocalita;
    }

    public void setCodLocalita(String codLocalita) {
        this.codLocalita = codLocalita;
    }

    public String getCodTipoarea() {
        return codTipoarea;
    }

    public void setCodTipoarea(String codTipoarea) {
        this.codTipoarea = codTipoarea;
    }

    public Integer getAnnoDatiDetrded() {
        return annoDatiDetrded;
    }

    public void setAnnoDatiDetrded(Integer annoDatiDetrded) {
        this.annoDatiDetrded = annoDatiDetrded;
    }

    public GpxDACModcalctassloc getDacModcalctassloc() {
        return dacModcalctassloc;
    }

    public void setDacModcalctassloc(GpxDACModcalctassloc dacModcalctassloc) {
        this.dacModcalctassloc = dacModcalctassloc;
    }

    public GpxDACDetrded[] getArrayDetrded() {
        return arrayDetrded;
    }

    public void setArrayDetrded(GpxDACDetrded[] arrayDetrded) {
        this.arrayDetrded = arrayDetrded;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTassloc;
    }
}
