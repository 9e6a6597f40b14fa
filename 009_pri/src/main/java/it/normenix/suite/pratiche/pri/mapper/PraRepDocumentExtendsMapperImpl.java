/*
 * Converts repository document records (RepDACDocument) into PraRepDTODocumentExtends transfer
 * objects and back, copying fields one by one. User references, messages and the content wrapper
 * are handed to three helper mappers. The single-item toDTO and toDAC do all the real copying. The
 * array and list overloads size a container to the input and pass each element to those
 * single-item methods. In the DTO direction they first call loadUserLogCache once for the whole
 * batch. copyFieldsFromDtoToDac repeats the toDAC assignments onto a target the caller supplies.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraRepDTODocumentExtends;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Supplies the bodies for the conversions declared abstract in PraRepDocumentExtendsMapper; every
 * overload returns null for a null input container or item.
 */
public class PraRepDocumentExtendsMapperImpl extends PraRepDocumentExtendsMapper {

    /**
     * The three helper mappers are fetched once per instance through the MapStruct factory and
     * shared by every method below; cdtMapper also handles proxies, lookups, user-log conversion
     * and the update counter.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    private final RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);

    @Override
    public PraRepDTODocumentExtends toDTO(RepDACDocument source) throws WebException {
        // A null source short-circuits before any helper mapper is called, so batch methods store
        // null at that position.
        if ( source == null ) {
            return null;
        }

        PraRepDTODocumentExtends praRepDTODocumentExtends = new PraRepDTODocumentExtends();
        // If resolveProxy yields a DTO for this source, that object is returned as it is, and none
        // of the field copies below run, nor does resolveToString.
        PraRepDTODocumentExtends target = cdtMapper.resolveProxy(praRepDTODocumentExtends, source);
        if (target != null) {
            return target;
        }

        praRepDTODocumentExtends.setMessages( msgMessagesMapper.toMsgDTOContainer( source.getMessages() ) );
        praRepDTODocumentExtends.setCRUD( source.getCRUD() );
        praRepDTODocumentExtends.setPkid( source.getPkid() );
        praRepDTODocumentExtends.setDataIns( source.getDataIns() );
        // Every user reference on the DTO side, whether insert, update, creation, check-in or
        // check-out, goes through the same toCdtDTOUserLog conversion.
        praRepDTODocumentExtends.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( source.getIdUtenteIns() ) );
        praRepDTODocumentExtends.setDataUpd( source.getDataUpd() );
        praRepDTODocumentExtends.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( source.getIdUtenteUpd() ) );
        praRepDTODocumentExtends.setCountUpd( source.getCountUpd() );
        praRepDTODocumentExtends.setIdLibrary( source.getIdLibrary() );
        praRepDTODocumentExtends.setDocumentName( source.getDocumentName() );
        praRepDTODocumentExtends.setDocumentDescription( source.getDocumentDescription() );
        praRepDTODocumentExtends.setDocumentVersion( source.getDocumentVersion() );
        praRepDTODocumentExtends.setRepositoryName( source.getRepositoryName() );
        praRepDTODocumentExtends.setIdVanillaDocument( source.getIdVanillaDocument() );
        praRepDTODocumentExtends.setDocumentSize( source.getDocumentSize() );
        praRepDTODocumentExtends.setSHA256Digest( source.getSHA256Digest() );
        praRepDTODocumentExtends.setFlgSigned( source.getFlgSigned() );
        praRepDTODocumentExtends.setDataCreazioneDirect( source.getDataCreazioneDirect() );
        praRepDTODocumentExtends.setDataLastCheckInDirect( source.getDataLastCheckInDirect() );
        praRepDTODocumentExtends.setDataLastCheckOutDirect( source.getDataLastCheckOutDirect() );
        praRepDTODocumentExtends.setArchiveStatusDirect( source.getArchiveStatusDirect() );
        praRepDTODocumentExtends.setModifyStatusDirect( source.getModifyStatusDirect() );
        praRepDTODocumentExtends.setApplicazione( source.getApplicazione() );
        praRepDTODocumentExtends.setCodiceTrasco( source.getCodiceTrasco() );
        praRepDTODocumentExtends.setUtenteCreazioneDirect( cdtMapper.toCdtDTOUserLog( source.getUtenteCreazioneDirect() ) );
        praRepDTODocumentExtends.setUtenteLastCheckInDirect( cdtMapper.toCdtDTOUserLog( source.getUtenteLastCheckInDirect() ) );
        praRepDTODocumentExtends.setUtenteLastCheckOutDirect( cdtMapper.toCdtDTOUserLog( source.getUtenteLastCheckOutDirect() ) );
        // The content wrapper is not copied directly; repDocumentMapper converts it into the
        // repository DTO form.
        praRepDTODocumentExtends.setContentWrapper( repDocumentMapper.toRepContentWrapper( source.getContentWrapper() ) );

        // resolveToString is a static CdtMapper call made only after every field is populated, so
        // it sees the complete DTO and source.
        CdtMapper.resolveToString(praRepDTODocumentExtends, source);

        return praRepDTODocumentExtends;
    }

    @Override
    public PraRepDTODocumentExtends[] toDTO(RepDACDocument[] sources) throws WebException {
        if ( sources == null ) {
            return null;
        }

        // The array length equals the input length, so a null element in sources leaves a null at
        // the same index.
        PraRepDTODocumentExtends[] praRepDTODocumentExtendsTmp = new PraRepDTODocumentExtends[sources.length];
        // Called once, before any element is converted, with the still-empty result array and all
        // sources, so it runs ahead of every per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache(praRepDTODocumentExtendsTmp, sources);
        // A manual index is needed because the for-each loop gives none; for three sources, the
        // slots filled are 0, 1 and 2.
        int i = 0;
        for ( RepDACDocument repDACDocument : sources ) {
            praRepDTODocumentExtendsTmp[i] = toDTO( repDACDocument );
            i++;
        }

        return praRepDTODocumentExtendsTmp;
    }

    @Override
    public List<PraRepDTODocumentExtends> toDTO( List<RepDACDocument> sourceList ) throws WebException {
        if ( sourceList == null ) {
            return null;
        }

        // The list starts empty with capacity equal to the input size; loadUserLogCache receives
        // it before any element is added.
        List<PraRepDTODocumentExtends> list = new ArrayList<>( sourceList.size() );
        cdtMapper.loadUserLogCache(list, sourceList);
        for ( RepDACDocument repDACDocument : sourceList ) {
            list.add( toDTO( repDACDocument ) );
        }

        return list;
    }

    @Override
    public List<PraRepDTODocumentExtends> toDTOList(RepDACDocument[] sources) throws WebException {
        if ( sources == null ) {
            return null;
        }

        // Converts an array into a list, and follows the same order as the other batch methods:
        // size the container, call loadUserLogCache, then convert each element in input order.
        List<PraRepDTODocumentExtends> list = new ArrayList<>(sources.length);
        cdtMapper.loadUserLogCache(list, sources);
        for ( RepDACDocument repDACDocument : sources ) {
            list.add(toDTO(repDACDocument));
        }

        return list;
    }

    @Override
    public PraRepDTODocumentExtends[] toDTOArray(List<RepDACDocument> sourceList) throws WebException {
        if ( sourceList == null ) {
            return null;
        }

        // Converts a list into an array; the array length is taken from sourceList.size(), and the
        // counter fills it in iteration order.
        PraRepDTODocumentExtends[] praRepDTODocumentExtendsTmp = new PraRepDTODocumentExtends[sourceList.size()];
        cdtMapper.loadUserLogCache(praRepDTODocumentExtendsTmp, sourceList);
        int i = 0;
        for ( RepDACDocument repDACDocument : sourceList ) {
            praRepDTODocumentExtendsTmp[i] = toDTO( repDACDocument );
            i++;
        }

        return praRepDTODocumentExtendsTmp;
    }

    @Override
    public RepDACDocument toDAC( PraRepDTODocumentExtends dto ) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC to fill is obtained from cdtMapper.lookup rather than constructed here; its
        // result is used directly by the following calls.
        RepDACDocument repDACDocument = cdtMapper.lookup(dto, RepDACDocument.class);
        // resolveFakeProxy runs before the field assignments, so any value it sets on a field
        // listed below is then overwritten by the DTO's value.
        cdtMapper.resolveFakeProxy(dto, repDACDocument);

        repDACDocument.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        repDACDocument.setPkid( dto.getPkid() );
        repDACDocument.setCRUD( dto.getCRUD() );
        repDACDocument.setDataIns( dto.getDataIns() );
        repDACDocument.setDataUpd( dto.getDataUpd() );
        // The insert and update user references go back to plain Long ids, whereas the three
        // Direct users below become UtrDACUtentiruoli objects through resolveToUser.
        repDACDocument.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        repDACDocument.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        repDACDocument.setCountUpd( dto.getCountUpd() );
        repDACDocument.setIdLibrary( dto.getIdLibrary() );
        repDACDocument.setDocumentName( dto.getDocumentName() );
        repDACDocument.setDocumentDescription( dto.getDocumentDescription() );
        repDACDocument.setDocumentVersion( dto.getDocumentVersion() );
        repDACDocument.setRepositoryName( dto.getRepositoryName() );
        repDACDocument.setDataCreazioneDirect( dto.getDataCreazioneDirect() );
        repDACDocument.setUtenteCreazioneDirect( cdtMapper.resolveToUser( dto.getUtenteCreazioneDirect(), UtrDACUtentiruoli.class ) );
        repDACDocument.setDataLastCheckInDirect( dto.getDataLastCheckInDirect() );
        repDACDocument.setUtenteLastCheckInDirect( cdtMapper.resolveToUser( dto.getUtenteLastCheckInDirect(), UtrDACUtentiruoli.class ) );
        repDACDocument.setDataLastCheckOutDirect( dto.getDataLastCheckOutDirect() );
        repDACDocument.setUtenteLastCheckOutDirect( cdtMapper.resolveToUser( dto.getUtenteLastCheckOutDirect(), UtrDACUtentiruoli.class ) );
        repDACDocument.setArchiveStatusDirect( dto.getArchiveStatusDirect() );
        repDACDocument.setModifyStatusDirect( dto.getModifyStatusDirect() );
        repDACDocument.setIdVanillaDocument( dto.getIdVanillaDocument() );
        repDACDocument.setDocumentSize( dto.getDocumentSize() );
        repDACDocument.setSHA256Digest( dto.getSHA256Digest() );
        repDACDocument.setFlgSigned( dto.getFlgSigned() );
        // toContentWrapper mirrors the toRepContentWrapper call made in toDTO.
        repDACDocument.setContentWrapper( repDocumentMapper.toContentWrapper( dto.getContentWrapper() ) );
        repDACDocument.setApplicazione( dto.getApplicazione() );
        repDACDocument.setCodiceTrasco( dto.getCodiceTrasco() );

        // Runs after countUpd has been copied, so whatever resolveCountUpd sets on the counter is
        // not overwritten by the plain copy above.
        CdtMapper.resolveCountUpd(dto, repDACDocument);

        return repDACDocument;
    }

    @Override
    public RepDACDocument[] toDAC(PraRepDTODocumentExtends[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DTO direction, the DAC batch methods make no loadUserLogCache call before
        // converting elements.
        RepDACDocument[] repDACDocumentTmp = new RepDACDocument[dtos.length];
        int i = 0;
        for ( PraRepDTODocumentExtends praRepDTODocumentExtends : dtos ) {
            repDACDocumentTmp[i] = toDAC( praRepDTODocumentExtends );
            i++;
        }

        return repDACDocumentTmp;
    }

    @Override
    public List<RepDACDocument> toDAC( List<PraRepDTODocumentExtends> dtoList ) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        // Each DTO is converted independently by toDAC, so a null entry in dtoList yields a null
        // entry in the result.
        List<RepDACDocument> list = new ArrayList<>( dtoList.size() );
        for ( PraRepDTODocumentExtends praRepDTODocumentExtends : dtoList ) {
            list.add( toDAC( praRepDTODocumentExtends ) );
        }

        return list;
    }

    @Override
    public List<RepDACDocument> toDACList(PraRepDTODocumentExtends[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list capacity is the array length, and elements are appended in array order.
        List<RepDACDocument> list = new ArrayList<>(dtos.length);
        for ( PraRepDTODocumentExtends praRepDTODocumentExtends : dtos ) {
            list.add(toDAC(praRepDTODocumentExtends));
        }

        return list;
    }

    @Override
    public RepDACDocument[] toDACArray(List<PraRepDTODocumentExtends> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        // Has the same shape as the array version of toDAC, but the size comes from the list.
        RepDACDocument[] repDACDocumentTmp = new RepDACDocument[dtoList.size()];
        int i = 0;
        for ( PraRepDTODocumentExtends praRepDTODocumentExtends : dtoList ) {
            repDACDocumentTmp[i] = toDAC( praRepDTODocumentExtends );
            i++;
        }

        return repDACDocumentTmp;
    }

    @Override
    public RepDACDocument copyFieldsFromDtoToDac( PraRepDTODocumentExtends dto, RepDACDocument target ) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Uses the same step order as toDAC (fake-proxy resolution, then field copies, then
        // resolveCountUpd), but writes into the caller's object instead of one obtained from
        // lookup.
        cdtMapper.resolveFakeProxy(dto, target);

        target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        target.setPkid( dto.getPkid() );
        target.setCRUD( dto.getCRUD() );
        target.setDataIns( dto.getDataIns() );
        target.setDataUpd( dto.getDataUpd() );
        target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        target.setCountUpd( dto.getCountUpd() );
        target.setIdLibrary( dto.getIdLibrary() );
        target.setDocumentName( dto.getDocumentName() );
        target.setDocumentDescription( dto.getDocumentDescription() );
        target.setDocumentVersion( dto.getDocumentVersion() );
        target.setRepositoryName( dto.getRepositoryName() );
        target.setDataCreazioneDirect( dto.getDataCreazioneDirect() );
        target.setUtenteCreazioneDirect( cdtMapper.resolveToUser( dto.getUtenteCreazioneDirect(), UtrDACUtentiruoli.class ) );
        target.setDataLastCheckInDirect( dto.getDataLastCheckInDirect() );
        target.setUtenteLastCheckInDirect( cdtMapper.resolveToUser( dto.getUtenteLastCheckInDirect(), UtrDACUtentiruoli.class ) );
        target.setDataLastCheckOutDirect( dto.getDataLastCheckOutDirect() );
        target.setUtenteLastCheckOutDirect( cdtMapper.resolveToUser( dto.getUtenteLastCheckOutDirect(), UtrDACUtentiruoli.class ) );
        target.setArchiveStatusDirect( dto.getArchiveStatusDirect() );
        target.setModifyStatusDirect( dto.getModifyStatusDirect() );
        target.setIdVanillaDocument( dto.getIdVanillaDocument() );
        target.setDocumentSize( dto.getDocumentSize() );
        target.setSHA256Digest( dto.getSHA256Digest() );
        target.setFlgSigned( dto.getFlgSigned() );
        target.setContentWrapper( repDocumentMapper.toContentWrapper( dto.getContentWrapper() ) );
        target.setApplicazione( dto.getApplicazione() );
        target.setCodiceTrasco( dto.getCodiceTrasco() );

        // Kept last, as in toDAC, so the counter adjustment is applied on top of the copied
        // countUpd.
        CdtMapper.resolveCountUpd(dto, target);

        return target;
    }

}
