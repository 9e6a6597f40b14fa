/*
 * Converts case-document records between the persistence-side PraDACPraticheDocumenti and the
 * transfer-side PraDTOPraticheDocumenti, in both directions, for single items, arrays and lists.
 * Going to the DTO, plain values are copied straight across, and references to related records are
 * reduced by cdtMapper to lightweight key objects (CdtDTOPkLite). Going back, toDAC turns those
 * keys into related objects through cdtMapper.resolve, and element lists through three protected
 * helpers. Every collection variant null-checks its input and then hands each element to the
 * single-item method. copyFieldsFromDtoToDac writes into a caller-supplied object instead of a
 * looked-up one, and it keeps existing list instances where it can.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOTipologieDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACEsitoMotivazioni;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiMotivazioniEsito;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiSplit;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPraticheStep;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Overrides the mapping methods of PraPraticheDocumentiMapper and calls its
 * calledWithSourceAndTarget hook once the fields are copied, so extra per-field logic belongs in
 * that hook rather than here.
 */
public class PraPraticheDocumentiMapperImpl extends PraPraticheDocumentiMapper {

    /**
     * The four helper mappers are fetched once per instance through the MapStruct factory and
     * shared by every method below, so a single converter instance serves all calls.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    private final PraTipologieDocumentiMapper praTipologieDocumentiMapper = Mappers.getMapper(PraTipologieDocumentiMapper.class);
    private final PraPraticheDocumentiFileMapper praPraticheDocumentiFileMapper = Mappers.getMapper(PraPraticheDocumentiFileMapper.class);

    

    /**
     * Returns null for null input. Before copying anything it offers a fresh empty DTO and the
     * source to cdtMapper.resolveProxy. If that call returns an object, the object is returned as
     * is and none of the fields below are set. Otherwise every field is copied and the fresh DTO
     * is returned.
     */
    @Override

