/* Stand-in for the backend library it.saga.*: entity GpxDAC730riga, a row of the 730 return with the items of its instalments, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDAC730riga extends CdtDACLogBaseClass {

    private String codRiga730;
    private String codTipochi;
    private String desRiga730;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce vocerata;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voceint;
    private Double prcIntmese;
    private Integer qtaAnnoValInizio;
    private Integer qtaAnnoValFine;
    private Integer qtaOrdineVis;
    private Boolean flgOrdinario;
    private Boolean flgIntegrativo;
    private String codTpTass;
    private String codTratRimb;
    private Boolean flg2Acconto;

    public String getCodRiga730() {
        return codRiga730;
    }

    public void setCodRiga730(String codRiga730) {
        this.codRiga730 = codRiga730;
    }

    public String getCodTipochi() {
        return codTipochi;
    }

    public void setCodTipochi(String codTipochi) {
        this.codTipochi = codTipochi;
    }

    public String getDesRiga730() {
        return desRiga730;
    }

    public void setDesRiga730(String desRiga730) {
        this.desRiga730 = desRiga730;
    }

    public GpxDACVoce getVocerata() {
        return vocerata;
    }

    public void setVocerata(GpxDACVoce vocerata) {
        this.vocerata = vocerata;
    }

    public GpxDACVoce getVoceint() {
        return voceint;
    }

    public void setVoceint(GpxDACVoce voceint) {
        this.voceint = voceint;
    }

    public Double getPrcIntmese() {
        return prcIntmese;
    }

    public void setPrcIntmese(Double prcIntmese) {
        this.prcIntmese = prcIntmese;
    }

    public Integer getQtaAnnoValInizio() {
        return qtaAnnoValInizio;
    }

    public void setQtaAnnoValInizio(Integer qtaAnnoValInizio) {
        this.qtaAnnoValInizio = qtaAnnoValInizio;
    }

    public Integer getQtaAnnoValFine() {
        return qtaAnnoValFine;
    }

    public void setQtaAnnoValFine(Integer qtaAnnoValFine) {
        this.qtaAnnoValFine = qtaAnnoValFine;
    }

    public Integer getQtaOrdineVis() {
        return qtaOrdineVis;
    }

    public void setQtaOrdineVis(Integer qtaOrdineVis) {
        this.qtaOrdineVis = qtaOrdineVis;
    }

    public Boolean getFlgOrdinario() {
        return flgOrdinario;
    }

    public void setFlgOrdinario(Boolean flgOrdinario) {
        this.flgOrdinario = flgOrdinario;
    }

    public Boolean getFlgIntegrativo() {
        return flgIntegrativo;
    }

    public void setFlgIntegrativo(Boolean flgIntegrativo) {
        this.flgIntegrativo = flgIntegrativo;
    }

    public String getCodTpTass() {
        return codTpTass;
    }

    public void setCodTpTass(String codTpTass) {
        this.codTpTass = codTpTass;
    }

    public String getCodTratRimb() {
        return codTratRimb;
    }

    public void setCodTratRimb(String codTratRimb) {
        this.codTratRimb = codTratRimb;
    }

    public Boolean getFlg2Acconto() {
        return flg2Acconto;
    }

    public void setFlg2Acconto(Boolean flg2Acconto) {
        this.flg2Acconto = flg2Acconto;
    }
}
