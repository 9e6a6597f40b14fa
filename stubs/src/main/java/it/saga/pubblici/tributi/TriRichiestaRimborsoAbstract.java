/* Stand-in for the backend library it.saga.*: entity TriRichiestaRimborsoAbstract, the parameters of the refunds of an application. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** The application, and the name of the column of its own sum that its refunds carry (none when null). */
@Entity
public class TriRichiestaRimborsoAbstract extends CdtDACPkBaseClass<TriRichiestaRimborsoAbstract> {

    private String appPrefix;
    private String nomeColonnaCustom;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getNomeColonnaCustom() {
        return nomeColonnaCustom;
    }

    public void setNomeColonnaCustom(String nomeColonnaCustom) {
        this.nomeColonnaCustom = nomeColonnaCustom;
    }
}
