/*
 * Converts pratiche document-type records between the PraDACTipologieDocumenti form and the
 * PraDTOTipologieDocumenti form, field by field, for single objects, arrays and lists. The
 * single-object toDTO and toDAC do the work. Every collection variant loops over its input and
 * delegates to them, so a null element yields a null entry in the same position. Nested references
 * such as users, document types and templates pass through the shared CdtMapper, and message
 * containers pass through MsgMessagesMapper. DTO-side collection conversions first hand the whole
 * batch to loadUserLogCache; DAC-side ones do not.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOTipologieDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraTipologieDocumentiMapperImpl extends PraTipologieDocumentiMapper {

    /**
     * Both helper mappers are obtained from the MapStruct factory once per instance and are shared
     * by every conversion method: cdtMapper handles references, proxies and batch hooks, and
     * msgMessagesMapper handles the message containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Builds a new DTO, then asks resolveProxy whether the source already maps to another object;
     * a non-null answer is returned as is, and no fields are copied. Otherwise each field is
     * copied, with users mapped to user-log DTOs and both document-type and template pairs reduced
     * to lightweight key DTOs. A null source gives null.
     */
    @Override
    public PraDTOTipologieDocumenti toDTO(PraDACTipologieDocumenti dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PraDTOTipologieDocumenti praDTOTipologieDocumenti = new PraDTOTipologieDocumenti();
        PraDTOTipologieDocumenti target = cdtMapper.resolveProxy(praDTOTipologieDocumenti, dac);
        if (target != null) {
            return target;
        }

        praDTOTipologieDocumenti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOTipologieDocumenti.setCRUD( dac.getCRUD() );
        praDTOTipologieDocumenti.setPkid( dac.getPkid() );
        praDTOTipologieDocumenti.setDataIns( dac.getDataIns() );
        // Insert and update users become user-log DTOs, and toDAC turns them back into Long ids
        // through resolve.
        praDTOTipologieDocumenti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOTipologieDocumenti.setDataUpd( dac.getDataUpd() );
        praDTOTipologieDocumenti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOTipologieDocumenti.setCountUpd( dac.getCountUpd() );
        praDTOTipologieDocumenti.setDes( dac.getDes() );
        praDTOTipologieDocumenti.setAppPrefix( dac.getAppPrefix() );
        praDTOTipologieDocumenti.setTipo( dac.getTipo() );
        praDTOTipologieDocumenti.setOrigine( dac.getOrigine() );
        // The two document types and the two templates pass through toCdtDTOPkLite, and toDAC
        // resolves them back to DocDACTipiDocumento and DocDACTemplate.
        praDTOTipologieDocumenti.setTipoDocumento( cdtMapper.toCdtDTOPkLite( dac.getTipoDocumento() ) );
        praDTOTipologieDocumenti.setDocTemplate( cdtMapper.toCdtDTOPkLite( dac.getDocTemplate() ) );
        praDTOTipologieDocumenti.setFlgSospensione( dac.getFlgSospensione() );
        praDTOTipologieDocumenti.setGiorniScadenza( dac.getGiorniScadenza() );
        praDTOTipologieDocumenti.setTipoScadenza( dac.getTipoScadenza() );
        praDTOTipologieDocumenti.setOrdine( dac.getOrdine() );
        praDTOTipologieDocumenti.setNote( dac.getNote() );
        praDTOTipologieDocumenti.setAzione( dac.getAzione() );
        praDTOTipologieDocumenti.setApplicazione( dac.getApplicazione() );
        praDTOTipologieDocumenti.setCodiceTrasco( dac.getCodiceTrasco() );
        praDTOTipologieDocumenti.setCodice( dac.getCodice() );
        praDTOTipologieDocumenti.setFlgCessato( dac.getFlgCessato() );
        praDTOTipologieDocumenti.setFlgEsitoRichiesto( dac.getFlgEsitoRichiesto() );
        praDTOTipologieDocumenti.setFlgStatoInAttesa( dac.getFlgStatoInAttesa() );
        praDTOTipologieDocumenti.setTipoGlobale( dac.getTipoGlobale() );
        praDTOTipologieDocumenti.setTipoDocumento2( cdtMapper.toCdtDTOPkLite( dac.getTipoDocumento2() ) );
        praDTOTipologieDocumenti.setDocTemplate2( cdtMapper.toCdtDTOPkLite( dac.getDocTemplate2() ) );
        praDTOTipologieDocumenti.setAzione2( dac.getAzione2() );

        // Runs only after every field is set, so it sees the fully populated DTO. It is skipped
        // entirely when resolveProxy has already supplied a result.
        CdtMapper.resolveToString(praDTOTipologieDocumenti, dac);

        return praDTOTipologieDocumenti;
    }

    /**
     * Converts an array and keeps positions: for [a, null, b] the result has length 3 with a null
     * middle slot, because toDTO(null) returns null.
     */
    @Override
    public PraDTOTipologieDocumenti[] toDTO(PraDACTipologieDocumenti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        PraDTOTipologieDocumenti[] praDTOTipologieDocumentiTmp = new PraDTOTipologieDocumenti[dacs.length];
        // The cache hook is called once with the whole source batch, before any element is
        // converted, while the target array still holds only nulls.
        cdtMapper.loadUserLogCache(praDTOTipologieDocumentiTmp, dacs);

        int i = 0;
        for ( PraDACTipologieDocumenti praDACTipologieDocumenti : dacs ) {
            praDTOTipologieDocumentiTmp[i] = toDTO( praDACTipologieDocumenti );
            i++;
        }

        return praDTOTipologieDocumentiTmp;
    }

    /**
     * Works like the array version but returns an ArrayList sized to the input. An empty input
     * list yields an empty list, and the cache hook still runs.
     */
    @Override
    public List<PraDTOTipologieDocumenti> toDTO(List<PraDACTipologieDocumenti> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }
        List<PraDTOTipologieDocumenti> list = new ArrayList<>( dacList.size() );
        cdtMapper.loadUserLogCache(list, dacList);

        for ( PraDACTipologieDocumenti praDACTipologieDocumenti : dacList ) {
            list.add( toDTO( praDACTipologieDocumenti ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list; otherwise it matches the other DTO collection
     * conversions.
     */
    @Override
    public List<PraDTOTipologieDocumenti> toDTOList(PraDACTipologieDocumenti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        List<PraDTOTipologieDocumenti> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);

        for ( PraDACTipologieDocumenti praDACTipologieDocumenti : dacs ) {
            list.add( toDTO( praDACTipologieDocumenti ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array; the index i keeps each result at its source position.
     */
    @Override
    public PraDTOTipologieDocumenti[] toDTOArray(List<PraDACTipologieDocumenti> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }
        PraDTOTipologieDocumenti[] praDTOTipologieDocumentiTmp = new PraDTOTipologieDocumenti[dacList.size()];
        cdtMapper.loadUserLogCache(praDTOTipologieDocumentiTmp, dacList);

        int i = 0;
        for ( PraDACTipologieDocumenti praDACTipologieDocumenti : dacList ) {
            praDTOTipologieDocumentiTmp[i] = toDTO( praDACTipologieDocumenti );
            i++;
        }

        return praDTOTipologieDocumentiTmp;
    }

    /**
     * Obtains the target DAC from cdtMapper.lookup instead of constructing one, then overwrites
     * its fields from the DTO. calledWithSourceAndTarget and resolveCountUpd run only after every
     * field is copied, so they act on the fully populated DAC, including countUpd.
     */
    @Override
    public PraDACTipologieDocumenti toDAC(PraDTOTipologieDocumenti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The setters below call straight into the returned object, so lookup must yield an
        // instance.
        PraDACTipologieDocumenti praDACTipologieDocumenti = cdtMapper.lookup( dto, PraDACTipologieDocumenti.class );
        // resolveFakeProxy runs before any field is copied, so the values written below are the
        // ones that remain after it.
        cdtMapper.resolveFakeProxy(dto, praDACTipologieDocumenti);
        praDACTipologieDocumenti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACTipologieDocumenti.setPkid( dto.getPkid() );
        praDACTipologieDocumenti.setCRUD( dto.getCRUD() );
        praDACTipologieDocumenti.setDataIns( dto.getDataIns() );
        praDACTipologieDocumenti.setDataUpd( dto.getDataUpd() );
        // User references are resolved to Long ids, the inverse of toCdtDTOUserLog in toDTO.
        praDACTipologieDocumenti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACTipologieDocumenti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACTipologieDocumenti.setCountUpd( dto.getCountUpd() );
        praDACTipologieDocumenti.setDes( dto.getDes() );
        praDACTipologieDocumenti.setAppPrefix( dto.getAppPrefix() );
        praDACTipologieDocumenti.setTipo( dto.getTipo() );
        praDACTipologieDocumenti.setOrigine( dto.getOrigine() );
        praDACTipologieDocumenti.setTipoDocumento( cdtMapper.resolve( dto.getTipoDocumento(), DocDACTipiDocumento.class ) );
        praDACTipologieDocumenti.setDocTemplate( cdtMapper.resolve( dto.getDocTemplate(), DocDACTemplate.class ) );
        praDACTipologieDocumenti.setFlgSospensione( dto.getFlgSospensione() );
        praDACTipologieDocumenti.setGiorniScadenza( dto.getGiorniScadenza() );
        praDACTipologieDocumenti.setTipoScadenza( dto.getTipoScadenza() );
        praDACTipologieDocumenti.setOrdine( dto.getOrdine() );
        praDACTipologieDocumenti.setNote( dto.getNote() );
        praDACTipologieDocumenti.setAzione( dto.getAzione() );
        praDACTipologieDocumenti.setApplicazione( dto.getApplicazione() );
        praDACTipologieDocumenti.setCodiceTrasco( dto.getCodiceTrasco() );
        praDACTipologieDocumenti.setCodice( dto.getCodice() );
        praDACTipologieDocumenti.setFlgCessato( dto.getFlgCessato() );
        praDACTipologieDocumenti.setFlgEsitoRichiesto( dto.getFlgEsitoRichiesto() );
        praDACTipologieDocumenti.setFlgStatoInAttesa( dto.getFlgStatoInAttesa() );
        praDACTipologieDocumenti.setTipoDocumento2( cdtMapper.resolve( dto.getTipoDocumento2(), DocDACTipiDocumento.class ) );
        praDACTipologieDocumenti.setDocTemplate2( cdtMapper.resolve( dto.getDocTemplate2(), DocDACTemplate.class ) );
        praDACTipologieDocumenti.setAzione2( dto.getAzione2() );
        praDACTipologieDocumenti.setTipoGlobale( dto.getTipoGlobale() );

        calledWithSourceAndTarget( dto, praDACTipologieDocumenti );
        CdtMapper.resolveCountUpd(dto, praDACTipologieDocumenti);

        return praDACTipologieDocumenti;
    }

    /**
     * DTO-to-DAC collection conversions skip the batch cache hook and call toDAC for each element,
     * keeping order and null entries.
     */
    @Override
    public PraDACTipologieDocumenti[] toDAC(PraDTOTipologieDocumenti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        PraDACTipologieDocumenti[] praDACTipologieDocumentiTmp = new PraDACTipologieDocumenti[dtos.length];
        int i = 0;
        for ( PraDTOTipologieDocumenti praDTOTipologieDocumenti : dtos ) {
            praDACTipologieDocumentiTmp[i] = toDAC( praDTOTipologieDocumenti );
            i++;
        }

        return praDACTipologieDocumentiTmp;
    }

    /**
     * List version of the array conversion; the ArrayList is sized to the input.
     */
    @Override
    public List<PraDACTipologieDocumenti> toDAC(List<PraDTOTipologieDocumenti> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }
        List<PraDACTipologieDocumenti> list = new ArrayList<>( dtoList.size() );
        for ( PraDTOTipologieDocumenti praDTOTipologieDocumenti : dtoList ) {
            list.add( toDAC( praDTOTipologieDocumenti ) );
        }

        return list;
    }

    @Override
    public List<PraDACTipologieDocumenti> toDACList(PraDTOTipologieDocumenti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        List<PraDACTipologieDocumenti> list = new ArrayList<>( dtos.length );
        for ( PraDTOTipologieDocumenti praDTOTipologieDocumenti : dtos ) {
            list.add( toDAC( praDTOTipologieDocumenti ) );
        }

        return list;
    }

    @Override
    public PraDACTipologieDocumenti[] toDACArray(List<PraDTOTipologieDocumenti> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }
        PraDACTipologieDocumenti[] praDACTipologieDocumentiTmp = new PraDACTipologieDocumenti[dtoList.size()];
        int i = 0;
        for ( PraDTOTipologieDocumenti praDTOTipologieDocumenti : dtoList ) {
            praDACTipologieDocumentiTmp[i] = toDAC( praDTOTipologieDocumenti );
            i++;
        }

        return praDACTipologieDocumentiTmp;
    }

    /**
     * Copies DTO fields onto a DAC supplied by the caller instead of one from lookup. It runs
     * resolveFakeProxy, calledWithSourceAndTarget and resolveCountUpd in the same order as toDAC.
     * A null dto returns null and leaves dac untouched; dac itself is used directly, so it must be
     * non-null.
     */
    @Override
    public PraDACTipologieDocumenti copyFieldsFromDtoToDac(PraDTOTipologieDocumenti dto, PraDACTipologieDocumenti dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDes( dto.getDes() );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setTipo( dto.getTipo() );
        dac.setOrigine( dto.getOrigine() );
        dac.setTipoDocumento( cdtMapper.resolve( dto.getTipoDocumento(), DocDACTipiDocumento.class ) );
        dac.setDocTemplate( cdtMapper.resolve( dto.getDocTemplate(), DocDACTemplate.class ) );
        dac.setFlgSospensione( dto.getFlgSospensione() );
        dac.setGiorniScadenza( dto.getGiorniScadenza() );
        dac.setTipoScadenza( dto.getTipoScadenza() );
        dac.setOrdine( dto.getOrdine() );
        dac.setNote( dto.getNote() );
        dac.setAzione( dto.getAzione() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );
        dac.setCodice( dto.getCodice() );
        dac.setFlgCessato( dto.getFlgCessato() );
        dac.setFlgEsitoRichiesto( dto.getFlgEsitoRichiesto() );
        dac.setFlgStatoInAttesa( dto.getFlgStatoInAttesa() );
        dac.setTipoDocumento2( cdtMapper.resolve( dto.getTipoDocumento2(), DocDACTipiDocumento.class ) );
        dac.setDocTemplate2( cdtMapper.resolve( dto.getDocTemplate2(), DocDACTemplate.class ) );
        dac.setAzione2( dto.getAzione2() );
        dac.setTipoGlobale( dto.getTipoGlobale() );

        // These two steps run last, after the copy, as in toDAC.
        calledWithSourceAndTarget( dto, dac );
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