    public PraDTOPraticheDocumenti toDTO(PraDACPraticheDocumenti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOPraticheDocumenti praDTOPraticheDocumenti = new PraDTOPraticheDocumenti();
        // The empty DTO is passed before any setter runs, so a non-null result here must stand on
        // its own. Moving the field copying above this check would fill an object that is then
        // thrown away.
        PraDTOPraticheDocumenti target = (PraDTOPraticheDocumenti) cdtMapper.resolveProxy(praDTOPraticheDocumenti, dac);
        if ( target != null ) {
            return target;
        }

        praDTOPraticheDocumenti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOPraticheDocumenti.setCRUD( dac.getCRUD() );
        praDTOPraticheDocumenti.setPkid( dac.getPkid() );
        praDTOPraticheDocumenti.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through cdtMapper. The array and list variants call
        // loadUserLogCache before looping, so converting many items goes through that cache rather
        // than one lookup per item.
        praDTOPraticheDocumenti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOPraticheDocumenti.setDataUpd( dac.getDataUpd() );
        praDTOPraticheDocumenti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOPraticheDocumenti.setCountUpd( dac.getCountUpd() );
        praDTOPraticheDocumenti.setPratica( cdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        // The document type is the one reference mapped in full through its own mapper (the cast
        // narrows that mapper's return type). Every other related record is reduced to a key by
        // toCdtDTOPkLite.
        praDTOPraticheDocumenti.setTipologiaDocumento( (PraDTOTipologieDocumenti) praTipologieDocumentiMapper.toDTO( dac.getTipologiaDocumento() ) );
        praDTOPraticheDocumenti.setProcedimentoTipologia( cdtMapper.toCdtDTOPkLite( dac.getProcedimentoTipologia() ) );
        praDTOPraticheDocumenti.setTipo( dac.getTipo() );
        praDTOPraticheDocumenti.setOrigine( dac.getOrigine() );
        praDTOPraticheDocumenti.setOrdine( dac.getOrdine() );
        praDTOPraticheDocumenti.setCopiePresentate( dac.getCopiePresentate() );
        praDTOPraticheDocumenti.setStatoCompletamento( dac.getStatoCompletamento() );
        praDTOPraticheDocumenti.setFlgFileAssente( dac.getFlgFileAssente() );
        praDTOPraticheDocumenti.setFlgScartato( dac.getFlgScartato() );
        praDTOPraticheDocumenti.setFlgExtra( dac.getFlgExtra() );
        praDTOPraticheDocumenti.setDataPresentazione( dac.getDataPresentazione() );
        praDTOPraticheDocumenti.setDataScadenza( dac.getDataScadenza() );
        praDTOPraticheDocumenti.setRepDocument( cdtMapper.toCdtDTOPkLite( dac.getRepDocument() ) );
        praDTOPraticheDocumenti.setElementoDocumentale( cdtMapper.toCdtDTOPkLite( dac.getElementoDocumentale() ) );
        praDTOPraticheDocumenti.setProtocollo( cdtMapper.toCdtDTOPkLite( dac.getProtocollo() ) );
        praDTOPraticheDocumenti.setNumProt( dac.getNumProt() );
        praDTOPraticheDocumenti.setDataProt( dac.getDataProt() );
        praDTOPraticheDocumenti.setDesAllegato( dac.getDesAllegato() );
        praDTOPraticheDocumenti.setNote( dac.getNote() );
        praDTOPraticheDocumenti.setTags( dac.getTags() );
        praDTOPraticheDocumenti.setEsito( dac.getEsito() );
        praDTOPraticheDocumenti.setEsitoCustom( cdtMapper.toCdtDTOPkLite( dac.getEsitoCustom() ) );
        praDTOPraticheDocumenti.setFlgNoteSplitted( dac.getFlgNoteSplitted() );
        praDTOPraticheDocumenti.setTermineScadenza( dac.getTermineScadenza() );
        praDTOPraticheDocumenti.setApplicazione( dac.getApplicazione() );
        praDTOPraticheDocumenti.setCodiceTrasco( dac.getCodiceTrasco() );
        praDTOPraticheDocumenti.setSelezionato( dac.getSelezionato() );
        praDTOPraticheDocumenti.setPraticheStep( cdtMapper.toCdtDTOPkLite( dac.getPraticheStep() ) );
        // The list-valued fields ListaTmpNoteSplit, MotivazioniEsito and ListaEsitoMotivazioni
        // also go through toCdtDTOPkLite here. toDAC rebuilds them element by element with the
        // protected helpers at the end of the class.
        praDTOPraticheDocumenti.setListaTmpNoteSplit( cdtMapper.toCdtDTOPkLite( dac.getListaTmpNoteSplit() ) );
        praDTOPraticheDocumenti.setMotivazioniEsito( cdtMapper.toCdtDTOPkLite( dac.getMotivazioniEsito() ) );
        praDTOPraticheDocumenti.setListaEsitoMotivazioni( cdtMapper.toCdtDTOPkLite( dac.getListaEsitoMotivazioni() ) );
        praDTOPraticheDocumenti.setDesCopieSuTotale( dac.getDesCopieSuTotale() );
        praDTOPraticheDocumenti.setDettaglioStato( dac.getDettaglioStato() );
        // Attached files are converted by the file mapper, so the file entries travel with the
        // document rather than as keys.
        praDTOPraticheDocumenti.setFiles( praPraticheDocumentiFileMapper.toDTO( dac.getFiles() ) );
        praDTOPraticheDocumenti.setDesTipoGlobale( dac.getDesTipoGlobale() );
        // DesCopieSuTotale, DesTipoGlobale and GestioneDocumentiCollegati are copied in this
        // direction only. Neither toDAC nor copyFieldsFromDtoToDac sets them, so a round trip
        // through a DTO leaves those values on the persistence object untouched.
        praDTOPraticheDocumenti.setGestioneDocumentiCollegati( dac.isGestioneDocumentiCollegati() );

        // The hook runs only after every field is set, so it sees a complete target.
        // resolveToString is a static CdtMapper call that comes last.
        calledWithSourceAndTarget( dac, praDTOPraticheDocumenti );
        CdtMapper.resolveToString( praDTOPraticheDocumenti, dac );

        return praDTOPraticheDocumenti;
    }

    /**
     * Produces an array the same length as the input, with each slot filled by the single-item
     * toDTO. A null element gives a null slot; for example [a, null, b] becomes [dtoA, null,
     * dtoB].
     */
    @Override

    public PraDTOPraticheDocumenti[] toDTO(PraDACPraticheDocumenti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOPraticheDocumenti[] praDTOPraticheDocumentiTmp = new PraDTOPraticheDocumenti[dacs.length];
        // The cache is loaded once with the still-empty result array and the source array, before
        // any element is converted.
        cdtMapper.loadUserLogCache(praDTOPraticheDocumentiTmp, dacs);
        // i advances in step with the for-each loop, keeping each result in the same position as
        // its source.
        int i = 0;        for ( PraDACPraticheDocumenti praDACPraticheDocumenti : dacs ) {
            praDTOPraticheDocumentiTmp[i] = toDTO( praDACPraticheDocumenti );
            i++;
        }

        return praDTOPraticheDocumentiTmp;
    }

    /**
     * List-to-list form. It gives the list an initial capacity equal to the input size, preloads
     * the user-log cache with the empty list, then converts each element in order.
     */
    @Override

    public List<PraDTOPraticheDocumenti> toDTO(List<PraDACPraticheDocumenti> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOPraticheDocumenti> list = new ArrayList<PraDTOPraticheDocumenti>( dacs.size() );
        cdtMapper.loadUserLogCache(list, dacs);
        for ( PraDACPraticheDocumenti praDACPraticheDocumenti : dacs ) {
            list.add( toDTO( praDACPraticheDocumenti ) );
        }

        return list;
    }

    /**
     * Array-to-list form with the same cache preload. The list's initial capacity equals the array
     * length.
     */
    @Override

    public List<PraDTOPraticheDocumenti> toDTOList(PraDACPraticheDocumenti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOPraticheDocumenti> list = new ArrayList<PraDTOPraticheDocumenti>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);
        for ( PraDACPraticheDocumenti praDACPraticheDocumenti : dacs ) {
            list.add( toDTO( praDACPraticheDocumenti ) );
        }

        return list;
    }

