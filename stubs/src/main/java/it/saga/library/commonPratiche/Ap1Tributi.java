/* Stand-in for the backend library it.saga.*: the practices' links to the tax properties of the tariffs. */
package it.saga.library.commonPratiche;

import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaFoundMoreRowException;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaNotFoundException;
import it.saga.pubblici.tributi.TriDACDefProprieta;

import java.util.ArrayList;
import java.util.List;

public final class Ap1Tributi {

    private Ap1Tributi() {
    }

    /**
     * The values that the property allows, as combo elements. The stand-in keeps them in the
     * property's valori as "value=text" pairs separated by ';' (a pair without '=' is its own text).
     */
    public static CtlComboBoxElement[] getValueComboValues(TriDACDefProprieta proprieta)
            throws ApeProprietaFoundMoreRowException, ApeProprietaNotFoundException {
        if (proprieta == null) {
            throw new ApeProprietaNotFoundException("Proprieta' non trovata");
        }
        List<CtlComboBoxElement> out = new ArrayList<>();
        if (proprieta.getValori() != null) {
            for (String pair : proprieta.getValori().split(";")) {
                if (!pair.trim().isEmpty()) {
                    int eq = pair.indexOf('=');
                    out.add(eq < 0 ? new CtlComboBoxObject(pair.trim(), pair.trim())
                            : new CtlComboBoxObject(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim()));
                }
            }
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }
}
