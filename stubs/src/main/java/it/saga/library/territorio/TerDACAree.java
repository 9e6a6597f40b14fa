/* Stand-in for the backend library it.saga.*: a street or square (area of circulation) of a municipality. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A street or square (area of circulation) of a municipality. */
@Entity
public class TerDACAree extends CdtDACPkBaseClass<TerDACAree> {

    /** The postcode of the area. */
    private String cap;

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }


    private String des;
    /** The kind of the area as text (VIA, PIAZZA...). */
    private String specie;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACSpecie dacSpecie;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACLuoghi luogo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACLocalita localita;

    @Override
    public String toString() {
        return des;
    }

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

    public TerDACSpecie getDacSpecie() {
        return dacSpecie;
    }

    public void setDacSpecie(TerDACSpecie dacSpecie) {
        this.dacSpecie = dacSpecie;
    }

    public TerDACLuoghi getLuogo() {
        return luogo;
    }

    public void setLuogo(TerDACLuoghi luogo) {
        this.luogo = luogo;
    }

    public TerDACLocalita getLocalita() {
        return localita;
    }

    public void setLocalita(TerDACLocalita localita) {
        this.localita = localita;
    }

    public String getSpecie() {
        return specie;
    }

    public void setSpecie(String specie) {
        this.specie = specie;
    }

    /** Selects the relations for the next read; the stand-in's read loads them when they are first used. */
    public void selDetails() {
    }

    /** 1 when the numbers of the area's accesses are metres along it (a road measured by kilometres), else none. */
    private Integer numerazioneMetrica;

    public Integer getNumerazioneMetrica() {
        return numerazioneMetrica;
    }

    public void setNumerazioneMetrica(Integer numerazioneMetrica) {
        this.numerazioneMetrica = numerazioneMetrica;
    }

    /** The short name of the area (street), as addresses print it; its name when it has none. */
    private String desBreve;

    public String getDesBreve() {
        return desBreve != null ? desBreve : des;
    }

    public void setDesBreve(String desBreve) {
        this.desBreve = desBreve;
    }
}
