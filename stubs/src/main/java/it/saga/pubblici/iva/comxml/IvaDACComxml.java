/* Stand-in for the backend library it.saga.*: a quarterly communication of the VAT payments (header). */
package it.saga.pubblici.iva.comxml;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class IvaDACComxml extends CdtDACLogBaseClass {

    private Integer anno;
    private Integer numero;
    private String pivaContr;
    private Integer ultimoMese;
    private Boolean dichGruppo;
    private String codFiscDich;
    private Integer caricaDich;
    private String codFiscSoc;
    private Boolean firmaDich;
    private String codFiscInterm;
    private Integer tipoImpegnoPres;
    @Temporal(TemporalType.DATE)
    private Date dataImpegnoPres;
    private Boolean firmaInterm;
    private Boolean flgConferma;
    private String nomeXml;
    @Temporal(TemporalType.DATE)
    private Date dataXml;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public String getPivaContr() {
        return pivaContr;
    }

    public void setPivaContr(String pivaContr) {
        this.pivaContr = pivaContr;
    }

    public Integer getUltimoMese() {
        return ultimoMese;
    }

    public void setUltimoMese(Integer ultimoMese) {
        this.ultimoMese = ultimoMese;
    }

    public Boolean getDichGruppo() {
        return dichGruppo;
    }

    public void setDichGruppo(Boolean dichGruppo) {
        this.dichGruppo = dichGruppo;
    }

    public String getCodFiscDich() {
        return codFiscDich;
    }

    public void setCodFiscDich(String codFiscDich) {
        this.codFiscDich = codFiscDich;
    }

    public Integer getCaricaDich() {
        return caricaDich;
    }

    public void setCaricaDich(Integer caricaDich) {
        this.caricaDich = caricaDich;
    }

    public String getCodFiscSoc() {
        return codFiscSoc;
    }

    public void setCodFiscSoc(String codFiscSoc) {
        this.codFiscSoc = codFiscSoc;
    }

    public Boolean getFirmaDich() {
        return firmaDich;
    }

    public void setFirmaDich(Boolean firmaDich) {
        this.firmaDich = firmaDich;
    }

    public String getCodFiscInterm() {
        return codFiscInterm;
    }

    public void setCodFiscInterm(String codFiscInterm) {
        this.codFiscInterm = codFiscInterm;
    }

    public Integer getTipoImpegnoPres() {
        return tipoImpegnoPres;
    }

    public void setTipoImpegnoPres(Integer tipoImpegnoPres) {
        this.tipoImpegnoPres = tipoImpegnoPres;
    }

    public Date getDataImpegnoPres() {
        return dataImpegnoPres;
    }

    public void setDataImpegnoPres(Date dataImpegnoPres) {
        this.dataImpegnoPres = dataImpegnoPres;
    }

    public Boolean getFirmaInterm() {
        return firmaInterm;
    }

    public void setFirmaInterm(Boolean firmaInterm) {
        this.firmaInterm = firmaInterm;
    }

    public Boolean getFlgConferma() {
        return flgConferma;
    }

    public void setFlgConferma(Boolean flgConferma) {
        this.flgConferma = flgConferma;
    }

    public String getNomeXml() {
        return nomeXml;
    }

    public void setNomeXml(String nomeXml) {
        this.nomeXml = nomeXml;
    }

    public Date getDataXml() {
        return dataXml;
    }

    public void setDataXml(Date dataXml) {
        this.dataXml = dataXml;
    }

    @Override
    public String toString() {
        return anno + "/" + numero;
    }
}
