/* Stand-in for the backend library it.saga.*: an item of information of a person's file (dossier), of a kind of meta value or not, with the kind of file its documents go to. */
package it.saga.pubblici.personale.dac;

import it.saga.pubblici.utentiruoli.UtrDACACL;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACFascinfo extends CdtDACLogBaseClass {
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCategprev categprev;

    private String appPrefix;
    private String desWkfclassname;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACACL acl;
    private String desInfo2;
    private String desInfo3;
    private Boolean flgBloccato;
    private Boolean flgIsInformazioniPerFascicoloMask;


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

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDesWkfclassname() {
        return desWkfclassname;
    }

    public void setDesWkfclassname(String desWkfclassname) {
        this.desWkfclassname = desWkfclassname;
    }

    public UtrDACACL getAcl() {
        return acl;
    }

    public void setAcl(UtrDACACL acl) {
        this.acl = acl;
    }

    public String getDesInfo2() {
        return desInfo2;
    }

    public void setDesInfo2(String desInfo2) {
        this.desInfo2 = desInfo2;
    }

    public String getDesInfo3() {
        return desInfo3;
    }

    public void setDesInfo3(String desInfo3) {
        this.desInfo3 = desInfo3;
    }

    public Boolean getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public Boolean getFlgIsInformazioniPerFascicoloMask() {
        return flgIsInformazioniPerFascicoloMask;
    }

    public void setFlgIsInformazioniPerFascicoloMask(Boolean flgIsInformazioniPerFascicoloMask) {
        this.flgIsInformazioniPerFascicoloMask = flgIsInformazioniPerFascicoloMask;
    }

    public GpxDACCategprev getCategprev() {
        return categprev;
    }

    public void setCategprev(GpxDACCategprev categprev) {
        this.categprev = categprev;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desWkfclassname;
    }
}
