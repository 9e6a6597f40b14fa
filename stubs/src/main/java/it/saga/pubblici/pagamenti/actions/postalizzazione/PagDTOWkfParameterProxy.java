/* Stand-in for the backend library it.saga.*: the parameters of a mailing workflow handed to the payments' business object. */
package it.saga.pubblici.pagamenti.actions.postalizzazione;

/** The workflow instance, its configuration, the client configuration class, the municipality, the address configuration and kind of index file, and whether a deceased's accounting position is used without heirs. */
public class PagDTOWkfParameterProxy implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private boolean usaPosContDecSenzaEredi;
    private Long idComune;
    private String confClassNameClient;
    private Long idTriConf;
    private Long idInstance;
    private Long idConfInd;
    private Long tipoIndiceCsv;

    public boolean isUsaPosContDecSenzaEredi() {
        return usaPosContDecSenzaEredi;
    }

    public void setUsaPosContDecSenzaEredi(boolean usaPosContDecSenzaEredi) {
        this.usaPosContDecSenzaEredi = usaPosContDecSenzaEredi;
    }

    public Long getIdComune() {
        return idComune;
    }

    public void setIdComune(Long idComune) {
        this.idComune = idComune;
    }

    public String getConfClassNameClient() {
        return confClassNameClient;
    }

    public void setConfClassNameClient(String confClassNameClient) {
        this.confClassNameClient = confClassNameClient;
    }

    public Long getIdTriConf() {
        return idTriConf;
    }

    public void setIdTriConf(Long idTriConf) {
        this.idTriConf = idTriConf;
    }

    public Long getIdInstance() {
        return idInstance;
    }

    public void setIdInstance(Long idInstance) {
        this.idInstance = idInstance;
    }

    public Long getIdConfInd() {
        return idConfInd;
    }

    public void setIdConfInd(Long idConfInd) {
        this.idConfInd = idConfInd;
    }

    public Long getTipoIndiceCsv() {
        return tipoIndiceCsv;
    }

    public void setTipoIndiceCsv(Long tipoIndiceCsv) {
        this.tipoIndiceCsv = tipoIndiceCsv;
    }
}
