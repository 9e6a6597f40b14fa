/* Stand-in for the backend library it.saga.*: entity GpxDACLstced, a pay slip asked of a run (its relationship and run, the operation, its state, the request's time code and the codes of its server and instance), as the requests of the calculations and prints leave them. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACLstced extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    private String codOperazione;
    private String codStatoelab;
    private String codTmsrichiesta;
    private Integer codRichcedsrv;
    private Integer codRichistanza;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    private Boolean flgCongfisc;
    private Integer qtaAnnocfis;
    private Boolean flgCongsoc;
    private Boolean flgForzanocong;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizioelab;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFineelab;
    private Integer qtaProgxinst;
    private String desOrdine1;
    private String desOrdine2;
    private String desOrdine3;
    private String codModcalcolo;
    private Double impTFRazienda2000;
    private Double impTFRazienda2001;
    private Double impTFRtesINPS;
    private Double impTFRrivAP;
    private String codModcong;
    private String desStatoelab;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    public String getCodOperazione() {
        return codOperazione;
    }

    public void setCodOperazione(String codOperazione) {
        this.codOperazione = codOperazione;
    }

    public String getCodStatoelab() {
        return codStatoelab;
    }

    public void setCodStatoelab(String codStatoelab) {
        this.codStatoelab = codStatoelab;
    }

    public String getCodTmsrichiesta() {
        return codTmsrichiesta;
    }

    public void setCodTmsrichiesta(String codTmsrichiesta) {
        this.codTmsrichiesta = codTmsrichiesta;
    }

    public Integer getCodRichcedsrv() {
        return codRichcedsrv;
    }

    public void setCodRichcedsrv(Integer codRichcedsrv) {
        this.codRichcedsrv = codRichcedsrv;
    }

    public Integer getCodRichistanza() {
        return codRichistanza;
    }

    public void setCodRichistanza(Integer codRichistanza) {
        this.codRichistanza = codRichistanza;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public Boolean getFlgCongfisc() {
        return flgCongfisc;
    }

    public void setFlgCongfisc(Boolean flgCongfisc) {
        this.flgCongfisc = flgCongfisc;
    }

    public Integer getQtaAnnocfis() {
        return qtaAnnocfis;
    }

    public void setQtaAnnocfis(Integer qtaAnnocfis) {
        this.qtaAnnocfis = qtaAnnocfis;
    }

    public Boolean getFlgCongsoc() {
        return flgCongsoc;
    }

    public void setFlgCongsoc(Boolean flgCongsoc) {
        this.flgCongsoc = flgCongsoc;
    }

    public Boolean getFlgForzanocong() {
        return flgForzanocong;
    }

    public void setFlgForzanocong(Boolean flgForzanocong) {
        this.flgForzanocong = flgForzanocong;
    }

    public Date getDtaInizioelab() {
        return dtaInizioelab;
    }

    public void setDtaInizioelab(Date dtaInizioelab) {
        this.dtaInizioelab = dtaInizioelab;
    }

    public Date getDtaFineelab() {
        return dtaFineelab;
    }

    public void setDtaFineelab(Date dtaFineelab) {
        this.dtaFineelab = dtaFineelab;
    }

    public Integer getQtaProgxinst() {
        return qtaProgxinst;
    }

    public void setQtaProgxinst(Integer qtaProgxinst) {
        this.qtaProgxinst = qtaProgxinst;
    }

    public String getDesOrdine1() {
        return desOrdine1;
    }

    public void setDesOrdine1(String desOrdine1) {
        this.desOrdine1 = desOrdine1;
    }

    public String getDesOrdine2() {
        return desOrdine2;
    }

    public void setDesOrdine2(String desOrdine2) {
        this.desOrdine2 = desOrdine2;
    }

    public String getDesOrdine3() {
        return desOrdine3;
    }

    public void setDesOrdine3(String desOrdine3) {
        this.desOrdine3 = desOrdine3;
    }

    public String getCodModcalcolo() {
        return codModcalcolo;
    }

    public void setCodModcalcolo(String codModcalcolo) {
        this.codModcalcolo = codModcalcolo;
    }

    public Double getImpTFRazienda2000() {
        return impTFRazienda2000;
    }

    public void setImpTFRazienda2000(Double impTFRazienda2000) {
        this.impTFRazienda2000 = impTFRazienda2000;
    }

    public Double getImpTFRazienda2001() {
        return impTFRazienda2001;
    }

    public void setImpTFRazienda2001(Double impTFRazienda2001) {
        this.impTFRazienda2001 = impTFRazienda2001;
    }

    public Double getImpTFRtesINPS() {
        return impTFRtesINPS;
    }

    public void setImpTFRtesINPS(Double impTFRtesINPS) {
        this.impTFRtesINPS = impTFRtesINPS;
    }

    public Double getImpTFRrivAP() {
        return impTFRrivAP;
    }

    public void setImpTFRrivAP(Double impTFRrivAP) {
        this.impTFRrivAP = impTFRrivAP;
    }

    public String getCodModcong() {
        return codModcong;
    }

    public void setCodModcong(String codModcong) {
        this.codModcong = codModcong;
    }

    public String getDesStatoelab() {
        return desStatoelab;
    }

    public void setDesStatoelab(String desStatoelab) {
        this.desStatoelab = desStatoelab;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desOrdine1;
    }
}
