/*
 * Backs the screen for XML communications. One query built from the search filter drives both a
 * paged grid read and its total count. predisponiTestata sends a communication DTO to the business
 * service to prepare its header, and scriviFile sends one to write the XML file. Each call maps
 * DTO to entity on the way in and entity to DTO on the way out through the connector's mapper.
 * scriviFile also maps the generated document with the repository document mapper.
 */
package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOSortingInfo;
import it.normenix.suite.iva.pri.IvaPriUtils;
import it.normenix.suite.iva.pri.dto.IvaDTOComxml;
import it.normenix.suite.iva.pri.dto.utils.IvaDTOComxmlResult;
import it.normenix.suite.iva.pri.dto.utils.IvaDTOComxmlSearch;
import it.normenix.suite.iva.pri.mapper.IvaTrasmissioneTrimMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.comxml.IvaBLGComxml;
import it.saga.pubblici.iva.comxml.IvaComxmlParams;
import it.saga.pubblici.iva.comxml.IvaComxmlResult;
import it.saga.pubblici.iva.comxml.IvaDACComxml;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class IvaTrasmissioneTrimConnector extends CdtCrudConnector<
        IvaBLGComxml,
        IvaDTOComxml,
        IvaDACComxml,
        IvaTrasmissioneTrimMapper> {
    public IvaTrasmissioneTrimConnector(Class<IvaBLGComxml> ejbClass, Class<IvaDTOComxml> dtoClass, Class<IvaDACComxml> dacClass, Class<IvaTrasmissioneTrimMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Leggo i dati per la grid.
     *
     * @param userSession sessione utente.
     * @param params parametri di ricerca.
     * @return L'elenco delle comunicazioni lette.
     * @throws WebException per errori su ApplicationServer
     * @throws SagaException per errori su middle-tier
     * @throws RemoteException per errori su connessione EJB
     */
    public IvaDTOComxml[] leggiComxml(AutCFGUserSession userSession, IvaDTOComxmlSearch params)
            throws WebException, SagaException, RemoteException {
        CdtDACQuery queryCdt = creaQuery(params);

        CdtReadCollectionParams<IvaDACComxml> readCollection = new CdtReadCollectionParams<IvaDACComxml>(queryCdt);

        Integer take = params.getGridInfo().getTake();
        Integer skip = params.getGridInfo().getSkip();

        if (take != null) {
            // The offset becomes a page number starting at 1 as skip/take+1, so skip 50 with take
            // 25 gives page 3. Without take every matching row is read.
            readCollection.setPageSizePageNr(take, (skip / take + 1));
        }

        // No sort is set here because creaQuery already applied it.
        List<IvaDACComxml> listaDatiLetti = getBlg().readCollection(userSession, readCollection);
        return getMapper().toDTOArray(listaDatiLetti);
    }

    /**
     * Conta il numero di comunicazioni per la grid.
     *
     * @param userSession sessione utente.
     * @param params parametri di ricerca.
     * @return Numero delle comunicazioni totali.
     * @throws WebException per errori su ApplicationServer
     * @throws SagaException per errori su middle-tier
     * @throws RemoteException per errori su connessione EJB
     */
    public int contaComxml(AutCFGUserSession userSession, IvaDTOComxmlSearch params)
            throws WebException, SagaException, RemoteException {
        CdtDACQuery query = creaQuery(params);
        // Uses the same filter as leggiComxml but no paging, so the grid gets the total over all
        // pages.
        return getBlg().computeRowsetSize(userSession, query);
    }

    private CdtDACQuery creaQuery(IvaDTOComxmlSearch params) {
        // Starts with no where clause, no parameters and alias c, ordered by year and then number,
        // both descending. Each filter below adds an AND term with one positional parameter, so
        // the parameter order follows the order the terms are added.
        CdtDACQuery query = new CdtDACQuery("select c",
                "from IvaDACComxml c",
                "", "", "",
                "order by c.anno desc, c.numero desc",
                new Object[]{}, "c");

        //ANNO
        if (params.getAnno() != null) {
            query.addAndClauseInWhere("c.anno = ? ", params.getAnno());
        }

        //NUMERO
        if (params.getNumero() != null) {
            query.addAndClauseInWhere("c.numero = ? ", params.getNumero());
        }
        //ORDINAMENTO
        FinCoreDTOSortingInfo[] sort = params.getGridInfo().getSort();
        // A grid sort, when sent, is passed to orderBy. With none, the default descending year and
        // number order stands.
        if (sort != null && sort.length > 0) {
            String orderBy = IvaPriUtils.createOrderBy(sort);
            query.orderBy(orderBy);
        }
        return query;
    }

    public IvaDTOComxml predisponiTestata(AutCFGUserSession userSession, IvaDTOComxml comxml)
            throws WebException, SagaException, RemoteException {
        IvaDACComxml dac = getMapper().toDAC(comxml);
        // The entity the service returns, not the one sent, is mapped back to the DTO.
        dac = getBlg().predisponiTestata(userSession, dac);
        return getMapper().toDTO(dac);
    }

    public IvaDTOComxmlResult scriviFile(AutCFGUserSession userSession, IvaDTOComxml comxml)
            throws WebException, SagaException, RemoteException {
        IvaComxmlParams params = new IvaComxmlParams();
        params.setComxml(getMapper().toDAC(comxml));
        // The result carries the updated communication and the generated document, and each is
        // mapped to its own DTO.
        IvaComxmlResult result = getBlg().scriviXml(userSession, params);
        IvaDTOComxmlResult dto = new IvaDTOComxmlResult();
        dto.setComxml(getMapper().toDTO(result.getComxml()));
        // The document mapper comes from MapStruct's factory on each call, and its output is cast
        // to RepDTODocument.
        dto.setDoc((RepDTODocument) Mappers.getMapper(RepDocumentMapper.class).toDTO(result.getDoc()));
        return dto;
    }

}
