/* Stand-in for the backend library it.saga.*: the business object of the documents of attendance (the filing, archive and publication of the cards), with the personnel's documents and the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KrnBLGDocumentale extends GpxBLGDocumentale {

    /**
     * A document of the kind (codTipo) filed for the registry record, saved. The stand-in's documents hold neither a
     * description nor a file, so the path, description, direction and flag are not kept.
     */
    public DocDACDocumenti archiviaFileInFasc(AutCFGUserSession session, An1DACAnagrafeUnica anagUnica, String codTipo, String pathFile,
            String descrizione, String verso, boolean flg, Long idEnte) throws SagaException, RemoteException {
        DocDACDocumenti documento = new DocDACDocumenti();
        documento.setNomeTipoElemento(codTipo);
        documento.setIdOggetto(anagUnica.getPkid());
        return save(session, documento);
    }

    /**
     * The cards in the archive state given (A archived, P published too) of the month (every month when null), of the
     * relationship and of the entity's persons (all when null), with their document, relationship, person and registry
     * record, by name.
     */
    private List<KrnDACCartellino> cartellini(AutCFGUserSession session, String condizione, Object stato, Integer anno, Integer mese, Long idRaplav, Long idEnte)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select c from KrnDACCartellino c left join fetch c.docdocumenti join fetch c.raplav rl join fetch rl.persona p"
                + " join fetch p.anagUnica au where ").append(condizione);
        List<Object> args = new ArrayList<>();
        if (stato != null) {
            args.add(stato);
        }
        Object[][] filtri = {{" and c.qtaAnno = ?", anno}, {" and c.qtaMese = ?", mese}, {" and rl.pkid = ?", idRaplav}, {" and p.enteaz.pkid = ?", idEnte}};
        for (Object[] filtro : filtri) {
            if (filtro[1] != null) {
                hql.append(filtro[0]);
                args.add(filtro[1]);
            }
        }
        return this.<KrnDACCartellino>readCollection(session, hql.append(" order by au.nominativo, rl.pkid, c.qtaAnno, c.qtaMese").toString(), args.toArray()).getList();
    }

    /** The cards of the month and entity not archived yet. */
    public List<KrnDACCartellino> selCartPeriodoXArch(AutCFGUserSession session, Integer anno, Integer mese, Long idEnte) throws SagaException, RemoteException {
        return cartellini(session, "c.codStatoarc is null", null, anno, mese, null, idEnte);
    }

    /** The cards of the month and entity archived (published or not). */
    public List<KrnDACCartellino> selCartPeriodoArchiviati(AutCFGUserSession session, Integer anno, Integer mese, Long idEnte) throws SagaException, RemoteException {
        return cartellini(session, "c.codStatoarc in ('A', 'P')", null, anno, mese, null, idEnte);
    }

    /** The cards in the archive state da (of the month, relationship and entity when given) put in the state a. */
    public void aggiornaStatoArchCart(AutCFGUserSession session, String da, String a, Integer anno, Integer mese, Long idRaplav, Long idEnte)
            throws SagaException, RemoteException {
        aggiorna(session, cartellini(session, "c.codStatoarc = ?", da, anno, mese, idRaplav, idEnte), a);
    }

    /** The cards in the archive state da of the relationships ended before the day put in the state a. */
    public void aggiornaStatoArchCartData(AutCFGUserSession session, String da, String a, Date dataRif) throws SagaException, RemoteException {
        List<KrnDACCartellino> cessati = new ArrayList<>();
        for (KrnDACCartellino cart : cartellini(session, "c.codStatoarc = ?", da, null, null, null, null)) {
            if (cart.getRaplav().getDtaFine() != null && cart.getRaplav().getDtaFine().before(dataRif)) {
                cessati.add(cart);
            }
        }
        aggiorna(session, cessati, a);
    }

    private void aggiorna(AutCFGUserSession session, List<KrnDACCartellino> cartellini, String stato) throws SagaException, RemoteException {
        for (KrnDACCartellino cart : cartellini) {
            cart.setCodStatoarc(stato);
        }
        updateCollection(session, cartellini);
    }

    /** The card taken out of the archive: its document deleted and its archive state, mode and day cleared. */
    public boolean deleteCartArchiviato(AutCFGUserSession session, KrnDACCartellino cart) throws SagaException, RemoteException {
        DocDACDocumenti documento = cart.getDocdocumenti();
        cart.setDocdocumenti(null);
        cart.setCodStatoarc(null);
        cart.setCodModarc(null);
        cart.setDtaArchiviazione(null);
        save(session, cart);
        delete(session, read(session, new DocDACDocumenti(), documento.getPkid()));
        return true;
    }
}
