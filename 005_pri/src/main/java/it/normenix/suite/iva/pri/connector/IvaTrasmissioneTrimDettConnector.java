package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTOComxml;
import it.normenix.suite.iva.pri.dto.IvaDTOComxmlDett;
import it.normenix.suite.iva.pri.mapper.IvaTrasmissioneTrimDettMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaService;
import it.saga.pubblici.iva.comxml.IvaBLGComxml;
import it.saga.pubblici.iva.comxml.IvaDACComxml;
import it.saga.pubblici.iva.comxml.IvaDACComxmlDett;

import java.rmi.RemoteException;
import java.util.List;

/**
 * CRUD connector for the detail rows (VP frames) of a Comxml communication.
 */
public class IvaTrasmissioneTrimDettConnector extends CdtCrudConnector<IvaBLGComxml,
        IvaDTOComxmlDett,
        IvaDACComxmlDett,
        IvaTrasmissioneTrimDettMapper> {
    public IvaTrasmissioneTrimDettConnector(Class<IvaBLGComxml> ejbClass, Class<IvaDTOComxmlDett> dtoClass, Class<IvaDACComxmlDett> dacClass, Class<IvaTrasmissioneTrimDettMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Leggo i dati per la grid.
     *
     * @param userSession sessione utente.
     * @param params parametri di ricerca.
     * @return L'elenco dei dettagli letti.
     * @throws WebException per errori su ApplicationServer
     * @throws SagaException per errori su middle-tier
     * @throws RemoteException per errori su connessione EJB
     */
    public IvaDTOComxmlDett[] leggiComxmlDett(AutCFGUserSession userSession, IvaDTOComxml params)
            throws WebException, SagaException, RemoteException {
        // An empty array, never null, is returned when there is no parent or the parent has no
        // pkid.
        IvaDTOComxmlDett[] arrayDatiLetti = new IvaDTOComxmlDett[0];

        if (params == null || params.getPkid() == null) {
            return arrayDatiLetti;
        }

        IvaBLGIva blg = IvaService.getBLGIva();
        // The read goes through IvaBLGIva, not getBlg(). Rows are ordered by periodicita and then
        // periodo.
        List<IvaDACComxmlDett> listaDatiLetti = blg.readCollection(userSession,
                "select d from IvaDACComxmlDett d where d.comxml.pkid = ? order by d.periodicita, d.periodo",
                new Object[]{params.getPkid()}).getList();
        arrayDatiLetti = getMapper().toDTOArray(listaDatiLetti);

        return arrayDatiLetti;
    }

    /**
     * Predispongo il dettaglio del quadro VP.
     *
     * @param userSession sessione utente.
     * @param comxmlDett dto del quadro vp.
     * @return quadro vp predisposto.
     * @throws WebException per errori su ApplicationServer
     * @throws SagaException per errori su middle-tier
     * @throws RemoteException per errori su connessione EJB
     */
    public IvaDTOComxmlDett predisponiQuadroVP(AutCFGUserSession userSession, IvaDTOComxmlDett comxmlDett)
            throws WebException, SagaException, RemoteException {
        //controllo
        if (comxmlDett == null) {
            // A null input gives an empty DTO instead of null.
            return new IvaDTOComxmlDett();
        }
        IvaDACComxmlDett dac = (IvaDACComxmlDett) getMapper().toDAC(comxmlDett);
        if (dac.getComxml() == null) {
            // With no header, the input is returned unchanged and nothing is prepared.
            return comxmlDett;
        }
        //controlli per parametri
        if (dac.getComxml().getAnno() == null) {
            IvaDACComxml testata = new IvaDACComxml();
            testata = (IvaDACComxml) testata.readServerSide(userSession, null, dac.getComxml().getPkid());
            dac.setComxml(testata);
        }

        //predisponi
        dac = getBlg().predisponiQuadroVP(userSession,
                dac,
                dac.getComxml().getAnno(),
                dac.getPeriodicita(),
                dac.getPeriodo());
        return getMapper().toDTO(dac);
    }
}
