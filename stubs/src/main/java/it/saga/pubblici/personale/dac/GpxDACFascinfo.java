/* Stand-in for the backend library it.saga.*: an item of information of a person's file (dossier), of a kind of meta value or not, with the kind of file its documents go to. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACFascinfo extends CdtDACLogBaseClass {

    private String codInfo;
    private Boolean flgTpmeta;
    /** The description of the section of the file. */
    private String desInfo;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiFascicolo doctipofasc;

    /** The group of personal pay items that the item of information shows, if any. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpgrpvoxpers tpGrpVoxPers;

    public GpxDACTpgrpvoxpers getTpGrpVoxPers() {
        return tpGrpVoxPers;
    }

    public void setTpGrpVoxPers(GpxDACTpgrpvoxpers tpGrpVoxPers) {
        this.tpGrpVoxPers = tpGrpVoxPers;
    }

    public String getCodInfo() {
        return codInfo;
    }

    public void setCodInfo(String codInfo) {
        this.codInfo = codInfo;
    }

    public Boolean getFlgTpmeta() {
        return flgTpmeta;
    }

    public void setFlgTpmeta(Boolean flgTpmeta) {
        this.flgTpmeta = flgTpmeta;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public DocDACTipiFascicolo getDoctipofasc() {
        return doctipofasc;
    }

    public void setDoctipofasc(DocDACTipiFascicolo doctipofasc) {
        this.doctipofasc = doctipofasc;
    }

    public String getDesInfo() {
        return desInfo;
    }

    public void setDesInfo(String desInfo) {
        this.desInfo = desInfo;
    }
}
