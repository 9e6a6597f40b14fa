/*
 * Static helpers for the administrative-regularity check of contracts. One turns the search DTO
 * into the query's search parameters, resolving referenced entities through a shared CdtMapper.
 * The other flattens a contract into a result row of descriptions, dates and numbers. The two
 * share no state beyond that mapper and can be called in either order.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOControlloRegolaritaAmministrativaSearch;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOControlloRegolaritaAmministrativaSearchResult;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.gestioneDocumentale.flows.DocDACRegistri;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiIter;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACRegistri;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;
import it.saga.pubblici.contratti.query.web.CttWebControlloRegolaritaAmministrativaSearchParams;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;

import org.mapstruct.factory.Mappers;

public class CttRegolaritaAmministrativaMapper {
    /**
     * A single static MapStruct CdtMapper instance serves both methods.
     */
    private static final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    
    /**
     * dtoSearch must not be null, as every field is read from it without a check. Scalar filters
     * are copied as they are, while references to document types, iters, registries, contract
     * types and offices go to cdtMapper.resolve together with the class each setter expects.
     */
    public static CttWebControlloRegolaritaAmministrativaSearchParams dtoSearchToSearchParams(CttDTOControlloRegolaritaAmministrativaSearch dtoSearch)throws WebException {
        CttWebControlloRegolaritaAmministrativaSearchParams searchParams = new CttWebControlloRegolaritaAmministrativaSearchParams();
        searchParams.setChkSorteggia(dtoSearch.getChkSorteggia());
        searchParams.setPercSorteggio(dtoSearch.getPercSorteggio());
        searchParams.setTipoSorteggio(dtoSearch.getTipoSorteggio());
        searchParams.setChkEstratti(dtoSearch.getChkEstratti());
        searchParams.setDataEstrattiA(dtoSearch.getDataEstrattiA());
        
        //PARTE SORTEGGIO
        searchParams.setOggettoDoc(dtoSearch.getOggettoDoc());
        // The resolve result is cast to the setter type, so a resolved object of another class
        // fails here with ClassCastException.
        searchParams.setTipoDocumento((DocDACTipiDocumento)cdtMapper.resolve(dtoSearch.getTipoDocumento(), DocDACTipiDocumento.class));
        searchParams.setIter(cdtMapper.resolve(dtoSearch.getIter(), DocDACTipiIter.class));
        searchParams.setRegistroDoc((DocDACRegistri)cdtMapper.resolve(dtoSearch.getRegistroDoc(), DocDACRegistri.class));
        searchParams.setRegistroDocNumIni(dtoSearch.getRegistroDocNumIni());
        searchParams.setRegistroDocNumFin(dtoSearch.getRegistroDocNumFin());
        searchParams.setRegistroDocDataIni(dtoSearch.getRegistroDocDataIni());
        searchParams.setRegistroDocDataFin(dtoSearch.getRegistroDocDataFin());
        
        searchParams.setChkProtocollato(dtoSearch.getChkProtocollato());
        searchParams.setChkOrigineE(dtoSearch.getChkOrigineE());
        searchParams.setChkOrigineI(dtoSearch.getChkOrigineI());
        searchParams.setChkOrigineU(dtoSearch.getChkOrigineU());
        searchParams.setNumProtIni(dtoSearch.getNumProtIni());
        searchParams.setNumProtFin(dtoSearch.getNumProtFin());
        searchParams.setDataIniProt(dtoSearch.getDataIniProt());
        searchParams.setDataFinProt(dtoSearch.getDataFinProt());
        searchParams.setAnnoProt(dtoSearch.getAnnoProt());
        
        searchParams.setTipoContratto(
                    (CttDACTipiContratto)
                        cdtMapper.resolve(dtoSearch.getTipoContratto(), CttDACTipiContratto.class));
        searchParams.setRepertorio(
                    (CttDACRegistri)
                    cdtMapper.resolve(dtoSearch.getRepertorio(), CttDACRegistri.class)
                    );
        searchParams.setRepertorioNumIni(dtoSearch.getRepertorioNumIni());
        searchParams.setRepertorioNumFin(dtoSearch.getRepertorioNumFin());
        searchParams.setRepertorioDataIni(dtoSearch.getRepertorioDataIni());
        searchParams.setRepertorioDataFin(dtoSearch.getRepertorioDataFin());
        searchParams.setUfficioResponsabile(
                (OrgDACOrganigramma)cdtMapper.resolve(dtoSearch.getUfficioResponsabile(), OrgDACOrganigramma.class)
                );
    
        searchParams.setStato(dtoSearch.getStato());
    
        // Only the pkids of the selected intervention types reach the query; items with pkids 4, 7
        // and 9 give the array {4, 7, 9}. With no selection the setter is never called, so the
        // parameter keeps the value it has on a fresh search-params object.
        if (dtoSearch.getTipiIntervento() != null){
            Long [] pkidTipiIntervento = new Long[dtoSearch.getTipiIntervento().length];
            for (int i = 0; i < pkidTipiIntervento.length; i++){
                pkidTipiIntervento [i] = dtoSearch.getTipiIntervento()[i].getPkid();
            }
            searchParams.setPkidTipiIntervento(pkidTipiIntervento);
        }

        return searchParams;
    }

    /**
     * contratto must be non-null, and session is used only to build the contractors text. Nested
     * objects are null-checked one by one, so a missing type, registry, office, intervention type
     * or document element leaves just that description or date unset.
     */
    public static CttDTOControlloRegolaritaAmministrativaSearchResult toDto(AutCFGUserSession session, CttDACContratti contratto){
        CttDTOControlloRegolaritaAmministrativaSearchResult dto = new CttDTOControlloRegolaritaAmministrativaSearchResult();
        
        dto.setPkid(contratto.getPkid());
        dto.setCodice(contratto.getCod());
        dto.setDesStato(contratto.getDesStatus());
    
        if (contratto.getTipoContratto() != null){
            dto.setDesTipoContratto(contratto.getTipoContratto().getDes());
        }

        if(contratto.getRegistro() != null){
            dto.setDesRepertorio(contratto.getRegistro().getDes());
        }

        dto.setDataRepertorio(contratto.getDataRepertorio());
        dto.setNumRepertorio(contratto.getNumRepertorio());
    
        if (contratto.getUOResponsabile() != null){
            // Unlike the other descriptions, the office text comes from the organigram object's
            // toString rather than a getDes call.
            dto.setDesUfficioResponsabile(contratto.getUOResponsabile().toString());
        }
    
        if (contratto.getTipoIntervento() != null){
            dto.setDesTipoIntervento(contratto.getTipoIntervento().getDes());
        }
        
        // The draw date is read from the linked document element, not the contract itself, so
        // contracts without one show no draw date.
        if (contratto.getElementoDocumentale() != null){
            dto.setDataSorteggio(contratto.getElementoDocumentale().getDataSorteggio());
        }
        
        dto.setContraenti(contratto.getContraentiStringForAngular(session));
        dto.setDataStipula(contratto.getDataStipula());
    
        dto.setOggetto(contratto.getOggetto());
        dto.setNote(contratto.getNote());
        
        return dto;
    }
}
