/*
 * Declares the full rateizzazione mapper: MapStruct's generated code copies the fields, and two
 * after-mapping hooks translate the incoming and outgoing protocol links. Going to the DTO, each
 * protocol on the DAC is replaced by a CdtDTOPkLite of its document element, read through the
 * document service. Coming back, the document element id carried in that field is turned, by a
 * query, into the single protocol that references it. Both hooks take the user session from
 * SessionProvider, and both wrap RemoteException and SagaException in WebException.
 */
package it.normenix.suite.pagamenti.pri.mapper.rateizzazioni;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioni;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.gestioneDocumentale.DocService;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACRateizzazioni;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PagRateizzazioniMapper implements DacDtoMapper<PagDACRateizzazioni, PagDTORateizzazioni> {

    private static final Log log = Log.getLog(PagRateizzazioniMapper.class);

    @AfterMapping
    public void completeDTOfromDac(final PagDACRateizzazioni dac, @MappingTarget PagDTORateizzazioni dto) throws WebException {
        // The session is read once per call and passed to every lookup below.
        AutCFGUserSession us = SessionProvider.getUserSession();
        // Each side is resolved only when both the protocol and its document element exist.
        // Otherwise the DTO field is left as the generated code set it.
        if ((dac.getProtocolloEntrata() != null) && (dac.getProtocolloEntrata().getElementoDocumentale() != null)) {
            // The argument is the pkid of the protocol's document element, not of the protocol
            // itself.
            dto.setProtocolloEntrata(readElementoDocumentaleDaProtocollo(us, dac.getProtocolloEntrata().getElementoDocumentale().getPkid()));
        }
        if ((dac.getProtocolloUscita() != null) && (dac.getProtocolloUscita().getElementoDocumentale() != null)) {
            dto.setProtocolloUscita(readElementoDocumentaleDaProtocollo(us, dac.getProtocolloUscita().getElementoDocumentale().getPkid()));
        }
    }

    /**
     * Legge l'ElementoDocumentale associato al protocollo.
     *
     * @param us la UserSession
     * @param idProtocollo l'ID del protocollo
     * @return la CdtDTOPkLite che rappresenta l'ElementoDocumentale associato,
     * null se non lo trova
     */
    private CdtDTOPkLite readElementoDocumentaleDaProtocollo(AutCFGUserSession us, Long idProtocollo) throws WebException {
        try {
            DocDACDocumenti qbe = new DocDACDocumenti();
            // The query-by-example template is prepared with selProtocollo and passed, together
            // with the id, to readDocumento.
            qbe.selProtocollo();
            DocDACDocumenti documento = DocService.getBLGFlows().readDocumento(us, qbe, idProtocollo);
            // A missing document is not an error: it is logged as a warning and null is returned,
            // so the caller's setter stores null.
            if (documento != null) {
                return CdtMapper.toCdtDTOPkLite(documento);
            } else {
                log.warn("Il protocollo " + idProtocollo + " e' privo dell'elemento documentale associato");
                return null;
            }
        } catch (RemoteException ex) {
            // Both checked failures are wrapped, so callers only have to handle WebException.
            throw new WebException(ex);
        } catch (SagaException ex) {
            throw new WebException(ex);
        }
    }

    @AfterMapping
    public void completeDACfromDto(@MappingTarget PagDACRateizzazioni dac, PagDTORateizzazioni dto) throws WebException {
        AutCFGUserSession us = SessionProvider.getUserSession();
        // The check is on the DTO, but the id is read from the dac. After-mapping runs once the
        // generated code has filled the dac's protocol from the DTO, so its pkid holds the
        // document element id that completeDTOfromDac put there. It is then replaced by the
        // protocol that owns that element.
        if (dto.getProtocolloEntrata() != null) {
            dac.setProtocolloEntrata(readProtocolloDaElementoDoc(us, dac.getProtocolloEntrata().getPkid()));
        }
        if (dto.getProtocolloUscita() != null) {
            dac.setProtocolloUscita(readProtocolloDaElementoDoc(us, dac.getProtocolloUscita().getPkid()));
        }
    }

    /**
     * Recupera l'unico protocollo associato all'elemento documentale passato.
     * Se non lo trova o ne trova più di uno, lancia una WebException.
     *
     * @param us la UserSession
     * @param idElementoDoc l'id dell'elemento documentale di cui cercare il
     * protocollo associato
     * @return il protocollo in forma di DAC
     * @throws WebException
     */
    private ProDACProtocollo readProtocolloDaElementoDoc(AutCFGUserSession us, Long idElementoDoc) throws WebException {
        try {
            // Selects only the pkids of protocols whose elementoDocumentale equals the given id,
            // bound as a positional parameter; no full protocol is loaded.
            List<Long> lstIdProt = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(us,
                            "select p.pkid from " + ProDACProtocollo.class.getName() + " p "
                            + "where p.elementoDocumentale = ?", new Object[]{idElementoDoc})
            );
            // Exactly one match is required. Zero rows (no protocol) and two rows (ambiguous) both
            // raise a SagaException, which the catch below turns into a WebException.
            if (lstIdProt.size() != 1) {
                throw new SagaException(new Exception("Ho trovato " + lstIdProt.size()
                        + " protocolli, associati all'elemento documentale " + idElementoDoc
                        + " dovrebbe essere uno solo"));
            }
            // Returns a new ProDACProtocollo holding only the found pkid and a countUpd of 0; no
            // other protocol field is read or set.
            ProDACProtocollo pFake = new ProDACProtocollo();
            pFake.setPkid(lstIdProt.get(0));
            pFake.setCountUpd(0L);
            return pFake;
        } catch (RemoteException ex) {
            throw new WebException(ex);
        } catch (SagaException ex) {
            throw new WebException(ex);
        }
    }
}