    /**
     * List-to-array form. The array is sized from dacs.size(), so the list must not change size
     * while this loop runs.
     */
    @Override

    public PraDTOPraticheDocumenti[] toDTOArray(List<PraDACPraticheDocumenti> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOPraticheDocumenti[] praDTOPraticheDocumentiTmp = new PraDTOPraticheDocumenti[dacs.size()];
        cdtMapper.loadUserLogCache(praDTOPraticheDocumentiTmp, dacs);
        int i = 0;        for ( PraDACPraticheDocumenti praDACPraticheDocumenti : dacs ) {
            praDTOPraticheDocumentiTmp[i] = toDTO( praDACPraticheDocumenti );
            i++;
        }

        return praDTOPraticheDocumentiTmp;
    }

    /**
     * Returns null for null input. The target comes from cdtMapper.lookup keyed by the DTO rather
     * than from new, then resolveFakeProxy runs on the pair. After that, every listed field is
     * overwritten from the DTO, including with null values. The result of lookup is used directly,
     * so lookup must return an object for this to complete.
     */
    @Override

    public PraDACPraticheDocumenti toDAC(PraDTOPraticheDocumenti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        PraDACPraticheDocumenti praDACPraticheDocumenti = (PraDACPraticheDocumenti) cdtMapper.lookup(dto, PraDACPraticheDocumenti.class);
        cdtMapper.resolveFakeProxy(dto, praDACPraticheDocumenti);

        praDACPraticheDocumenti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACPraticheDocumenti.setPkid( dto.getPkid() );
        praDACPraticheDocumenti.setCRUD( dto.getCRUD() );
        praDACPraticheDocumenti.setDataIns( dto.getDataIns() );
        praDACPraticheDocumenti.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs are resolved back to plain Long ids, the reverse of the
        // toCdtDTOUserLog calls in toDTO.
        praDACPraticheDocumenti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACPraticheDocumenti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACPraticheDocumenti.setCountUpd( dto.getCountUpd() );
        praDACPraticheDocumenti.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        // The document type is rebuilt through its own mapper, mirroring toDTO. The other
        // references use cdtMapper.resolve with the expected persistence class.
        praDACPraticheDocumenti.setTipologiaDocumento( praTipologieDocumentiMapper.toDAC( dto.getTipologiaDocumento() ) );
        praDACPraticheDocumenti.setProcedimentoTipologia( cdtMapper.resolve( dto.getProcedimentoTipologia(), PraDACProcedimentiTipologie.class ) );
        praDACPraticheDocumenti.setTipo( dto.getTipo() );
        praDACPraticheDocumenti.setOrigine( dto.getOrigine() );
        praDACPraticheDocumenti.setOrdine( dto.getOrdine() );
        praDACPraticheDocumenti.setCopiePresentate( dto.getCopiePresentate() );
        praDACPraticheDocumenti.setStatoCompletamento( dto.getStatoCompletamento() );
        praDACPraticheDocumenti.setFlgFileAssente( dto.getFlgFileAssente() );
        praDACPraticheDocumenti.setFlgScartato( dto.getFlgScartato() );
        praDACPraticheDocumenti.setFlgExtra( dto.getFlgExtra() );
        praDACPraticheDocumenti.setDataPresentazione( dto.getDataPresentazione() );
        praDACPraticheDocumenti.setDataScadenza( dto.getDataScadenza() );
        praDACPraticheDocumenti.setRepDocument( cdtMapper.resolve( dto.getRepDocument(), RepDACDocument.class ) );
        praDACPraticheDocumenti.setElementoDocumentale( cdtMapper.resolve( dto.getElementoDocumentale(), DocDACDocumenti.class ) );
        praDACPraticheDocumenti.setProtocollo( cdtMapper.resolve( dto.getProtocollo(), ProDACProtocollo.class ) );
        praDACPraticheDocumenti.setNumProt( dto.getNumProt() );
        praDACPraticheDocumenti.setDataProt( dto.getDataProt() );
        praDACPraticheDocumenti.setDesAllegato( dto.getDesAllegato() );
        praDACPraticheDocumenti.setNote( dto.getNote() );
        praDACPraticheDocumenti.setTags( dto.getTags() );
        praDACPraticheDocumenti.setSelezionato( dto.getSelezionato() );
        praDACPraticheDocumenti.setEsito( dto.getEsito() );
        praDACPraticheDocumenti.setApplicazione( dto.getApplicazione() );
        praDACPraticheDocumenti.setCodiceTrasco( dto.getCodiceTrasco() );
        // Files are rebuilt by the file mapper and replace the whole list on the target.
        praDACPraticheDocumenti.setFiles( praPraticheDocumentiFileMapper.toDAC( dto.getFiles() ) );
        praDACPraticheDocumenti.setEsitoCustom( cdtMapper.resolve( dto.getEsitoCustom(), PraDACEsiti.class ) );
        praDACPraticheDocumenti.setPraticheStep( cdtMapper.resolve( dto.getPraticheStep(), ApeDACPraticheStep.class ) );
        praDACPraticheDocumenti.setFlgNoteSplitted( dto.getFlgNoteSplitted() );
        // The three key lists are turned into persistence lists by the helpers below. A null DTO
        // list gives a null target list here, unlike in copyFieldsFromDtoToDac.
        praDACPraticheDocumenti.setListaTmpNoteSplit( cdtDTOPkLiteListToPraDACPraticheDocumentiSplitList( dto.getListaTmpNoteSplit() ) );
        praDACPraticheDocumenti.setMotivazioniEsito( cdtDTOPkLiteListToPraDACPraticheDocumentiMotivazioniEsitoList( dto.getMotivazioniEsito() ) );
        praDACPraticheDocumenti.setTermineScadenza( dto.getTermineScadenza() );
        praDACPraticheDocumenti.setListaEsitoMotivazioni( cdtDTOPkLiteListToPraDACEsitoMotivazioniList( dto.getListaEsitoMotivazioni() ) );
        praDACPraticheDocumenti.setDettaglioStato( dto.getDettaglioStato() );

        // The hook runs after all fields are set. resolveCountUpd runs after the hook, so its
        // outcome for the update counter takes precedence over the plain countUpd copy above.
        calledWithSourceAndTarget( dto, praDACPraticheDocumenti );
        CdtMapper.resolveCountUpd(dto, praDACPraticheDocumenti);

        return praDACPraticheDocumenti;
    }

