/* Stand-in for the backend library it.saga.*: entity GpxDACDistillerInfo, a piece of information that the personnel events may log, by application, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac.eventLogger;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACDistillerInfo extends CdtDACLogBaseClass {

    private String appPrefix;
    private Boolean flgLog;
    private String desInfo;
    private String codInfo;
    private Boolean flgTpmeta;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Boolean getFlgLog() {
        return flgLog;
    }

    public void setFlgLog(Boolean flgLog) {
        this.flgLog = flgLog;
    }

    public String getDesInfo() {
        return desInfo;
    }

    public void setDesInfo(String desInfo) {
        this.desInfo = desInfo;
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

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desInfo;
    }
}
