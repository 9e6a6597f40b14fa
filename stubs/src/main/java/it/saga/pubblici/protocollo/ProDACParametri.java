/* Stand-in for the backend library it.saga.*: the parameters of the protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** The parameters of the protocol (one row), e.g. how the PddServiceEnte service treats the registry. */
@Entity
public class ProDACParametri extends CdtDACPkBaseClass<ProDACParametri> {

    private boolean pddServiceEnteAn1Obbligatoria;
    private boolean pddServiceEnteAn1Create;
    private boolean pddServiceEnteAn1ConsentiOmocodie;
    private boolean pddServiceEnteAn1AccessoCreate;
    private boolean pddServiceEnteAn1AreaCreate;
    private boolean pddServiceEnteAn1SearchOnlyCfPiva;
    private boolean pddServiceEnteAn1ConsentiErroriAnagrafici;
    private boolean pddServiceEnteTerObbligatorio;
    private boolean pddServiceEnteAn1RecapitoSkip;

    public boolean isPddServiceEnteAn1Obbligatoria() {
        return pddServiceEnteAn1Obbligatoria;
    }

    public void setPddServiceEnteAn1Obbligatoria(boolean pddServiceEnteAn1Obbligatoria) {
        this.pddServiceEnteAn1Obbligatoria = pddServiceEnteAn1Obbligatoria;
    }

    public boolean isPddServiceEnteAn1Create() {
        return pddServiceEnteAn1Create;
    }

    public void setPddServiceEnteAn1Create(boolean pddServiceEnteAn1Create) {
        this.pddServiceEnteAn1Create = pddServiceEnteAn1Create;
    }

    public boolean isPddServiceEnteAn1ConsentiOmocodie() {
        return pddServiceEnteAn1ConsentiOmocodie;
    }

    public void setPddServiceEnteAn1ConsentiOmocodie(boolean pddServiceEnteAn1ConsentiOmocodie) {
        this.pddServiceEnteAn1ConsentiOmocodie = pddServiceEnteAn1ConsentiOmocodie;
    }

    public boolean isPddServiceEnteAn1AccessoCreate() {
        return pddServiceEnteAn1AccessoCreate;
    }

    public void setPddServiceEnteAn1AccessoCreate(boolean pddServiceEnteAn1AccessoCreate) {
        this.pddServiceEnteAn1AccessoCreate = pddServiceEnteAn1AccessoCreate;
    }

    public boolean isPddServiceEnteAn1AreaCreate() {
        return pddServiceEnteAn1AreaCreate;
    }

    public void setPddServiceEnteAn1AreaCreate(boolean pddServiceEnteAn1AreaCreate) {
        this.pddServiceEnteAn1AreaCreate = pddServiceEnteAn1AreaCreate;
    }

    public boolean isPddServiceEnteAn1SearchOnlyCfPiva() {
        return pddServiceEnteAn1SearchOnlyCfPiva;
    }

    public void setPddServiceEnteAn1SearchOnlyCfPiva(boolean pddServiceEnteAn1SearchOnlyCfPiva) {
        this.pddServiceEnteAn1SearchOnlyCfPiva = pddServiceEnteAn1SearchOnlyCfPiva;
    }

    public boolean isPddServiceEnteAn1ConsentiErroriAnagrafici() {
        return pddServiceEnteAn1ConsentiErroriAnagrafici;
    }

    public void setPddServiceEnteAn1ConsentiErroriAnagrafici(boolean pddServiceEnteAn1ConsentiErroriAnagrafici) {
        this.pddServiceEnteAn1ConsentiErroriAnagrafici = pddServiceEnteAn1ConsentiErroriAnagrafici;
    }

    public boolean isPddServiceEnteTerObbligatorio() {
        return pddServiceEnteTerObbligatorio;
    }

    public void setPddServiceEnteTerObbligatorio(boolean pddServiceEnteTerObbligatorio) {
        this.pddServiceEnteTerObbligatorio = pddServiceEnteTerObbligatorio;
    }

    public boolean isPddServiceEnteAn1RecapitoSkip() {
        return pddServiceEnteAn1RecapitoSkip;
    }

    public void setPddServiceEnteAn1RecapitoSkip(boolean pddServiceEnteAn1RecapitoSkip) {
        this.pddServiceEnteAn1RecapitoSkip = pddServiceEnteAn1RecapitoSkip;
    }
}
