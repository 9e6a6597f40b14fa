/* Stand-in for the backend library it.saga.*: a sub-series of the registers' volumes, as the lists show it (outputVideo) and its short form (outputBreve). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class StcDACSubSerie extends CdtDACLogBaseClass {

    private String outputVideo;
    private String outputBreve;
    private Boolean flgCessato;

    public String getOutputVideo() {
        return outputVideo;
    }

    public void setOutputVideo(String outputVideo) {
        this.outputVideo = outputVideo;
    }

    public String getOutputBreve() {
        return outputBreve;
    }

    public void setOutputBreve(String outputBreve) {
        this.outputBreve = outputBreve;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }
}