    /**
     * Array form of toDAC. Unlike the to-DTO direction, no user-log cache is loaded. Null elements
     * give null slots.
     */
    @Override

    public PraDACPraticheDocumenti[] toDAC(PraDTOPraticheDocumenti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACPraticheDocumenti[] praDACPraticheDocumentiTmp = new PraDACPraticheDocumenti[dtos.length];
        int i = 0;        for ( PraDTOPraticheDocumenti praDTOPraticheDocumenti : dtos ) {
            praDACPraticheDocumentiTmp[i] = toDAC( praDTOPraticheDocumenti );
            i++;
        }

        return praDACPraticheDocumentiTmp;
    }

    /**
     * List form of toDAC, converting each element in order into a list sized to the input.
     */
    @Override

    public List<PraDACPraticheDocumenti> toDAC(List<PraDTOPraticheDocumenti> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACPraticheDocumenti> list = new ArrayList<PraDACPraticheDocumenti>( dtos.size() );
        for ( PraDTOPraticheDocumenti praDTOPraticheDocumenti : dtos ) {
            list.add( toDAC( praDTOPraticheDocumenti ) );
        }

        return list;
    }

    /**
     * Array-to-list form of toDAC. The list's initial capacity equals the array length.
     */
    @Override

    public List<PraDACPraticheDocumenti> toDACList(PraDTOPraticheDocumenti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACPraticheDocumenti> list = new ArrayList<PraDACPraticheDocumenti>( dtos.length );
        for ( PraDTOPraticheDocumenti praDTOPraticheDocumenti : dtos ) {
            list.add( toDAC( praDTOPraticheDocumenti ) );
        }

        return list;
    }

