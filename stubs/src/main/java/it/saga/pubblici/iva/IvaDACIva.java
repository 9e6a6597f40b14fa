/* Stand-in for the backend library it.saga.*: a VAT rate. */
package it.saga.pubblici.iva;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class IvaDACIva extends CdtDACLogBaseClass {

    private Long cod;
    private String des;
    private Double percIva;
    private Double percIndetraibile;
    private Double percNonDebito;
    private Double percCompensazione;
    private String applicazione;
    private String codiceTrasco;
    private String des2;
    private String des3;
    private String natura;
    private Boolean flgPredefinitaFel;
    private String rifNormativo;
    private Boolean flgIncludiTrim;
    private Boolean flgCessato;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Double getPercIva() {
        return percIva;
    }

    public void setPercIva(Double percIva) {
        this.percIva = percIva;
    }

    public Double getPercIndetraibile() {
        return percIndetraibile;
    }

    public void setPercIndetraibile(Double percIndetraibile) {
        this.percIndetraibile = percIndetraibile;
    }

    public Double getPercNonDebito() {
        return percNonDebito;
    }

    public void setPercNonDebito(Double percNonDebito) {
        this.percNonDebito = percNonDebito;
    }

    public Double getPercCompensazione() {
        return percCompensazione;
    }

    public void setPercCompensazione(Double percCompensazione) {
        this.percCompensazione = percCompensazione;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public String getDes3() {
        return des3;
    }

    public void setDes3(String des3) {
        this.des3 = des3;
    }

    public String getNatura() {
        return natura;
    }

    public void setNatura(String natura) {
        this.natura = natura;
    }

    public Boolean getFlgPredefinitaFel() {
        return flgPredefinitaFel;
    }

    public void setFlgPredefinitaFel(Boolean flgPredefinitaFel) {
        this.flgPredefinitaFel = flgPredefinitaFel;
    }

    public String getRifNormativo() {
        return rifNormativo;
    }

    public void setRifNormativo(String rifNormativo) {
        this.rifNormativo = rifNormativo;
    }

    public Boolean getFlgIncludiTrim() {
        return flgIncludiTrim;
    }

    public void setFlgIncludiTrim(Boolean flgIncludiTrim) {
        this.flgIncludiTrim = flgIncludiTrim;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    @Override
    public String toString() {
        return des;
    }
}
