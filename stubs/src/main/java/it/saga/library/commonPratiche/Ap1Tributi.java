/* Stand-in for the backend library it.saga.*: the practices' links to the tax properties of the tariffs. */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaFoundMoreRowException;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaNotFoundException;
import it.saga.pubblici.praticheEdilizie.exception.ApeTabCamNotFoundException;
import it.saga.pubblici.praticheEdilizie.server.ApeBLGTributi;
import it.saga.pubblici.tributi.TriDACDefProprieta;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public final class Ap1Tributi {

    private Ap1Tributi() {
    }

    /**
     * The values that the property allows, as combo elements. The stand-in keeps them in the
     * property's valori as "value=text" pairs separated by ';' (a pair without '=' is its own text).
     */
    public static CtlComboBoxElement[] getValueComboValues(TriDACDefProprieta proprieta) {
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

    /** The row of the tariff's table named mnemonico (tabmne), or null when the table has none. */
    public static ApeDACTabCam getTabCam(AutCFGUserSession session, Long idTariffa, String mnemonico)
            throws SagaException, RemoteException, ApeTabCamNotFoundException {
        return CdtBeanBuilder.getBlg(ApeBLGTributi.class).readFirstElement(session,
                new CdtReadCollectionParams(" from ApeDACTabCam a where a.tiptar.pkid = ? and a.tabmne = ? order by a.pkid", idTariffa, mnemonico));
    }

    /**
     * The property of the destinations of use of the construction cost (codice CC_DES_USO), or null
     * when there is none.
     */
    public static TriDACDefProprieta getDefPropCCDesUso(AutCFGUserSession session, Long idContri)
            throws SagaException, RemoteException, ApeProprietaFoundMoreRowException, ApeProprietaNotFoundException {
        List<TriDACDefProprieta> found = CdtBeanBuilder.getBlg(ApeBLGTributi.class).readCollection(session,
                " from TriDACDefProprieta a where a.codice = ?", new Object[] { "CC_DES_USO" }).getList();
        if (found.size() > 1) {
            throw new ApeProprietaFoundMoreRowException("Piu' proprieta' CC_DES_USO");
        }
        return found.isEmpty() ? null : found.get(0);
    }
}
