/*
 * Converts the persistence-side An1DACAggAnprLog into An1DTOAggAnprLog and back. Each collection
 * method checks for null, sizes its result from the input and sends every element through the
 * single-object toDTO or toDAC, so a null element becomes a null slot. Toward the DTO,
 * cdtMapper.resolveProxy may supply a ready object; otherwise fields are copied and
 * CdtMapper.resolveToString runs last. Toward the DAC, the target comes from cdtMapper.lookup and
 * is filled by copyFieldsFromDtoToDac. Both helper mappers are fetched once per instance and
 * shared by every method.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAggAnprLog;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAggAnprLog;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACAggAnprLog to An1DTOAggAnprLog and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1AggAnprLogMapperImpl extends An1AggAnprLogMapper {

    /**
     * Obtained from MapStruct's Mappers factory when the instance is built, not injected; it
     * handles proxies, user logs, lookups and reference resolution for all methods below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTOAggAnprLog toDTO(An1DACAggAnprLog dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOAggAnprLog dto = new An1DTOAggAnprLog();
        // When resolveProxy returns an object, that object is returned as is and none of the
        // copies below run; only a null result leads to the field-by-field copy into the fresh
        // dto.
        An1DTOAggAnprLog target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        // User ids become CdtDTOUserLog objects through the instance mapper, whose cache the
        // collection methods load before their loops.
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setCodiceFiscale( dac.getCodiceFiscale() );
        dto.setEsito( dac.getEsito() );
        dto.setNote( dac.getNote() );
        dto.setIdErrore( dac.getIdErrore() );
        // The registry reference goes over through the static CdtMapper.toCdtDTOPkLite, so the DTO
        // holds a light key-and-text reference, not a nested registry DTO.
        dto.setAnagrafeUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagrafeUnica() ) );
        dto.setDataAggiornamento( dac.getDataAggiornamento() );
        dto.setIdAnpr( dac.getIdAnpr() );

        // Runs only after every field is set, so it works on the completed dto and its source.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    @Override
    public An1DTOAggAnprLog[] toDTO(An1DACAggAnprLog[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOAggAnprLog[] tmp = new An1DTOAggAnprLog[dacs.length];
        // Called once with the still-empty array and all sources before any element is mapped, so
        // each toDTO call in the loop comes after it; an empty input still reaches this call and
        // yields an empty array.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACAggAnprLog an1DACAggAnprLog : dacs ) {
            tmp[i] = toDTO( an1DACAggAnprLog );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOAggAnprLog> toDTO(List<An1DACAggAnprLog> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list starts empty with capacity dacs.size() and elements are appended in input
        // order, so position k of the result matches position k of dacs.
        List<An1DTOAggAnprLog> list = new ArrayList<An1DTOAggAnprLog>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACAggAnprLog an1DACAggAnprLog : dacs ) {
            list.add( toDTO( an1DACAggAnprLog ) );
        }

        return list;
    }

    @Override
    public List<An1DTOAggAnprLog> toDTOList(An1DACAggAnprLog[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOAggAnprLog> list = new ArrayList<An1DTOAggAnprLog>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACAggAnprLog an1DACAggAnprLog : dacs ) {
            list.add( toDTO( an1DACAggAnprLog ) );
        }

        return list;
    }

    @Override
    public An1DTOAggAnprLog[] toDTOArray(List<An1DACAggAnprLog> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOAggAnprLog[] tmp = new An1DTOAggAnprLog[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACAggAnprLog an1DACAggAnprLog : dacs ) {
            tmp[i] = toDTO( an1DACAggAnprLog );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACAggAnprLog toDAC(An1DTOAggAnprLog dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The fields are written onto the object that cdtMapper.lookup returns for this dto and
        // the DAC class, not onto one built here.
        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACAggAnprLog.class ) );
    }

    @Override
    public An1DACAggAnprLog[] toDAC(An1DTOAggAnprLog[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC-side collection methods load no user-log cache; each element simply goes through
        // toDAC, so a two-element array with a null second entry gives one DAC and one null.
        An1DACAggAnprLog[] tmp = new An1DACAggAnprLog[dtos.length];

        int i = 0;
        for ( An1DTOAggAnprLog an1DTOAggAnprLog : dtos ) {
            tmp[i] = toDAC( an1DTOAggAnprLog );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACAggAnprLog> toDAC(List<An1DTOAggAnprLog> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACAggAnprLog> list = new ArrayList<An1DACAggAnprLog>( dtos.size() );
        for ( An1DTOAggAnprLog an1DTOAggAnprLog : dtos ) {
            list.add( toDAC( an1DTOAggAnprLog ) );
        }

        return list;
    }

    @Override
    public List<An1DACAggAnprLog> toDACList(An1DTOAggAnprLog[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACAggAnprLog> list = new ArrayList<An1DACAggAnprLog>( dtos.length );
        for ( An1DTOAggAnprLog an1DTOAggAnprLog : dtos ) {
            list.add( toDAC( an1DTOAggAnprLog ) );
        }

        return list;
    }

    @Override
    public An1DACAggAnprLog[] toDACArray(List<An1DTOAggAnprLog> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACAggAnprLog[] tmp = new An1DACAggAnprLog[dtos.size()];

        int i = 0;
        for ( An1DTOAggAnprLog an1DTOAggAnprLog : dtos ) {
            tmp[i] = toDAC( an1DTOAggAnprLog );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACAggAnprLog copyFieldsFromDtoToDac(An1DTOAggAnprLog dto, An1DACAggAnprLog dac) throws WebException {
        // A null dto returns null and leaves dac untouched; with a non-null dto, dac must be
        // non-null, as its setters are called directly.
        if ( dto == null ) {
            return null;
        }

        // Runs before any setter, so it sees dac exactly as the caller or lookup handed it over.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO user-log objects are reduced back to Long ids through cdtMapper.resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodiceFiscale( dto.getCodiceFiscale() );
        dac.setEsito( dto.getEsito() );
        dac.setNote( dto.getNote() );
        dac.setIdErrore( dto.getIdErrore() );
        // The light registry reference is turned back into an An1DACAnagrafeUnica through
        // cdtMapper.resolve.
        dac.setAnagrafeUnica( cdtMapper.resolve( dto.getAnagrafeUnica(), An1DACAnagrafeUnica.class ) );
        dac.setDataAggiornamento( dto.getDataAggiornamento() );
        dac.setIdAnpr( dto.getIdAnpr() );

        // Runs last, after the plain countUpd copy, so what it sets on the count is not
        // overwritten.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
