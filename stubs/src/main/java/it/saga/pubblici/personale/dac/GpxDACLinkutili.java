/* Stand-in for the backend library it.saga.*: entity GpxDACLinkutili, a useful link shown to the users of an entity (or of every entity when it has none), with the fields that the part's mapper and connector use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACLinkutili extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private String appPrefix;
    private String des;
    private String des2;
    private String des3;
    private String desUrl;
    private String desTooltip;
    private String desTooltip2;
    private String desTooltip3;
    private String codTipologia;
    private Boolean flgLink;
    private String desButton;
    private String desButton2;
    private String desButton3;

    /** Asks a read to load the entity too; it is read when it is first used. */
    public void selEnteaz() {
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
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

    public String getDesUrl() {
        return desUrl;
    }

    public void setDesUrl(String desUrl) {
        this.desUrl = desUrl;
    }

    public String getDesTooltip() {
        return desTooltip;
    }

    public void setDesTooltip(String desTooltip) {
        this.desTooltip = desTooltip;
    }

    public String getDesTooltip2() {
        return desTooltip2;
    }

    public void setDesTooltip2(String desTooltip2) {
        this.desTooltip2 = desTooltip2;
    }

    public String getDesTooltip3() {
        return desTooltip3;
    }

    public void setDesTooltip3(String desTooltip3) {
        this.desTooltip3 = desTooltip3;
    }

    public String getCodTipologia() {
        return codTipologia;
    }

    public void setCodTipologia(String codTipologia) {
        this.codTipologia = codTipologia;
    }

    public Boolean getFlgLink() {
        return flgLink;
    }

    public void setFlgLink(Boolean flgLink) {
        this.flgLink = flgLink;
    }

    public String getDesButton() {
        return desButton;
    }

    public void setDesButton(String desButton) {
        this.desButton = desButton;
    }

    public String getDesButton2() {
        return desButton2;
    }

    public void setDesButton2(String desButton2) {
        this.desButton2 = desButton2;
    }

    public String getDesButton3() {
        return desButton3;
    }

    public void setDesButton3(String desButton3) {
        this.desButton3 = desButton3;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