    /**
     * List-to-array form of toDAC, sized from dtos.size() before the loop.
     */
    @Override

    public PraDACPraticheDocumenti[] toDACArray(List<PraDTOPraticheDocumenti> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACPraticheDocumenti[] praDACPraticheDocumentiTmp = new PraDACPraticheDocumenti[dtos.size()];
        int i = 0;        for ( PraDTOPraticheDocumenti praDTOPraticheDocumenti : dtos ) {
            praDACPraticheDocumentiTmp[i] = toDAC( praDTOPraticheDocumenti );
            i++;
        }

        return praDACPraticheDocumentiTmp;
    }

    /**
     * Copies into the given target instead of looking one up. A null dto returns null rather than
     * to. The target is dereferenced, so it must be non-null. Scalar fields and single references
     * are overwritten unconditionally, including with null.
     */
    @Override

    public PraDACPraticheDocumenti copyFieldsFromDtoToDac(PraDTOPraticheDocumenti dto, PraDACPraticheDocumenti to) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, to);

        to.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        to.setPkid( dto.getPkid() );
        to.setCRUD( dto.getCRUD() );
        to.setDataIns( dto.getDataIns() );
        to.setDataUpd( dto.getDataUpd() );
        to.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        to.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        to.setCountUpd( dto.getCountUpd() );
        to.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        // If the DTO carries a document type, the existing nested object is kept and updated in
        // place. Only when the target has none is one obtained through cdtMapper.lookup. If the
        // DTO carries none, the target's type is cleared.
        if ( dto.getTipologiaDocumento() != null ) {
            if ( to.getTipologiaDocumento() == null ) {
                to.setTipologiaDocumento( (PraDACTipologieDocumenti) cdtMapper.lookup(dto.getTipologiaDocumento(), PraDACTipologieDocumenti.class) );
            }
            praTipologieDocumentiMapper.copyFieldsFromDtoToDac( dto.getTipologiaDocumento(), to.getTipologiaDocumento() );
        }
        else {
            to.setTipologiaDocumento( null );
        }
        to.setProcedimentoTipologia( cdtMapper.resolve( dto.getProcedimentoTipologia(), PraDACProcedimentiTipologie.class ) );
        to.setTipo( dto.getTipo() );
        to.setOrigine( dto.getOrigine() );
        to.setOrdine( dto.getOrdine() );
        to.setCopiePresentate( dto.getCopiePresentate() );
        to.setStatoCompletamento( dto.getStatoCompletamento() );
        to.setFlgFileAssente( dto.getFlgFileAssente() );
        to.setFlgScartato( dto.getFlgScartato() );
        to.setFlgExtra( dto.getFlgExtra() );
        to.setDataPresentazione( dto.getDataPresentazione() );
        to.setDataScadenza( dto.getDataScadenza() );
        to.setRepDocument( cdtMapper.resolve( dto.getRepDocument(), RepDACDocument.class ) );
        to.setElementoDocumentale( cdtMapper.resolve( dto.getElementoDocumentale(), DocDACDocumenti.class ) );
        to.setProtocollo( cdtMapper.resolve( dto.getProtocollo(), ProDACProtocollo.class ) );
        to.setNumProt( dto.getNumProt() );
        to.setDataProt( dto.getDataProt() );
        to.setDesAllegato( dto.getDesAllegato() );
        to.setNote( dto.getNote() );
        to.setTags( dto.getTags() );
        to.setSelezionato( dto.getSelezionato() );
        to.setEsito( dto.getEsito() );
        to.setApplicazione( dto.getApplicazione() );
        to.setCodiceTrasco( dto.getCodiceTrasco() );
        // When the target already holds a file list, that same list instance is cleared and
        // refilled, so anything holding a reference to it sees the new contents. A null DTO list
        // sets the target list to null. When the target has no list, one is set only if the mapped
        // result is non-null. For example, target files null and DTO files null leave the target
        // null; target [f1] and DTO [g1, g2] end with the same list holding two entries.
        if ( to.getFiles() != null ) {
            List<PraDACPraticheDocumentiFile> list = praPraticheDocumentiFileMapper.toDAC( dto.getFiles() );
            if ( list != null ) {
                to.getFiles().clear();
                to.getFiles().addAll( list );
            }
            else {
                to.setFiles( null );
            }
        }
        else {
            List<PraDACPraticheDocumentiFile> list = praPraticheDocumentiFileMapper.toDAC( dto.getFiles() );
            if ( list != null ) {
                to.setFiles( list );
            }
        }
        to.setEsitoCustom( cdtMapper.resolve( dto.getEsitoCustom(), PraDACEsiti.class ) );
        to.setPraticheStep( cdtMapper.resolve( dto.getPraticheStep(), ApeDACPraticheStep.class ) );
        to.setFlgNoteSplitted( dto.getFlgNoteSplitted() );
        // Same keep-or-replace rule for the split-note list, using the helper to resolve each key.
        if ( to.getListaTmpNoteSplit() != null ) {
            List<PraDACPraticheDocumentiSplit> list1 = cdtDTOPkLiteListToPraDACPraticheDocumentiSplitList( dto.getListaTmpNoteSplit() );
            if ( list1 != null ) {
                to.getListaTmpNoteSplit().clear();
                to.getListaTmpNoteSplit().addAll( list1 );
            }
            else {
                to.setListaTmpNoteSplit( null );
            }
        }
        else {
            List<PraDACPraticheDocumentiSplit> list1 = cdtDTOPkLiteListToPraDACPraticheDocumentiSplitList( dto.getListaTmpNoteSplit() );
            if ( list1 != null ) {
                to.setListaTmpNoteSplit( list1 );
            }
        }
        // Same rule for the outcome-reason list held by the document.
        if ( to.getMotivazioniEsito() != null ) {
            List<PraDACPraticheDocumentiMotivazioniEsito> list2 = cdtDTOPkLiteListToPraDACPraticheDocumentiMotivazioniEsitoList( dto.getMotivazioniEsito() );
            if ( list2 != null ) {
                to.getMotivazioniEsito().clear();
                to.getMotivazioniEsito().addAll( list2 );
            }
            else {
                to.setMotivazioniEsito( null );
            }
        }
        else {
            List<PraDACPraticheDocumentiMotivazioniEsito> list2 = cdtDTOPkLiteListToPraDACPraticheDocumentiMotivazioniEsitoList( dto.getMotivazioniEsito() );
            if ( list2 != null ) {
                to.setMotivazioniEsito( list2 );
            }
        }
        // Plain copy between two list updates. Its position does not depend on the list handling
        // around it.
        to.setTermineScadenza( dto.getTermineScadenza() );
        // Same rule again for the list of outcome-reason records.
        if ( to.getListaEsitoMotivazioni() != null ) {
            List<PraDACEsitoMotivazioni> list3 = cdtDTOPkLiteListToPraDACEsitoMotivazioniList( dto.getListaEsitoMotivazioni() );
            if ( list3 != null ) {
                to.getListaEsitoMotivazioni().clear();
                to.getListaEsitoMotivazioni().addAll( list3 );
            }
            else {
                to.setListaEsitoMotivazioni( null );
            }
        }
        else {
            List<PraDACEsitoMotivazioni> list3 = cdtDTOPkLiteListToPraDACEsitoMotivazioniList( dto.getListaEsitoMotivazioni() );
            if ( list3 != null ) {
                to.setListaEsitoMotivazioni( list3 );
            }
        }
        to.setDettaglioStato( dto.getDettaglioStato() );

        // Same closing order as toDAC: the hook first, then the update counter resolved against
        // the DTO.
        calledWithSourceAndTarget( dto, to );
        CdtMapper.resolveCountUpd(dto, to);

        return to;
    }

    /**
     * Shared pattern for all three helpers. A null input returns null, an empty input returns a
     * new empty list, and otherwise each key is resolved to the target class in order, so output
     * size and order match the input.
     */
    protected List<PraDACPraticheDocumentiSplit> cdtDTOPkLiteListToPraDACPraticheDocumentiSplitList(List<CdtDTOPkLite> list) throws WebException {
        if ( list == null ) {
            return null;
        }

        List<PraDACPraticheDocumentiSplit> list1 = new ArrayList<PraDACPraticheDocumentiSplit>( list.size() );
        for ( CdtDTOPkLite cdtDTOPkLite : list ) {
            list1.add( cdtMapper.resolve( cdtDTOPkLite, PraDACPraticheDocumentiSplit.class ) );
        }

        return list1;
    }

    /**
     * Resolves each key to a PraDACPraticheDocumentiMotivazioniEsito. Null input gives null.
     */
    protected List<PraDACPraticheDocumentiMotivazioniEsito> cdtDTOPkLiteListToPraDACPraticheDocumentiMotivazioniEsitoList(List<CdtDTOPkLite> list) throws WebException {
        if ( list == null ) {
            return null;
        }

        List<PraDACPraticheDocumentiMotivazioniEsito> list1 = new ArrayList<PraDACPraticheDocumentiMotivazioniEsito>( list.size() );
        for ( CdtDTOPkLite cdtDTOPkLite : list ) {
            list1.add( cdtMapper.resolve( cdtDTOPkLite, PraDACPraticheDocumentiMotivazioniEsito.class ) );
        }

        return list1;
    }

    /**
     * Resolves each key to a PraDACEsitoMotivazioni. Null input gives null.
     */
    protected List<PraDACEsitoMotivazioni> cdtDTOPkLiteListToPraDACEsitoMotivazioniList(List<CdtDTOPkLite> list) throws WebException {
        if ( list == null ) {
            return null;
        }

        List<PraDACEsitoMotivazioni> list1 = new ArrayList<PraDACEsitoMotivazioni>( list.size() );
        for ( CdtDTOPkLite cdtDTOPkLite : list ) {
            list1.add( cdtMapper.resolve( cdtDTOPkLite, PraDACEsitoMotivazioni.class ) );
        }

        return list1;
    }
}
