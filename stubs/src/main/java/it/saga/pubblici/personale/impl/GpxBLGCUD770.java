/* Stand-in for the backend library it.saga.*: the business object of the 770 returns and their CU, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDAC770di;
import it.saga.pubblici.personale.dac.GpxDAC770interm;
import it.saga.pubblici.personale.dac.GpxDAC770sfBase;
import it.saga.pubblici.personale.dac.GpxDAC770sh;
import it.saga.pubblici.personale.dac.mod770.mod7702018.GpxDACCu770sx2018;

import java.rmi.RemoteException;

public class GpxBLGCUD770 extends CdtBLGGenericDBOperation {

    /**
     * A 770 DI or SH row that carries others in its array is only their carrier: each of them is saved by its CRUD
     * (one marked deleted is removed and stays in the array as it came), and the carrier comes back holding them as
     * saved. A row of section 0 of the SX part is saved with the rows of section 1 that it carries. Any other record
     * is saved as it is. A header row of the SF part (code 1) that carries intermediaries is saved with them, and each
     * intermediary with its rows of the part (of the year's table), each by its CRUD; an intermediary marked deleted
     * goes with its stored rows.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        CdtDACPkBaseClass<?>[] righe = dac instanceof GpxDAC770di ? ((GpxDAC770di) dac).getArray770di()
                : dac instanceof GpxDAC770sh ? ((GpxDAC770sh) dac).getArray770sh() : null;
        if (dac instanceof GpxDACCu770sx2018 && ((GpxDACCu770sx2018) dac).getArrayCu770sx() != null) {
            for (GpxDACCu770sx2018 riga : ((GpxDACCu770sx2018) dac).getArrayCu770sx())
                super.save(session, riga);
            return super.save(session, dac);
        }
        if (dac instanceof GpxDAC770sfBase && ((GpxDAC770sfBase) dac).getArray770interm() != null) {
            T testata = super.save(session, dac);
            for (GpxDAC770interm interm : ((GpxDAC770sfBase) dac).getArray770interm()) {
                if (interm.isDeleted()) {
                    if (interm.getPkid() != null) {
                        executeHQL(session, "delete from GpxDAC770sf where dac770interm.pkid = ?", interm.getPkid());
                        executeHQL(session, "delete from GpxDAC770sf2022 where dac770interm.pkid = ?", interm.getPkid());
                        delete(session, interm);
                    }
                    continue;
                }
                GpxDAC770interm salvato = super.save(session, interm);
                GpxDAC770sfBase[] righeSF = interm.getArray770sf() != null ? interm.getArray770sf() : interm.getArray770sf2022();
                for (GpxDAC770sfBase riga : righeSF == null ? new GpxDAC770sfBase[0] : righeSF) {
                    riga.setDac770interm(salvato);
                    if (riga.isDeleted()) {
                        delete(session, riga);
                    } else {
                        super.save(session, riga);
                    }
                }
            }
            return testata;
        }
        if (righe != null) {
            for (int i = 0; i < righe.length; i++) {
                if (righe[i].isDeleted()) {
                    delete(session, righe[i]);
                } else {
                    righe[i] = super.save(session, righe[i]);
                }
            }
            return dac;
        }
        return super.save(session, dac);
    }
}
