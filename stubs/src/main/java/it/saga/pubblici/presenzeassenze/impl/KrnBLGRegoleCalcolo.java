/* Stand-in for the backend library it.saga.*: the business object of the attendance calculation rules (standard data, squarings), with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddatoval;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrpStddativalrif;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnBLGRegoleCalcolo extends CdtBLGGenericDBOperation {

    /**
     * A standard datum or a working-time model and its values (KrnDACWrpStddativalrif) are saved
     * together: the owner, then each value (by its CRUD; 3 deletes it) on it; the datum handed in and the
     * wrapper come back with the datum's pkid, as the callers read the datum by it. A wrapper that does not save its
     * datum (a person's, whose values these are) saves the values alone and comes back with them saved.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (!(dac instanceof KrnDACWrpStddativalrif)) {
            return super.save(session, dac);
        }
        KrnDACWrpStddativalrif wrapper = (KrnDACWrpStddativalrif) dac;
        CdtDACLogBaseClass dato = wrapper.getDato();
        List<KrnDACStddatoval> values = wrapper.getLstStddatoval() == null ? new ArrayList<>() : wrapper.getLstStddatoval();
        for (KrnDACStddatoval value : values) {
            if (dato instanceof KrnDACModorario) {
                value.setModorario((KrnDACModorario) dato);
            } else if (dato instanceof it.saga.pubblici.personale.dac.GpxDACPersona) {
                value.setPersona((it.saga.pubblici.personale.dac.GpxDACPersona) dato);
            } else if (dato != null) {
                value.setStddati((KrnDACStddati) dato);
            }
        }
        if (!wrapper.isSaveDato()) {
            List<KrnDACStddatoval> saved = new ArrayList<>();
            for (KrnDACStddatoval value : values) {
                saved.add(super.save(session, value));
            }
            wrapper.setLstStddatoval(saved);
            return (T) wrapper;
        }
        dato.addDACsToSave(values);
        CdtDACLogBaseClass saved = super.save(session, dato);
        dato.setPkid(saved.getPkid());
        wrapper.setDato(saved);
        wrapper.setPkid(saved.getPkid());
        return (T) wrapper;
    }
}
