/* Stand-in for the backend library it.saga.*: the business object of the uses of rooms by the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACImmobili;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PubBLGUsoVani extends CdtBLGPkBaseClass {

    /**
     * The uses of rooms of the medium, latest start first. With conImmobili their buildings are read
     * with them. With conFigli they come as their tree: the uses of the buildings, each holding the
     * uses of its rooms (a building whose rooms are used without a use of its own gets one, not
     * stored, of its first room's start).
     */
    public List<PubDACUsoVani> getUsoVaniByMezzo(AutCFGUserSession session, Long pkidMezzo, boolean conImmobili, boolean conFigli)
            throws SagaException, RemoteException {
        List<PubDACUsoVani> usi = this.<PubDACUsoVani>readCollection(session, "select u from PubDACUsoVani u "
                + (conImmobili ? "left join fetch u.immobile " : "") + "where u.mezzo.pkid = ? order by u.dataIni desc, u.pkid",
                pkidMezzo).getList();
        if (!conFigli) {
            return usi;
        }
        Map<Long, PubDACUsoVani> perImmobile = new HashMap<>();
        for (PubDACUsoVani uso : usi) {
            if (uso.getVano() == null) {
                perImmobile.putIfAbsent(uso.getImmobile() == null ? null : uso.getImmobile().getPkid(), uso);
            }
        }
        List<PubDACUsoVani> radici = new ArrayList<>();
        for (PubDACUsoVani uso : usi) {
            if (uso.getVano() == null) {
                uso.inAlbero(null);
                radici.add(uso);
            }
        }
        for (PubDACUsoVani uso : usi) {
            if (uso.getVano() != null) {
                Long immobile = uso.getImmobile() == null ? null : uso.getImmobile().getPkid();
                PubDACUsoVani padre = perImmobile.get(immobile);
                if (padre == null) {
                    padre = new PubDACUsoVani();
                    padre.setMezzo(uso.getMezzo());
                    padre.setImmobile(uso.getImmobile());
                    padre.setCategoriaCat(uso.getCategoriaCat());
                    padre.setDataIni(uso.getDataIni());
                    padre.inAlbero(null);
                    perImmobile.put(immobile, padre);
                    radici.add(padre);
                }
                uso.inAlbero(padre);
            }
        }
        return radici;
    }

    /**
     * A new use, not stored, of the whole building, of its cadastral category. The stand-in keeps
     * no rooms of a building, so the flags and the number that ask for the uses of its rooms below
     * it add none.
     */
    public PubDACUsoVani getNuoviUsoVaniPerImmobile(AutCFGUserSession session, TerDACImmobili immobile, boolean conVani,
            boolean soloVani, Long pkidMezzo, Long numero) throws SagaException, RemoteException {
        PubDACUsoVani uso = new PubDACUsoVani();
        uso.setImmobile(immobile);
        uso.setCategoriaCat(immobile.getCategoria());
        return uso;
    }

    /** Saves every use of the list by its CRUD and gives the ones it inserted, as stored. */
    public List<PubDACUsoVani> updateCollectionAndReturnNewObjects(AutCFGUserSession session, List<PubDACUsoVani> usi)
            throws SagaException, RemoteException {
        List<PubDACUsoVani> altri = new ArrayList<>();
        List<PubDACUsoVani> nuovi = new ArrayList<>();
        for (PubDACUsoVani uso : usi) {
            (uso.getPkid() == null && !uso.isDeleted() ? nuovi : altri).add(uso);
        }
        updateCollection(session, altri);
        List<PubDACUsoVani> salvati = new ArrayList<>();
        for (PubDACUsoVani uso : nuovi) {
            salvati.add(save(session, uso));
        }
        return salvati;
    }
}
