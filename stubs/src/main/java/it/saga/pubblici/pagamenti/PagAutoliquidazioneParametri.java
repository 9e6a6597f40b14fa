/* Stand-in for the backend library it.saga.*: the self-assessment (autoliquidazione) parameters that an application provides. */
package it.saga.pubblici.pagamenti;

/** The self-assessment parameters of an application: that it takes spontaneous payments with their tax codes. */
public class PagAutoliquidazioneParametri implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String appPrefix;

    public PagAutoliquidazioneParametri(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }
}
