/* Stand-in for the backend library it.saga.*: which actions the CU and 770 screens open for a year. */
package it.saga.pubblici.personale.utils;

import java.io.Serializable;

public class GpxCU770Config implements Serializable {

    private Boolean enableCancella;
    private Boolean enableElenchiDiControllo;
    private Boolean enableEstrai;
    private Boolean enableModificaManuale;
    private Boolean enableImporta;
    private Boolean enableEsporta;

    public GpxCU770Config(boolean modifiche, boolean letture) {
        enableCancella = modifiche;
        enableEstrai = modifiche;
        enableModificaManuale = modifiche;
        enableImporta = modifiche;
        enableElenchiDiControllo = letture;
        enableEsporta = letture;
    }

    public Boolean getEnableCancella() {
        return enableCancella;
    }

    public Boolean getEnableElenchiDiControllo() {
        return enableElenchiDiControllo;
    }

    public Boolean getEnableEstrai() {
        return enableEstrai;
    }

    public Boolean getEnableModificaManuale() {
        return enableModificaManuale;
    }

    public Boolean getEnableImporta() {
        return enableImporta;
    }

    public Boolean getEnableEsporta() {
        return enableEsporta;
    }
}
