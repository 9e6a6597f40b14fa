/* Stand-in for the backend library it.saga.*: entity GpxDACAltraretr, other employment income of a person (other employer, days, year), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;


@Entity
public class GpxDACAltraretr extends CdtDACLogBaseClass {

    /** The tax, social security and pay item rows that a save of the income carries; not stored here. */
    @Transient
    private GpxDACFiscaltra[] listaFiscAltra;
    @Transient
    private GpxDACSocaltra[] listaSocAltra;
    @Transient
    private GpxDACVocaltra[] listaVocAltra;

    private Boolean flgTempoind;
    private String codCatredd;
    private Integer qtaGgprodredd;
    private Boolean flgConguaglio;
    private Boolean flgCud;
    private String cfsDatore;
    private String desRagsoc;
    private Integer qtaAnno;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private Integer qtaGgultdetrdl320;

    public Boolean getFlgTempoind() {
        return flgTempoind;
    }

    public void setFlgTempoind(Boolean flgTempoind) {
        this.flgTempoind = flgTempoind;
    }

    public String getCodCatredd() {
        return codCatredd;
    }

    public void setCodCatredd(String codCatredd) {
        this.codCatredd = codCatredd;
    }

    public Integer getQtaGgprodredd() {
        return qtaGgprodredd;
    }

    public void setQtaGgprodredd(Integer qtaGgprodredd) {
        this.qtaGgprodredd = qtaGgprodredd;
    }

    public Boolean getFlgConguaglio() {
        return flgConguaglio;
    }

    public void setFlgConguaglio(Boolean flgConguaglio) {
        this.flgConguaglio = flgConguaglio;
    }

    public Boolean getFlgCud() {
        return flgCud;
    }

    public void setFlgCud(Boolean flgCud) {
        this.flgCud = flgCud;
    }

    public String getCfsDatore() {
        return cfsDatore;
    }

    public void setCfsDatore(String cfsDatore) {
        this.cfsDatore = cfsDatore;
    }

    public String getDesRagsoc() {
        return desRagsoc;
    }

    public void setDesRagsoc(String desRagsoc) {
        this.desRagsoc = desRagsoc;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public Integer getQtaGgultdetrdl320() {
        return qtaGgultdetrdl320;
    }

    public void setQtaGgultdetrdl320(Integer qtaGgultdetrdl320) {
        this.qtaGgultdetrdl320 = qtaGgultdetrdl320;
    }

    public GpxDACFiscaltra[] getListaFiscAltra() {
        return listaFiscAltra;
    }

    public void setListaFiscAltra(GpxDACFiscaltra[] listaFiscAltra) {
        this.listaFiscAltra = listaFiscAltra;
    }

    public GpxDACSocaltra[] getListaSocAltra() {
        return listaSocAltra;
    }

    public void setListaSocAltra(GpxDACSocaltra[] listaSocAltra) {
        this.listaSocAltra = listaSocAltra;
    }

    public GpxDACVocaltra[] getListaVocAltra() {
        return listaVocAltra;
    }

    public void setListaVocAltra(GpxDACVocaltra[] listaVocAltra) {
        this.listaVocAltra = listaVocAltra;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return desRagsoc;
    }
}
