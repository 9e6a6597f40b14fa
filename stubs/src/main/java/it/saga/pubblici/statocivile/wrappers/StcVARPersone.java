/* Stand-in for the backend library it.saga.*: a person of an act as a variable of its formulas, whose attributes the formulas read. */
package it.saga.pubblici.statocivile.wrappers;

import it.saga.pubblici.statocivile.StcDACAttiPersone;

public class StcVARPersone {

    private final StcDACAttiPersone persona;

    public StcVARPersone(StcDACAttiPersone persona) {
        this.persona = persona;
    }

    /**
     * The text of the person's attribute (FIRMATO: the officer's signature as the act prints it);
     * null for an attribute the person has not. The context is not read by the stand-in.
     */
    public String getValoreAttributo(Object contesto, String attributo) {
        return "FIRMATO".equals(attributo) ? persona.getUfficialeFirma() : null;
    }
}
