/* Stand-in for the backend library it.saga.*: entity GpxDACLstced, a pay slip asked of a run (its relationship and run, the operation, its state, the request's time code and the codes of its server and instance), as the requests of the calculations and prints leave them. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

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
}
