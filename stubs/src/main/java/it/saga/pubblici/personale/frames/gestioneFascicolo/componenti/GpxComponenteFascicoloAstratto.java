/* Stand-in for the backend library it.saga.*: a component of the personnel file, the panel of an item of information, with the record it shows and the category of pension its item is for. */
package it.saga.pubblici.personale.frames.gestioneFascicolo.componenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

public abstract class GpxComponenteFascicoloAstratto {

    private AutCFGUserSession session;
    private final String codInfo;
    private final CdtDACPkBaseClass<?> dacAssociato;
    private final Long idCategprev;

    protected GpxComponenteFascicoloAstratto(String codInfo, CdtDACPkBaseClass<?> dacAssociato, Long idCategprev) {
        this.codInfo = codInfo;
        this.dacAssociato = dacAssociato;
        this.idCategprev = idCategprev;
    }

    public AutCFGUserSession getSession() {
        return session;
    }

    public void setSession(AutCFGUserSession session) {
        this.session = session;
    }

    public String getCodInfo() {
        return codInfo;
    }

    public CdtDACPkBaseClass<?> getDacAssociato() {
        return dacAssociato;
    }

    public Long getIdCategprev() {
        return idCategprev;
    }
}
