/* Stand-in for the backend library it.saga.*: the business object of the contracts. */
package it.saga.pubblici.contratti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.dac.CttDACAccontiPrelevamenti;
import it.saga.pubblici.contratti.dac.CttDACAttiCollegati;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.MsgDACContainer;
import it.saga.pubblici.contratti.dac.CttDACContraenti;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACEventi;
import it.saga.pubblici.contratti.dac.CttDACNegozi;
import it.saga.pubblici.contratti.dac.CttDACVociSpesa;
import it.saga.pubblici.contratti.misc.CttContraentiSaveParams;
import it.saga.pubblici.contratti.misc.CttContraentiSaveResult;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * The generic operations run the callers' HQL; the saves of the details of a contract (acts,
 * payments, transactions, cost items, events) save each row of the list on the contract, delete
 * the rows marked deleted, and give back the stored rows that remain.
 */
public class CttBLG extends CdtBLGPkBaseClass {

    @Override
    public <T> CdtDACList<T> readCollection(AutCFGUserSession session, String hql, Object... params)
            throws SagaException, RemoteException {
        return super.readCollection(session, hql, params);
    }

    public <T> CdtDACList<T> readCollection(AutCFGUserSession session, CdtDACQuery query) throws SagaException, RemoteException {
        return super.readCollection(session, query.buildQuery(), query.getParams());
    }

    /** The acts linked to the contract, in their order. */
    public List<CttDACAttiCollegati> readAttiCollegatiContratto(AutCFGUserSession session, CttDACContratti contratto)
            throws SagaException, RemoteException {
        if (contratto == null) {
            throw new SagaException("Contratto inesistente");
        }
        return this.<CttDACAttiCollegati>readCollection(session,
                "select a from CttDACAttiCollegati a where a.contratto.pkid = ? order by a.prog", contratto.getPkid()).getList();
    }

    public CttDACAttiCollegati[] saveAttiCollegati(AutCFGUserSession session, CttDACAttiCollegati[] atti, Long pkidContratto)
            throws SagaException, RemoteException {
        CttDACContratti contratto = contratto(pkidContratto);
        return saveDetails(session, atti, a -> a.setContratto(contratto), CttDACAttiCollegati::isDeleted, new CttDACAttiCollegati[0]);
    }

    public CttDACAccontiPrelevamenti[] saveAccontiPrelevamenti(AutCFGUserSession session, CttDACAccontiPrelevamenti[] acconti,
            Long pkidContratto) throws SagaException, RemoteException {
        CttDACContratti contratto = contratto(pkidContratto);
        return saveDetails(session, acconti, a -> a.setContratto(contratto), CttDACAccontiPrelevamenti::isDeleted,
                new CttDACAccontiPrelevamenti[0]);
    }

    public CttDACNegozi[] saveNegoziGiuridici(AutCFGUserSession session, CttDACNegozi[] negozi, Long pkidContratto)
            throws SagaException, RemoteException {
        CttDACContratti contratto = contratto(pkidContratto);
        return saveDetails(session, negozi, n -> n.setContratto(contratto), CttDACNegozi::isDeleted, new CttDACNegozi[0]);
    }

    public CttDACVociSpesa[] saveVociSpesa(AutCFGUserSession session, CttDACVociSpesa[] voci, Long pkidContratto)
            throws SagaException, RemoteException {
        CttDACContratti contratto = contratto(pkidContratto);
        return saveDetails(session, voci, v -> {
            v.setContratto(contratto);
            if (v.getSvincoli() != null) {
                v.addDACsToSave(Arrays.asList(v.getSvincoli()));
            }
        }, CttDACVociSpesa::isDeleted, new CttDACVociSpesa[0]);
    }

    /** The events carry their contract. */
    public CttDACEventi[] saveEventi(AutCFGUserSession session, CttDACEventi[] eventi) throws SagaException, RemoteException {
        return saveDetails(session, eventi, e -> { }, CttDACEventi::isDeleted, new CttDACEventi[0]);
    }

    /**
     * Saves the parties of the contract (a new one is entered by hand, tipoIns 0; a party not said
     * to be a reference is none), deletes those marked deleted and gives back the stored ones,
     * with no messages about the cost items.
     */
    public CttContraentiSaveResult saveContraenti(AutCFGUserSession session, CttContraentiSaveParams params)
            throws SagaException, RemoteException {
        CttDACContratti contratto = contratto(params.getPkidContratto());
        CttContraentiSaveResult result = new CttContraentiSaveResult();
        result.setContraenti(saveDetails(session, params.getContraenti(), c -> {
            c.setContratto(contratto);
            if (c.getPkid() == null && c.getTipoIns() == null) {
                c.setTipoIns(0);
            }
            if (c.getFlgRiferimento() == null) {
                c.setFlgRiferimento(false);
            }
        }, CttDACContraenti::isDeleted, new CttDACContraenti[0]));
        result.setVociSpesaEditMsgContainer(new MsgDACContainer());
        return result;
    }

    /**
     * The settings of the contracts, from the configuration values of the application ctt:
     * gestione_documentale_attiva and contraenti_iva_cf_obbligatori ("true" or "false") and
     * tipo_contratto_tipo_documento_default (the pkid of a kind of document).
     */
    public CttParameters readConfigParameters(AutCFGUserSession session) throws SagaException, RemoteException {
        CttParameters params = new CttParameters();
        params.setGestioneDocumentaleAttiva(Boolean.valueOf(String.valueOf(session.get(0, "ctt", "gestione_documentale_attiva"))));
        params.setContraentiIvaCfObbligatori(Boolean.valueOf(String.valueOf(session.get(0, "ctt", "contraenti_iva_cf_obbligatori"))));
        Object tipoDocumento = session.get(0, "ctt", "tipo_contratto_tipo_documento_default");
        if (tipoDocumento != null) {
            params.setTipoContrattoTipoDocumentoDefault(read(session, new DocDACTipiDocumento(), Long.valueOf(tipoDocumento.toString())));
        }
        return params;
    }

    private static CttDACContratti contratto(Long pkid) throws SagaException {
        if (pkid == null) {
            throw new SagaException("Contratto non indicato");
        }
        CttDACContratti contratto = new CttDACContratti();
        contratto.setPkid(pkid);
        return contratto;
    }

    private <T extends CdtDACPkBaseClass<?>> T[] saveDetails(AutCFGUserSession session, T[] rows, Consumer<T> link,
            Predicate<T> deleted, T[] type) throws SagaException, RemoteException {
        List<T> stored = new ArrayList<T>();
        for (T row : rows == null ? type : rows) {
            if (row == null) {
                continue;
            }
            if (deleted.test(row) || row.getCRUD() == 3) {
                delete(session, row);
            } else {
                link.accept(row);
                stored.add(save(session, row));
            }
        }
        return stored.toArray(type);
    }
}
