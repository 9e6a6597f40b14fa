/*
 * Converts An1DACTrasco objects to An1DTOTrasco and back, singly or in batches, where every batch
 * element goes through the single-object method. On the way to the DTO, a non-null result from
 * cdtMapper.resolveProxy short-circuits the copy; otherwise the scalar fields are copied, the
 * person reference is reduced with CdtMapper.toCdtDTOPkLite, and the nested app-transcoding object
 * is converted by An1AppTrascoMapper. On the way back, the DAC chosen by cdtMapper.lookup is
 * filled by copyFieldsFromDtoToDac, which resolves the person reference to An1DACAnagrafeUnica and
 * again uses the nested mapper.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTrasco;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACTrasco;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACTrasco to An1DTOTrasco and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1TrascoMapperImpl extends An1TrascoMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * The third helper handles the nested dacAppTrasco object in both directions, so that object's
     * mapping rules live in An1AppTrascoMapper rather than here.
     */
    private final An1AppTrascoMapper an1AppTrascoMapper = Mappers.getMapper( An1AppTrascoMapper.class );

    @Override
    public An1DTOTrasco toDTO(An1DACTrasco dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOTrasco dto = new An1DTOTrasco();
        // If resolveProxy returns an object, it is returned at once, and the person reference, the
        // nested mapper and resolveToString are all skipped for it.
        An1DTOTrasco target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setNote( dac.getNote() );
        // idAnagUnica and anagUnica are copied separately, the id as a plain value and the
        // reference through toCdtDTOPkLite; nothing here makes the two agree.
        dto.setIdAnagUnica( dac.getIdAnagUnica() );
        dto.setApplicazione( dac.getApplicazione() );
        dto.setCodice( dac.getCodice() );
        dto.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        dto.setAPP_TRASCO_SICRAWEB( dac.getAPP_TRASCO_SICRAWEB() );
        // The nested object is converted by its own mapper rather than copied, so the DTO never
        // holds a DAC.
        dto.setDacAppTrasco( an1AppTrascoMapper.toDTO( dac.getDacAppTrasco() ) );

        // Last step, after all fields including the nested DTO are set.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    @Override
    public An1DTOTrasco[] toDTO(An1DACTrasco[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Output slots match input slots one to one; a null element stays null because toDTO
        // returns null for it, and an empty array yields an empty array.
        An1DTOTrasco[] tmp = new An1DTOTrasco[dacs.length];
        // Called once for the whole batch, before the per-element toDTO calls that convert user
        // ids with toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACTrasco an1DACTrasco : dacs ) {
            tmp[i] = toDTO( an1DACTrasco );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOTrasco> toDTO(List<An1DACTrasco> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized to the input and filled in iteration order, so positions are kept.
        List<An1DTOTrasco> list = new ArrayList<An1DTOTrasco>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACTrasco an1DACTrasco : dacs ) {
            list.add( toDTO( an1DACTrasco ) );
        }

        return list;
    }

    @Override
    public List<An1DTOTrasco> toDTOList(An1DACTrasco[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOTrasco> list = new ArrayList<An1DTOTrasco>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACTrasco an1DACTrasco : dacs ) {
            list.add( toDTO( an1DACTrasco ) );
        }

        return list;
    }

    @Override
    public An1DTOTrasco[] toDTOArray(List<An1DACTrasco> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOTrasco[] tmp = new An1DTOTrasco[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACTrasco an1DACTrasco : dacs ) {
            tmp[i] = toDTO( an1DACTrasco );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACTrasco toDAC(An1DTOTrasco dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup decides which DAC instance is filled; copyFieldsFromDtoToDac then overwrites each
        // mapped field on it.
        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACTrasco.class ) );
    }

    @Override
    public An1DACTrasco[] toDAC(An1DTOTrasco[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DAC-bound batches make no batch-wide call; each element goes through toDAC and its own
        // lookup.
        An1DACTrasco[] tmp = new An1DACTrasco[dtos.length];

        int i = 0;
        for ( An1DTOTrasco an1DTOTrasco : dtos ) {
            tmp[i] = toDAC( an1DTOTrasco );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACTrasco> toDAC(List<An1DTOTrasco> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACTrasco> list = new ArrayList<An1DACTrasco>( dtos.size() );
        for ( An1DTOTrasco an1DTOTrasco : dtos ) {
            list.add( toDAC( an1DTOTrasco ) );
        }

        return list;
    }

    @Override
    public List<An1DACTrasco> toDACList(An1DTOTrasco[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACTrasco> list = new ArrayList<An1DACTrasco>( dtos.length );
        for ( An1DTOTrasco an1DTOTrasco : dtos ) {
            list.add( toDAC( an1DTOTrasco ) );
        }

        return list;
    }

    @Override
    public An1DACTrasco[] toDACArray(List<An1DTOTrasco> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACTrasco[] tmp = new An1DACTrasco[dtos.size()];

        int i = 0;
        for ( An1DTOTrasco an1DTOTrasco : dtos ) {
            tmp[i] = toDAC( an1DTOTrasco );
            i++;
        }

        return tmp;
    }

    /**
     * Needs a non-null dac whenever dto is non-null, since its setters are called unchecked. The
     * dac passed in is the one returned.
     */
    @Override
    public An1DACTrasco copyFieldsFromDtoToDac(An1DTOTrasco dto, An1DACTrasco dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Runs before any field of dac is written.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO's user-log objects are resolved back to Long ids, reversing toCdtDTOUserLog in
        // toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setNote( dto.getNote() );
        dac.setIdAnagUnica( dto.getIdAnagUnica() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodice( dto.getCodice() );
        // The reference comes back as an An1DACAnagrafeUnica resolved from the DTO's light
        // reference, while idAnagUnica above is copied as sent.
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setAPP_TRASCO_SICRAWEB( dto.getAPP_TRASCO_SICRAWEB() );
        dac.setDacAppTrasco( an1AppTrascoMapper.toDAC( dto.getDacAppTrasco() ) );

        // Kept after setCountUpd so it works from the copied count.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
