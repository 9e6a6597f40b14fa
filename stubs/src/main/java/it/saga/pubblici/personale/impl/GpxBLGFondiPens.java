/* Stand-in for the backend library it.saga.*: the business object of the pension funds, their categories and the periods of their rules. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACVocitfr;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACFondipensreg;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGFondiPens extends CdtBLGGenericDBOperation {

    /** The periods of the rules of that category, from the earliest start. */
    public GpxDACFondipensreg[] leggiFondiPensRegXFondipenscat(AutCFGUserSession session, GpxDACFondipenscat fondipenscat) throws SagaException, RemoteException {
        List<GpxDACFondipensreg> righe = readCollection(session, "select r from GpxDACFondipensreg r where r.fondipenscat.pkid = ? order by r.dtaInizio, r.pkid",
                new Object[] { fondipenscat.getPkid() }).getList();
        return righe.toArray(new GpxDACFondipensreg[0]);
    }

    /** The categories of the fund, by code. */
    public GpxDACFondipenscat[] leggiFondiPensCatXFondipens(AutCFGUserSession session, GpxDACFondipens fondipens) throws SagaException, RemoteException {
        List<GpxDACFondipenscat> righe = readCollection(session, "select c from GpxDACFondipenscat c where c.fondipens.pkid = ? order by c.codCategoria, c.pkid",
                new Object[] { fondipens.getPkid() }).getList();
        return righe.toArray(new GpxDACFondipenscat[0]);
    }

    /**
     * Saves the fund, then each of its categories and their periods by their CRUD (3 deletes them, a category with its
     * periods); gives the fund as stored, with its categories.
     */
    public GpxDACFondipens salvaFondiPens(AutCFGUserSession session, GpxDACFondipens fondipens, boolean checks) throws SagaException, RemoteException {
        GpxDACFondipenscat[] categorie = fondipens.getArrayFondipenscat();
        if (fondipens.getCRUD() == 3) {
            fondipens.setArrayFondipenscat(leggiFondiPensCatXFondipens(session, fondipens));
            deleteFondiPens(session, fondipens, checks);
            return fondipens;
        }
        GpxDACFondipens salvato = save(session, fondipens);
        if (categorie != null)
            for (GpxDACFondipenscat categoria : categorie) {
                if (categoria.getCRUD() == 3) {
                    executeHQL(session, "delete from GpxDACFondipensreg r where r.fondipenscat.pkid = ?", new Object[] { categoria.getPkid() });
                    delete(session, categoria);
                    continue;
                }
                GpxDACFondipensreg[] periodi = categoria.getArrayFondipensreg();
                categoria.setFondipens(salvato);
                GpxDACFondipenscat salvata = save(session, categoria);
                if (periodi != null)
                    for (GpxDACFondipensreg periodo : periodi)
                        if (periodo.isDeleted()) {
                            if (periodo.getPkid() != null)
                                delete(session, periodo);
                        } else {
                            periodo.setFondipenscat(salvata);
                            save(session, periodo);
                        }
            }
        salvato.setArrayFondipenscat(leggiFondiPensCatXFondipens(session, salvato));
        return salvato;
    }

    /** Deletes the fund with its categories and their periods. */
    public boolean deleteFondiPens(AutCFGUserSession session, GpxDACFondipens fondipens, boolean checks) throws SagaException, RemoteException {
        if (fondipens.getArrayFondipenscat() != null)
            for (GpxDACFondipenscat categoria : fondipens.getArrayFondipenscat()) {
                executeHQL(session, "delete from GpxDACFondipensreg r where r.fondipenscat.pkid = ?", new Object[] { categoria.getPkid() });
                executeHQL(session, "delete from GpxDACFondipenscat c where c.pkid = ?", new Object[] { categoria.getPkid() });
            }
        executeHQL(session, "delete from GpxDACFondipens f where f.pkid = ?", new Object[] { fondipens.getPkid() });
        return true;
    }

    /**
     * Saves the contract's severance-pay items of every code of use by their CRUD (3 deletes one, a
     * new one is tied to the contract); gives the contract back.
     */
    public GpxDACContratto salvaVocitfrDiContratto(AutCFGUserSession session, GpxDACContratto contratto, boolean checks) throws SagaException, RemoteException {
        GpxDACVocitfr[][] liste = { contratto.getLstVocitfrCodUso(), contratto.getLstVocitfrCodUso04(), contratto.getLstVocitfrCodUso05(),
                contratto.getLstVocitfrCodUso06(), contratto.getLstVocitfrCodUso07(), contratto.getLstVocitfrCodUso07B(),
                contratto.getLstVocitfrCodUso08(), contratto.getLstVocitfrCodUso08B(), contratto.getLstVocitfrCodUso09(),
                contratto.getLstVocitfrCodUso09B(), contratto.getLstVocitfrCodUso10(), contratto.getLstVocitfrCodUso10B(),
                contratto.getLstVocitfrCodUso10C() };
        for (GpxDACVocitfr[] lista : liste) {
            for (int i = 0; lista != null && i < lista.length; i++) {
                if (lista[i].getCRUD() == 3) {
                    delete(session, lista[i], checks);
                } else {
                    lista[i].setContratto(contratto);
                    save(session, lista[i], checks);
                }
            }
        }
        return contratto;
    }

    /** Deletes every severance-pay item of the contract. */
    public boolean deleteVocitfrDiContratto(AutCFGUserSession session, GpxDACContratto contratto, boolean checks) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACVocitfr v where v.contratto.pkid = ?", new Object[] { contratto.getPkid() });
        return true;
    }
}
