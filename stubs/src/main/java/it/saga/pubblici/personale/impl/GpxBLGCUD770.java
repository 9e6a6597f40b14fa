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
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACCu770stsv;
import it.saga.pubblici.personale.dac.mod770.mod7702018.GpxDACCu770sx2018;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGCUD770 extends CdtBLGGenericDBOperation {

    /**
     * A 770 DI or SH row that carries others in its array is only their carrier: each of them is saved by its CRUD
     * (one marked deleted is removed and stays in the array as it came), and the carrier comes back holding them as
     * saved. A row of section 0 of the SX part is saved with the rows of section 1 that it carries. Any other record
     * is saved as it is. A header row of the SF part (code 1) that carries intermediaries is saved with them, and each
     * intermediary with its rows of the part (of the year's table), each by its CRUD; an intermediary marked deleted
     * goes with its stored rows. A row of the ST or SV part is saved with the rows of sections 1 and 2 that it carries,
     * and an intermediary with the ST rows that it carries.
     */
    @Override
    @SuppressWarnings("unchecked")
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
        if (dac instanceof GpxDACCu770stsv && !dac.isDeleted()) {
            GpxDACCu770stsv testata = (GpxDACCu770stsv) dac;
            GpxDACCu770stsv salvata = (GpxDACCu770stsv) super.save(session, dac);
            salvata.setArrayCu770stsv(salvaRigheStsv(session, testata.getArrayCu770stsv(), testata.getCu770(), testata.getCodProspetto(), "1", null));
            salvata.setArrayCu770stsv2(salvaRigheStsv(session, testata.getArrayCu770stsv2(), testata.getCu770(), testata.getCodProspetto(), "2", null));
            return (T) salvata;
        }
        if (dac instanceof GpxDAC770interm && ((GpxDAC770interm) dac).getArrayCu770stsv() != null) {
            GpxDAC770interm interm = (GpxDAC770interm) dac;
            GpxDAC770interm salvato = (GpxDAC770interm) super.save(session, dac);
            salvato.setArrayCu770stsv(salvaRigheStsv(session, interm.getArrayCu770stsv(), interm.getCu770(), interm.getCodProspetto(), interm.getCodSezione(), salvato));
            return (T) salvato;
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

    /**
     * The ST or SV rows that a header row (sections 1 and 2) or an intermediary (its own section) carries, each by
     * its CRUD: they take the part, section and return of what carries them, and an intermediary's rows come under it.
     * Returns the rows as saved.
     */
    private GpxDACCu770stsv[] salvaRigheStsv(AutCFGUserSession session, GpxDACCu770stsv[] righe, GpxDACCu770 cu770,
            String codProspetto, String codSezione, GpxDAC770interm interm) throws SagaException, RemoteException {
        if (righe == null) {
            return null;
        }
        List<GpxDACCu770stsv> salvate = new ArrayList<>();
        for (GpxDACCu770stsv riga : righe) {
            if (riga.isDeleted()) {
                delete(session, riga);
                continue;
            }
            riga.setCu770(cu770);
            riga.setCodProspetto(codProspetto);
            riga.setCodSezione(codSezione);
            if (interm != null) {
                riga.setDac770interm(interm);
            }
            salvate.add(super.save(session, riga));
        }
        return salvate.toArray(new GpxDACCu770stsv[0]);
    }

    /** An intermediary is deleted with its ST rows. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDAC770interm && dac.getPkid() != null) {
            executeHQL(session, "delete from GpxDACCu770stsv where dac770interm.pkid = ?", dac.getPkid());
        }
        return super.delete(session, dac);
    }
}
